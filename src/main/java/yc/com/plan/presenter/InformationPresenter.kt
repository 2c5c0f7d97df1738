/*
 * Presenter for the article screen. Each request method asks InformationModel for an Rx source and
 * runs it with IO work and main-thread results. It subscribes a dedicated observer and registers
 * that observer through BasePresenter.addDisposableTo. The observers keep this presenter only to
 * reach its view. If the model or the source it returns is null, the method does nothing and no
 * view callback fires.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.InformationView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.InformationModel

class InformationPresenter(context: Context, view: InformationView) : BasePresenter<InformationModel, InformationView>(context, view) {
    init {
        model = InformationModel()
    }

    /**
     * Both lifecycle overrides are left empty, so this presenter only acts through its explicit
     * request methods.
     */
    override fun updateState(showLoading: Boolean, isRefresh: Boolean) {

    }

    override fun loadData() {

    }

    /**
     * position is not sent to the model; CommentObserver hands it back to the view with the reply.
     */
    fun commentArticle(newsId: Int?, pid: Int?, content: String?, position: Int) {
        model?.commentArticle(newsId, pid, content)?.let { source ->
            val observer = CommentObserver(this, view, this, content, position)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }

    fun loadInformationDetail(newsId: Int?) {
        // Loading is shown before the request, and InformationDetailObserver hides it on success
        // or on an ordinary failure.
        view.showLoading()
        model?.getInformationDetail(newsId)?.let { source ->
            val observer = InformationDetailObserver(this, view, this)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }

    fun loadInformationList(newsType: Int) {
        model?.getInformationList(newsType)?.let { source ->
            val observer = InformationListObserver(this, view, this)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }

    fun likeComment(commentId: Int?, type: Int) {
        model?.likeNewsComment(commentId)?.let { source ->
            val observer = LikeCommentObserver(this, view, this, type)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }

    fun praiseInformation(newsId: Int?) {
        model?.praiseInformation(newsId)?.let { source ->
            val observer = PraiseObserver(this, view, this)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }
}
