/*
 * Opens MainActivity with the static AppUpdateManager fields set to pick each update state, then
 * checks what the screen starts or shows. An available update of an allowed type starts the update
 * flow with the activity's request code. A downloaded update shows a snackbar whose restart action
 * completes the install. With review display on, the rate dialog's positive button opens the store
 * listing.
 */
package com.lansalia.chatboatai.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.util.AppConfig;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** In-app update and review on the chat screen, through the Play stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlayUpdateReviewTest {
    private final boolean g = AppConfig.displayReview;

    @Before
    public void deliverRemoteConfig() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restore() {
        // Puts the static fields back to the values the tests start from, because static state
        // outlives each test.
        AppUpdateManager.availability = 1;
        AppUpdateManager.installStatus = 0;
        AppUpdateManager.typesAllowed = true;
        AppConfig.displayReview = g;
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second idle runs the work the activity posted during setup, which the update and
        // review checks below depend on.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void availableUpdateStartsTheFlow() {
        AppUpdateManager.availability = 2;
        MainActivity main = open();
        assertEquals(main.updateRequestCode, shadowOf(main).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void availableUpdateOfNoAllowedTypeStartsNoFlow() {
        AppUpdateManager.availability = 2;
        AppUpdateManager.typesAllowed = false;
        // Without an allowed type no intent sender request is made, so the shadow's last request
        // stays null.
        assertNull(shadowOf(open()).getLastIntentSenderRequest());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string, where
     * contentEquals lets styled text match a plain String; it returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void downloadedUpdateShowsTheSnackbarWhoseActionCompletesIt() {
        AppUpdateManager.installStatus = 11;
        MainActivity main = open();
        View root = main.getWindow().getDecorView();
        assertNotNull(find(root, main.getString(R.string.update_downloaded)));
        ((Button) find(root, main.getString(R.string.update_restart))).performClick();
        // Clicking restart is the only step in this test that changes installStatus after the
        // screen opens.
        assertEquals(4, AppUpdateManager.installStatus);
    }

    @Test
    public void unavailableReviewFallsBackToTheRateDialog() {
        AppConfig.displayReview = true;
        MainActivity main = open();
        // The review is not available here, so the activity shows the rate dialog instead, and
        // that dialog is the latest AlertDialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.rate_app_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's handler runs through the main Looper, so the Looper must be idled
        // before the store intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
    }
}
