/*
 * Settings screen. initView draws two switches from stored flags, the cache size, the app version
 * and the server address. onClick sends row taps to toggling a flag, emptying caches, opening a
 * web page or logging out. cache both counts and deletes, and showCache reruns it after a clear.
 */
package com.branerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branerix.R;
import com.branerix.net.RetrofitClient;
import com.branerix.presenter.BasePresenter;
import com.branerix.utils.GetSystemUtils;
import com.branerix.utils.SPUtil;

import java.io.File;

public class SettingActivity extends BaseActivity {
    ImageView imagePush;
    ImageView imageMusic;
    TextView tvCache;
    TextView tvUpVersion;
    TextView tvHttpVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // A stored true under these keys means the feature is closed. Absent keys read false, so a
        // fresh install shows both switches on.
        showSwitch(imagePush, "push_close");
        showSwitch(imageMusic, "music_close");
        showCache();
        tvUpVersion.setText(GetSystemUtils.getCurrentVersion(this));
        tvHttpVer.setText(RetrofitClient.serverAddress());
    }

    @Override
    public void bindEvent() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_push_set:
                toggle(imagePush, "push_close");
                break;
            case R.id.layout_music:
                toggle(imageMusic, "music_close");
                break;
            case R.id.layout_clear_cache:
                // Both cache trees are emptied, then showCache recounts so the label shows what
                // remains.
                cache(getCacheDir(), true);
                cache(getExternalCacheDir(), true);
                showCache();
                break;
            case R.id.layout_perfect:
                openPage("perfect_info");
                break;
            case R.id.layout_actually_see_feedback:
                openPage("feedback");
                break;
            case R.id.layout_version_information:
                openPage("version_info");
                break;
            case R.id.layout_about_me:
                openPage("about");
                break;
            case R.id.layout_agreement:
                openPage("agreement");
                break;
            case R.id.layout_exitlogn:
                // Empties the sp file, which removes uid, token, device_id and both switch flags,
                // since all are read from it.
                SPUtil.getInstance().clear();
                finish();
                break;
        }
    }

    private void toggle(ImageView image, String key) {
        // Flips the stored flag and redraws. An absent key (false, shown on) becomes true and
        // shows ic_switch_off.
        SPUtil.getInstance().setBoolean(key, !SPUtil.getInstance().getBoolean(key));
        showSwitch(image, key);
    }

    private void showSwitch(ImageView image, String key) {
        image.setImageResource(SPUtil.getInstance().getBoolean(key) ? R.drawable.ic_switch_off : R.drawable.ic_switch_on);
    }

    private void openPage(String page) {
        // The page name fills the url_page string's format argument, and the resulting URI opens
        // in whatever app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_page, page))));
    }

    private void showCache() {
        tvCache.setText(Formatter.formatFileSize(this, cache(getCacheDir(), false) + cache(getExternalCacheDir(), false)));
    }

    //目录中文件的大小；delete 为 true 时删除这些文件
    private static long cache(File dir, boolean delete) {
        long size = 0;
        // These cases each add 0: a null dir (getExternalCacheDir gives one without external
        // storage), or a null listFiles result for a non-directory or an I/O error.
        File[] files = dir == null ? null : dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            // Subdirectories recurse before the delete below, because File.delete fails on a
            // non-empty directory. Only files add bytes, and the dir passed in is never deleted
            // itself.
            size += files[i].isDirectory() ? cache(files[i], delete) : files[i].length();
            if (delete) {
                files[i].delete();
            }
        }
        return size;
    }
}
