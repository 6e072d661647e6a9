/*
 * Starts an activity by class and, when finish is true, closes the calling activity right after.
 */
package com.branerix.utils;

import android.app.Activity;
import android.content.Intent;

public class PageJumpUtil {
    public static void junmp(Activity activity, Class<?> cls, boolean finish) {
        activity.startActivity(new Intent(activity, cls));
        if (finish) {
            activity.finish();
        }
    }
}
