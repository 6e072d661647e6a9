/*
 * Downloads an APK into the external cache as update.apk and reports percent progress to
 * Dialog_Update. installApk then hands the file to the system installer through a VIEW intent.
 */
package com.branerix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.branerix.dialog.Dialog_Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InstallApkUtil {
    /**
     * Does network I/O, so it must run off the main thread; any existing update.apk is
     * overwritten.
     */
    public static File getFileFromServer(Dialog_Update dialog, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
        connection.setConnectTimeout(5000);
        // This is -1 when the server sends no length, and then no progress updates are made.
        int length = connection.getContentLength();
        File file = new File(dialog.getContext().getExternalCacheDir(), "update.apk");
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                total += len;
                if (length > 0) {
                    // total is a long so total*100 cannot overflow; for example, 500000 of 2000000
                    // bytes gives 25.
                    dialog.setProgress((int) (total * 100 / length));
                }
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Needed to start an activity from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
