/*
 * Concrete data binding for the settings layout. It locates its views, then applies one click
 * listener to the icon and six rows in a deferred pass. setClickListener() sets a dirty bit and
 * requests a rebind; executeBindings() takes and clears the bits under the instance lock and
 * assigns the current listener when either known bit is set. The constructor sets the initial bit
 * so the first pass always runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lansalia.chatboatai.R;

public final class SettingsLayoutBindingImpl extends SettingsLayoutBinding {

    /**
     * Bit 0x1: new listener, 0x2: initial pass; executeBindings() acts on either. The -1 start is
     * replaced in the constructor.
     */
    public long dirtyFlags = -1;

    public SettingsLayoutBindingImpl(DataBindingComponent component, View view) {
        // 16 slots: 8–15 come from the ids in viewIdMap, so frmMain becomes frameFirst and
        // tvVersion becomes versionText; the lower slots come from binding tags.
        this(component, view, ViewDataBinding.mapBindings(view, 16, viewIdMap));
    }

    private SettingsLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[8], (FrameLayout) bindings[0], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (RelativeLayout) bindings[7], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[15]);
        // Clears the binding tags on the tag-located views; frameFirst was found by id, so it has
        // no tag to clear.
        this.frameSecond.setTag(null);
        this.imageIcon.setTag(null);
        this.rowHowToUse.setTag(null);
        this.rowRateUs.setTag(null);
        this.rowShareApp.setTag(null);
        this.rowMoreApps.setTag(null);
        this.rowTerms.setTag(null);
        this.rowPrivacy.setTag(null);
        // Stores this binding on the root view for later lookup.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The first executeBindings() sets the listener on all seven views, null too, as 0x2 &
            // 0x3 = 2.
            dirtyFlags = 0x2L;
        }
        // Defers the first pass instead of binding inside the constructor.
        requestRebind();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.frmMain, 8);
        viewIdMap.put(R.id.ivHowToUse, 9);
        viewIdMap.put(R.id.ivRateUs, 10);
        viewIdMap.put(R.id.ivShareApp, 11);
        viewIdMap.put(R.id.ivMoreApps, 12);
        viewIdMap.put(R.id.ivTerms, 13);
        viewIdMap.put(R.id.ivPrivacyPolicy, 14);
        viewIdMap.put(R.id.tvVersion, 15);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until the next pass after construction or after any setClickListener() call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a listener set after this snapshot sets a
        // new bit and gets another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = null;
        clickListener = this.clickListener;
        // Example: after setClickListener(listener) the flags are 0x1, and 0x1 & 0x3 = 1, so all
        // seven views get listener. With flags at 0, this pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageIcon.setOnClickListener(clickListener);
            this.rowHowToUse.setOnClickListener(clickListener);
            this.rowRateUs.setOnClickListener(clickListener);
            this.rowShareApp.setOnClickListener(clickListener);
            this.rowMoreApps.setOnClickListener(clickListener);
            this.rowTerms.setOnClickListener(clickListener);
            this.rowPrivacy.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base constructor registered no observable fields.
        return false;
    }


    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks before the scheduled rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
