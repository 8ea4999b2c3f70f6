// Stand-in for AndroidX Fragment: arguments, its host activity, and the view made by onCreateView when a pager adapter attaches it.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Bundle arguments;
    private FragmentActivity host;
    private View view;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Attaches to the activity and shows the view in the container, creating it (and reporting it created) the first time. */
    public final void performCreateView(FragmentActivity activity, ViewGroup container) {
        host = activity;
        if (view != null) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
            return;
        }
        // The inflater is the activity's and the saved state is always null, and no other Fragment
        // callback such as onCreate or onDestroyView is ever called, unlike AndroidX.
        view = onCreateView(LayoutInflater.from(activity), container, null);
        if (view != null) {
            container.addView(view);
            onViewCreated(view, null);
        }
    }
}
