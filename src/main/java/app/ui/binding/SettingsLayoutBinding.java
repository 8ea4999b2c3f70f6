/*
 * Declares typed view fields and a click-listener variable for the settings screen's data binding;
 * SettingsLayoutBindingImpl supplies the views and applies the listener. Passing 0 to
 * ViewDataBinding means no observable fields are watched.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsLayoutBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;
    /**
     * A subclass must pass the views in this exact order. In SettingsLayoutBindingImpl,
     * frameSecond is slot 0 and frameFirst is the id-mapped slot 8.
     */
    public SettingsLayoutBinding(Object component, View root, FrameLayout frameFirst, FrameLayout frameSecond,
            AppCompatImageView imageIcon, RelativeLayout rowHowToUse, RelativeLayout rowRateUs,
            RelativeLayout rowShareApp, RelativeLayout rowMoreApps, RelativeLayout rowTerms, RelativeLayout rowPrivacy, AppCompatTextView versionText) {
        super(component, root, 0);
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.imageIcon = imageIcon;
        this.rowHowToUse = rowHowToUse;
        this.rowRateUs = rowRateUs;
        this.rowShareApp = rowShareApp;
        this.rowMoreApps = rowMoreApps;
        this.rowTerms = rowTerms;
        this.rowPrivacy = rowPrivacy;
        this.versionText = versionText;
    }

    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final AppCompatImageView imageIcon;
    public final RelativeLayout rowHowToUse;
    public final RelativeLayout rowRateUs;
    public final RelativeLayout rowShareApp;
    public final RelativeLayout rowMoreApps;
    public final RelativeLayout rowTerms;
    public final RelativeLayout rowPrivacy;
    public final AppCompatTextView versionText;

    /**
     * SettingsLayoutBindingImpl stores the listener and defers applying it to the next
     * executeBindings().
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Writing this field directly skips the dirty flag, so the views keep the old listener until
     * another rebind runs.
     */
    public View.OnClickListener clickListener;
}
