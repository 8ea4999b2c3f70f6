/*
 * Runs the chat screen. onCreate wires the data-bound layout, a list fed by ChatDao observation,
 * the input length limit and the store update and review clients. sendMessage records each send in
 * ChatPreferences for the per-minute limit that isWithinRequestLimit checks. It then calls the
 * configured endpoint on an IO thread and posts the result to the main thread, where ChatDao swaps
 * it in for the typing rows and the observer redraws the list. isRequesting marks an answer in
 * flight. The tips panel depends on AppConfig.tipsData, filled by PreferenceLoadCoroutine, and is
 * shown or hidden only through updateLightbulbIcon.
 */
package com.lansalia.chatboatai.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.MainActivityButtonListener;
import app.chat.MainActivityCallback;
import app.chat.ChatInputTouchListener;
import app.chat.AppSettingsDialogListener;
import app.chat.EmptyDialogListener;
import app.chat.FinishDialogListener;
import app.chat.LoadTipsAction;
import app.chat.RecordPermissionDialogListener;
import app.ui.binding.ChatLayoutBinding;
import app.util.AppConfig;
import app.util.AppUtils;
import app.util.ChatPreferences;

import chat.ChatAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.dataBase.ChatDao;
import com.lansalia.chatboatai.dataBase.MyDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import android.util.Log;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.ChatMessage;

/** The chat screen: conversation list, input, send and regenerate, tips panel. */
public class MainActivity extends AppCompatActivity {
    public static int defaultCode;

