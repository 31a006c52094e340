/*
 * Takes the pay sheet component from the shared container once, at construction. Each purchase
 * start first writes the active purchase into the component's payment state store, then builds a
 * single chain that feeds the params into PaymentFlowFunction.
 */
package unnamed;

/**
 * Starts the purchase of a product (PaymentFlowFunction cases 15 and 14) with the container's pay
 * sheet component.
 */
public final class PaySheetViewModel {
    public final PaySheetComponent component;

    public PaySheetViewModel() {
        this.component = (PaySheetComponent) DependencyContainer.instance.paySheetComponent.getValue();
    }

    /**
     * Makes the purchase the active one and gives a single of the started purchase: tracked, announced, and combined with the consent that the
     * payment extras ask for.
     */
    public ReactiveSingle startPurchase(ActivePurchase purchase, PaymentParams params) {
        ((PaymentStateStore) component.paymentStateStore.getValue()).state.activePurchase = purchase;
        // params is captured here and returned unchanged when the source is invoked, so it becomes
        // the value that the chain hands to PaymentFlowFunction.
        Invokable source = new Invokable() {
            @Override
            public Object invoke() {
                return params;
            }
        };
        return new ChainedSingle(new SourceSingle(source, 1), new PaymentFlowFunction(15, this, purchase), 0);
    }
}
