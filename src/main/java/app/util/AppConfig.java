/*
 * Process-wide mutable statics that other code reads and writes directly. Nothing here is
 * synchronized or persisted, so each value holds from the defaults below until it is replaced or
 * the process ends.
 */
package app.util;

/** The app's global config and state (remote config values, tips selection). */
public class AppConfig {
    public static String privacyPolicyUrl = "";
    public static String termsOfUseUrl = "";
    public static boolean showBannerAd;
    public static boolean showInterstitialAd;
    public static boolean showAppOpenAd;
    public static boolean displayReview;
    /**
     * By default every 3rd counted action loads an interstitial; 0 or less turns that off in
     * MainActivity.showInterstitialAd.
     */
    public static int interstitialAdShowCount = 3;
    public static int showOpenAdAfterMinutes = 4;
    /**
     * Read once when the chat screen is created, to size its input length filter.
     */
    public static int maxMessageLimitInChar = 1000;
    public static int maxTokens = 500;
    /**
     * The number of sends allowed in each one-minute window checked by
     * MainActivity.isWithinRequestLimit.
     */
    public static int requestPerMinute = 3;
    public static String modelName = "";
    public static String openAiKey = "";
    public static String keyEnc = "";
    public static models.TipsData tipsData;
    public static int selectedQuestionType = -1;
    public static int selectedQuestionPosition = -1;
    public static boolean isTips;
    public static String tipsJsonUrl = "";
    public static String baseUrl = "";
    public static String basePath = "";
}
