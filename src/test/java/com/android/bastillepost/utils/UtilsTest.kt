/*
 * Robolectric tests of the small helpers: ToastHelper, CommonUtil's activity lookup, network
 * state, version name, user agent and cookie reading, StringUtil's Base64, and FastClick's
 * double-click window.
 */
package com.android.bastillepost.utils

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.webkit.CookieManager
import com.android.bastillepost.R
import com.android.bastillepost.activity.MainActivity
import com.android.bastillepost.utils.view.StringUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun toastsShowWhenAnActivityIsReachable() {
        // A ContextWrapper around the activity is still expected to show a toast.
        ToastHelper.showToast(ContextWrapper(activity), "已儲存")
        assertEquals("已儲存", ShadowToast.getTextOfLatestToast())
        ToastHelper.showToast(activity, R.string.app_name)
        assertEquals(activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast())

        // From a background thread the toast appears only after the main looper runs, so it is
        // posted there.
        thread { ToastHelper.showToast(activity, "背景") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("背景", ShadowToast.getTextOfLatestToast())

        // The application context leads to no activity, and the count staying at 3 shows that no
        // toast was made.
        ToastHelper.showToast(activity.applicationContext, "none")
        assertEquals(3, ShadowToast.shownToastCount())
    }

    @Test
    fun findsActivityThroughWrappers() {
        // findActivity is expected to unwrap nested wrappers and to return null for the
        // application context or for null.
        assertSame(activity, CommonUtil.findActivity(ContextWrapper(ContextWrapper(activity))))
        assertNull(CommonUtil.findActivity(activity.applicationContext))
        assertNull(CommonUtil.findActivity(null))
    }

    @Test
    fun networkStateFollowsTheActiveNetwork() {
        val connectivity = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Robolectric starts with a connected active network.
        assertTrue(CommonUtil.isNetworkConnected(activity))

        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        assertFalse(CommonUtil.isNetworkConnected(activity))
        connectivity.setActiveNetworkInfo(null)
        // Both a disconnected network and no network at all count as not connected.
        assertFalse(CommonUtil.isNetworkConnected(activity))
    }

    @Test
    fun versionNameAndUserAgent() {
        val unknown = object : ContextWrapper(activity) {
            override fun getPackageName() = "com.android.bastillepost.unknown"
        }
        assertEquals("1.0.0", CommonUtil.getAppVersionName(activity))
        // An unknown package name is expected to fall back to 0.0.0.
        assertEquals("0.0.0", CommonUtil.getAppVersionName(unknown))

        val agent = CommonUtil.getCustomUserAgent(activity)
        assertEquals("BPPC Android 1.0.0/148 ${System.getProperty("http.agent")}", agent)
        // assertSame expects the very same string even for a context with an unknown package, so
        // the agent is built once and reused.
        assertSame(agent, CommonUtil.getCustomUserAgent(unknown))
    }

    @Test
    fun cookieOfUrlIsEmptyWhenNoneIsStored() {
        // No stored cookie gives an empty string, not null.
        assertEquals("", CommonUtil.getCookie("http://localhost/none"))
        CookieManager.getInstance().setCookie("http://localhost/a", "sid=1")
        assertEquals("sid=1", CommonUtil.getCookie("http://localhost/a"))
    }

    @Test
    fun base64EncodesDecodesAndRejectsBadInput() {
        assertEquals("aGk=", StringUtil.encodeBase64("hi".toByteArray()))
        assertArrayEquals("hi".toByteArray(), StringUtil.decodeBase64("aGk="))
        // A line break inside the input is expected to be rejected.
        assertThrows(IllegalArgumentException::class.java) { StringUtil.decodeBase64("aG\nk=") }
    }

    @Test
    fun secondClickWithinHalfASecondIsFast() {
        // The first call only records the click time; a second call at once counts as fast, and
        // one after 510 ms does not.
        FastClick.isFastClick()
        assertTrue(FastClick.isFastClick())
        Thread.sleep(510)
        assertFalse(FastClick.isFastClick())
    }
}
