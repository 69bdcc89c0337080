/*
 * Immutable result of an HTTP call: status code, body text and error message.
 */
package com.android.bastillepost.http

data class AjaxResponse(
    val status: Int,
    val data: String? = "",
    val error: String = ""
)
