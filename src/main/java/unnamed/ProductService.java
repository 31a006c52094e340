/*
 * Holds the product and user repositories and the client provider it works over, all final and set
 * once at construction.
 */
package unnamed;

/**
 * Product service over the product and user repositories and the client provider.
 */
public final class ProductService {
    public final ProductRepository productRepository;
    public final UserRepository userRepository;
    public final ClientProvider clientProvider;

    public ProductService(ProductRepository productRepository, UserRepository userRepository, ClientProvider clientProvider) {
        this.productRepository = productRepository;
        this.userRepository = userRepository;
        this.clientProvider = clientProvider;
    }
}
