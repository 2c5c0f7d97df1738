/*
 * Loads an exam and submits answers. getExamInfo(sid) answers through showExampleInfo with an
 * ExampleInfoWrapper. submitExam(sid, options) answers through showExamResultInfo. It sends all
 * chosen options as one String. The view inherits empty IState callbacks.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.ExamResultInfo
import yc.com.plan.model.bean.ExampleInfoWrapper
import yc.com.rthttplibrary.view.IDialog

interface ExamContract{

    interface View : IView, IDialog, StateDefaultImpl {

        fun showExampleInfo(data:ExampleInfoWrapper)


        fun showExamResultInfo(data:ExamResultInfo)

    }

    interface Presenter : IPresenter{

        fun getExamInfo(sid:String)

        fun submitExam(sid:String,options:String)

    }
}
