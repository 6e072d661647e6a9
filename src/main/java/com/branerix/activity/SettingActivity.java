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
                delete(getCacheDir());
                delete(getExternalCacheDir());
                showCache();
                break;
            case R.id.layout_perfect:
                openPage(R.string.url_perfect);
                break;
            case R.id.layout_actually_see_feedback:
                openPage(R.string.url_feedback);
                break;
            case R.id.layout_version_information:
                openPage(R.string.url_version);
                break;
            case R.id.layout_about_me:
                openPage(R.string.url_about);
                break;
            case R.id.layout_agreement:
                openPage(R.string.url_agreement);
                break;
            case R.id.layout_exitlogn:
                SPUtil.getInstance().clear();
                finish();
                break;
        }
    }

    //key 为 true 表示关闭
    private void toggle(ImageView image, String key) {
        SPUtil.getInstance().setBoolean(key, !SPUtil.getInstance().getBoolean(key));
        showSwitch(image, key);
    }

    private void showSwitch(ImageView image, String key) {
        image.setImageResource(SPUtil.getInstance().getBoolean(key) ? R.drawable.ic_switch_off : R.drawable.ic_switch_on);
    }

    private void openPage(int url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))));
    }

    private void showCache() {
        tvCache.setText(Formatter.formatFileSize(this, size(getCacheDir()) + size(getExternalCacheDir())));
    }

    private static long size(File file) {
        if (file == null || !file.isDirectory()) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += size(child);
        }
        return size;
    }

    //清空目录中的内容，目录本身保留
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }
}
