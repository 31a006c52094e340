/*
 * Keeps the three constructor inputs and passes them unchanged to a new DependencyContainer on
 * every create(), so a caller that wants one shared container must keep the first result itself.
 */
package unnamed;

import android.content.Context;

import ru.rustore.sdk.pay.model.ConsoleApplicationId;

/**
 * Builds a new DependencyContainer from a context, a console application id and settings on each
 * create().
 */
public final class PaymentComponentFactory implements ValueFactory {
    public final Context context;
    public final ConsoleApplicationId consoleApplicationId;
    public final SettingsMap settings;

    public PaymentComponentFactory(Context context, ConsoleApplicationId consoleApplicationId, SettingsMap settings) {
        this.context = context;
        this.consoleApplicationId = consoleApplicationId;
        this.settings = settings;
    }

    @Override
    public Object create() {
        // No argument is checked; whatever was given at construction, null included, reaches the
        // container.
        return new DependencyContainer(this.context, this.consoleApplicationId, this.settings);
    }
}
