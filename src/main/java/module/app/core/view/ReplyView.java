package module.app.core.view;

import mobile.app.core.view.DynamicView;
import yc.com.plan.model.bean.DynamicUploadInfo;

/**
 * The reply dialog as DynamicActionPresenter's view: it only uploads a picture, which it shows.
 */
public interface ReplyView extends DynamicView {
    void onSelectChanged(int i);

    void showUploadedPic(DynamicUploadInfo uploadInfo);

    void onReplySuccess();

    @Override
    default void showUploadResult(DynamicUploadInfo uploadInfo) {
        showUploadedPic(uploadInfo);
    }

    @Override
    default void showPraised(int position) {
    }

    @Override
    default void showRewardSuccess() {
    }

    @Override
    default void resetLoad() {
    }
}
