/*
 * Binds a tip card: shows a TipsQuestionItem's text, colours the card from its selected flag and
 * puts a click listener on the tip layout. Setters and the selection observer only record dirty
 * bits under the object lock and request a rebind; executeBindings then takes and clears those
 * bits and updates only the views they cover. The model's selected observable is watched through
 * local field slot 0, so toggling it alone recolours the card.
 */
package app.ui.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.WeakListener;

import tips.TipsQuestionItem;

import com.lansalia.chatboatai.R;

public final class TipsQuestionBinding extends TipCardBinding {
    public final CardView cardView;
    /**
     * Bits: 1 selection changed, 2 click listener set, 4 tip model set, 8 first full bind.
     */
    public long dirtyFlags;

    public TipsQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views: index 0 root layout, 1 card, 2 tip layout, 3 tip text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, null));
    }

    private TipsQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;

        this.tipLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        CardView obj = (CardView) bindings[1];
        this.cardView = obj;
        obj.setTag(null);
        this.tipText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 8 is in all three masks used by executeBindings, so the first pass applies every
            // view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        // fieldId 0 is a whole-object change of the watched observable; it marks bit 1 and returns
        // true to ask for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String tipText;

        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes arriving during the pass
            // set fresh bits for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener onClick = this.clickListener;
        TipsQuestionItem model = this.tipModel;
        int cardBack = 0;

        // Mask 13 is bits 1, 4 and 8, mask 12 is bits 4 and 8, mask 10 is bits 2 and 8. A
        // selection toggle gives dirty 1: the colour is recomputed, while the listener and the
        // text are left alone.
        if ((dirty & 13) != 0) {
            tipText = ((dirty & 12) != 0 && model != null) ? model.text : null;
            ObservableBoolean selectedObservable = (model == null) ? null : model.selected;

            // Keep the selection observable registered as local field 0
            WeakListener observer = this.mLocalFieldObservers[0];
            // A null model or observable drops the old listener; a different observable moves the
            // listener to it, so only the current model's flag triggers rebinds.
            if (selectedObservable == null) {
                if (observer != null) {
                    observer.unregister();
                }
            } else if (observer == null || observer.mTarget != selectedObservable) {
                if (observer != null) {
                    observer.unregister();
                }
                if (observer == null) {
                    observer = ViewDataBinding.CREATE_PROPERTY_LISTENER.create(this, ViewDataBinding.sReferenceQueue);
                    this.mLocalFieldObservers[0] = observer;
                }
                observer.unregister();
                observer.mTarget = selectedObservable;
                observer.mObservable.addListener(selectedObservable);
            }

            // A missing model or observable counts as unselected and gives the normal background.
            boolean selected = (selectedObservable != null) && selectedObservable.mValue;

            if ((dirty & 13) != 0) {
                dirty |= selected ? 32L : 16L;
            }

            cardBack = ViewDataBinding.getColorFromResource(this.cardView,
                    selected ? R.color.darkTipsQuestionSelectedBack : R.color.darkTipsQuestionNormalBack);
        } else {
            tipText = null;
        }

        if ((dirty & 10) != 0) {
            this.tipLayout.setOnClickListener(onClick);
        }
        if ((dirty & 13) != 0) {
            this.cardView.setCardBackgroundColor(cardBack);
        }
        if ((dirty & 12) != 0) {
            AppCompatTextView textView = this.tipText;
            CharSequence oldText = textView.getText();
            // Only touch the text view when the text actually changed
            if (tipText != oldText && (tipText != null || oldText.length() != 0)) {
                boolean changed;
                if ((Object) tipText instanceof Spanned) {
                    changed = !tipText.equals(oldText);
                } else if ((tipText == null) != (oldText == null)) {
                    changed = true;
                } else if (tipText == null) {
                    changed = false;
                } else if (tipText.length() != oldText.length()) {
                    changed = true;
                } else {
                    changed = false;
                    for (int i = 0; i < tipText.length(); i++) {
                        if (tipText.charAt(i) != oldText.charAt(i)) {
                            changed = true;
                            break;
                        }
                    }
                }
                if (changed) {
                    textView.setText(tipText);
                }
            }
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Marking only bit 2 means the next pass reapplies just the listener.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setTipModel(TipsQuestionItem tipModel) {
        // Bit 4 falls in masks 13 and 12, so a new model refreshes the text, the colour and the
        // selection observer.
        this.tipModel = tipModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
