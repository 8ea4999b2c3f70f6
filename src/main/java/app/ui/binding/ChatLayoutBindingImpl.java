/*
 * Concrete data binding for the chat layout. It resolves views from the inflated tree, then
 * applies the click listener to five clickable views in a deferred pass. setClickListener() sets a
 * dirty bit and asks for a rebind; executeBindings() later takes and clears the bits under the
 * instance lock and, if either known bit was set, assigns the current listener. The constructor
 * sets the initial bit so the first pass always runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalia.chatboatai.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ChatLayoutBindingImpl extends ChatLayoutBinding {

    /**
     * Bit 0x1 is a new listener and bit 0x2 the initial pass; executeBindings() acts on either. The
     * -1 start is replaced in the constructor.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings fills 18 slots: 6–17 come from the ids in viewIdMap, and the lower slots come
     * from the binding tags in the layout.
     */
    public ChatLayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(view, 18, viewIdMap));
    }

    private ChatLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialCardView) bindings[3], (MaterialCardView) bindings[5], (AppCompatEditText) bindings[17], (LinearLayout) bindings[12], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (ViewPager2) bindings[11], (RecyclerView) bindings[8], (TabLayout) bindings[7]);
        // Clears the tags that located these views so they no longer carry binding markers.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library look this binding up again from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The first executeBindings() sets the listener on all five views, null too, since 0x2
            // & 0x3 = 2.
            dirtyFlags = 0x2L;
        }
        // Schedules the first executeBindings() instead of running it inside the constructor.
        requestRebind();
    }

    /**
     * Keys the ids of views that have no binding tag to their slot in the array mapBindings
     * returns.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.relToolBar, 6);
        viewIdMap.put(R.id.tab_layout, 7);
        viewIdMap.put(R.id.recyclerViewChat, 8);
        viewIdMap.put(R.id.relDate, 9);
        viewIdMap.put(R.id.tvDate, 10);
        viewIdMap.put(R.id.pagerTips, 11);
        viewIdMap.put(R.id.frmEmptyData, 12);
        viewIdMap.put(R.id.ivIcon, 13);
        viewIdMap.put(R.id.tvEmptyTitle, 14);
        viewIdMap.put(R.id.relSendMessageBar, 15);
        viewIdMap.put(R.id.cardMessage, 16);
        viewIdMap.put(R.id.edtMessage, 17);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while a bit set by the constructor or by setClickListener() is still waiting for a
        // pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setClickListener() that arrives
        // after this snapshot sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = null;
        clickListener = this.clickListener;
        // Example: after setClickListener(listener) the flags are 0x1, and 0x1 & 0x3 = 1, so all
        // five views get listener. With flags at 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardFirst.setOnClickListener(clickListener);
            this.cardSecond.setOnClickListener(clickListener);
            this.imageFirst.setOnClickListener(clickListener);
            this.imageSecond.setOnClickListener(clickListener);
            this.imageThird.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base constructor registered zero observable fields.
        return false;
    }


    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks registered on this binding before the scheduled
        // rebind runs.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
