/*
 * Robolectric tests of app start and activity bookkeeping. One test follows the manifest's
 * launcher intent and checks the application type, its stored context, registration with the
 * activity manager and the status bar colour. Another drives two screens through their lifecycles,
 * expecting leaveApp only after the last started screen stops and backApp when one starts again.
 * The last uses BarScreen to call BasicActivity's bar and back helpers.
 */
package com.android.bastillepost

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.InsetsController
import android.view.WindowInsets
import androidx.appcompat.widget.Toolbar
import com.android.bastillepost.activity.MainActivity
import com.android.bastillepost.common.BasicApplication
import com.android.bastillepost.common.activity.BasicActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** A screen of the app using BasicActivity's protected helpers. */
    class BarScreen : BasicActivity() {
        lateinit var toolbar: Toolbar

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            toolbar = Toolbar(this)
            setContentView(toolbar)
            // Wires the toolbar's navigation click; the last test expects that click to finish the
            // screen.
            back(toolbar)
        }

        /** Forgets the screens that earlier tests started and never stopped. */
        fun forgetStartedScreens() {
            appCount = 0
        }

        fun bars(hideSystem: Boolean, hideStatus: Boolean, hideNav: Boolean) {
            if (hideSystem) hideSysUI() else showSysUI()
            if (hideStatus) hideStatusBar() else showStatusBar()
            if (hideNav) hideNavBar() else showNavBar()
        }
    }

    /**
     * Resolves the launcher intent from the manifest and loads its class by name, so the test
     * checks what the manifest declares rather than naming MainActivity.
     */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun launcherOpensMainActivityRegisteredWithTransparentStatusBar() {
        val activity = launch()

        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MediaApplication)
        assertSame(app, MediaApplication.myContext)
        assertTrue(activity is MainActivity)
        assertTrue(BasicApplication.activityManager!!.activities.contains(activity))
        // Color.TRANSPARENT is what TransparentBarUtil's transient mode sets.
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
    }

    @Test
    fun stoppingLeavesAppAndStartingAgainComesBack() {
        // buildActivity only constructs the screen here, so the count can be reset before either
        // screen starts.
        val other = Robolectric.buildActivity(BarScreen::class.java)
        other.get().forgetStartedScreens()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Clearing after MainActivity's setup leaves only the log lines written by the steps
        // below.
        ShadowLog.clear()
        val logs = { ShadowLog.getLogsForTag("Bastillepost").map { it.msg } }

        // Opening another screen stops the first one, but the app stays in front.
        controller.pause()
        // The second screen starts before the first stops, as in a real screen switch, and no log
        // line is expected from it.
        other.setup()
        controller.stop()
        assertEquals(emptyList<String>(), logs())

        other.pause().stop()
        assertEquals(listOf("leaveApp"), logs())

        other.restart().start().resume()
        assertEquals(listOf("leaveApp", "backApp"), logs())
    }

    @Test
    fun barHelpersReachInsetsControllerAndBackFinishes() {
        val screen = Robolectric.buildActivity(BarScreen::class.java).setup().get()
        // requestedVisibleTypes is a bit mask of the inset types the window has asked to show;
        // masking with status or nav ignores every other type.
        val insets = screen.window.insetsController as InsetsController
        val status = WindowInsets.Type.statusBars()
        val nav = WindowInsets.Type.navigationBars()

        screen.bars(hideSystem = true, hideStatus = true, hideNav = true)
        assertEquals(0, insets.requestedVisibleTypes and (status or nav))
        screen.bars(hideSystem = false, hideStatus = false, hideNav = false)
        assertEquals(status or nav, insets.requestedVisibleTypes and (status or nav))
        // bars makes its three calls in order, so hideStatusBar overrides the showSysUI before it
        // and only the navigation bit is left.
        screen.bars(hideSystem = false, hideStatus = true, hideNav = false)
        assertEquals(nav, insets.requestedVisibleTypes and (status or nav))

        // Toolbar only creates its navigation button once an icon is set, and as its one child
        // that button sits at index 0.
        screen.toolbar.navigationIcon = android.graphics.drawable.ColorDrawable(Color.BLACK)
        screen.toolbar.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }
}
