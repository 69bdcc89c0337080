/*
 * Writes debug and info messages to Logcat under one shared tag.
 */
package com.android.bastillepost.utils

import android.util.Log

object BLog {
    private const val TAG = "Bastillepost"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
