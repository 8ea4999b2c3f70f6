package tips;

import androidx.databinding.h_2;

/** A suggested question; selected is the row's observable selection, not part of the JSON. */
public class TipsQuestionItem {
    public String text;
    public final transient h_2 selected = new h_2();
}
