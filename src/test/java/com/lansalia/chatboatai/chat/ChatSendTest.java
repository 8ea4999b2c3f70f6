/*
 * Covers the chat screen's send path against StandInServer. The cases are a message cut to a
 * configured length with its computed answer, and the toasts that refuse a send while a request
 * runs, with empty input or without network. Two more cases cover the notice stored when the
 * per-minute limit is reached and the error notice when the server rejects the key. Rows are read
 * back from ChatDao, and the visible list text comes from ChatTestSupport.
 */
package com.lansalia.chatboatai.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.AppConfig;
import app.util.ChatPreferences;
import model.ChatMessage;

@RunWith(RobolectricTestRunner.class)
public class ChatSendTest extends ChatTestSupport {

    @Test
    public void typedMessageCutToTheConfiguredLimitGetsItsComputedAnswer() throws Exception {
        Path config = Files.createTempFile("remote-config", ".json");
        // The replace needs the exact text "maxMessageLimitInChar": 1000 in the server's config
        // file; any other spacing leaves the limit unchanged.
        Files.write(config, new String(Files.readAllBytes(Paths.get("stubs/server/files/remote-config.json")), StandardCharsets.UTF_8)
                .replace("\"maxMessageLimitInChar\": 1000", "\"maxMessageLimitInChar\": 14").getBytes(StandardCharsets.UTF_8));
        // onCreate runs with the property naming the edited copy; the property is cleared and the
        // copy deleted once onCreate returns.
        System.setProperty("remoteconfig.file", config.toString());
        RuntimeEnvironment.getApplication().onCreate();
        System.clearProperty("remoteconfig.file");
        Files.delete(config);
        start();
        // Cut to 14 characters, "how far is the moon" becomes "how far is the", which is four
        // words.
        send("how far is the moon");
        assertTrue(activity.isRequesting);
        assertEquals("the input empties as the request starts", "", activity.getBinding().messageInput.getText().toString());
        assertEquals("typing row until the answer", 3, rows().get(1).type);
        awaitAnswer();

        List<ChatMessage> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).type);
        assertEquals("how far is the", rows.get(0).message);
        assertEquals(2, rows.get(1).type);
        // The server's answer counts the words and reverses them, so "how far is the" gives "the
        // is far how".
        assertEquals("4 words, reversed: the is far how", rows.get(1).message);
        assertEquals(2, activity.getChatAdapter().chatList.size());
        assertTrue(screenText().contains("how far is the\n"));
        assertTrue(screenText().contains("4 words, reversed: the is far how\n"));
        assertTrue(activity.getSharedPreferencesManager().preferences.getLong("lastRequestTime", -1) > 0);
    }

    @Test
    public void requestInFlightEmptyInputAndNoNetworkAreRefusedWithAToast() throws Exception {
        start();
        send("first question");
        // The first request is still running, so this one is refused and never stored.
        send("second question");
        assertEquals(activity.getString(R.string.msgRequestNotFinish), ShadowToast.getTextOfLatestToast());
        awaitAnswer();
        // Only the first question and its answer are stored.
        assertEquals(2, rows().size());

        send("");
        assertEquals(activity.getString(R.string.msgEmptyMessage), ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network with no capabilities counts as offline, so the send is refused.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        send("third question");
        assertEquals(activity.getString(R.string.msgInternetError), ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals("refused texts are not stored", 2, rows().size());
    }

    @Test
    public void overTheLimitStoresTheNoticeWithTheRefusedText() throws Exception {
        start();
        ChatPreferences prefs = activity.getSharedPreferencesManager();
        // The last request was one second ago and the count is already at the limit, so the same
        // minute is full.
        prefs.putLong(prefs.lastRequestTimeKey, System.currentTimeMillis() - 1000);
        // putInt takes the value first, then the key.
        prefs.putInt(AppConfig.requestPerMinute, prefs.requestCountKey);
        assertFalse(activity.isWithinRequestLimit());
        send("one more please");
        idle();

        List<ChatMessage> rows = rows();
        // A refused text stores no user row, only the notice.
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).type);
        assertTrue(rows.get(0).isNotice);
        assertEquals("one more please", rows.get(0).text);
        assertTrue(rows.get(0).message.contains(String.valueOf(AppConfig.requestPerMinute)));
        assertFalse(activity.isRequesting);
        // The regenerate card shows, so the refused text kept in the notice's text field can be
        // sent again.
        assertEquals(View.VISIBLE, activity.getBinding().cardFirst.getVisibility());

        // Moving the last request 61 seconds back puts it outside the one-minute window.
        prefs.putLong(prefs.lastRequestTimeKey, System.currentTimeMillis() - 61000);
        assertTrue("a new minute opens the window again", activity.isWithinRequestLimit());
    }

    @Test
    public void aKeyTheServerRefusesGivesAnErrorNotice() throws Exception {
        start();
        // IvParameterSpec for CBC takes 16 bytes, so this works only while keyEnc is 16 bytes
        // long; the same bytes serve as both key and IV.
        byte[] key = AppConfig.keyEnc.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        // openAiKey is replaced with an encrypted, Base64-encoded key that the server rejects.
        AppConfig.openAiKey = Base64.getEncoder().encodeToString(cipher.doFinal("sk-revoked".getBytes(StandardCharsets.UTF_8)));
        send("are you there");
        awaitAnswer();

        List<ChatMessage> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(2, rows.get(1).type);
        // Passing the message as the assert text prints the server's reply when the check fails.
        assertTrue(rows.get(1).message, rows.get(1).message.contains("Incorrect API key provided."));
        assertEquals("are you there", rows.get(1).text);
        assertTrue(rows.get(1).isNotice);
    }

    private List<ChatMessage> rows() {
        return MainActivity.getChatDao(activity).getAll();
    }
}
