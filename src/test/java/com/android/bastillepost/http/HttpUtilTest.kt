/*
 * Tests HttpUtil.postParameters against a MockWebServer: form encoding of nested values, custom
 * headers, the cookie stored for the URL, and how a failed response is reported as an
 * AjaxResponse.
 */
package com.android.bastillepost.http

import android.webkit.CookieManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class HttpUtilTest {
    /**
     * Starting at construction lets each test take URLs from the server at once.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stopServer() = server.shutdown()

    private fun post(url: String, data: Map<String, Any?>, headers: Map<String, Any?>): AjaxResponse {
        var response: AjaxResponse? = null
        HttpUtil.postParameters(url, data, headers) { response = it }
        // Reading response right after the call relies on the callback having run before
        // postParameters returns.
        return response!!
    }

    @Test
    fun postsFormFieldsHeadersAndStoredCookie() {
        server.enqueue(MockResponse().setBody("ok"))
        val url = server.url("/api/save").toString()
        CookieManager.getInstance().setCookie(url, "sid=abc")

        // A list becomes repeated ids[] fields and a map becomes user[id]; the header value 3 is
        // sent as the text 3.
        val response = post(url, mapOf("name" to "a b", "ids" to listOf(1, 2), "user" to mapOf("id" to 7)),
            mapOf("X-Token" to "t1", "X-Page" to 3))

        assertEquals(AjaxResponse(200, "ok", ""), response)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // Decoding first lets the check ignore how spaces and brackets were escaped.
        assertEquals("name=a b&ids[]=1&ids[]=2&user[id]=7", URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
        assertEquals("t1", request.getHeader("X-Token"))
        assertEquals("3", request.getHeader("X-Page"))
        assertEquals("sid=abc", request.getHeader("Cookie"))
    }

    @Test
    fun failureWithNoStoredCookieGivesStatusBodyAndError() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("boom"))

        val response = post(server.url("/api/fail").toString(), mapOf("a" to 1), emptyMap())

        assertEquals(500, response.status)
        assertEquals("boom", response.data)
        // A 500 keeps status 500 and body boom, and error carries the failure text.
        assertTrue(response.error.startsWith("Unexpected code Response{"))
        assertNull(server.takeRequest().getHeader("Cookie"))
    }
}
