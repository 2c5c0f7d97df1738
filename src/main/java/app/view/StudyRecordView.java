/*
 * Study record screen contract that receives a list of StudyInfo, with the LoadView, IDialog and
 * ResponseCallback hooks.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.StudyInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface StudyRecordView extends LoadView, IDialog, ResponseCallback {
    void showStudyList(List<StudyInfo> studies);

    /**
     * Static helpers forward the view's finish or error to ResponseCallbackDefaults, and the error
     * arguments pass through unchanged.
     */
    final class StudyRecordViewDefaults {
        public static void dispatchFinish(StudyRecordView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(StudyRecordView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
