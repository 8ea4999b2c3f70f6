// Stand-in for androidx.databinding.WeakListener: ties one observed local field of a binding to its Observable.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class l_2 extends WeakReference<ViewDataBinding> {
    public final PropertyListener a = new PropertyListener();
    public Object c;
    private final int localFieldId;

    public l_2(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
    }

    /** Unregisters from the current target. */
    public boolean a() {
        boolean registered = c != null;
        if (registered) {
            ((Observable) c).removeOnPropertyChangedCallback(a);
        }
        c = null;
        return registered;
    }

    public final class PropertyListener extends Observable.OnPropertyChangedCallback {
        public void b(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = get();
            if (binding == null) {
                a();
            } else if (c == sender && binding.r(localFieldId, propertyId, sender)) {
                binding.requestRebind();
            }
        }
    }
}
