package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.InformationInfo;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Information screen contract covering the list, the unread count, a single item, hiding that item
 * and a dialog with content, title and id.
 */
public interface InformationView extends LoadView, IDialog, ResponseCallback {
    void showInformations(List<InformationInfo> informations);

    void showInformationCount(int unreadCount);

    void showInformation(InformationInfo information);

    void hideInformation();

    void showDialogText(String content, String title, int contentId);

    /**
     * These helpers only forward to ResponseCallbackDefaults for this view type.
     */
    final class InformationViewDefaults {
        public static void dispatchFinish(InformationView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(InformationView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
