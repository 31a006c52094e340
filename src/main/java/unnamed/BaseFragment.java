/*
 * Abstract screen base that hands its layout resource id to the androidx Fragment constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The screens' fragment base: an androidx Fragment with its layout.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment(int layoutId) {
        super(layoutId);
    }
}
