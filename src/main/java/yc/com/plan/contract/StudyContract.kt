package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * Loads study categories, then the study items of one category. getStudyCategory answers through
 * showStudyCategoryInfos. getStudyInfosByCate takes a cate_id with page and pageSize and answers
 * through showStudyInfoList. Both use the same StudyInfo type.
 */
interface StudyContract {

    interface View : IView, IDialog, StateDefaultImpl {

        fun showStudyCategoryInfos(cate:List<StudyInfo>)

        fun showStudyInfoList(data:List<StudyInfo>)

    }

    interface Presenter : IPresenter{

        fun getStudyCategory()

        fun getStudyInfosByCate(cate_id: String, page:Int, pageSize:Int)
    }
}
