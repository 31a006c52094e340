package unnamed;

/**
 * The item source that ItemRequestBuilder is built with.
 */
public final class ItemSource {
}
