/*
 * Gives back the same Context object on every create call; kind is stored but create does not read
 * it.
 */
package unnamed;

import android.content.Context;

/**
 * Hands out the Context that the container was built with; the kind is kept as it is passed.
 */
public final class ContextFactory extends LambdaBase implements ValueFactory {
    public final Context context;
    public final int kind;

    public ContextFactory(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        return this.context;
    }
}
