/*
 * Study detail screen contract. It covers the detail with a progress value, a purchased section
 * and a progress task, and the helpers forward finish and error to ResponseCallbackDefaults.
 */
package app.view;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.ProgressTaskInfo;
import yc.com.plan.model.bean.StudyDetailInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface StudyDetailView extends LoadView, IDialog, ResponseCallback {
    /**
     * progress is a boxed Integer and may be null, so an implementer that unboxes it must check
     * for null first.
     */
    void showStudyDetail(StudyDetailInfo study, Integer progress);

    void onSectionPurchased();

    void showProgressTask(ProgressTaskInfo progressTask);

    /**
     * The helpers pass the view upcast to ResponseCallback, together with the unchanged error code
     * and message.
     */
    final class StudyDetailViewDefaults {
        public static void dispatchFinish(StudyDetailView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(StudyDetailView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
