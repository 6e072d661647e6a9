/*
 * Derives a device code as the MD5 of ANDROID_ID, brand and model, then stores it as device_id and
 * returns it.
 */
package com.branerix.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtil {
    public static String getPhontCode(Context context) {
        String source = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                + Build.BRAND + Build.MODEL;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            // %032x zero-pads to 32 hex digits; a digest whose first byte is 0x00 would otherwise
            // print only 30.
            String code = String.format("%032x", new BigInteger(1, digest));
            // Stored in the file that clear() empties, so a logout removes it until this method
            // runs again.
            SPUtil.getInstance().setString("device_id", code);
            return code;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
