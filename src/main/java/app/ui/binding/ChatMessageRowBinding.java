/*
 * Abstract binding for a chat message row with a layout and date, message and time text views. It
 * has no binding variables and no observed fields (count 0), so a subclass only supplies the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageRowBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;
    /**
     * A subclass must pass the views in this order; the base class stores nothing else.
     */
    public ChatMessageRowBinding(Object component, View root, LinearLayout rowLayout,
                                    AppCompatTextView dateText, AppCompatTextView messageText, AppCompatTextView timeText) {
        super(component, root, 0);
        this.rowLayout = rowLayout;
        this.dateText = dateText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    public final LinearLayout rowLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView timeText;
}
