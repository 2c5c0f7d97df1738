/*
 * Holds the API base address returned by getBaseUrl, plus a settable debug address.
 */
package yc.com.plan.base.constants

object URLConfig {

    private val baseUrl = "https://api.example/api/"
    private const val DEBUG = Config.DEBUG

    var debugBaseUrl: String = "http://debug.example/v1/"

    fun getBaseUrl(): String {
        return baseUrl
    }

}
