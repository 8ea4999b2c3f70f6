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
    public static int M = Build.VERSION.SDK_INT;
    public static final ReferenceQueue<ViewDataBinding> G = new ReferenceQueue<>();
    /** Creates the listener of local field 0, the only observed field in this app. */
    public static final CreateWeakListener F = (binding, queue) -> new WeakListener(binding, 0, queue);

    public final View y;
    protected WeakListener[] x;
    private boolean pendingRebind;
    private boolean executingPendingBindings;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        y = root;
        x = new WeakListener[localFieldCount];
    }

    public interface CreateWeakListener {
        WeakListener a(ViewDataBinding binding, ReferenceQueue<ViewDataBinding> queue);
    }

    public View getRoot() {
        return y;
    }

    public boolean j() {
        return hasPendingBindings();
    }

    public boolean hasPendingBindings() {
        return j();
    }

    public void d() {
        executeBindings();
    }

    public void executeBindings() {
        d();
    }

    protected abstract boolean r(int localFieldId, int fieldId, Object sender);

    public void s() {
        requestRebind();
    }

    /** Runs the bindings once on the UI thread, after the root is attached (View.post waits for that). */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        y.post(rebindRunnable);
    }

    public void executePendingBindings() {
        if (executingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingPendingBindings = true;
        executeBindings();
        executingPendingBindings = false;
    }

    public static int getColorFromResource(View view, int colorResId) {
        return view.getContext().getColor(colorResId);
    }

    public static ViewDataBinding k(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.sMapper.getDataBinder(null, inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** Puts each view at its index: the root by its "layout/..._N" tag, others by "binding_N" tag or by id. */
    public static Object[] p(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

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
