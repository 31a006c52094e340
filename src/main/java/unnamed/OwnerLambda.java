/*
 * One class serves two producers, chosen by kind: 1 returns the fragment itself, and any other
 * value returns requireContext(), which fails when the fragment has no context.
 */
package unnamed;

/**
 * The checkout fragment's producers: 1 gives the fragment as the owner of its view models, 0 its
 * context.
 */
public final class OwnerLambda extends LambdaBase implements Invokable {
    public final CheckoutFragment fragment;
    public final int kind;

    public OwnerLambda(CheckoutFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return fragment;
            default:
                return fragment.requireContext();
        }
    }
}
