/*
 * Runs WXEntryActivity against ReplacementServer's WeChat and account endpoints: a new user signs
 * in carrying the stored pid, a second code while signed in binds instead, an empty code shows
 * WeChat's error, and a bind for an unknown uid gives the account error toast.
 */
package com.branerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branerix.activity.MainActivity;
import com.branerix.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTestSupport {

    @Before
    public void start() throws Exception {
        startServer("1.0.0", "1.0.0", 0);
    }

    @Test
    public void newUserSignsInAndGoesHome() throws Exception {
        SPUtil.getInstance().setString("bindData_pid", "42");
        assertEquals(MainActivity.class.getName(), nextStarted(weChatReturns("abc")));
        assertTrue(SPUtil.getInstance().getBoolean("is_login"));
        // 10001 is the first uid the server hands out.
        assertEquals("10001", SPUtil.getInstance().getString("uid"));
        // The first two requests are the token and profile calls; the third is the login form.
        server.takeRequest();
        server.takeRequest();
        String login = server.takeRequest().getBody().readUtf8();
        // "sex=1&" proves the Double from JSON was sent as 1, not 1.0.
        assertTrue(login, login.contains("pid=42") && login.contains("openid=openid-abc") && login.contains("sex=1&"));
    }

    @Test
    public void signedInUserBindsWeChat() throws Exception {
        // Codes are single use on the server, so the second return needs a new code; being signed
        // in by then, it binds.
        weChatReturns("first");
        weChatReturns("second");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wx_bound), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCodeShowsWeChatsError() throws Exception {
        weChatReturns("");
        // The server refuses an empty code with errmsg "invalid code", which is toasted as is.
        assertEquals("invalid code", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtil.getInstance().getBoolean("is_login"));
    }

    @Test
    public void bindForAnUnknownAccountIsAnAccountError() throws Exception {
        // is_login with a uid the server never issued makes bind_wechat answer code -1, which must
        // end in the account error toast.
        SPUtil.getInstance().setBoolean("is_login", true);
        SPUtil.getInstance().setString("uid", "999");
        weChatReturns("abc");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.account_error), ShadowToast.getTextOfLatestToast());
    }
}
