// Stand-in for the AdMob app-open load callback that AppOpenAdLoader takes.
package app.util;

public class OpenAdLoadCallback extends ads.appopen.a_2.a_3 {
}
