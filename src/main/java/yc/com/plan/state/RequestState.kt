package yc.com.plan.state

/**
 * The state of a request as a screen shows it: loading, its result, or the server's error.
 */
sealed class RequestState<out T> {
    object Loading : RequestState<Nothing>()

    data class Success<out T>(val data: T) : RequestState<T>()

    data class Error(val code: Int, val message: String?) : RequestState<Nothing>()
}
