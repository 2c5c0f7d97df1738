/*
 * Optional finish and error hooks for a response. Both default to doing nothing, so an implementer
 * overrides only the hook it needs.
 */
package app.callback;

public interface ResponseCallback {
    default void onFinish() {}

    default void onError(int errCode, String errMsg) {}

    final class ResponseCallbackDefaults {
        public static void dispatchFinish(ResponseCallback callback) {
        }

        public static void dispatchError(ResponseCallback callback, int errCode, String errMsg) {
        }
    }
}
