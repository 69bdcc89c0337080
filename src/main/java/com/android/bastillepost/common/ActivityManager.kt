package com.android.bastillepost.common

import android.app.Activity

/**
 * Keeps the app's open activities, in the order they were created.
 */
class ActivityManager {
    private val openActivities = mutableListOf<Activity>()

    val activities: List<Activity>
        get() = openActivities

    fun addActivity(activity: Activity) {
        // Destroyed activities are dropped here, so the list does not hold on to them.
        openActivities.removeAll { it.isDestroyed }
        openActivities.add(activity)
    }
}
