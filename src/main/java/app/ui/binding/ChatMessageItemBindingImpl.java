/*
 * Finds the four id-mapped views of a chat message row and registers itself on the root view. With
 * no variables, its binding pass only clears the pending flag, so once the first scheduled pass
 * has run, hasPendingBindings() stays false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lansalia.chatboatai.R;

public final class ChatMessageItemBindingImpl extends ChatMessageItemBinding {

    public long dirtyFlags = -1;

    public ChatMessageItemBindingImpl(DataBindingComponent component, View view) {
        // Five slots: slot 0 comes from the layout's binding tag and slots 1–4 from the ids in
        // viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(view, 5, viewIdMap));
    }

    private ChatMessageItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 0x1 is used; executeBindings() clears it, touching no view, as there are no
            // variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.relDate, 1);
        viewIdMap.put(R.id.tvDate, 2);
        viewIdMap.put(R.id.tvMessage, 3);
        viewIdMap.put(R.id.tvTime, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only between construction and the first executeBindings(), because nothing else
        // sets a bit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // Resetting under the lock keeps the cleared value consistent with hasPendingBindings(),
        // which reads it under the same lock.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        boolean variableSet = false;

        return variableSet;
    }
}
