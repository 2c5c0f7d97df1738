/*
 * Shared string key names for user, credentials, study category, version, upgrade, history and
 * first-exam values.
 */
package yc.com.plan.base.constants

object SpConstant {

    const val USER = "user"

    const val PHONE = "phone"
    const val PASSWORD = "password"

    const val STUDY_CATEGORY = "study_category"

    const val MAX_VERSION_CODE = "MAX_VERSION_CODE"
    const val UPGRADE_APP= "upgrade"

    const val HISTORY_LIST= "history_list"

    const val FIRST_EXAM= "first_exam"

}
