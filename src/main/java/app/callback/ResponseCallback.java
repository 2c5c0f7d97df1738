package app.callback;

/**
 * Completion and error hooks shared by the screen contracts in this app.
 */
public interface ResponseCallback {
    default void onFinish() { ResponseCallbackDefaults.dispatchFinish(this); }

    default void onError(int errCode, String errMsg) { ResponseCallbackDefaults.dispatchError(this, errCode, errMsg); }

    final class ResponseCallbackDefaults {
        public static void dispatchFinish(ResponseCallback callback) {
        }

        public static void dispatchError(ResponseCallback callback, int errCode, String errMsg) {
        }
    }
}
