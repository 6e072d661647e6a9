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
import com.branerix.utils.RefershUtil;
import com.branerix.utils.SPUtil;

import java.io.File;
import java.security.Permission;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {

    private SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static void assertJumpsToMain(SplashActivity splash) throws Exception {
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchStoresPidSendsDeviceIdAndEndsOnMainWhenUpToDate() throws Exception {
        startServer("1.0.0", "1.0.0", 0);
        SplashActivity splash = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("branerix://open?pid=42")));

        assertEquals("42", SPUtil.getInstance().getString("bindData_pid"));
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/app/appbase/base_info", request.getRequestUrl().encodedPath());
        String body = request.getBody().readUtf8();
        String deviceId = SPUtil.getInstance().getString("device_id");
        assertEquals(32, deviceId.length());
        assertTrue(body, body.contains("device_id=" + deviceId) && body.contains("version=1.0.0"));
        assertNull(ShadowDialog.getLatestDialog());
        assertJumpsToMain(splash);
    }

    @Test
    public void forcedUpdateCannotBeSkippedAndInstallsTheDownload() throws Exception {
        startServer("1.2.0", "1.1.0", 0);
        SplashActivity splash = launch(null);
        Dialog dialog = waitForDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_later).getVisibility());
        assertInstallsUpdate(splash, dialog);
    }

    @Test
    public void optionalUpdateInstallsTheDownload() throws Exception {
        startServer("1.2.0", "1.0.0", 0);
        SplashActivity splash = launch(null);
        Dialog dialog = waitForDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_later).getVisibility());
        assertInstallsUpdate(splash, dialog);
    }

    @Test
    public void optionalUpdatePromptsOnceADayAndLaterGoesHome() throws Exception {
        startServer("1.2.0", "1.0.0", 0);
        SplashActivity first = launch(null);
        Dialog dialog = waitForDialog();
        assertEquals(RefershUtil.GetTime(), SPUtil.getInstance().getString("isUpdate"));
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertJumpsToMain(first);

        ShadowDialog.reset();
        SplashActivity second = launch(null);
        assertJumpsToMain(second);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedRequestShowsItsMessage() throws Exception {
        startServer("1.0.0", "1.0.0", 0);
        server.shutdown();
        SplashActivity splash = launch(null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(splash.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }

    private static Dialog waitForDialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The update button downloads the APK from the server and hands it to the installer; the app then exits. */
    private void assertInstallsUpdate(SplashActivity splash, Dialog dialog) throws Exception {
        final boolean[] exited = {false};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit kept from ending the test JVM");
            }
        });
        try {
            dialog.findViewById(R.id.btn_update).performClick();
            waitFor(() -> exited[0]);
        } finally {
            System.setSecurityManager(null);
        }
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(64 * 1024, new File(install.getData().getPath()).length());
        assertTrue(server.getRequestCount() >= 2);
        assertEquals(ReplacementServer.APK_PATH, lastPath());
    }

    private String lastPath() throws Exception {
        String path = null;
        for (int i = server.getRequestCount(); i > 0; i--) {
            path = server.takeRequest().getRequestUrl().encodedPath();
        }
        return path;
    }
}
