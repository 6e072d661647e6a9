/*
 * Returns true unless the string stored under key equals today's local date as yyyy-MM-dd, and
 * logs the result with desc.
 */
package com.branerix.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RefershUtil {
    public static boolean IsReFresh(String key, String desc) {
        boolean refresh = !GetTime().equals(SPUtil.getInstance().getString(key));
        LogUtils.e(desc + " " + refresh);
        return refresh;
    }

    public static String GetTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
