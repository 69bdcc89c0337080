/*
 * Shows toasts from any thread by resolving the context to an Activity and posting to its UI
 * thread.
 */
package com.android.bastillepost.utils

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun showToast(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT) {
        showToastInner(context,text, duration)
    }

    fun showToast(context: Context, stringId: Int, duration: Int = Toast.LENGTH_SHORT) {
        val text = context.getString(stringId)
        showToastInner(context,text, duration)
    }

    private fun showToastInner(context: Context,text: String, duration: Int) {
        // When no Activity is behind the context, such as with an application context, nothing is
        // shown.
        val activity = CommonUtil.findActivity(context)
        activity?.runOnUiThread {
            Toast.makeText(activity, text, duration).show()
        }
    }
}
