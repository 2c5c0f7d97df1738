package app.plan.common.util

/**
 * Checks mainland mobile numbers: 11 digits, starting with 1 and a second digit from 3 to 9.
 */
object PhoneUtils {

    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    fun isValid(phone: String?): Boolean = phone != null && MOBILE.matches(phone)
}
