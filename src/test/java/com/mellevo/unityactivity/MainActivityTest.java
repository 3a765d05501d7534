/*
 * Robolectric tests that build MainActivity and drive its static entry points, its anti-cheat
 * callback and its lifecycle. The anti-cheat client and Unity player are stubs, so whatever would
 * reach the game appears in the log under the tag "Unity", and the tests read those log lines back
 * to check it.
 */
package com.mellevo.unityactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void starts() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(controller.get());
        // Reading index 0 means the init message must be the first "Unity" log line written in
        // this test.
        assertEquals("XignCode init OK", ShadowLog.getLogsForTag("Unity").get(0).msg);
        controller.pause().resume().destroy();
    }

    @Test
    public void betaFlagAndParameters() {
        // The intent is read once, before any setter runs. The later checks pass only if the
        // static setters change this same intent object.
        Intent intent = Robolectric.buildActivity(MainActivity.class).setup().get().getIntent();
        MainActivity.setIsBeta(true);
        assertTrue(intent.getBooleanExtra("isBeta", false));
        MainActivity.setParameter(new String[] {"a", "b"});
        assertEquals("a", intent.getStringExtra("Param0"));
        // A null array is expected to leave the extras alone, so Count stays at 2.
        MainActivity.setParameter(null);
        assertEquals(2, intent.getIntExtra("Count", 0));
        // A shorter array sets Count to 1 and Param0 to "c". The stale Param1 "b" from the earlier
        // call is expected to stay.
        MainActivity.setParameter(new String[] {"c"});
        assertEquals(1, intent.getIntExtra("Count", 0));
        assertEquals("c", intent.getStringExtra("Param0"));
        assertEquals("b", intent.getStringExtra("Param1"));
    }

    @Test
    public void showDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.ShowDialog("Server maintenance");
        // Running the queued main-looper work makes sure the dialog has been built before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Warning", shadowOf(dialog).getTitle());
        assertEquals("Server maintenance", shadowOf(dialog).getMessage());
        // Clicking the negative button is expected to dismiss the dialog once the looper runs
        // again.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hackDetectedShowsCode() {
        Robolectric.buildActivity(MainActivity.class).setup().get().OnHackDetected(255, "Speed hack");
        shadowOf(Looper.getMainLooper()).idle();
        // The code 255 is shown as eight upper-case hex digits, 000000FF, then a newline, then the
        // message.
        assertEquals("Error code : 000000FF\nSpeed hack",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void cookieReachesUnity() {
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.SetUserInfo("player1");
        MainActivity.GetCookie("Login", "OnCookie", "example.com");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
        // The stub cookie is domain + ":" + user info, and the stub player logs
        // object.method(message). So the newest log line is Login.OnCookie(example.com:player1).
        assertEquals("Login.OnCookie(example.com:player1)", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void createsWebView() {
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.CreateWebViewTest();
        // Nothing is asserted, so the test passes as long as no exception is thrown while the
        // queued work runs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
