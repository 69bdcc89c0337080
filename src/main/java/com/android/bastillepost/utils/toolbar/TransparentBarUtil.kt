package com.android.bastillepost.utils.toolbar

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object TransparentBarUtil {
    /**
     * color is a colour resource id.
     */
    fun setStatusBar(activity: Activity, isTransient: Boolean, isTextDark: Boolean, color: Int) {
        setStatusBarColor(activity, isTransient, isTextDark, ContextCompat.getColor(activity, color))
    }

    /**
     * color is a colour string such as "#ffffff".
     */
    fun setStatusBar(activity: Activity, isTransient: Boolean, isTextDark: Boolean, color: String) {
        setStatusBarColor(activity, isTransient, isTextDark, Color.parseColor(color))
    }

    // Transient: the content is laid out under a transparent status bar, and color is not used.
    private fun setStatusBarColor(activity: Activity, isTransient: Boolean, isTextDark: Boolean, color: Int) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, !isTransient)
        window.statusBarColor = if (isTransient) Color.TRANSPARENT else color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isTextDark
    }
}
