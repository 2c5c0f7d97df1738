/*
 * As a LoadView, IDialog and ResponseCallback, an ActionView can be handed to any code that
 * expects one of those three roles.
 */
package app.view;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Screen contract for toasts, notices and a changed password, together with the response hooks.
 */
public interface ActionView extends LoadView, IDialog, ResponseCallback {
    void showToast(String toast);

    void showNotice(String message);

    void onPasswordChanged();

    /**
     * These helpers route an ActionView's finish or error to ResponseCallbackDefaults. errCode and
     * errMsg pass through exactly as given.
     */
    final class ActionViewDefaults {
        public static void dispatchFinish(ActionView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(ActionView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
