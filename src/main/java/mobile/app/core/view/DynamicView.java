package mobile.app.core.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.DynamicUploadInfo;
import yc.com.rthttplibrary.view.IDialog;

/**
 * What DynamicActionPresenter reports to: a liked dynamic (by list position), a reward, an
 * uploaded picture, or a failure's message.
 */
public interface DynamicView extends LoadView, IDialog {
    void showPraised(int position);

    void showRewardSuccess();

    void showUploadResult(DynamicUploadInfo uploadInfo);

    void showError(String msg);
}
