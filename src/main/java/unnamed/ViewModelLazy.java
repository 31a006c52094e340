/*
 * Defers building a ViewModelProvider until the first read; the store and factory producers are
 * invoked only at that point.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * A view model got from its store on first getValue(); the store keeps it for later reads.
 */
public final class ViewModelLazy extends LazyValue {
    public ViewModelLazy(Class type, Invokable storeProducer, Invokable factoryProducer) {
        // A null factoryProducer falls back to NewInstanceFactory, which needs the view model
        // class to have a public no-argument constructor.
        super(() -> new ViewModelProvider((ViewModelStore) storeProducer.invoke(), factoryProducer != null
                ? (ViewModelProvider.Factory) factoryProducer.invoke()
                : new ViewModelProvider.NewInstanceFactory()).get((Class<ViewModel>) type));
    }
}
