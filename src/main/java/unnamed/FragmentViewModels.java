/*
 * Wraps a view-model class and its store and factory producers in a ViewModelLazy, a new one on
 * each call, for a fragment to hold.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Builds a fragment's lazily created view model.
 */
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    /**
     * storeProducer gives the ViewModelStore; factoryProducer (may be null) gives the
     * ViewModelProvider.Factory, else the no-argument constructor builds the view model.
     */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, Class type, Invokable storeProducer,
            Invokable factoryProducer) {
        return new ViewModelLazy(type, storeProducer, factoryProducer);
    }
}
