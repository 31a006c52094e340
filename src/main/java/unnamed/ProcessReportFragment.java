/*
 * Forwards its own onStart and onResume to a listener set from outside, each after the framework's
 * super call.
 */
package unnamed;

import android.app.Fragment;

/**
 * Below API 29, the fragment that reports its activity's start and resume to the process
 * listener.
 */
public final class ProcessReportFragment extends Fragment {
    public static final int reportFlag = 0;

    /**
     * Public and null until assigned; while null, the callbacks run only the super methods.
     */
    public Listener lifecycleListener;

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    /**
     * Told when an activity starts or resumes.
     */
    public interface Listener {
        void onStart();

        void onResume();
    }
}
