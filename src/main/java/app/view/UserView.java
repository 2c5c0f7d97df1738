/*
 * Screen contract that shows a user's info or an error message about it.
 */
package app.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.UserInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface UserView extends LoadView, IDialog {
    void showUser(UserInfo user);

    void showUserError(String message);
}
