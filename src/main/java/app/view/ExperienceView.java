/*
 * Experience screen contract. It has two callbacks that take the same ExperienceRecordInfo list
 * type, one for records and one for history, plus the finish and error hooks from
 * ResponseCallback.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.ExperienceRecordInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface ExperienceView extends LoadView, IDialog, ResponseCallback {
    void showExperienceRecords(List<ExperienceRecordInfo> experiences);

    void showExperienceHistory(List<ExperienceRecordInfo> experiences);

    /**
     * Static helpers that let a caller holding an ExperienceView dispatch finish or error through
     * ResponseCallbackDefaults without casting it first.
     */
    final class ExperienceViewDefaults {
        public static void dispatchFinish(ExperienceView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(ExperienceView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
