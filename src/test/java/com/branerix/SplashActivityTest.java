/*
 * Drives the launch screen under Robolectric against ReplacementServer. A deep link's pid is
 * stored and the first request carries the device id, and an up-to-date version goes straight to
 * MainActivity. An update below the lowest version gives a dialog that cannot be cancelled and has
 * no later button, and an optional one is not offered again after later. A server that is down
 * shows the network error toast, and install checks catch the app's exit with a SecurityManager.
 */
package com.branerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branerix.activity.MainActivity;
import com.branerix.activity.SplashActivity;
import com.branerix.utils.SPUtil;

import java.io.File;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {

    private static SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * Waits for the splash to finish, then pops its next Intent, which must name MainActivity.
     */
    private static void assertJumpsToMain(SplashActivity splash) throws Exception {
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }

    private static Dialog waitForDialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void launchStoresPidSendsDeviceIdAndGoesHomeWhenUpToDate() throws Exception {
        startServer("1.0.0", "1.0.0", 0);
        // The deep link's pid reaches SPUtil as bindData_pid through OpenInstall's wake-up data.
        SplashActivity splash = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("branerix://open?pid=42")));
        assertEquals("42", SPUtil.getInstance().getString("bindData_pid"));
        String body = server.takeRequest().getBody().readUtf8();
        // The "&" after the value makes a longer device_id with the same prefix fail.
        assertTrue(body, body.contains("device_id=" + SPUtil.getInstance().getString("device_id") + "&"));
        assertJumpsToMain(splash);
        assertNull(ShadowDialog.getLatestDialog());
        // share_status 1 comes from the base_info answer and must be kept in sp_no.
        assertEquals(1, splash.getSharedPreferences("sp_no", 0).getInt("share_status", 0));
    }

    @Test
    public void forcedUpdateCannotBeSkippedAndInstalls() throws Exception {
        // The app's 1.0.0 is below lowest 1.1.0, so the server answers update 1, the forced case.
        startServer("1.2.0", "1.1.0", 0);
        SplashActivity splash = launch(null);
        Dialog dialog = waitForDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_later).getVisibility());
        assertInstalls(splash, dialog);
    }

    @Test
    public void optionalUpdateInstalls() throws Exception {
        // 1.0.0 is not below lowest 1.0.0 but is below latest 1.2.0, giving update 2, the optional
        // case.
        startServer("1.2.0", "1.0.0", 0);
        SplashActivity splash = launch(null);
        assertInstalls(splash, waitForDialog());
    }

    @Test
    public void optionalUpdatePromptsOnceADayAndLaterGoesHome() throws Exception {
        startServer("1.2.0", "1.0.0", 0);
        SplashActivity first = launch(null);
        waitForDialog().findViewById(R.id.btn_later).performClick();
        assertJumpsToMain(first);

        // ShadowDialog keeps the latest dialog across launches in a test, so it is cleared before
        // checking that none appears.
        ShadowDialog.reset();
        assertJumpsToMain(launch(null));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedRequestShowsItsMessage() throws Exception {
        startServer("1.0.0", "1.0.0", 0);
        // After shutdown the address stays set but refuses connections, so the first request
        // fails.
        server.shutdown();
        SplashActivity splash = launch(null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(splash.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }

    /** The update button downloads the APK and hands it to the installer; the app's exit is kept from the JVM. */
    private static void assertInstalls(SplashActivity splash, Dialog dialog) throws Exception {
        boolean[] exited = {false};
        // checkPermission is left open so everything else, including setting the manager back to
        // null, still works; only exit is turned into an exception.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit");
            }
        });
        try {
            dialog.findViewById(R.id.btn_update).performClick();
            waitFor(() -> exited[0]);
        } finally {
            // Restored in finally so a timeout does not leave later tests unable to exit.
            System.setSecurityManager(null);
        }
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer must get the downloaded file of 64 × 1024 = 65536 bytes, the size the
        // server sends at APK_PATH.
        assertEquals(64 * 1024, new File(install.getData().getPath()).length());
    }
}
