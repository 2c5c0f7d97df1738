package app.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.DynamicUploadInfo;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Screen contract for an upload: one call at the start, then one call with the result and a
 * message. A failed publish reports the server's message.
 */
public interface DynamicUploadView extends LoadView, IDialog {
    void showUploadStart();

    void showPublishFailure(String message);

    void showUploadResult(DynamicUploadInfo upload, String message);
}
