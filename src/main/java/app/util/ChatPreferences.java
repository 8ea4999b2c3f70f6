/*
 * Wraps the app's private SharedPreferences file, named after the package, together with one
 * shared Editor and the key strings used with it. Every put method writes through that editor and
 * calls commit. The value is therefore on disk before the method returns, and the calling thread
 * waits for the write.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences and the keys it stores under. */
public class ChatPreferences {
    public final SharedPreferences preferences;
    /**
     * Created once and reused; each put commits right away, so no change stays pending between
     * calls.
     */
    public final SharedPreferences.Editor editor;

    /**
     * These names are the keys stored on disk; renaming one strands any value already saved under
     * the old name.
     */
    public final String lastShownTimeKey = "lastShownTime";
    public final String lastRequestTimeKey = "lastRequestTime";
    public final String requestCountKey = "requestCount";
    public final String showBannerAdKey = "showBannerAd";
    public final String showInterstitialAdKey = "showInterstitialAd";
    public final String interstitialAdShowCountKey = "interstitialAdShowCount";
    public final String displayReviewKey = "displayReview";
    public final String modelNameKey = "modelName";
    public final String openAiKeyKey = "openAiKey";
    public final String keyEncKey = "keyEnc";
    public final String baseUrlKey = "baseUrl";
    public final String basePathKey = "basePath";
    public final String tipsJsonUrlKey = "tipsJsonUrl";
    public final String showOpenAdAfterMinutesKey = "showOpenAdAfterMinutes";
    public final String privacyPolicyUrlKey = "privacyPolicyUrl";
    public final String termsOfUseUrlKey = "termsOfUseUrl";
    public final String showAppOpenAdKey = "showAppOpenAd";
    public final String maxTokensKey = "maxTokens";
    public final String maxMessageLimitInCharKey = "maxMessageLimitInChar";
    public final String requestPerMinuteKey = "requestPerMinute";

    public ChatPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app's own uid.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).commit();
    }

    /**
     * Takes the value before the key, the reverse of the other put methods. MainActivity calls it
     * as putInt(count, requestCountKey).
     */
    public void putInt(int value, String key) {
        editor.putInt(key, value).commit();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).commit();
    }
}
