/*
 * All six references are final and set once by the constructor, which checks nothing, so a null
 * argument is stored as null; the class has no behaviour of its own beyond holding them.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;

/**
 * The payment client over order storage, sockets, authorization, profile and certificates.
 */
public final class PaymentClient {
    public final OrderDao orderDao;
    /**
     * Comes from javax.net.ssl, so sockets made with it are TLS sockets.
     */
    public final SSLSocketFactory sslSocketFactory;
    public final SocketSource socketSource;
    public final AuthClient authClient;
    public final ProfileSource profileSource;
    public final CertificateStore certificateStore;

    public PaymentClient(OrderDao orderDao, SSLSocketFactory sslSocketFactory, SocketSource socketSource, AuthClient authClient, ProfileSource profileSource, CertificateStore certificateStore) {
        this.orderDao = orderDao;
        this.sslSocketFactory = sslSocketFactory;
        this.socketSource = socketSource;
        this.authClient = authClient;
        this.profileSource = profileSource;
        this.certificateStore = certificateStore;
    }
}
