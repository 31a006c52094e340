/*
 * Pairs the data source with the mapper as final references fixed at construction; the class adds
 * no methods.
 */
package unnamed;

/**
 * Payment extras: loaded by the data source, mapped by the mapper.
 */
public final class PaymentExtrasRepository {
    public final PaymentExtrasDataSource dataSource;
    public final PaymentExtrasMapper mapper;

    public PaymentExtrasRepository(PaymentExtrasDataSource dataSource, PaymentExtrasMapper mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }
}
