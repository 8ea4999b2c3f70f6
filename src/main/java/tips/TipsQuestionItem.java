/*
 * Parsed from the tips JSON; its row binds to selected.
 */
package tips;

import androidx.databinding.ObservableBoolean;

/** A suggested question; selected is the row's observable selection, not part of the JSON. */
public class TipsQuestionItem {
    public String text;
    public final transient ObservableBoolean selected = new ObservableBoolean();
}
