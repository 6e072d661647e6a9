/*
 * Stand-in for the OpenInstall SDK (install attribution), which no package registry serves.
 * Only the members SplashActivity calls: a wake-up hands over the query parameters of the
 * launch Intent's data Uri as a JSON string; the install answer carries no data, since nothing
 * installed the app through a link here.
 */
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstall {
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque()) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                data.put(name, uri.getQueryParameter(name));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        adapter.onWakeUp(new AppData(data.toString()));
    }

    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData(""));
    }
}
