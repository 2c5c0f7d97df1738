/*
 * Screen contract for one study course. It inherits ResponseCallback's default hooks but declares
 * no dispatch helpers.
 */
package app.view;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.StudyCourseInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface StudyCourseView extends LoadView, IDialog, ResponseCallback {
    void showStudyCourse(StudyCourseInfo course);
}
