package com.android.bastillepost.utils.sys

import android.content.Context
import android.preference.PreferenceManager

/**
 * Reads the app's default SharedPreferences, where preference keys such as
 * R.string.adjust_font_scale are saved.
 */
object SPUtil {
    /**
     * Returns the value saved under key, read as the type of default, or default when none is saved.
     */
    @Suppress("DEPRECATION")
    fun get(context: Context, key: String, default: Any): Any {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        return when (default) {
            is String -> sp.getString(key, default) ?: default
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Long -> sp.getLong(key, default)
            else -> default
        }
    }
}
