/*
 * Resolves the store on each invoke by calling producer afresh, so the owner is looked up only
 * when needed; kind is stored but never read.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Case 7: the view model store of the owner that the producer gives.
 */
public final class DelegatingLambda extends LambdaBase implements Invokable {
    public final int kind;
    public final Invokable producer;

    public DelegatingLambda(int kind, Invokable producer) {
        super(0);
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
    }
}
