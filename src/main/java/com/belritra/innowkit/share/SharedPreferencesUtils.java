/*
 * Reads a string from the app's default shared preferences under the given key.
 */
package com.belritra.innowkit.share;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPreferencesUtils {

    /**
     * The string stored under key in the app's default preferences, "" when none.
     */
    public static String getKey(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
