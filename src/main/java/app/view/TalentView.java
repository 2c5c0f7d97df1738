/*
 * Talent screen contract. It shows a PersonalTalentInfo and a warning text, and has response hooks
 * whose helpers delegate to ResponseCallbackDefaults.
 */
package app.view;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.PersonalTalentInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface TalentView extends LoadView, IDialog, ResponseCallback {
    void showTalent(PersonalTalentInfo talent);

    void showWarning(String message);

    /**
     * Both helpers pass the view as a ResponseCallback and forward any error code and message
     * unchanged.
     */
    final class TalentViewDefaults {
        public static void dispatchFinish(TalentView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(TalentView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
