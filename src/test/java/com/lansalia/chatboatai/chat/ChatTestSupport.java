/*
 * Helpers the chat tests share. start brings up MainActivity on a new database helper with
 * StandInServer running, and send types a text and taps. awaitAnswer polls until the request flag
 * drops, and screenText flattens the visible list into lines.
 */
package com.lansalia.chatboatai.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;
import com.lansalia.chatboatai.dataBase.MyDatabase;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import server.StandInServer;

/** Starts the stand-in server and the chat screen as the app does, with a fresh database. */
abstract class ChatTestSupport {
    MainActivity activity;

    MainActivity start() throws Exception {
        idle(); // remote config arrives before the chat screen, as behind the splash
        StandInServer.start();
        // MyDatabase keeps its helper in a private static field. Setting it to null makes the next
        // getInstance build a new helper for this test's application, while the database and its
        // rows stay.
        Field instance = MyDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text and taps the send card. */
    void send(String text) {
        activity.getBinding().messageInput.setText(text);
        activity.findViewById(R.id.cardSend).performClick();
    }

    /** Runs the main looper until the HTTP call in flight has answered. */
    void awaitAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // Each pass sleeps 20 ms and idles the main looper, so results posted to the main thread
        // get to run. After 15 s the loop gives up.
        while (activity.isRequesting && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("the request finished", !activity.isRequesting);
        idle();
    }

    /** The texts the chat list shows, in order. */
    String screenText() {
        StringBuilder out = new StringBuilder();
        collect(activity.getBinding().chatRecycler, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Each text ends with a newline, so tests can match a whole text by searching for it
        // followed by \n.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
