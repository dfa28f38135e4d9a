package com.prirara.magicapp;

import com.prirara.magicapp.Constants.AppPreferences;

import java.lang.reflect.Field;

/**
 * Host set-up: each Robolectric test has a new Application, where a device keeps one per process,
 * so AppPreferences' single instance is dropped before each test that stores preferences.
 */
public class FreshPreferences {
    public static void forNewApplication() throws Exception {
        Field instance = AppPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
