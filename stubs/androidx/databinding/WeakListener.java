// Stand-in for androidx.databinding.WeakListener: ties one observed local field of a binding to its Observable.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakListener extends WeakReference<ViewDataBinding> {
    public final WeakPropertyListener mObservable = new WeakPropertyListener();
    /**
     * Unlike AndroidX, there is no setTarget here, so assigning mTarget does not register;
     * addListener must be called as well.
     */
    public Object mTarget;
    protected final int mLocalFieldId;

    public WeakListener(ViewDataBinding binder, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(binder, referenceQueue);
        mLocalFieldId = localFieldId;
    }

    /** Unregisters from the current target. */
    public boolean unregister() {
        boolean unregistered = mTarget != null;
        if (unregistered) {
            ((Observable) mTarget).removeOnPropertyChangedCallback(mObservable);
        }
        mTarget = null;
        return unregistered;
    }

    public final class WeakPropertyListener extends Observable.OnPropertyChangedCallback {
        public void addListener(Observable target) {
            target.addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = get();
            if (binder == null) {
                unregister();
            } else if (mTarget == sender && binder.onFieldChange(mLocalFieldId, sender, propertyId)) {
                binder.requestRebind();
            }
        }
    }
}
