/*
 * Singleton over two private preference files. Plain getters and setters use sp, the _no setters
 * write sp_no, and clear empties only sp.
 */
package com.branerix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.branerix.App;

//“_no”结尾的方法存入退出登录时不清除的文件
public class SPUtil {
    private static final SPUtil sInstance = new SPUtil();

    public static SPUtil getInstance() {
        return sInstance;
    }

    /**
     * Needs App.onCreate to have run, because App.getContext is null before it.
     */
    private SharedPreferences sp() {
        return App.getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    private SharedPreferences spNo() {
        return App.getContext().getSharedPreferences("sp_no", Context.MODE_PRIVATE);
    }

    /**
     * Absent keys give false here and "" from getString.
     */
    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // sees the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void setInt_no(String key, int value) {
        spNo().edit().putInt(key, value).apply();
    }

    public void setString_no(String key, String value) {
        spNo().edit().putString(key, value).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
