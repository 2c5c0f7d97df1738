/*
 * Sends three requests for a study section: buying it, reporting task progress and loading its
 * details. Each method passes its arguments to StudyDetailModel, moves the observable from IO to
 * the main thread, subscribes an inner observer and registers it with addDisposableTo. Each
 * observer sends its result to its own view method. For failures, all three observers handle the
 * code -2 kicked-out case, and only SectionObserver also forwards other errors to view.onError. No
 * method here calls showLoading.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.StudyDetailView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ProgressTaskInfo
import yc.com.plan.model.bean.StudyDetailInfo
import yc.com.plan.model.engine.StudyDetailModel
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

/**
 * 学习详情 Presenter
 */
class StudyDetailPresenter(context: Context?, view: StudyDetailView) : BasePresenter<StudyDetailModel, StudyDetailView>(context, view) {

    init {
        model = StudyDetailModel()
    }

    override fun loadData() {
    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
    }

    /**
     * The user id is read from UserInfoManager when the call is made and sent with the section id.
     */
    fun loadBuySection(sectionId : Int?){
        model?.let {
            val userId = UserInfoManager.instance.getUserId()
            it.getBuySection(sectionId, userId)?.also {
                val observer = BuySectionObserver(view)
                it.compose(RxSchedulers.ioToMainTransformer())
                        .subscribe(observer)
                addDisposableTo(this, observer)
            }
        }
    }

    /**
     * 上报进度
     *
     * @param courseId  课程ID
     * @param taskId    任务ID
     * @param startTime 用时开始时间
     * @param stopTime  用时结束时间
     */
    fun reportProgress(courseId: Int?, taskId: Int?, result: String?, startTime: Long?, stopTime: Long?,t: Long?) {
        model?.let {

            // All six arguments, including the null ones, go unchanged to model.progress. If it
            // returns null, nothing is reported.
            it.progress(courseId, taskId, result, startTime, stopTime,t)?.also {

            val observer = ProgressObserver(view)
            it.compose(RxSchedulers.ioToMainTransformer())
                    .subscribe(observer)
            addDisposableTo(this, observer)
            }
        }
    }


    /**
     * 请求学习详情从后台
     */
    fun loadSection(sectionId: Int?) {
        model?.let {
            it.section(sectionId)?.also {
                val observer = SectionObserver(view, sectionId)
                it.compose(RxSchedulers.ioToMainTransformer())
                        .subscribe(observer)
                addDisposableTo(this, observer)
            }
        }
    }


    /**
     * Calls onSectionPurchased on every success, whatever the returned string contains or even if
     * it is null.
     */
    inner private class BuySectionObserver(dialog: StudyDetailView) : BaseObserver<Any?, IDialog>(dialog){

        override fun onSuccess(data: Any?, msg: String?) {
            val buy = data as String?
            this@StudyDetailPresenter.view.onSectionPurchased()
        }

        override fun onFailure(code: Int, msg: String?) {
            when{
                code == -2 && msg != null && msg.contains("该设备在其他位置登录")-> {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                }
            }
        }

    }

    private  inner class ProgressObserver(dialog : StudyDetailView) : BaseObserver<Any?, IDialog>(dialog){

        override fun onSuccess(data: Any?, msg: String?) {
            // The task is passed on even when it is null, so showProgressTask must accept null.
            val task = data as ProgressTaskInfo?
            this@StudyDetailPresenter.view.showProgressTask(task)
        }

        override fun onFailure(code: Int, msg: String?) {
            when{
                code == -2 && msg != null && msg.contains("该设备在其他位置登录")-> {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                }
            }
        }

    }

    /**
     * Keeps the requested sectionId so that showStudyDetail receives the id together with its
     * details.
     */
    private inner class SectionObserver(dialog: StudyDetailView, private val sectionId: Int?) : BaseObserver<Any?, IDialog>(dialog){

        /**
         * Any failure other than the code -2 kicked-out case goes to view.onError with the
         * original code and message.
         */
        override fun onFailure(code: Int, msg: String?) {
            when{
                code == -2 && msg != null && msg.contains("该设备在其他位置登录")-> {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                }
                else ->{
                    this@StudyDetailPresenter.view.onError(code, msg)
                }
            }
        }

        override fun onSuccess(data: Any?, msg: String?) {
            // If info is null, showStudyDetail is not called.
            val info = data as StudyDetailInfo?
            info?.let {
                // 请求数据成功
                this@StudyDetailPresenter.view.showStudyDetail(it, sectionId)
            }
        }
    }

}
