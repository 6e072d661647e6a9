/*
 * Checks the settings screen and the home screen's entries into it under Robolectric, with no
 * server started: push and sound switches keep their state across new instances, the version,
 * server address and cache size are shown and the cache can be cleared, a page row opens a browser
 * Intent, and signing out clears the login values but leaves the sp_no preferences.
 */
package com.branerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branerix.activity.MainActivity;
import com.branerix.activity.SettingActivity;
import com.branerix.activity.WithdrawalActivity;
import com.branerix.utils.SPUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTestSupport {

    /**
     * Each call builds a fresh activity, so what it shows comes from stored values, not from an
     * earlier instance.
     */
    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** ButterKnife drops a click until the looper has run after the previous one. */
    private static void click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the resource id the ImageView's drawable was made from, so a switch reads as
     * ic_switch_on or ic_switch_off.
     */
    private static int shown(SettingActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeOpensSettingsAndWithdrawal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_setting).performClick();
        // nextStarted pops each Intent, so the second assertion sees only the withdrawal one.
        assertEquals(SettingActivity.class.getName(), nextStarted(main));
        main.findViewById(R.id.btn_withdrawal).performClick();
        assertEquals(WithdrawalActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void pushAndSoundToggleAndAreKept() {
        // Robolectric gives each test fresh preferences, so push starts from its default on.
        SettingActivity activity = open();
        assertEquals(R.drawable.ic_switch_on, shown(activity, R.id.image_push));
        click(activity, R.id.layout_push_set);
        // Two clicks on sound must bring it back on, and both switches are read back from new
        // instances.
        click(activity, R.id.layout_music);
        click(activity, R.id.layout_music);
        assertEquals(R.drawable.ic_switch_off, shown(open(), R.id.image_push));
        assertEquals(R.drawable.ic_switch_on, shown(open(), R.id.image_music));
    }

    @Test
    public void showsVersionServerAndCacheAndClearsTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A 5000-byte file in the cache dir is what the screen must sum; formatFileSize gives the
        // expected text for the current locale.
        File cached = new File(context.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[5000]);
        }
        SettingActivity activity = open();
        TextView cache = activity.findViewById(R.id.tv_cache);
        assertEquals(Formatter.formatFileSize(context, 5000), cache.getText().toString());
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_up_version)).getText().toString());
        assertEquals("https://api.reader.example", ((TextView) activity.findViewById(R.id.tv_http_ver)).getText().toString());

        // Clearing must delete the file and show the size text for zero bytes.
        click(activity, R.id.layout_clear_cache);
        assertFalse(cached.exists());
        assertEquals(Formatter.formatFileSize(context, 0), cache.getText().toString());
    }

    @Test
    public void pageRowOpensItsPageInTheBrowser() {
        SettingActivity activity = open();
        click(activity, R.id.layout_agreement);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The page URL is the shown server address with /app/page/agreement appended.
        assertEquals("https://api.reader.example/app/page/agreement", intent.getDataString());
    }

    @Test
    public void signOutClearsTheLoginButKeepsTheNoValues() {
        SPUtil.getInstance().setBoolean("is_login", true);
        SPUtil.getInstance().setString("uid", "10001");
        // setString_no writes to the sp_no preferences, which sign-out must leave alone, unlike
        // is_login and uid.
        SPUtil.getInstance().setString_no("share_switch", "1");
        SettingActivity activity = open();
        click(activity, R.id.layout_exitlogn);
        assertTrue(activity.isFinishing());
        assertFalse(SPUtil.getInstance().getBoolean("is_login"));
        assertEquals("", SPUtil.getInstance().getString("uid"));
        assertNotEquals("", activity.getSharedPreferences("sp_no", Context.MODE_PRIVATE).getString("share_switch", ""));
    }
}
