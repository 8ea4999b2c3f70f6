/*
 * Handles a tapped tips question: sets AppConfig.isTips, puts the question in the message input,
 * clears that question's selected flag in the tab's TipsFragment adapter, and then shows an
 * interstitial ad.
 */
package app.chat;

import com.lansalia.chatboatai.activity.MainActivity;
import app.util.AppConfig;

import chat.QuestionAdapter;
import fragments.TipsFragment;
import listeners.OnQuestionClickListener;

public final class QuestionSelectListener implements OnQuestionClickListener {
    public final MainActivity activity;

    public QuestionSelectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onQuestionSelected(int tabIndex, int questionIndex, String question) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(question, "question");
        AppConfig.isTips = true;
        MainActivity mainActivity = this.activity;
        mainActivity.getBinding().messageInput.setText("");
        mainActivity.getBinding().messageInput.setText(question);
        // A tabIndex of -1 skips only the flag reset; the text and the ad still happen.
        if (tabIndex != -1) {
            // Any other tabIndex must be a valid position in fragmentList, whose get throws
            // otherwise.
            androidx.fragment.app.Fragment fragment = mainActivity.fragmentList.get(tabIndex);
            if (fragment != null && (fragment instanceof TipsFragment)) {
                QuestionAdapter questionAdapter = ((TipsFragment) fragment).questionAdapter;
                if (questionAdapter != null) {
                    // Clear the question's selected flag and notify its observers
                    androidx.databinding.ObservableBoolean selected = questionAdapter.questionList.get(questionIndex).selected;
                    // Only a set flag is cleared and announced, so an already clear one sends no
                    // change event.
                    if (selected.mValue) {
                        selected.mValue = false;
                        androidx.databinding.PropertyChangeRegistry registry;
                        // The callback registry is read under the observable's lock, but notified
                        // after the lock is released.
                        synchronized (selected) {
                            registry = selected.mCallbacks;
                        }
                        if (registry != null) {
                            registry.notifyChange(selected, 0);
                        }
                    }
                }
            }
        }
        mainActivity.showInterstitialAd();
    }
}
