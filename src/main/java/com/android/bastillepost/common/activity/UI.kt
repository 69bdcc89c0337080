/*
 * Base activity for screens with a toolbar and a user-adjustable font size. onCreate paints the
 * status bar red and reads the saved font scale through SPUtil, and getResources applies that
 * scale on every call. The setToolBar overloads find a Toolbar by id, style it and install it as
 * the support action bar. Both the home menu item and the navigation icon go through
 * onNavigateUpClicked to onBackPressed. The keyboard helpers post through a main-looper Handler
 * kept in the companion object, so one handler is shared by all UI activities.
 */
package com.android.bastillepost.common.activity

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.android.bastillepost.R
import com.android.bastillepost.utils.BLog
import com.android.bastillepost.utils.sys.SPUtil
import com.android.bastillepost.utils.toolbar.ToolBarOptions
import com.android.bastillepost.utils.toolbar.TransparentBarUtil

abstract class UI : AppCompatActivity() {
    var toolBar: Toolbar? = null
        private set

    var fontSizeScale: Float = 0F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCommonTopStatus()

        // The cast throws if the stored value is not a Float. The 0.0F default leaves the system
        // scale in place, because getResources needs a value above 0.5.
        fontSizeScale =SPUtil.get(this, getString(R.string.adjust_font_scale), 0.0F) as Float

        BLog.i("activity: ${this.javaClass.simpleName} onCreate()")
    }

    private fun setCommonTopStatus() {
        TransparentBarUtil.setStatusBar(this,false,false,R.color.main_red)
    }

    protected fun updateTopStatus(color: Int) {
        TransparentBarUtil.setStatusBar(this,false,true,color)
    }

    protected fun updateTopStatus(color: String) {
        TransparentBarUtil.setStatusBar(this,false,true,color)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onNavigateUpClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setToolBar(toolBarId: Int, options: ToolBarOptions) {
        setToolBar(toolBarId, options, Color.WHITE)
    }

    fun setToolBar(toolBarId: Int, options: ToolBarOptions, colorId: Int) {
        toolBar = findViewById(toolBarId)
        if (options.titleId != 0) {
            toolBar?.setTitle(options.titleId)
        }
        // Runs after the titleId branch, so a non-empty titleString wins when both are set.
        if (!TextUtils.isEmpty(options.titleString)) {
            toolBar?.setTitle(options.titleString)
        }
        if (options.logoId != 0) {
            toolBar?.setLogo(options.logoId)
        }
        // colorId goes straight to setBackgroundColor, so it must be a colour value such as
        // Color.WHITE, not a resource id.
        toolBar?.setBackgroundColor(colorId)
        // Installing the toolbar as the action bar routes its home item through
        // onOptionsItemSelected.
        setSupportActionBar(toolBar)

        if (options.isNeedNavigate) {
            toolBar?.setNavigationIcon(options.navigateId)
            // A zero inset keeps the title right beside the navigation icon instead of at the
            // default keyline.
            toolBar?.setContentInsetStartWithNavigation(0)
            toolBar?.setNavigationOnClickListener { onNavigateUpClicked() }
        }
    }

    fun setToolBar(toolbarId: Int, titleId: Int) {
        toolBar = findViewById(toolbarId)
        toolBar?.setTitle(titleId)
        toolBar?.setBackgroundColor(Color.WHITE)
        setSupportActionBar(toolBar)
    }

    fun setToolBar(toolbarId: Int, titleId: Int,logoId: Int) {
        toolBar = findViewById(toolbarId)
        toolBar?.setTitle(titleId)
        toolBar?.setLogo(logoId)
        toolBar?.setBackgroundColor(Color.WHITE)
        setSupportActionBar(toolBar)
    }

    fun getToolBarHeight(): Int {
        // Returns 0 when no toolbar is set, and also before layout, since a view's height is 0
        // until it is measured.
        return toolBar?.height ?: 0
    }

    fun onNavigateUpClicked() {
        onBackPressed()
    }

    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        toolBar?.setTitle(title)
    }

    fun setSubTitle(subTitle: String?) {
        toolBar?.setSubtitle(subTitle)
    }

    protected fun getHandler(): Handler? {
        // Created lazily on first use and kept in the companion object, so it outlives any single
        // activity.
        if (handler == null) {
            handler = Handler(mainLooper)
        }

        return handler
    }

    protected fun showKeyboard(show: Boolean) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            if (currentFocus == null) {
                // With no focused view there is nothing to pass to showSoftInput, so the input
                // method is toggled with SHOW_FORCED instead.
                manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                manager.showSoftInput(currentFocus, 0)
            }
        } else if (currentFocus != null) {
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    protected fun showKeyboardDelayed(focus: View?) {
        focus?.requestFocus()

        // After 200 ms the keyboard is shown only if the requested view still has focus, or
        // unconditionally when no view was given.
        getHandler()!!.postDelayed({ if (focus == null || focus.isFocused) showKeyboard(true) }, 200)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns whatever onMenuKeyDown returns; the default false reports the menu key as
        // unhandled.
        return if (keyCode == KeyEvent.KEYCODE_MENU) {
            onMenuKeyDown()
        } else super.onKeyDown(keyCode, event)

    }

    // Applies the saved font scale to the activity's resources
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration

        // Example: a saved 1.3 replaces the configuration's font scale, while the 0 default or 0.4
        // keeps the existing one.
        if (fontSizeScale > 0.5) {
            configuration.fontScale = fontSizeScale
        }

        // The configuration is updated on every call, including the calls made during
        // super.onCreate while fontSizeScale is still 0.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return resources
    }

    protected open fun onMenuKeyDown(): Boolean {
        return false
    }

    companion object {
        private var handler: Handler? = null
    }
}
