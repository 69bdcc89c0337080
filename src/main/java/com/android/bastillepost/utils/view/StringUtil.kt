/*
 * Converts byte arrays to standard Base64 text and back with java.util.Base64.
 */
package com.android.bastillepost.utils.view

import java.util.Base64

object StringUtil {
    fun encodeBase64(s:ByteArray): String {
        return Base64.getEncoder().encodeToString(s)
    }
    /**
     * Throws IllegalArgumentException when the input is not valid Base64.
     */
    fun decodeBase64(s:String):ByteArray{
        return Base64.getDecoder().decode(s)
    }
}
