/*
 * Sends form-encoded POST requests through one shared OkHttp client and hands the outcome to an
 * optional callback as an AjaxResponse. postParameters looks up the cookie for the URL, flattens
 * the data map into form fields with buildFormBody, and adds the caller's headers and the cookie.
 * It then runs the call synchronously on the calling thread. After the callback returns, a failed
 * status also raises a toast when the application context is available.
 */
package com.android.bastillepost.http

import com.android.bastillepost.MediaApplication
import com.android.bastillepost.utils.BLog
import com.android.bastillepost.utils.CommonUtil
import com.android.bastillepost.utils.ToastHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

const val TAG = "HttpUtil"

object HttpUtil {

    /**
     * One client is reused by every call, so its connection pool is shared.
     */
    private val client = OkHttpClient()
    fun postParameters(url: String, dataMap: Map<String, Any?>, headerMap: Map<String, Any?>, cb: ((AjaxResponse) -> Unit)?) {
        val cookie = CommonUtil.getCookie(url)
        BLog.d("postParameters url = $url, dataMap = $dataMap")
        val request = Request.Builder()
            .url(url)
            .post(buildFormBody(dataMap))
            .apply { addHeaderAndCookie(headerMap, cookie) }
            .build()

        // Blocks until the response arrives; use closes the response after the callback returns,
        // so the body has to be read inside this block.
        client.newCall(request).execute().use { response ->
            if (cb != null) {
                // The body is read only when a callback exists; a non-2xx status fills error but
                // the body is still passed along.
                val ajaxResponse = AjaxResponse(
                    response.code,
                    response.body?.string(),
                    error = if (!response.isSuccessful) "Unexpected code $response" else ""
                )
                BLog.d("postParametersResp $ajaxResponse")
                cb(ajaxResponse)
            }
            val appContext = MediaApplication.myContext
            if (!response.isSuccessful && appContext != null) {
                ToastHelper.showToast(appContext, "網絡異常，請稍後再試!")
            }
        }
    }



    private fun Request.Builder.addHeaderAndCookie(headerMap: Map<String, Any?>, cookie: String) {
        if (headerMap.isNotEmpty()) {
            for ((key, value) in headerMap) {
                // Null values are sent as the text null.
                addHeader(key, value.toString())
            }
        }
        if (cookie.isNotEmpty()) {
            addHeader("Cookie", cookie)
        }
    }

    private fun buildFormBody(data: Map<String, Any?>): FormBody {
        val body = FormBody.Builder().apply {
            for (entry in data) {
                // Example: tags=[a,b] gives tags[]=a and tags[]=b, and user={id=1} gives
                // user[id]=1; anything nested deeper is sent through toString.
                when (entry.value) {
                    is List<*> -> {
                        for (item in (entry.value as List<*>))
                            add("${entry.key}[]", item.toString())
                    }
                    is Map<*, *> -> {
                        for (subEntry in (entry.value as Map<*, *>))
                            add("${entry.key}[${subEntry.key}]", subEntry.value.toString())
                    }
                    else ->  {
                        add(entry.key, entry.value.toString())
                    }
                }
            }

        }
        return body.build()
    }
}
