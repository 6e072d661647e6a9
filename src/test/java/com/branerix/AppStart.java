/*
 * Boots the app under Robolectric against the replacement server and prints the visible text of
 * the splash screen, then of whatever screen the splash starts next.
 */
package com.branerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branerix.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: the phone's part. Launches the app against the replacement server and prints its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // Latest and lowest version 1.0.0 make the server answer with no update, so the splash
        // moves on by itself.
        startServer("1.0.0", "1.0.0", 0);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print(splash);
        // Once the splash finishes, its recorded Intent is turned back into an activity of the
        // class it names and built with that Intent.
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get());
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Showing " + activity.getClass().getSimpleName() + ":" + texts);
    }

    /**
     * Walks the view tree depth first; each shown TextView, buttons included, adds its text in
     * brackets, e.g. " [OK] [Cancel]".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        // The instanceof check in the condition gives a leaf view zero passes.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
