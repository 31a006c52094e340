package unnamed;

/**
 * The checkout view model's openOffer as a function of no argument (case 3).
 */
public final class OpenOfferReference extends FunctionReferenceBase implements Invokable {
    public final int caseIndex;

    public OpenOfferReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int syntheticFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke() {
        ((CheckoutViewModel) receiver).openOffer();
        return UnitValue.INSTANCE;
    }
}
