package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The screens' fragment base: an androidx Fragment with its layout, and short names for the
 * calls that the screens make.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    public final Context I() {
        return requireContext();
    }

    public final Bundle H() {
        return requireArguments();
    }

    public final Resources k() {
        return getResources();
    }

    public final String l(int resId) {
        return getString(resId);
    }
}
