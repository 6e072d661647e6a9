/*
 * Drives the withdrawal screen under Robolectric. A user signed in through a WeChat code sees the
 * balance and an empty history, then withdraws an offered amount and sees both change. A
 * withdrawal above the balance is refused and leaves it unchanged, and without sign-in the screen
 * shows the sign-in toast. An account error arriving after the screen is destroyed must raise no
 * RxJava error.
 */
package com.branerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branerix.activity.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest extends AppTestSupport {

    private static WithdrawalActivity open() throws Exception {
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // The screen is ready once the balance text is filled or a toast appeared, since a failed
        // load shows a toast instead.
        waitFor(() -> ShadowToast.getLatestToast() != null || balance(activity).length() > 0);
        return activity;
    }

    private static String balance(WithdrawalActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString();
    }

    /** Clicks the button of the amount; amounts offered: 1, 5, 10, 30. */
    private static void withdraw(WithdrawalActivity activity, int index) throws Exception {
        ((LinearLayout) activity.findViewById(R.id.layout_amounts)).getChildAt(index).performClick();
        // Any earlier toast already meets this, so a test must have shown none before the click.
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void signedInUserWithdrawsAndSeesBalanceAndHistoryChange() throws Exception {
        // The code "w" signs in a new user, who starts with the balance of 12.
        startServer("1.0.0", "1.0.0", 12);
        weChatReturns("w");
        WithdrawalActivity activity = open();
        assertEquals("Balance: 12", balance(activity));
        LinearLayout list = activity.findViewById(R.id.layout_list);
        assertEquals(0, list.getChildCount());

        // Index 2 is amount 10: 12 − 10 leaves 2, and the history gains one row.
        withdraw(activity, 2);
        assertEquals("Withdrawal of 10 submitted", ShadowToast.getTextOfLatestToast());
        // Balance and list refresh after the toast, so they are waited for on their own.
        waitFor(() -> balance(activity).equals("Balance: 2") && list.getChildCount() == 1);
        assertEquals(true, ((TextView) list.getChildAt(0)).getText().toString().startsWith("10 · pending review"));
    }

    @Test
    public void tooLittleBalanceIsRefused() throws Exception {
        startServer("1.0.0", "1.0.0", 3);
        weChatReturns("w");
        WithdrawalActivity activity = open();
        // Index 1 asks for 5 against a balance of 3; the server answers code 0 and the balance
        // stays.
        withdraw(activity, 1);
        assertEquals("balance too low", ShadowToast.getTextOfLatestToast());
        assertEquals("Balance: 3", balance(activity));
    }

    @Test
    public void notSignedInIsAnAccountError() throws Exception {
        startServer("1.0.0", "1.0.0", 3);
        // Without a WeChat sign-in, withdraw_info finds no user and answers -1.
        open();
        assertEquals("Please sign in again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountErrorAfterCloseIsIgnored() throws Exception {
        startServer("1.0.0", "1.0.0", 3);
        Throwable[] crash = {null};
        // Catches errors RxJava would otherwise pass to the thread's handler; reset in finally so
        // other tests see the default.
        RxJavaHooks.setOnError(e -> crash[0] = e);
        try {
            // create and postCreate send the two requests, and destroy runs before either answer
            // arrives.
            Robolectric.buildActivity(WithdrawalActivity.class).create().postCreate(null).destroy();
            waitFor(() -> server.getRequestCount() == 2);
            // The sleep lets the answers come back, and idle delivers them to the destroyed
            // screen.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaHooks.reset();
        }
        assertNull(crash[0]);
    }
}
