/*
 * Registers each activity with the application's activity manager, applies a status bar style on
 * creation, and reports when the whole app goes to the background and comes back. A counter in the
 * companion object, shared by every subclass, rises in onStart and falls in onStop. When it
 * reaches zero, leaveApp marks the stopping instance as in the background, and that same
 * instance's next onStart calls backApp. The system bar helpers act through a window insets
 * controller fetched in onCreate. The toolbar back handler is debounced by a click timestamp
 * shared across activities.
 */
package com.android.bastillepost.common.activity

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.android.bastillepost.R
import com.android.bastillepost.common.BasicApplication
import com.android.bastillepost.utils.BLog
import com.android.bastillepost.utils.toolbar.TransparentBarUtil

abstract class BasicActivity : AppCompatActivity() {
    /**
     * Null until onCreate runs, so the bar helpers below do nothing if called before then.
     */
    private var windowController: WindowInsetsControllerCompat? = null
    protected var isBackground = false

    lateinit var context: Activity
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this
        // The !! makes onCreate throw if BasicApplication.activityManager has not been set before
        // the first activity is created.
        BasicApplication.activityManager!!.addActivity(this)
        windowController = ViewCompat.getWindowInsetsController(window.decorView)
        // Uses the defaults: main_red colour, transient bar, light text.
        setCommonTopStatus()
    }

    override fun onStart() {
        super.onStart()

        // appCount is shared by every activity of the app, so it counts the app's started screens.
        appCount++
        if (isBackground) {
            backApp(this)
            isBackground = false
        }
    }

    override fun onStop() {
        super.onStop()

        // Example: A starts (1), B starts (2), A stops (1), so the count reaches 0 only when the
        // last visible screen stops.
        appCount--
        if (appCount == 0) {
            leaveApp(this)
        }
    }

    protected fun hideSysUI() {
        windowController?.hide(WindowInsetsCompat.Type.systemBars())
    }

    protected fun showSysUI() {
        windowController?.show(WindowInsetsCompat.Type.systemBars())
    }

    protected fun showNavBar() {
        windowController?.show(WindowInsetsCompat.Type.navigationBars())
    }

    protected fun hideStatusBar() {
        windowController?.hide(WindowInsetsCompat.Type.statusBars())
    }

    protected fun showStatusBar() {
        windowController?.show(WindowInsetsCompat.Type.statusBars())
    }

    protected fun hideNavBar() {
        windowController?.hide(WindowInsetsCompat.Type.navigationBars())
    }

    protected open fun backApp(activity: Activity) {
        BLog.d("backApp")
    }

    protected open fun leaveApp(activity: Activity) {
        // Only the instance whose onStop brought the count to zero is flagged, and overrides that
        // skip super never see backApp on return.
        isBackground = true
        BLog.d("leaveApp")
    }

    protected fun back(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener {
            // lastClickTime is shared, so a tap within 500 ms of any earlier isFastClick call, in
            // any activity, is ignored.
            if (!isFastClick()) {
                context.finish()
            }
        }
    }

    protected fun setCommonTopStatus(color: Int = R.color.main_red, isTransient: Boolean = true, isTextDark: Boolean = false) {
        TransparentBarUtil.setStatusBar(this,isTransient,isTextDark,color)
    }

    companion object {
        private var lastClickTime = 0L
        private const val FAST_CLICK_DELAY_TIME = 500
        @JvmStatic protected var appCount = 0

        // True when called again within FAST_CLICK_DELAY_TIME ms of the previous call
        protected fun isFastClick(): Boolean {
            val time = System.currentTimeMillis()
            val isFastClick = time - lastClickTime < FAST_CLICK_DELAY_TIME
            lastClickTime = time
            return isFastClick
        }
    }
}
