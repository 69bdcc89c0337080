package com.android.bastillepost.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import kotlin.concurrent.thread

object UIUtil {
    /**
     * Fetches and decodes the image at url on a background thread, then calls cb on that thread
     * with the bitmap, or with null on any failure.
     */
    fun getBitMapFromUrl(context: Context, url: String, cb: (Bitmap?) -> Unit) {
        thread {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                BLog.d("getBitMapFromUrl $url failed: $e")
                null
            }
            cb(bitmap)
        }
    }
}
