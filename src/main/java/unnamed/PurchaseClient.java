/*
 * Binds one console application id to the payment client and id generator it uses; all three are
 * final and set once.
 */
package unnamed;

import ru.rustore.sdk.pay.model.ConsoleApplicationId;

/**
 * The purchase client for one console application over the payment client.
 */
public final class PurchaseClient {
    public final ConsoleApplicationId consoleApplicationId;
    public final PaymentClient paymentClient;
    public final IdGenerator idGenerator;

    public PurchaseClient(ConsoleApplicationId consoleApplicationId, PaymentClient paymentClient, IdGenerator idGenerator) {
        this.consoleApplicationId = consoleApplicationId;
        this.paymentClient = paymentClient;
        this.idGenerator = idGenerator;
    }
}
