/*
 * Study list screen contract that receives a list of StudyInfo. It also has finish and error hooks
 * forwarded by the nested helpers.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.StudyInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface StudyListView extends LoadView, IDialog, ResponseCallback {
    void showStudies(List<StudyInfo> studies);

    /**
     * Each helper sends the StudyListView to ResponseCallbackDefaults as a ResponseCallback,
     * keeping errCode and errMsg as given.
     */
    final class StudyListViewDefaults {
        public static void dispatchFinish(StudyListView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(StudyListView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
