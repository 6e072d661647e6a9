package com.branerix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.branerix.net.RetrofitClient;
import com.branerix.wxapi.WXEntryActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

/** Starts the replacement server, points the app at it, and runs the main looper while the app waits for it. */
public abstract class AppTestSupport {
    protected MockWebServer server;

    protected void startServer(String latestVersion, String lowestVersion, int startBalance) throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new ReplacementServer(latestVersion, lowestVersion, startBalance));
        server.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        if (server != null) {
            server.shutdown();
        }
    }

    /** Runs the main looper, 100 ms of its clock at a time, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Comes back from WeChat with an auth code, as WeChat starts the app. */
    protected static WXEntryActivity weChatReturns(String code) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtra("code", code);
        final WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        waitFor(activity::isFinishing);
        return activity;
    }
}
