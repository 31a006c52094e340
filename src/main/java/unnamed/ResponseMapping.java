/*
 * Keeps one PaymentResultMapper, set at construction and never replaced.
 */
package unnamed;

/**
 * Holds the mapper that turns a payment response into its DTO (PaymentFlowFunction:11).
 */
public final class ResponseMapping {
    public final PaymentResultMapper mapper;

    public ResponseMapping(PaymentResultMapper mapper) {
        this.mapper = mapper;
    }
}
