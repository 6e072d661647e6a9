/*
 * Shows a short toast with the given text using the application context.
 */
package com.branerix.utils;

import android.widget.Toast;

import com.branerix.App;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
