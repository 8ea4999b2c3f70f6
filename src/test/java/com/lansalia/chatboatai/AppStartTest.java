/*
 * Starts the app the way the launcher would, by following the manifest's single launcher activity
 * rather than naming the splash class. It waits out the splash and builds the chat screen from the
 * intent the splash started. The visible views with an app id or text are printed as an indented
 * tree, and the test checks that the message input is there.
 */
package com.lansalia.chatboatai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansalia.chatboatai.activity.MainActivity;
import com.lansalia.chatboatai.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** The start: the launcher intent, as Android runs it, up to the chat screen; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIntentOpensTheChatScreen() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one launcher activity must be declared for this package.
        assertEquals(1, found.size());
        Class<? extends Activity> first = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup takes the splash through create, start, resume and visible.
        Activity splash = Robolectric.buildActivity(first, launcher).setup().get();
        // Ten seconds of looper time cover the 2 s SPLASH_DELAY_MS wait and any work posted before
        // the chat screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Robolectric records started activities instead of launching them, so the next one is
        // read from the shadow and built by hand below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen goes on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder screen = new StringBuilder();
        describe(main.getWindow().getDecorView(), "", screen);
        System.out.println("Chat screen:\n" + screen);
        assertNotNull(main.getBinding().messageInput);
        assertTrue(screen.toString().contains("edtMessage"));
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Only ids whose top byte is 0x7f, the app's own resource package, get a name. Framework
        // ids and View.NO_ID print none.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither id nor text prints nothing, but its children are still walked one
        // level deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), indent + "  ", out);
        }
    }
}
