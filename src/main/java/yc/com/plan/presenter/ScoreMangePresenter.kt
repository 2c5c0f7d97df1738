/*
 * Drives the achievement-scoring screen through one ScoreManageModel and one AchievementView. Each
 * public method follows the same path: ask the model for a request, run it via
 * ioToMainTransformer, subscribe an observer bound to this presenter, and hand the disposable to
 * addDisposableTo. Each request has its own observer class, which decides the view method called.
 * Only markManifestation shows a loading indicator first, and its observer hides it. If mModel or
 * the model's return is null, no request is made.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.AchievementView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.AchievementIndexInfo
import yc.com.plan.model.bean.DepartmentInfoWrapper
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.model.engine.ScoreManageModel
import java.io.File

class ScoreMangePresenter(context: Context?, view: AchievementView) : BasePresenter<ScoreManageModel, AchievementView>(context, view) {

    init {
        mModel = ScoreManageModel()
    }

    override fun loadData() {}

    override fun updateState(isConnected: Boolean, isAvailable: Boolean) {}

    /**
     * 提交成绩
     */
    fun markAchievement(userId: String, cycle: Int, attainment: String) {
        mModel?.apply {
            // The String type here matches AchievementMarkObserver's cast, which accepts only a
            // String or null.
            achievementMark(userId, cycle, attainment)?.let {
                val disposable =
                        it.compose(RxSchedulers.instance.ioToMainTransformer<String>())
                                .subscribeWith(AchievementMarkObserver(this@ScoreMangePresenter, mView, mView, this@ScoreMangePresenter, this@ScoreMangePresenter))

                addDisposableTo(disposable)
            }
        }
    }

    /**
     * 加载部门树
     */
    fun loadDepartments(userId: Int?) {
        // Results go to showDepartmentTree. loadIndexUsers uses the same DepartmentInfoWrapper
        // type but calls showDepartments.
        mModel?.apply {
            getDeptIndex(userId)?.let {
                val disposable =
                        it.compose(RxSchedulers.instance.ioToMainTransformer<DepartmentInfoWrapper>())
                                .subscribeWith(DeptListObserver(this@ScoreMangePresenter, mView, mView, this@ScoreMangePresenter))

                addDisposableTo(disposable)
            }
        }
    }

    /**
     * 加载指标详情
     */
    fun loadIndexDetail(indexId: Int) {
        mModel?.apply {
            getIndexDetailInfo(indexId)?.let {
                // The transformer type must be List<AchievementIndexInfo>. The observer's cast
                // only checks that the value is a List, not its elements.
                val disposable =
                        it.compose(RxSchedulers.instance.ioToMainTransformer<List<AchievementIndexInfo>>())
                                .subscribeWith(IndexDetailObserver(this@ScoreMangePresenter, mView, mView, this@ScoreMangePresenter))

                addDisposableTo(disposable)
            }
        }
    }

    /**
     * 加载指标对应的人员
     */
    fun loadIndexUsers(paramType: Int?, param: String?) {
        mModel?.apply {
            // paramType and param are passed to the model as given, including null.
            getIndexUser(paramType, param)?.let {
                val disposable =
                        it.compose(RxSchedulers.instance.ioToMainTransformer<DepartmentInfoWrapper>())
                                .subscribeWith(IndexUserObserver(this@ScoreMangePresenter, mView, mView, this@ScoreMangePresenter, this@ScoreMangePresenter))

                addDisposableTo(disposable)
            }
        }
    }

    /**
     * 管理表现给分
     */
    fun markManifestation(userId: String, type: Int, mark: Float, fraction: Int, detail: String?, planId: String?) {
        // Shown before the model call. ManifestationMarkObserver hides it on success or on an
        // ordinary failure.
        mView.showLoading()
        mModel?.apply {
            manifestationMark(userId, type, mark, fraction, detail, planId)?.let {
                val disposable =
                        it.compose(RxSchedulers.instance.ioToMainTransformer<String>())
                                .subscribeWith(ManifestationMarkObserver(this@ScoreMangePresenter, mView, mView, this@ScoreMangePresenter, this@ScoreMangePresenter))

                addDisposableTo(disposable)
            }
        }
    }

    /**
     * 图片上传
     */
    fun uploadScoreImage(moduleType: Int, upFile: File) {
        mModel?.apply {
            uploadImg(moduleType,upFile)?.let {
                // Unlike PublishDynamicPresenter.uploadImage, no loading indicator or index is
                // used. ScoreUploadObserver passes the DynamicUploadInfo, possibly null, to
                // showDynamicUpload.
                val disposable = it.compose(RxSchedulers.instance.ioToMainTransformer<DynamicUploadInfo>())
                        .subscribeWith(ScoreUploadObserver(this@ScoreMangePresenter, mView, mView, this@ScoreMangePresenter))
                addDisposableTo(disposable)
            }
        }
    }
}
