/*
 * Base for the Robolectric tests: a test starts a MockWebServer driven by ReplacementServer and
 * publishes its base URL under RetrofitClient.SERVER_PROPERTY, and after each test the property is
 * cleared and the server shut down. The helpers run the paused main looper while the app waits on
 * network answers.
 */
package com.branerix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.branerix.net.RetrofitClient;
import com.branerix.wxapi.WXEntryActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.robolectric.Robolectric;

import stubserver.ReplacementServer;

/** Starts the replacement server and points the app at it; runs the main looper while the app waits. */
public abstract class AppTestSupport {
    protected MockWebServer server = new MockWebServer();

    /**
     * Call before building any activity that makes requests, since the property only exists after
     * this.
     */
    protected void startServer(String latestVersion, String lowestVersion, int startBalance) throws Exception {
        server.setDispatcher(new ReplacementServer(latestVersion, lowestVersion, startBalance));
        server.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.shutdown();
    }

    /**
     * Polls at most 2000 rounds; each sleeps 5 ms for network threads and advances the main looper
     * by 100 ms so posted callbacks run, i.e. about 10 s of real time and 200 s of looper time
     * before "timed out".
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call(); i++) {
            assertTrue("timed out", i < 2000);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Pops the recorded Intent, so a second call gives the next one started; with none left it
     * throws NullPointerException.
     */
    protected static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Acts as WeChat handing a code back: builds WXEntryActivity with that code and waits until it
     * finishes.
     */
    protected static WXEntryActivity weChatReturns(String code) throws Exception {
        Intent intent = new Intent().putExtra("code", code);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        waitFor(activity::isFinishing);
        return activity;
    }
}
