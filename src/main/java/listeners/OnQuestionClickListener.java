/*
 * The one callback a tips page uses to report a picked question.
 */
package listeners;

/** Told when a suggested question is picked, with the previous selection to clear. */
public interface OnQuestionClickListener {
    /**
     * tabIndex and questionIndex locate the earlier selection; question is the new pick's text.
     */
    void onQuestionSelected(int tabIndex, int questionIndex, String question);
}
