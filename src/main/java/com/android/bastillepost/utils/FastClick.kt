/*
 * Debounces clicks through one timestamp shared by all callers.
 */
package com.android.bastillepost.utils

object FastClick {
    private const val MIN_CLICK_DELAY_TIME = 500
    private var lastClickTime: Long = 0

    /**
     * Each call, fast or not, resets the timestamp, so taps 400 ms apart keep returning true.
     */
    fun isFastClick(): Boolean {
        // 获取当前点击的时间
        val currentClickTime = System.currentTimeMillis()
        // 获取两次点击的时间差
        val isFastClick = currentClickTime - lastClickTime <= MIN_CLICK_DELAY_TIME
        // 计算完差值后将当前点击时间的值赋值给上次点击
        lastClickTime = currentClickTime
        return isFastClick
    }
}
