/*
 * Screen contract for one person's dynamic. Its finish and error hooks come from ResponseCallback,
 * and the helpers below route them to ResponseCallbackDefaults.
 */
package app.view;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.PersonDynamicInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface PersonDynamicView extends LoadView, IDialog, ResponseCallback {
    void showPersonDynamic(PersonDynamicInfo dynamic);

    /**
     * Each helper takes the view and forwards it, with any error code and message, to the shared
     * defaults.
     */
    final class PersonDynamicViewDefaults {
        public static void dispatchFinish(PersonDynamicView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(PersonDynamicView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
