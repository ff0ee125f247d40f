/*
 * Wraps one private SharedPreferences file so callers can store and read strings, ints, floats,
 * booleans and string sets by key, test whether a key exists, or remove one. Every method opens
 * the file again from the given Context, so a value written by one call is read back by any later
 * call that uses the same key. The schedule screen uses it to cache the downloaded match list.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class iplPrefsUtils {
    /**
     * Name of the preferences file used by every method here; changing it makes all values already
     * stored unreachable through this class.
     */
    public static final String _PREFS = "Prefs";

    public static void putString(Context context, String key, String value){
        SharedPreferences.Editor editor = context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value, but a failed disk write is not reported to the caller.
        editor.apply();
    }


    /**
     * Returns defaultValue when the key is absent, so callers such as the schedule screen pass ""
     * to mean nothing cached.
     */
    public static String getString(Context context, String key, String defaultValue){
        return context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value){
        SharedPreferences.Editor editor = context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key, int defaultValue){
        return context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE)
                .getInt(key,defaultValue);
    }

    public static void putFloat(Context context, String key, float value){
        SharedPreferences.Editor editor = context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(Context context, String key, float defaultValue){
        return context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE)
                .getFloat(key,defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value){
        SharedPreferences.Editor editor = context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue){
        return context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
    }

    /**
     * Stored as a string set, so duplicate entries collapse into one and their order is not kept.
     */
    public static void putList(Context context,String key, Set<String> values){
        SharedPreferences.Editor editor = context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE).edit();
        editor.putStringSet(key,values);
        editor.apply();
    }
    public static Set<String> getList(Context context, String key, Set<String> defaultValue){
        return context.getSharedPreferences(_PREFS,Context.MODE_PRIVATE).getStringSet(key,defaultValue);
    }

    public static boolean containsKey(Context context, String key){
        return context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE)
                .contains(key);
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public static void removeKey(Context context, String key){
        SharedPreferences.Editor editor = context.getSharedPreferences(_PREFS, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

}
