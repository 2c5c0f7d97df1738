/*
 * Screen contract that receives one exam report wrapper, plus the load and dialog hooks.
 */
package app.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.ExamReportInfoWrapper;
import yc.com.rthttplibrary.view.IDialog;

public interface ExamReportView extends LoadView, IDialog {
    void showExamReport(ExamReportInfoWrapper report);
}
