/*
 * Groups the two mappers that the SBP payment's network calls use, so they can be handed on
 * together as one object.
 */
package unnamed;

/**
 * The SBP payment's network side: the result mapper (with the request builder) and the payment mapper.
 */
public final class SbpPayments {
    public final PaymentResultMapper resultMapper;
    public final PaymentMapper mapper;

    public SbpPayments(PaymentResultMapper resultMapper, PaymentMapper mapper) {
        this.resultMapper = resultMapper;
        this.mapper = mapper;
    }
}
