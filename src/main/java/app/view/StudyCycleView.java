/*
 * Screen contract with two callbacks taking StudyCycleInfo, one for the cycle and one for its
 * detail.
 */
package app.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.StudyCycleInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface StudyCycleView extends LoadView, IDialog {
    void showStudyCycle(StudyCycleInfo studyCycleInfo);

    void showStudyCycleDetail(StudyCycleInfo studyCycleInfo);
}
