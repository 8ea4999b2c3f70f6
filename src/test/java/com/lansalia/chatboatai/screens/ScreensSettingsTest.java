/*
 * Clicks each row of SettingActivity and checks the intent it starts. The two document screens are
 * matched by class. Rate and more apps are view intents to the store. Share is a chooser wrapping
 * a send intent with the recommend text and store link. How to use starts nothing, and back
 * finishes.
 */
package com.lansalia.chatboatai.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.PrivacyPolicyActivity;
import com.lansalia.chatboatai.activity.SettingActivity;
import com.lansalia.chatboatai.activity.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: the posted set-up hands the rows SettingClickListener; each row gives its intent. */
@RunWith(RobolectricTestRunner.class)
public class ScreensSettingsTest {

    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The rows get their click listener from work posted during setup, so the Looper must be
        // idled before any click.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks the view and returns the next started intent, or null when the click started none;
     * each call consumes the intent it returns.
     */
    private Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsIntent() {
        SettingActivity activity = open();
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        assertEquals(PrivacyPolicyActivity.class.getName(), click(activity, R.id.relPrivacyPolicy).getComponent().getClassName());
        assertEquals(TermsActivity.class.getName(), click(activity, R.id.relTerms).getComponent().getClassName());

        Intent rate = click(activity, R.id.relRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        Intent more = click(activity, R.id.relMoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        Intent chooser = click(activity, R.id.relShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the recommend string, one space, then the store URL.
        assertEquals(activity.getString(R.string.recommend) + " " + store, share.getStringExtra(Intent.EXTRA_TEXT));

        assertNull("how to use only logs", click(activity, R.id.relHowToUse));
        assertTrue(!activity.isFinishing());
        click(activity, R.id.ivBack);
        assertTrue("back closes settings", activity.isFinishing());
    }
}
