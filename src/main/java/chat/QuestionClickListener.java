/*
 * Handles taps on a question row's llQuestion view. When the tapped row differs from the selection
 * stored in AppConfig, the item's selected flag is set and data binding observers are notified.
 * The new selection is then stored in AppConfig, and the adapter's listener gets the item along
 * with the previous selection. The previous item's flag is not cleared here; only its type and
 * position are passed on.
 */
package chat;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalia.chatboatai.R;
import app.util.AppConfig;

import java.util.ArrayList;

import tips.TipsQuestionItem;

public final class QuestionClickListener implements View.OnClickListener {
    public final QuestionAdapter.QuestionViewHolder holder;
    public final QuestionAdapter adapter;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        QuestionAdapter adapter = this.adapter;
        if (view.getId() == R.id.llQuestion) {
            // The last selected position and question type are kept in shared static fields
            int selectedPosition = AppConfig.selectedQuestionPosition;
            int position = holder.getAdapterPosition();
            int questionType = adapter.questionType;
            // Tapping the row already selected in the same list does nothing. Example: stored type
            // 2 at position 3, then a tap on position 3 in a type 1 list goes ahead because the
            // type differs.
            if (selectedPosition != position || AppConfig.selectedQuestionType != questionType) {
                int previousPosition;
                int previousType;
                if (AppConfig.selectedQuestionPosition == holder.getAdapterPosition() && AppConfig.selectedQuestionType == questionType) {
                    previousPosition = -1;
                    previousType = 1;
                } else {
                    previousType = AppConfig.selectedQuestionType;
                    previousPosition = AppConfig.selectedQuestionPosition;
                }
                int currentPosition = holder.getAdapterPosition();
                ArrayList<TipsQuestionItem> questionList = adapter.questionList;
                ObservableBoolean selected = questionList.get(currentPosition).selected;
                notifyChange: {
                    // This sets mValue and notifies callbacks the way ObservableBoolean.set would.
                    // It does nothing when the flag is already true.
                    if (!selected.mValue) {
                        selected.mValue = true;
                        androidx.databinding.PropertyChangeRegistry callbacks;
                        synchronized (selected) {
                            callbacks = selected.mCallbacks;
                            // With no registered callbacks, the labeled break skips notification.
                            // The callbacks are read under the observable's lock and notified
                            // outside it.
                            if (callbacks == null) {
                                break notifyChange;
                            }
                        }
                        callbacks.notifyChange(selected, 0);
                    }
                }
                holder.getAdapterPosition();
                // AppConfig is updated before the listener runs, and the previous values were
                // captured before this overwrite.
                AppConfig.selectedQuestionPosition = holder.getAdapterPosition();
                AppConfig.selectedQuestionType = questionType;
                QuestionAdapter.OnItemClickListener onItemClickListener = adapter.listener;
                if (onItemClickListener != null) {
                    holder.getAdapterPosition();
                    Object item = questionList.get(holder.getAdapterPosition());
                    onItemClickListener.onItemClick((TipsQuestionItem) item, previousType, previousPosition);
                }
            }
        }
    }

    public QuestionClickListener(QuestionAdapter.QuestionViewHolder holder, QuestionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
