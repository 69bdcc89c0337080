/*
 * Context and WebView helpers that walk context wrappers to an Activity, check connectivity, read
 * the app version and build a user-agent string that stays cached in this object for the life of
 * the process.
 */
package com.android.bastillepost.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.webkit.CookieManager

object CommonUtil {
    private var customUserAgent: String = ""

    /**
     * Recurses through each ContextWrapper's baseContext until an Activity appears, and returns
     * null for a context with no Activity behind it, such as the application context.
     */
    fun findActivity(context: Context?): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * 判断是否有网络
     *
     * @return true 有网络，false 没有网络
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // With no active network, info is null, and that yields false.
        return info?.isAvailable ?: false
    }

    fun getAppVersionName(context: Context): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        } catch (e: Exception) {
            // Any lookup failure yields this fallback version.
            return "0.0.0"
        }
    }

    fun getCustomUserAgent(context: Context): String {
        // Built on the first call and cached, so later calls ignore their context argument.
        if(customUserAgent.isEmpty()) {
            val appVerName = getAppVersionName(context)

            val systemUserAgent = System.getProperty("http.agent")
            // For example, version 2.1.0 gives "BPPC Android 2.1.0/148 " followed by the system
            // agent.
            customUserAgent = "BPPC Android $appVerName/148 $systemUserAgent"
        }
        return customUserAgent
    }

    fun getCookie(url: String): String {
        val instance = CookieManager.getInstance()
        // getCookie gives null when no cookie is stored for url.
        return instance.getCookie(url) ?: ""
    }
}
