/*
 * Stores the running Application statically so SPUtil and LoginModel can get a Context; it is null
 * until onCreate runs.
 */
package com.branerix;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Context getContext() {
        return sInstance;
    }
}
