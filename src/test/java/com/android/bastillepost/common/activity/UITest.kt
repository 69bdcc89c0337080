/*
 * Robolectric tests of the UI base activity through ToolbarScreen. One test applies ToolBarOptions
 * through setToolBar and checks title, logo, background colour and a navigation button that
 * finishes the screen, along with title and subtitle forwarding, the status bar colour and the
 * menu key. The others check that a saved font scale is applied only above 0.5 and that
 * showKeyboard shows and hides the soft input.
 */
package com.android.bastillepost.common.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.android.bastillepost.R
import com.android.bastillepost.utils.toolbar.ToolBarOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UITest {

    /** A screen of the app built on UI, with a toolbar. */
    class ToolbarScreen : UI() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The id lets setToolBar find this view by R.id.toolbar.
            setContentView(Toolbar(this).apply { id = R.id.toolbar })
        }

        /**
         * Exposes the protected showKeyboard to the test.
         */
        fun keyboard(show: Boolean) = showKeyboard(show)
    }

    private fun screen() = Robolectric.buildActivity(ToolbarScreen::class.java).setup().get()

    @Test
    fun toolbarOptionsSetTitleLogoColourAndNavigationThatGoesBack() {
        val screen = screen()
        screen.setToolBar(R.id.toolbar, ToolBarOptions().apply { titleId = R.string.app_name })
        val toolbar = screen.toolBar!!
        assertEquals(screen.getString(R.string.app_name), toolbar.title)

        // With both titleId and titleString set, titleString is expected to win.
        screen.setToolBar(R.id.toolbar, ToolBarOptions().apply {
            titleId = R.string.app_name
            titleString = "標題"
            logoId = R.drawable.ic_default_cover
        }, Color.BLUE)
        assertEquals("標題", toolbar.title)
        assertNotNull(toolbar.logo)
        assertEquals(Color.BLUE, (toolbar.background as ColorDrawable).color)
        assertNotNull(toolbar.navigationIcon)

        // Setting the activity title is expected to reach the toolbar.
        screen.title = "新標題"
        screen.setSubTitle("副標題")
        assertEquals("新標題", toolbar.title)
        assertEquals("副標題", toolbar.subtitle)
        assertEquals(screen.getColor(R.color.main_red), screen.window.statusBarColor)
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)))

        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The navigation button is the toolbar's ImageButton child; clicking it is expected to
        // finish the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun savedFontScaleAboveHalfIsApplied() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val key = RuntimeEnvironment.getApplication().getString(R.string.adjust_font_scale)

        // commit writes synchronously, and each screen() call builds a new activity, so the new
        // value is read on creation.
        prefs.edit().putFloat(key, 0.5f).commit()
        // 0.5 is not above half, so the scale stays at the default 1.0, while 1.3 is taken as is.
        assertEquals(1.0f, screen().resources.configuration.fontScale)

        prefs.edit().putFloat(key, 1.3f).commit()
        assertEquals(1.3f, screen().resources.configuration.fontScale)
    }

    @Test
    fun keyboardShowsAndHides() {
        val screen = screen()
        val input = shadowOf(screen.getSystemService(InputMethodManager::class.java))

        screen.keyboard(true)
        assertTrue(input.isSoftInputVisible)
        shadowOf(screen).setCurrentFocus(screen.findViewById(R.id.toolbar))
        screen.keyboard(false)
        assertFalse(input.isSoftInputVisible)
    }
}
