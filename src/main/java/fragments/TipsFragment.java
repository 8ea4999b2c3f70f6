/*
 * Builds one page of the tips pager. It reads the page index from its arguments and shows that
 * category's questions in a vertical list. A row's pick becomes a call on a
 * QuestionSelectListener, which works on the hosting MainActivity.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.QuestionSelectListener;

import chat.QuestionAdapter;

import app.util.AppConfig;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;

import listeners.OnQuestionClickListener;

/** One tips page: the questions of the category at argument "index"; a pick goes to QuestionSelectListener. */
public class TipsFragment extends Fragment {
    public QuestionAdapter questionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_tips, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments; a missing "index" key reads
        // as 0, the first category.
        int index = requireArguments().getInt("index");
        // The index must lie inside the loaded categories, or get throws.
        questionAdapter = new QuestionAdapter(requireContext(), AppConfig.tipsData.categories.get(index).questions, index);
        // The cast requires the fragment to sit in MainActivity.
        OnQuestionClickListener listener = new QuestionSelectListener((MainActivity) requireActivity());
        // The row reports the selection it replaces; that one is cleared by the listener.
        questionAdapter.listener = (item, previousType, previousPosition) -> listener.onQuestionSelected(previousType, previousPosition, item.text);
        RecyclerView recyclerView = view.findViewById(R.id.rvQuestions);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(questionAdapter);
    }
}
