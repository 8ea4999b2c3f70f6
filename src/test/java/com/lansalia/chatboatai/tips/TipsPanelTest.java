/*
 * Runs the chat screen's tips panel against a local HTTP server started through StandInServer.
 * Pressing the lightbulb loads tips JSON off the main thread into the static AppConfig.tipsData.
 * It then builds one tab and one TipsFragment page per category on the main Looper. Picking a
 * question writes its text to the input and marks it, and later presses only toggle the panel.
 * Tips and selection live in static AppConfig fields, so every test clears them first; a failed
 * load leaves them null and logs under TESTING JSON.
 */
package com.lansalia.chatboatai.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConfig;
import com.google.android.material.tabs.TabLayout;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;

import fragments.TipsFragment;
import tips.TipsQuestionItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.time.Duration;

import server.StandInServer;

/** The lightbulb loads the tips into tabs and pages; a picked question fills the input; a dead tips URL builds nothing. */
@RunWith(RobolectricTestRunner.class)
public class TipsPanelTest {
    private MainActivity activity;

    @Before
    public void openChatScreen() throws Exception {
        // Started before the activity is built; loadTips calls start again to read the port, so
        // repeated calls are expected to return the running server.
        StandInServer.start();
        // The static tips and selection would otherwise carry over from an earlier test, and a
        // non-null tipsData would make the lightbulb skip the load.
        AppConfig.tipsData = null;
        AppConfig.selectedQuestionType = -1;
        AppConfig.selectedQuestionPosition = -1;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the lightbulb, waits for the load off the main thread, then runs what the main thread has due. */
    private void pressLightbulbAndLoad(String tipsUrl) throws Exception {
        AppConfig.tipsJsonUrl = tipsUrl;
        activity.getBinding().imageThird.performClick();
        // Polls every 25 ms for at most 200 rounds, about five seconds, and stops as soon as tips
        // arrive or anything is logged under TESTING JSON, which the failure path does.
        for (int i = 0; i < 200 && AppConfig.tipsData == null && ShadowLog.getLogsForTag("TESTING JSON").isEmpty(); i++) Thread.sleep(25);
        // The 600 ms of main-Looper time runs the UI building posted after the load, including any
        // delayed steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private void loadTips() throws Exception {
        pressLightbulbAndLoad("http://127.0.0.1:" + StandInServer.start().port + "/tips.json");
    }

    private View questionRow(int tab, int question) {
        // fragmentList holds the pages in tab order, and the row is the list's child at that
        // position, so the list must already be laid out.
        RecyclerView list = ((TipsFragment) activity.fragmentList.get(tab)).getView().findViewById(R.id.rvQuestions);
        return list.getChildAt(question).findViewById(R.id.llQuestion);
    }

    private static int cardColor(View row) {
        // A row shows selection through the background colour of its CardView parent.
        return ((ColorDrawable) ((CardView) row.getParent()).getBackground()).getColor();
    }

    @Test
    public void loadingGivesOneTabAndPagePerCategory() throws Exception {
        loadTips();
        TabLayout tabs = activity.getBinding().tabLayout;
        String[] titles = {"Writing", "Learning", "Everyday"};
        assertEquals(titles.length, tabs.getTabCount());
        // The pager's child count is the number of pages actually attached, one per category.
        assertEquals(titles.length, ((ViewGroup) activity.getBinding().viewPager).getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).view.getText().toString());
            assertEquals(AppConfig.tipsData.categories.get(i).questions.size(), ((RecyclerView) activity.fragmentList.get(i).getView().findViewById(R.id.rvQuestions)).getChildCount());
        }
        assertEquals("Explain photosynthesis in simple words",
                ((TextView) questionRow(1, 0).findViewById(R.id.tvQuestion)).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());

        tabs.getTabAt(2).view.performClick();
        assertEquals(2, activity.getBinding().viewPager.getCurrentItem());
        // Only the selected page's container is visible, and the others are set to GONE.
        assertEquals(View.VISIBLE, ((View) activity.fragmentList.get(2).getView().getParent()).getVisibility());
        assertEquals(View.GONE, ((View) activity.fragmentList.get(0).getView().getParent()).getVisibility());
    }

    @Test
    public void pickingQuestionsFillsTheInputAndMovesTheSelectionAcrossTabs() throws Exception {
        loadTips();
        TipsQuestionItem first = AppConfig.tipsData.categories.get(0).questions.get(1);
        TipsQuestionItem second = AppConfig.tipsData.categories.get(1).questions.get(2);

        questionRow(0, 1).performClick();
        // Idling lets the click's posted work fill the input before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first.text, activity.getBinding().messageInput.getText().toString());
        assertTrue(first.selected.mValue);
        assertTrue(AppConfig.isTips);
        assertEquals(activity.getColor(R.color.darkTipsQuestionSelectedBack), cardColor(questionRow(0, 1)));

        activity.getBinding().tabLayout.getTabAt(1).view.performClick();
        questionRow(1, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.text, activity.getBinding().messageInput.getText().toString());
        assertTrue(second.selected.mValue);
        // Picking in another tab clears the earlier question's flag and resets its card to the
        // normal colour.
        assertFalse(first.selected.mValue);
        assertEquals(activity.getColor(R.color.darkTipsQuestionNormalBack), cardColor(questionRow(0, 1)));
        assertEquals(activity.getColor(R.color.darkTipsQuestionSelectedBack), cardColor(questionRow(1, 2)));
    }

    @Test
    public void lightbulbTogglesThePanelOnceTipsAreThere() throws Exception {
        loadTips();
        assertTrue(activity.isInputPanelVisible());
        assertEquals(View.VISIBLE, activity.getBinding().tabLayout.getVisibility());

        activity.getBinding().imageThird.performClick();
        assertFalse(activity.isInputPanelVisible());
        assertEquals(View.GONE, activity.getBinding().tabLayout.getVisibility());

        activity.getBinding().imageThird.performClick();
        assertTrue(activity.isInputPanelVisible());
        // Showing the panel again keeps three tabs rather than adding another set.
        assertEquals(3, activity.getBinding().tabLayout.getTabCount());

        activity.finish();
        // tipsData is still loaded, so the new screen's first lightbulb press builds tabs without
        // reaching the server.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().imageThird.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isInputPanelVisible());
        assertEquals("a second chat screen builds its own tabs", 3, activity.getBinding().tabLayout.getTabCount());
        assertEquals(3, ((ViewGroup) activity.getBinding().viewPager).getChildCount());
    }

    @Test
    public void unreachableTipsUrlBuildsNoTabs() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket releases it, so the load finds
        // nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        pressLightbulbAndLoad("http://127.0.0.1:" + closedPort + "/tips.json");
        assertNull(AppConfig.tipsData);
        assertEquals(0, activity.getBinding().tabLayout.getTabCount());
        assertTrue(activity.fragmentList.isEmpty());
        assertFalse(activity.isInputPanelVisible());
        assertTrue(ShadowLog.getLogsForTag("TESTING JSON").stream().anyMatch(log -> log.type == Log.ERROR && log.msg.equals("loadTips null")));
    }
}
