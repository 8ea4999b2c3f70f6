// Stand-in for androidx.databinding.ViewDataBinding: maps tagged views to binding slots and reruns the bindings on request.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansalia.chatboatai.R;

import java.lang.ref.ReferenceQueue;

public abstract class ViewDataBinding extends BaseObservable {
    public static int SDK_INT = Build.VERSION.SDK_INT;
    public static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();
    /** Creates the listener of local field 0, the only observed field in this app. */
    public static final CreateWeakListener CREATE_PROPERTY_LISTENER =
            (viewDataBinding, referenceQueue) -> new WeakListener(viewDataBinding, 0, referenceQueue);

    private final View mRoot;
    protected WeakListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding viewDataBinding, ReferenceQueue<ViewDataBinding> referenceQueue);
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the bindings once on the UI thread, after the root is attached (View.post waits for that). */
    public void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to the root view, unlike AndroidX, which uses a Choreographer frame callback from
        // API 16, so the rebind runs on the next message rather than the next frame.
        mRoot.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    public static int getColorFromResource(View view, int colorResId) {
        // Context.getColor exists only from API 23; AndroidX falls back to Resources.getColor on
        // older versions.
        return view.getContext().getColor(colorResId);
    }

    /** Inflates the layout without attaching it to parent and returns the binding of its root. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.sMapper.getDataBinder(null, inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** Puts each view at its index: the root by its "layout/..._N" tag, others by "binding_N" tag or by id. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /**
     * Included layouts are not handled here, unlike AndroidX, whose mapBindings takes them as a
     * separate argument.
     */
    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text != null && text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring(8));
        } else if (view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
