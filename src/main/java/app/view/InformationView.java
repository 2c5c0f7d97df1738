package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.InformationInfo;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Information screen contract covering the list, a toggled comment like, a single item, a toggled
 * praise and a posted comment with its position.
 */
public interface InformationView extends LoadView, IDialog, ResponseCallback {
    void showInformations(List<InformationInfo> informations);

    void onCommentLikeToggled(int position);

    void showInformation(InformationInfo information);

    void onPraiseToggled();

    void onCommentPosted(String result, String content, int position);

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
