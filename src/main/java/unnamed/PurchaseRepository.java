/*
 * Gathers the purchase data sources in one holder; every field is final and set once in the
 * constructor.
 */
package unnamed;

import android.content.Context;

/**
 * The purchases' data: local stores and the confirmation data source.
 */
public final class PurchaseRepository {
    public final OrderDao orderDao;
    public final ProductDao productDao;
    public final PurchaseCache purchaseCache;
    public final SubscriptionDao subscriptionDao;
    public final ConfigMapper configMapper;
    public final NetworkClient networkClient;
    public final ClockProvider clockProvider;
    public final Context context;
    public final ConfirmPurchaseDataSource dataSource;

    public PurchaseRepository(OrderDao orderDao, ProductDao productDao, PurchaseCache purchaseCache, SubscriptionDao subscriptionDao,
                              ConfigMapper configMapper, NetworkClient networkClient, ClockProvider clockProvider, Context context) {
        this.orderDao = orderDao;
        this.productDao = productDao;
        this.purchaseCache = purchaseCache;
        this.subscriptionDao = subscriptionDao;
        this.configMapper = configMapper;
        this.networkClient = networkClient;
        this.clockProvider = clockProvider;
        this.context = context;
        // The confirmation data source is built here rather than passed in, over a PayApiClient
        // that wraps networkClient.connection. So networkClient must be non-null, and the data
        // source shares that connection; RepositoryCall later reaches the same connection through
        // dataSource.apiClient.
        this.dataSource = new ConfirmPurchaseDataSource(new PayApiClient(networkClient.connection));
    }
}
