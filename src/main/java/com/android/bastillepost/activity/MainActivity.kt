package com.android.bastillepost.activity

import android.graphics.Bitmap
import com.android.bastillepost.common.activity.BasicActivity
import com.android.bastillepost.utils.CommonUtil
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/**
 * The launcher activity. It keeps downloaded episode covers as files in the app's own storage,
 * one per cover URL.
 */
class MainActivity : BasicActivity() {

    /**
     * Returns the path of the cover saved for url, or "" when none is saved.
     */
    fun getCoverPath(url: String): String {
        val file = coverFile(url)
        return if (file.exists()) file.absolutePath else ""
    }

    fun saveCoverByBitmap(url: String, bitmap: Bitmap) {
        val file = coverFile(url)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun isNetworkConnect(): Boolean {
        return CommonUtil.isNetworkConnected(this)
    }

    // The file is named by the MD5 of the URL, which is safe as a file name.
    private fun coverFile(url: String): File {
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(File(filesDir, "covers"), "%032x.png".format(BigInteger(1, md5)))
    }
}
