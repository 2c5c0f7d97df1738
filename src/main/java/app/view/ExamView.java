/*
 * Exam screen contract. It shows an example wrapper and an exam result, and inherits finish and
 * error hooks whose helpers below delegate to ResponseCallbackDefaults.
 */
package app.view;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.ExamResultInfo;
import yc.com.plan.model.bean.ExampleInfoWrapper;
import yc.com.rthttplibrary.view.IDialog;

public interface ExamView extends LoadView, IDialog, ResponseCallback {
    void showExample(ExampleInfoWrapper exampleInfoWrapper);

    void showExamResult(ExamResultInfo exam);

    /**
     * The view is passed through as its ResponseCallback type, and errCode and errMsg are
     * forwarded unchanged.
     */
    final class ExamViewDefaults {
        public static void dispatchFinish(ExamView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(ExamView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
