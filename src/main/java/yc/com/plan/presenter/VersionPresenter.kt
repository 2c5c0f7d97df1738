/*
 * Requests the current version information through VersionModel and hands it to VersionObserver,
 * which updates the VersionView.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.VersionView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.VersionModel

class VersionPresenter(context: Context?, view: VersionView) : BasePresenter<VersionModel, VersionView>(context, view) {
    override fun loadData() {
    }

    override fun updateState(push: Boolean, broadcast: Boolean) {
    }

    init {
        model = VersionModel()
    }

    /**
     * 加载版本信息
     */
    fun loadVersion() {
        // No loading call comes before the request, and VersionObserver is silent on ordinary
        // failures, so a failed check shows nothing on the view.
        model?.getVersionInfo()?.apply {
            val versionObserver = VersionObserver(this@VersionPresenter, view, view, this@VersionPresenter)
            compose(RxSchedulers.ioToMainTransformer()).subscribe(versionObserver)
            BasePresenter.addDisposable(this@VersionPresenter, versionObserver)
        }
    }
}
