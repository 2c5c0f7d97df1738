/*
 * Tracks opened activities in one shared list, so a single activity can be closed or all of them
 * finished at once.
 */
package yc.com.plan.utils

import android.app.Activity

object ActivityUtils {

    val activityList = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    fun closeActivity(activity: Activity) {
        activityList.remove(activity)
        activity.finish()
    }

    fun closeActivities() {
        for (activity in activityList) {
            activity.finish()
        }
        activityList.clear()
    }

}