    public ChatAdapter chatAdapter;
    /**
     * Set at the start of sendMessage and cleared on the main thread only after the answer row has
     * been written.
     */
    public boolean isRequesting;
    /**
     * Distinct codes let onRequestPermissionsResult and onActivityResult pick out their own
     * results from any others.
     */
    public int permissionRequestCode = 100;
    public int speechRequestCode = 101;
    /** Counts the actions that may show an interstitial (every AppConfig.interstitialAdShowCount-th one, when AppConfig.showInterstitialAd). */
    public int adActionCount;
    /**
     * updateLightbulbIcon launches LoadTipsAction only while this list is empty.
     */
    public ArrayList<androidx.fragment.app.Fragment> fragmentList = new ArrayList<>();
    /** Keeps the tab of the shown tips page selected. */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Selecting an already-selected tab triggers only onTabReselected, which is empty, so
            // this listener and the tab listener do not keep calling each other.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
        }
    };
    /** Shows the tips page of the selected tab. */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            binding.viewPager.setCurrentItem(tab.position);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
    public AppUpdateManager appUpdateManager;
    /**
     * Runs for every install-state change but acts only on the downloaded state, offering a
     * restart.
     */
    public InstallStateUpdatedListener appUpdateListener = state -> {
        if (state.installStatus() == 11) showUpdateSnackbar(this); // DOWNLOADED
    };
    /** The update flow's request code. */
    public int updateRequestCode = 500;
    public ReviewManager reviewManager;

    private ChatLayoutBinding binding;
    private ChatPreferences sharedPreferencesManager;
    private ChatDao chatDao;
    /**
     * Built with the field so that onCreate registers, and onDestroy removes, this same instance.
     */
    private final MainActivityCallback chatObserver = new MainActivityCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so the dispatcher drops it on destroy.
        // The field is already set here because field initializers run before onCreate.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // Inflation must come before setContentView and before anything below that touches
        // binding.
        binding = (ChatLayoutBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_main, null);
        setContentView(binding.getRoot());
        // Must be created before sendMessage or isWithinRequestLimit runs, since both read these
        // preferences.
        sharedPreferencesManager = new ChatPreferences(this);
        // The adapter starts empty; rows arrive through chatObserver.
        chatAdapter = new ChatAdapter(this, new ArrayList<>());
        binding.chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRecycler.setAdapter(chatAdapter);
        binding.setClickListener(new MainActivityButtonListener(this));
        binding.messageInput.setOnTouchListener(new ChatInputTouchListener(this));
        // The limit is read once here, so a later change to AppConfig.maxMessageLimitInChar takes
        // effect only when the activity is recreated.
        binding.messageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppConfig.maxMessageLimitInChar)});
        // observe posts the current rows at once, so the list fills without waiting for a write.
        getChatDao(this).observe(chatObserver);
        appUpdateManager = new AppUpdateManager(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new app.chat.ResultCallback(new app.chat.AppUpdateHandler(this)));
        reviewManager = new ReviewManager(this);
        // The complete listener fires whether the request succeeds or fails, and
        // ReviewPromptCallback receives either outcome.
        if (AppConfig.displayReview) reviewManager.requestReviewFlow().addOnCompleteListener(new app.chat.ReviewPromptCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Without this removal the DAO would keep posting lists to this destroyed screen.
        getChatDao(this).removeObserver(chatObserver);
        super.onDestroy();
    }

    public static ChatDao getChatDao(MainActivity activity) {
        // Created on first use and then cached per activity instance; the Kotlin insert and update
        // helpers all obtain the DAO here.
        if (activity.chatDao == null) {
            activity.chatDao = MyDatabase.Companion.getInstance(activity).chatDao();
        }
        return activity.chatDao;
    }

    public static void showUpdateSnackbar(MainActivity activity) {
        // LENGTH_INDEFINITE keeps the snackbar up until its restart action is tapped or it is
        // dismissed.
        com.google.android.material.snackbar.Snackbar.make(activity.binding.getRoot(), R.string.update_downloaded,
                com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE)
                .setAction(activity.getString(R.string.update_restart), new app.chat.UpdateButtonListener(activity)).show();
    }

    public ChatLayoutBinding getBinding() {
        return binding;
    }

    public ChatAdapter getChatAdapter() {
        return chatAdapter;
    }

    public ChatPreferences getSharedPreferencesManager() {
        return sharedPreferencesManager;
    }

    /** Whether the tips panel (tabs and pages) is shown. */
    public boolean isInputPanelVisible() {
        // Checks only the pager; updateLightbulbIcon always sets the tabs and pager together.
        return binding.viewPager.getVisibility() == View.VISIBLE;
    }

    /** Shows (VISIBLE) or hides (GONE) the tips panel, with the lit or plain lightbulb; builds the tabs first when this screen has none. */
    public void updateLightbulbIcon(int visibility) {
        // A launch needs loaded tips and an empty fragmentList; once fragmentList has entries,
        // showing the panel just reuses what exists.
        if (visibility == View.VISIBLE && AppConfig.tipsData != null && fragmentList.isEmpty()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadTipsAction(this, null));
        }
        // Visibility is applied at once, so the panel can appear before LoadTipsAction has
        // finished.
        binding.tabLayout.setVisibility(visibility);
        binding.viewPager.setVisibility(visibility);
        binding.imageThird.setImageResource(visibility == View.VISIBLE ? R.drawable.ic_lightbulb_on : R.drawable.ic_lightbulb);
    }

    /** True while fewer than AppConfig.requestPerMinute requests were sent in the minute that began at lastRequestTimeKey. */
    public boolean isWithinRequestLimit() {
        SharedPreferences prefs = sharedPreferencesManager.preferences;
        // A missing key yields -1, so on first use the gap exceeds a minute and the check passes.
        // Example with requestPerMinute 3: the window started at 10,000 ms and the count is 3. At
        // 50,000 the gap is 40,000 and 3 < 3 fails, so sending is blocked. At 70,000 the gap
        // reaches 60,000 and it passes again.
        long windowStart = prefs.getLong(sharedPreferencesManager.lastRequestTimeKey, -1L);
        return System.currentTimeMillis() - windowStart >= 60000
                || prefs.getInt(sharedPreferencesManager.requestCountKey, 0) < AppConfig.requestPerMinute;
    }

    /** Asks the LLM service for an answer to text off the main thread; the answer, or an error notice, replaces the typing row. */
    public void sendMessage(String text) {
        // Set before any I/O so callers can tell an answer is pending.
        isRequesting = true;
        ChatPreferences prefs = sharedPreferencesManager;
        long now = System.currentTimeMillis();
        // Uses the same one-minute window as isWithinRequestLimit: a new window restarts the count
        // at 1, otherwise the stored count grows by one. Counting happens before the request, so
        // failed sends count too.
        if (now - prefs.preferences.getLong(prefs.lastRequestTimeKey, -1L) >= 60000) {
            prefs.putLong(prefs.lastRequestTimeKey, now);
            prefs.putInt(1, prefs.requestCountKey);
        } else {
            prefs.putInt(prefs.preferences.getInt(prefs.requestCountKey, 0) + 1, prefs.requestCountKey);
        }
        // Posting through a main-looper Handler makes the DAO write and the isRequesting reset
        // happen on the main thread, in that order.
        Handler main = new Handler(Looper.getMainLooper());
        // dispatch with an empty context simply runs this block on the IO pool.
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            String answer;
            boolean failed = false;
            try {
                answer = requestAnswer(text);
            } catch (Exception e) {
                answer = getString(R.string.msgRequestFailed, e.getMessage());
                failed = true;
            }
            // The row holds both the answer and the prompt text, and failed is stored with it.
            ChatMessage row = new ChatMessage(2, answer, AppUtils.getCurrentGmtTime().getTime(), text, failed, 0);
            main.post(() -> {
                getChatDao(this).replaceTyping(row);
                isRequesting = false;
            });
        });
    }

    private String requestAnswer(String text) throws Exception {
        // The body carries only this one user message, so the endpoint sees no earlier turns;
        // model and max_tokens come from AppConfig.
        JsonObject message = new JsonObject();
        message.addProperty("role", "user");
        message.addProperty("content", text);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject body = new JsonObject();
        body.addProperty("model", AppConfig.modelName);
        body.add("messages", messages);
        body.addProperty("max_tokens", AppConfig.maxTokens);
        // The URL is baseUrl and basePath joined as they are, so one of them must supply the
        // separating slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.baseUrl + AppConfig.basePath).openConnection();
        // Allows 10 s to connect and 30 s per read; a timeout throws, and sendMessage turns it
        // into an error row.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The bearer token is whatever AppUtils.decryptAes returns from the two AppConfig values.
        connection.setRequestProperty("Authorization", "Bearer " + AppUtils.decryptAes(AppConfig.keyEnc, AppConfig.openAiKey));
        // The body is written and the stream closed before getResponseCode waits for the reply.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any 2xx code counts as success; for other codes the body is read from the error stream
        // instead.
        boolean ok = connection.getResponseCode() / 100 == 2;
        try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
            JsonObject response = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Errors are expected in the form {"error":{"message":...}}, and that message becomes
            // the IOException text that ends up in the error row.
            if (!ok) throw new IOException(response.getAsJsonObject("error").get("message").getAsString());
            // Only the first choice is used, with surrounding whitespace trimmed.
            return response.getAsJsonArray("choices").get(0).getAsJsonObject()
                    .getAsJsonObject("message").get("content").getAsString().trim();
        } finally {
            // Runs after the stream closes, on both the success and the failure path.
            connection.disconnect();
        }
    }

    public void startSpeechToText() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Uses the free-form model and the device locale; the transcript comes back to
        // onActivityResult under speechRequestCode.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        startActivityForResult(intent, speechRequestCode);
    }

    public void showInterstitialAd() {
        // The order matters. The zero check guards the modulo, and adActionCount grows only when
        // ads are enabled. With a count of 3, calls 1 and 2 return, and call 3 loads an ad.
        if (!AppConfig.showInterstitialAd || AppConfig.interstitialAdShowCount <= 0 || ++adActionCount % AppConfig.interstitialAdShowCount != 0) return;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        // Shown as soon as it loads; a load that fails shows nothing.
                        ad.show(MainActivity.this);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the superclass.
        if (requestCode != permissionRequestCode) return;
        // An empty grantResults, as after a cancelled request, falls through to the rationale or
        // denial branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSpeechToText();
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            // Positive asks again, negative shows the denial toast.
            RecordPermissionDialogListener listener = new RecordPermissionDialogListener(this);
            new AlertDialog.Builder(this).setMessage(R.string.msgRecordRationale)
                    .setPositiveButton(R.string.btnYes, listener).setNegativeButton(R.string.btnNo, listener).show();
        } else {
            // Denied for good: only the app's settings screen can grant it now.
            Toast.makeText(this, getString(R.string.msgDenyRecordPermission), Toast.LENGTH_SHORT).show();
            new AlertDialog.Builder(this).setMessage(R.string.msgOpenAppSettings)
                    .setPositiveButton(R.string.btnOpenSettings, new AppSettingsDialogListener(this))
                    .setNegativeButton(R.string.btnNo, new EmptyDialogListener()).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful speech result with data is used. Its first entry is the recogniser's
        // best match, and it replaces the input text rather than being appended.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) getBinding().messageInput.setText(results.get(0));
        }
    }

    /** Back on the chat screen asks before leaving; registered with the back dispatcher in onCreate. */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // This callback stays enabled, so the system's default back handling never runs on
            // this screen.
            new AlertDialog.Builder(MainActivity.this).setMessage(R.string.msgExitApp)
                    .setPositiveButton(R.string.btnYes, new FinishDialogListener(MainActivity.this))
                    .setNegativeButton(R.string.btnNo, new EmptyDialogListener()).show();
        }
    };

    /** Loads the tips JSON into AppConfig.tipsData off the main thread. */
    public static final class PreferenceLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public PreferenceLoadCoroutine(Continuation<?> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // create makes a fresh instance on every start, so each launch runs with its own
            // state.
            return ((PreferenceLoadCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new PreferenceLoadCoroutine(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Rethrows any failure handed in by the resumed continuation before doing any work.
            ResultKt.throwOnFailure(result);
            try {
                // There is no suspension point, so the fetch completes in this one step on
                // whatever dispatcher launched it. On failure the error is logged and tipsData
                // keeps its previous value, possibly null.
                AppConfig.tipsData = AppUtils.fetchJsonFromUrl(AppConfig.tipsJsonUrl);
            } catch (Exception e) {
                Log.e("TESTING JSON", "tips not loaded from " + AppConfig.tipsJsonUrl, e);
            }
            return Unit.INSTANCE;
        }
    }
}
