/*
 * Drives the home screen with cache first, then network. loadIndexInfo asks CacheUtil for the text
 * saved under "index_info" and shows it if present, then requests fresh data from StudyMainModel.
 * IndexInfoObserver shows the fresh StudyCourseInfo and rewrites that cache entry, so the cache
 * holds the last successful response. loadData and updateState do nothing here.
 */
package yc.com.plan.presenter

import android.content.Context
import android.text.TextUtils

import com.alibaba.fastjson.JSON

import app.view.StudyCourseView
import app.ui.util.CacheUtil
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.StudyCourseInfo
import yc.com.plan.model.engine.StudyMainModel

/**
 * 主界面p
 */
class StudyMainPresenter(context: Context?, view: StudyCourseView) : BasePresenter<StudyMainModel, StudyCourseView>(context, view) {
    override fun loadData() {
    }

    override fun updateState(push: Boolean, broadcast: Boolean) {
    }

    init {
        // The model must be assigned before loadIndexInfo runs; if model is null, the network step
        // is skipped and only the cache is used.
        model = StudyMainModel()
    }

    /**
     * 获取主页信息
     */
    fun loadIndexInfo() {
        //读取缓存
        CacheUtil.loadCacheAsync("index_info", object : CacheUtil.CachePathTask() {
            override fun run() {
                // An empty or null cached text shows nothing, which leaves the network request as
                // the only source of data.
                if (TextUtils.isEmpty(path)) return
                val studyCourseInfo = JSON.parseObject<StudyCourseInfo>(path, StudyCourseInfo::class.java)
                view.showStudyCourse(studyCourseInfo)
            }
        })
        //获取最新数据
        model?.getStudyIndexInfo()?.apply {
            // This presenter fills the presenter, owner and basePresenter arguments, and the view
            // fills both dialog arguments.
            val indexInfoObserver = IndexInfoObserver(this@StudyMainPresenter, view, view, this@StudyMainPresenter, this@StudyMainPresenter)
            compose(RxSchedulers.instance.ioToMainTransformer()).subscribe(indexInfoObserver)
            // Registers the subscribed observer with BasePresenter under this presenter.
            BasePresenter.addDisposable(this@StudyMainPresenter, indexInfoObserver)
        }
    }
}
