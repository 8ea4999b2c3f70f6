/*
 * Single click handler for the main chat screen that picks an action from the clicked view's id:
 * regenerate the last reply, send the typed message, start speech input, open settings, or show
 * the tips panel. Regenerate and send share one gate: no request in flight, an internet
 * connection, MainActivity.isWithinRequestLimit() true and AppConfig.openAiKey non-empty. When the
 * gate passes, coroutines on the activity's lifecycle scope get the new messages and sendMessage
 * issues the request. When only the limit or key test fails, a limit message goes to a task
 * instead. Other failures end in a long Toast whose text is chosen along the way.
 */
package app.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.util.AppConfig;
import app.util.AppUtils;
import app.util.ChatPreferences;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;
import com.lansalia.chatboatai.activity.SettingActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import model.ChatMessage;

public final class MainActivityButtonListener implements View.OnClickListener {
    /**
     * Activity whose views, adapter, preferences and request flags every branch reads; set once by
     * the constructor.
     */
    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.defaultCode;
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNull(view);
        // Ids not listed fall to default and are ignored.
        switch (view.getId()) {
            case R.id.cardRegenerate:
                // Before the adapter exists, regenerate does nothing at all, not even a Toast.
                if (mainActivity.chatAdapter != null) {
                    // Each path that reaches the Toast below sets this first. The successful and
                    // limit paths leave through break, which exits the switch and skips the Toast.
                    String string = "";
                    // While isRequesting is true, only the "request not finished" text is prepared
                    // and nothing is sent.
                    if (mainActivity.isRequesting) {
                        string = mainActivity.getString(R.string.msgRequestNotFinish);
                    } else {
                        // The last message is boxed in an ObjectRef so the task launched later can
                        // read the same reference.
                        Ref.ObjectRef lastMessageRef = new Ref.ObjectRef();
                        ArrayList<ChatMessage> arrayList = mainActivity.getChatAdapter().chatList;
                        // With an empty chat list the last message is null, and lastText below
                        // falls back to "".
                        lastMessageRef.element = arrayList.size() == 0 ? null : arrayList.get(arrayList.size() - 1);
                        // updateLightbulbIcon gets 8 whenever isInputPanelVisible() is true, the
                        // same call the ivShowModels branch makes for a visible panel.
                        if (mainActivity.isInputPanelVisible()) {
                            mainActivity.updateLightbulbIcon(8);
                        }
                        ChatMessage lastMessage = (ChatMessage) lastMessageRef.element;
                        String lastText = lastMessage == null ? "" : lastMessage.text;
                        AppUtils.instance.getClass();
                        // Without a connection, neither the request nor the limit message is
                        // produced; only the internet-error Toast appears.
                        if (AppUtils.isInternetConnected(mainActivity)) {
                            // Both the per-minute request limit and a non-empty AppConfig.openAiKey must hold.
                            // Otherwise the limit-message branch runs.
                            if (mainActivity.isWithinRequestLimit() && !Intrinsics.areEqual(AppConfig.openAiKey, "")) {
                                Ref.ObjectRef typingMessageRef = new Ref.ObjectRef();
                                // A ChatMessage built with 3, empty text and the current GMT time
                                // goes to RegenerateTypingMessageTask before the request is
                                // reissued.
                                typingMessageRef.element = new ChatMessage(3, "", AppUtils.getCurrentGmtTime().getTime(), null, false, 49);
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegenerateTypingMessageTask(mainActivity, null, typingMessageRef));
                                StringBuilder sb = new StringBuilder();
                                sb.append("from regenerate ");
                                int length = lastText.length();
                                // Example: a 12-character last message with isTips true logs "from
                                // regenerate char length 12, is Tips true".
                                sb.append("char length " + length + ", is Tips " + AppConfig.isTips);
                                try {
                                    // A logging failure is caught and printed, so it cannot stop
                                    // the regenerate that follows.
                                    AppUtils.logEvent(mainActivity, "main screen", "click", sb.toString());
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                // AppConfig.isTips goes into the log line and is then cleared, so only the
                                // first request after it is set reports true.
                                AppConfig.isTips = false;
                                // RegenerateLastMessageTask gets the reference captured above;
                                // sendMessage then reissues that message's text.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegenerateLastMessageTask(mainActivity, null, lastMessageRef));
                                mainActivity.sendMessage(lastText);
                                break;
                            } else {
                                try {
                                    AppUtils.logEvent(mainActivity, "main screen", "click", "request over from regenerate");
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                                ChatPreferences sharedPreferencesManager = mainActivity.getSharedPreferencesManager();
                                String key = mainActivity.getSharedPreferencesManager().lastRequestTimeKey;
                                Intrinsics.checkNotNullParameter(key, "key");
                                // Reads the stored last-request time under lastRequestTimeKey,
                                // defaulting to -1 when nothing is stored.
                                long lastRequestTime = sharedPreferencesManager.preferences.getLong(key, -1L);
                                // Time left until the one-minute request window resets
                                long remainingMillis = 60000 - (System.currentTimeMillis() - lastRequestTime);
                                AppUtils.instance.getClass();
                                // Example: a request stored 20,000 ms ago gives 60000 - 20000 =
                                // 40000 ms left, which formatElapsedTime turns into text.
                                String remainingText = AppUtils.formatElapsedTime(mainActivity, remainingMillis);
                                // The limit text gets three arguments: the configured
                                // requestPerMinute, the 60000 ms window as text, and the time
                                // remaining.
                                String limitMessage = mainActivity.getString(R.string.msgRequestsLimited, String.valueOf(AppConfig.requestPerMinute), AppUtils.formatElapsedTime(mainActivity, 60000L), remainingText);
                                Intrinsics.checkNotNullExpressionValue(limitMessage, "getString(\n             …ime\n                    )");
                                Ref.ObjectRef limitMessageRef = new Ref.ObjectRef();
                                // The regenerate limit message carries lastText as its fourth
                                // argument, with true and 1 after it.
                                limitMessageRef.element = new ChatMessage(2, limitMessage, AppUtils.getCurrentGmtTime().getTime(), lastText, true, 1);
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegenerateLimitMessageTask(mainActivity, null, limitMessageRef));
                                break;
                            }
                        } else {
                            string = mainActivity.getString(R.string.msgInternetError);
                        }
                    }
                    // 1 is Toast.LENGTH_LONG. This shows the request-pending or no-internet text
                    // for regenerate.
                    Toast.makeText(mainActivity, string, 1).show();
                    return;
                }
                return;
            // Send applies the same gate as regenerate, but it takes its text from messageInput
            // instead of the last chat message.
            case R.id.cardSend:
                // unit stays null only when getText() returns null, which selects the
                // empty-message text below.
                Unit unit = null;
                String string3 = "";
                if (mainActivity.isRequesting) {
                    string3 = mainActivity.getString(R.string.msgRequestNotFinish);
                } else {
                    if (mainActivity.isInputPanelVisible()) {
                        mainActivity.updateLightbulbIcon(8);
                    }
                    CharSequence text = mainActivity.getBinding().messageInput.getText();
                    if (text != null) {
                        // Zero-length input is rejected before any connectivity or limit check.
                        if ((text.length() == 0 ? 1 : 0) != 0) {
                            string3 = mainActivity.getString(R.string.msgEmptyMessage);
                        } else {
                            AppUtils.instance.getClass();
                            if (AppUtils.isInternetConnected(mainActivity)) {
                                if (mainActivity.isWithinRequestLimit() && !Intrinsics.areEqual(AppConfig.openAiKey, "")) {
                                    Ref.ObjectRef userMessageRef = new Ref.ObjectRef();
                                    // The typed text goes into a ChatMessage built with 1 for
                                    // SendUserMessageTask. A separate empty message built with 3
                                    // goes to SendTypingMessageTask.
                                    userMessageRef.element = new ChatMessage(1, text.toString(), AppUtils.getCurrentGmtTime().getTime(), null, false, 49);
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendUserMessageTask(mainActivity, null, userMessageRef));
                                    Ref.ObjectRef typingMessageRef = new Ref.ObjectRef();
                                    typingMessageRef.element = new ChatMessage(3, "", AppUtils.getCurrentGmtTime().getTime(), null, false, 49);
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTypingMessageTask(mainActivity, null, typingMessageRef));
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append("char length ");
                                    int length2 = text.length();
                                    // Example: "hello" with isTips false logs "char length 5, is
                                    // Tips false".
                                    sb2.append(length2 + ", is Tips " + AppConfig.isTips);
                                    try {
                                        AppUtils.logEvent(mainActivity, "main screen", "click", sb2.toString());
                                    } catch (Exception e4) {
                                        e4.printStackTrace();
                                    }
                                    // Cleared after logging, just as in regenerate.
                                    AppConfig.isTips = false;
                                    mainActivity.sendMessage(text.toString());
                                    // The field is cleared only here, after sendMessage has taken
                                    // the text. On every rejected path the typed text stays in the
                                    // input.
                                    mainActivity.getBinding().messageInput.setText("");
                                    break;
                                } else {
                                    try {
                                        AppUtils.logEvent(mainActivity, "main screen", "click", "request over");
                                    } catch (Exception e5) {
                                        e5.printStackTrace();
                                    }
                                    ChatPreferences sharedPreferencesManager2 = mainActivity.getSharedPreferencesManager();
                                    String key2 = mainActivity.getSharedPreferencesManager().lastRequestTimeKey;
                                    Intrinsics.checkNotNullParameter(key2, "key");
                                    // Same stored-time read as in regenerate, with -1 when no time
                                    // is stored.
                                    long lastRequestTime2 = sharedPreferencesManager2.preferences.getLong(key2, -1L);
                                    long remainingMillis2 = 60000 - (System.currentTimeMillis() - lastRequestTime2);
                                    AppUtils.instance.getClass();
                                    String remainingText2 = AppUtils.formatElapsedTime(mainActivity, remainingMillis2);
                                    String limitMessage2 = mainActivity.getString(R.string.msgRequestsLimited, String.valueOf(AppConfig.requestPerMinute), AppUtils.formatElapsedTime(mainActivity, 60000L), remainingText2);
                                    Intrinsics.checkNotNullExpressionValue(limitMessage2, "getString(\n             …ime\n                    )");
                                    Ref.ObjectRef limitMessageRef2 = new Ref.ObjectRef();
                                    // Unlike regenerate's limit message, this one carries the
                                    // typed text as its fourth argument, and the input field is
                                    // not cleared.
                                    limitMessageRef2.element = new ChatMessage(2, limitMessage2, AppUtils.getCurrentGmtTime().getTime(), text.toString(), true, 1);
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendLimitMessageTask(mainActivity, null, limitMessageRef2));
                                    break;
                                }
                            } else {
                                string3 = mainActivity.getString(R.string.msgInternetError);
                            }
                        }
                        // Any non-null text that did not break out reaches here, so the
                        // empty-message fallback below is skipped.
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        string3 = mainActivity.getString(R.string.msgEmptyMessage);
                    }
                }
                // Reached for the request-pending, empty-input and no-internet cases of send.
                Toast.makeText(mainActivity, string3, 1).show();
                return;
            case R.id.ivMic:
                boolean z = true;
                // 0 is PERMISSION_GRANTED. If RECORD_AUDIO is missing, the runtime request uses
                // the activity's permissionRequestCode and speech input does not start on this
                // click.
                if (mainActivity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                    ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.RECORD_AUDIO"}, mainActivity.permissionRequestCode);
                    z = false;
                }
                if (z) {
                    mainActivity.startSpeechToText();
                    return;
                }
                return;
            case R.id.ivSetting:
                // Opens SettingActivity with an explicit intent; no result is awaited.
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                return;
            case R.id.ivShowModels:
                // When AppConfig.tipsData is set, the panel is toggled. Otherwise preferences and tips are
                // loaded, and a task runs after 500 ms.
                if (AppConfig.tipsData != null) {
                    // With tips already loaded the click toggles: it passes 8 when
                    // isInputPanelVisible() is true, and otherwise hides the keyboard from the
                    // root view and passes 0.
                    if (mainActivity.isInputPanelVisible()) {
                        mainActivity.updateLightbulbIcon(8);
                    } else {
                        AppUtils appUtils = AppUtils.instance;
                        View rootView = mainActivity.getBinding().getRoot();
                        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                        appUtils.getClass();
                        AppUtils.hideKeyboard(mainActivity, rootView);
                        mainActivity.updateLightbulbIcon(0);
                    }
                } else {
                    AppUtils.instance.getClass();
                    if (AppUtils.isInternetConnected(mainActivity)) {
                        // Preferences load on the IO dispatcher while LoadTipsAction runs on Main.
                        // Neither is awaited: TipsPanelRunnable is posted on the main looper after
                        // a fixed 500 ms, not when they finish.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MainActivity.PreferenceLoadCoroutine(null));
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadTipsAction(mainActivity, null));
                        new Handler(Looper.getMainLooper()).postDelayed(new TipsPanelRunnable(1, mainActivity), 500L);
                    } else {
                        Toast.makeText(mainActivity, mainActivity.getString(R.string.msgInternetError), 1).show();
                    }
                }
                // showInterstitialAd runs after either ivShowModels path, including the
                // no-internet Toast.
                mainActivity.showInterstitialAd();
                return;
            default:
                return;
        }
    }

    public MainActivityButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
