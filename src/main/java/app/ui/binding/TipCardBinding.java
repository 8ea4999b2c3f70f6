/*
 * Abstract data binding for a tip card with a layout and a text view, declaring a tip model and a
 * click listener as binding variables; setting them is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tips.TipsQuestionItem;

public abstract class TipCardBinding extends ViewDataBinding {

	public static final int bindingIndex = 0;
	public TipCardBinding(Object component, View root, LinearLayout tipLayout, AppCompatTextView tipText) {
		// Unlike the other bindings here, this passes 1, so ViewDataBinding reserves one
		// observable-field slot.
		super(component, root, 1);
		this.tipLayout = tipLayout;
		this.tipText = tipText;
	}

	public final LinearLayout tipLayout;
	public final AppCompatTextView tipText;

	public abstract void setTipModel(TipsQuestionItem tipsQuestionItem);

	public TipsQuestionItem tipModel;

	public abstract void setClickListener(View.OnClickListener clickListener);

	public View.OnClickListener clickListener;
}
