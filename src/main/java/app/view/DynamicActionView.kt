package app.view

import app.callback.LoadView
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * A screen that DynamicActionPresenter reports to: a praise toggled at a list position (-1 for the
 * dynamic itself), a reward paid, an image uploaded, or a message. Each does nothing by default.
 */
interface DynamicActionView : LoadView, IDialog {
    fun onThumbUpClick(position: Int) {}

    fun onRewardSuccess() {}

    fun onUploadSuccess(uploadInfo: DynamicUploadInfo) {}

    fun onMessage(msg: String?) {}
}
