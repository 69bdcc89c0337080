package com.android.bastillepost

import android.content.Context
import com.android.bastillepost.common.BasicApplication

/**
 * The app's Application. myContext is the application context, for code such as HttpUtil that has
 * no Activity at hand; it stays null until onCreate.
 */
class MediaApplication : BasicApplication() {
    override fun onCreate() {
        super.onCreate()
        myContext = applicationContext
    }

    companion object {
        var myContext: Context? = null
    }
}
