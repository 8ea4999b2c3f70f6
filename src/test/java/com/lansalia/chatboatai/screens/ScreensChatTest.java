/*
 * Drives MainActivity's mic button, permission results and back handling with Robolectric shadows.
 * With record-audio granted, the mic starts speech recognition for a result, and the first match
 * fills the message input. A denial is answered by a rationale dialog, or by a dialog that opens
 * the app's settings page when the system says no rationale should be shown. Back opens a confirm
 * dialog, and only its positive button finishes the activity.
 */
package com.lansalia.chatboatai.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The chat screen: voice input through the mic, the permission answers, and back asking before leaving. */
@RunWith(RobolectricTestRunner.class)
public class ScreensChatTest {
    private static final String MIC = Manifest.permission.RECORD_AUDIO;

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets work posted during setup run before a test clicks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Presses a button of the dialog on screen; the dialog runs its listener through the main Looper. */
    private static void press(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A failure here means the expected dialog was never shown or was already dismissed.
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recognisedPhraseLandsInTheInput() {
        MainActivity activity = open();
        // Granting before the click skips the permission request and goes straight to recognition.
        shadowOf(activity.getApplication()).grantPermissions(MIC);
        activity.findViewById(R.id.ivMic).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("what is the moon made of", "what is the moon")));
        // Two matches are returned, and only the first must reach the input.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals("what is the moon made of", activity.getBinding().messageInput.getText().toString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = open();
        // The first back press only opens the confirm dialog, so the activity stays.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedMicGivesRationaleThenAppSettings() {
        MainActivity activity = open();
        // No grant was made, so the click requests RECORD_AUDIO and the shadow records that
        // request.
        activity.findViewById(R.id.ivMic).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(MIC, request.requestedPermissions[0]);
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // The same request code and denial are fed back twice, and
        // shouldShowRequestPermissionRationale decides which dialog appears each time.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MIC, true);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Declining the rationale dialog leaves a toast with the deny message.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.msgDenyRecordPermission), ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MIC, false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Accepting the second dialog opens the application details settings for this package.
        press(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
