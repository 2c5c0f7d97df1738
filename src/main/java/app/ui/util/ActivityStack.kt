package app.ui.util

import android.app.Activity

/**
 * Holds pushed activities in push order until finishActivity or finishAll removes them.
 */
object ActivityStack {
    private val activities = ArrayList<Activity>();

    fun push(activity: Activity) {
        activities.add(activity)
    }

    /**
     * Finishes every pushed activity in push order, then empties the list.
     */
    fun finishAll() {
        activities.forEach {
            it.finish()
        }
        activities.clear()
    }

    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        activity.finish()
    }

    /**
     * After the user info is cleared on a forced logout: closes every open screen, so only a login
     * screen started just before remains.
     */
    object LoginStateHelper {
        fun handleLogout() {
            finishAll()
        }
    }
}
