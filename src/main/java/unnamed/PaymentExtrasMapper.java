/*
 * Stateless; copies the two fields across one to one, so a null dto throws NullPointerException.
 */
package unnamed;

/**
 * Maps the payment extras answer to the model.
 */
public final class PaymentExtrasMapper {
    public PaymentExtras mapToModel(PaymentExtrasResponseDto dto) {
        return new PaymentExtras(dto.consentRequired, dto.consentText);
    }
}
