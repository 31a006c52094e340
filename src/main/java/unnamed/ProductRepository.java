package unnamed;

/**
 * The product repository that ProductService is built with.
 */
public final class ProductRepository {
}
