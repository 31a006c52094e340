package unnamed;

/**
 * A product as the pay sheet models it.
 */
public interface ProductModel {
}
