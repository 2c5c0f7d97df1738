package app.view

import app.callback.LoadView
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * A screen that rewards, praises or uploads an image for a dynamic through DynamicActionPresenter.
 * Each result does nothing unless the screen overrides it.
 */
interface DynamicActionView : LoadView, IDialog {
    /** The reward went through. */
    fun onRewardSuccess() {}

    /** The praise of the dynamic at this list position went through. */
    fun onThumbUpChanged(position: Int) {}

    /** An image was uploaded. */
    fun onUploadSuccess(uploadInfo: DynamicUploadInfo) {}

    /** A message from the server, e.g. why a praise failed. */
    fun onMessage(msg: String?) {}
}
