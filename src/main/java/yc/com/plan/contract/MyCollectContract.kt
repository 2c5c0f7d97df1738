package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * Holds two queries for one user's collections. collectGroup returns StudyInfo items through
 * collectGroupSuccess. collectSection returns SectionInfo items through collectSectionSuccess. The
 * two result types differ, so each list has its own callback. Empty IState callbacks are
 * inherited.
 */
interface MyCollectContract {

    interface View : IView, IDialog,StateDefaultImpl {

        fun collectGroupSuccess(data:List<StudyInfo>)
        fun collectSectionSuccess(data:List<SectionInfo>)

    }

    interface Presenter : IPresenter {

       //课组合辑
        fun collectGroup(uid:String)
        //收藏课节
        fun collectSection(uid:String)

    }
}
