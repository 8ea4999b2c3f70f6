/*
 * Lists tip questions with data binding. Each row gets its question model and a click listener
 * created once per view holder. questionType tells this list apart from other lists, and the click
 * listener stores it with the row position in the shared selection state.
 */
package chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalia.chatboatai.R;

import app.ui.binding.TipCardBinding;

import java.util.ArrayList;

import tips.TipsQuestionItem;

public final class QuestionAdapter extends RecyclerView.Adapter {
    /**
     * Assigned by the caller after construction. While it is null, clicks still update the
     * selection but notify no one.
     */
    public OnItemClickListener listener;
    public final Context context;
    public final ArrayList<TipsQuestionItem> questionList;
    /**
     * Passed on to click handling to separate selections made in different question lists.
     */
    public final int questionType;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        Object item = questionList.get(position);
        TipsQuestionItem question = (TipsQuestionItem) item;
        TipCardBinding binding = holder.binding;
        // On every bind the binding gets the row's model and the holder's existing listener; no
        // new listener is created.
        binding.setTipModel(question);
        binding.setClickListener(holder.questionClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int binderField = TipCardBinding.SDK_INT;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        TipCardBinding tipCardBinding = (TipCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_tips_question, parent);
        return new QuestionViewHolder(tipCardBinding);
    }

    public QuestionAdapter(Context context, ArrayList<TipsQuestionItem> questionList, int questionType) {
        super();
        this.context = context;
        this.questionList = questionList;
        this.questionType = questionType;
    }

    @Override
    public final int getItemCount() {
        return this.questionList.size();
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TipCardBinding binding;
        public final QuestionClickListener questionClickListener;

        public QuestionViewHolder(TipCardBinding tipCardBinding) {
            super(tipCardBinding.getRoot());
            this.binding = tipCardBinding;
            // Created once per holder. It reads the holder's adapter position at click time, so it
            // stays valid after the holder is rebound.
            this.questionClickListener = new QuestionClickListener(this, QuestionAdapter.this);
        }
    }

    public interface OnItemClickListener {
        /**
         * previousType and previousPosition describe the selection stored before this click.
         */
        void onItemClick(TipsQuestionItem tipsQuestionItem, int previousType, int previousPosition);
    }
}
