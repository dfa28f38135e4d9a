/*
 * Keeps one process-wide wrapper around the app's default SharedPreferences, built on the first
 * getInstance call and shared by every later caller. saveData writes strings in the background
 * through apply, and getIntOption reads ints.
 */
package com.prirara.magicapp.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored values, kept in its default SharedPreferences file.
 */
public class AppPreferences {
    private static AppPreferences instance;
    private SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context counts; later contexts are ignored.
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public void saveData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // An option never stored reads as 0.
    public int getIntOption(String key) {
        return preferences.getInt(key, 0);
    }
}
