package com.android.bastillepost.common

import android.app.Application

/**
 * Base Application that creates the activity manager before any activity starts.
 */
open class BasicApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        activityManager = ActivityManager()
    }

    companion object {
        var activityManager: ActivityManager? = null
    }
}
