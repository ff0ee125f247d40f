/*
 * Thin static wrappers over one private SharedPreferences file, used to read and write typed
 * settings by key. Each getter returns the caller's default when the key is absent. Each setter
 * writes with apply(), which updates the in-memory copy at once and saves to disk in the
 * background. A read right after a write in the same process therefore sees the new value.
 */
package com.calvitec.bigbass2021.bigbassiplRest;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored ad settings, all in one preferences file.
 */
public class SharedPref {
    private static final String PREFS = "AdSettings";

    private static SharedPreferences prefs(Context context) {
        // Looked up again on every call rather than cached; MODE_PRIVATE limits the file to this
        // app.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInteger(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setInteger(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
