// Stand-in for AndroidX lifecycle-runtime's ReportFragment: a fragment added to an activity that tells a process listener when the activity is created, started and resumed.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * Unlike AndroidX, this stub only tells the process listener: it sends no lifecycle events to the
 * activity's own lifecycle and has no pause, stop or destroy callbacks.
 */
public class ReportFragment extends Fragment {
    private static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    private ActivityInitializationListener processListener;

    public interface ActivityInitializationListener {
        void onCreate();

        void onStart();

        void onResume();
    }

    /** Adds the fragment to the activity once and returns it. */
    public static ReportFragment injectIfNeededIn(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ReportFragment fragment = (ReportFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ReportFragment();
            manager.beginTransaction().add(fragment, TAG).commit();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public void setProcessListener(ActivityInitializationListener listener) {
        processListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (processListener != null) processListener.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (processListener != null) processListener.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (processListener != null) processListener.onResume();
    }
}
