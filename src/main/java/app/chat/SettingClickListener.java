/*
 * Click handler for the settings screen that picks an action by the clicked view's id. Each known
 * id first logs an analytics event for the settings screen, catching and printing any failure so
 * the action still runs. Most ids then build one intent that the shared startActivity after the
 * switch launches; back, how-to-use and unknown ids return early instead.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.PrivacyPolicyActivity;
import com.lansalia.chatboatai.activity.SettingActivity;
import com.lansalia.chatboatai.activity.TermsActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity settingActivity;

    public SettingClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = SettingActivity.DEFAULT_VALUE;
        SettingActivity activity = this.settingActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(view);
        switch (view.getId()) {
            case R.id.ivBack:
                try {
                    AppUtils.Companion.getClass();
                    AppUtils.logEvent(activity, "setting screen", "click", "back");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Back only logs and presses back through the dispatcher. It starts no intent.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case R.id.relHowToUse:
                try {
                    AppUtils.Companion.getClass();
                    AppUtils.logEvent(activity, "setting screen", "click", "how to use");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // How to use only logs the event; no screen or intent follows.
                return;
            case R.id.relMoreApps:
                try {
                    AppUtils.Companion.getClass();
                    AppUtils.logEvent(activity, "setting screen", "click", "more apps");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A VIEW intent on the store URL, opened by whatever app the system picks for it.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                break;
            case R.id.relPrivacyPolicy:
                try {
                    AppUtils.Companion.getClass();
                    AppUtils.logEvent(activity, "setting screen", "click", "privacy policy");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Explicit intent to the app's own PrivacyPolicyActivity; terms works the same way
                // with TermsActivity.
                intent = new Intent(activity, PrivacyPolicyActivity.class);
                break;
            case R.id.relRateUs:
                try {
                    AppUtils.Companion.getClass();
                    AppUtils.logEvent(activity, "setting screen", "click", "rate us");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The URL ends with this app's package name; for package a.b it ends in
                // details?id=a.b.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                break;
            case R.id.relShareApp:
                try {
                    AppUtils.Companion.getClass();
                    AppUtils.logEvent(activity, "setting screen", "click", "share app");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String string = activity.getString(R.string.recommend);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recommend)");
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                // The shared text is the recommend string, one space, then the same store link the
                // rate-us case opens.
                shareIntent.putExtra("android.intent.extra.TEXT", string + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                shareIntent.setType("text/plain");
                // Wrapped in a chooser with no title so the user picks the sharing app each time.
                intent = Intent.createChooser(shareIntent, (CharSequence) null);
                break;
            case R.id.relTerms:
                try {
                    AppUtils.Companion.getClass();
                    AppUtils.logEvent(activity, "setting screen", "click", "terms");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent = new Intent(activity, TermsActivity.class);
                break;
            default:
                AppUtils companion = AppUtils.Companion;
                String name = SettingActivity.class.getName();
                companion.getClass();
                // Unknown ids log an error and return, so startActivity never runs without an
                // intent.
                Log.e(name, "ViewNot found");
                return;
        }
        // Reached only by the cases that break from the switch: more apps, privacy policy, rate
        // us, share app and terms.
        activity.startActivity(intent);
    }
}
