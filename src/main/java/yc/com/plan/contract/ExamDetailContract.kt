/*
 * Fetches an exam report by sid. The view gets it as an ExamReportInfoWrapper and has no separate
 * error callback.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.model.bean.ExamReportInfoWrapper
import yc.com.rthttplibrary.view.IDialog

interface ExamDetailContract{

    interface View : IView, IDialog  {

        fun showExamResultInfo(examReportInfoWrapper: ExamReportInfoWrapper)

    }

    interface Presenter : IPresenter{

        fun getExamDetail(sid:String)

    }
}
