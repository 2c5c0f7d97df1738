/*
 * Offers three choices for changing an icon: camera, pictures or cancel. The first two notify the
 * optional listener and then dismiss, while cancel only dismisses. With no listener set, every
 * choice simply closes the dialog.
 */
package yc.com.plan.ui.dialog

import android.content.Context
import android.widget.TextView
import app.plan.core.base.ui.dialog.BaseDialog
import app.ui.util.clickWithInterval
import yc.com.plan.R

class UpdateIconDialog(context: Context) : BaseDialog(context) {

    private var listener: OnUpdateIconListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_icon
    }

    override fun initViews() {
        clickWithInterval(findViewById<TextView>(R.id.tv_update_camera)){
            listener?.onCameraSelected()
            dismiss()
        }

        clickWithInterval(findViewById<TextView>(R.id.tv_update_pics)){
            listener?.onPicsSelected()
            dismiss()
        }

        clickWithInterval(findViewById<TextView>(R.id.tv_update_cancel)){
            dismiss()
        }
    }

    /**
     * The listener is read at click time, so it can be set or replaced after the dialog is shown,
     * and passing null detaches it.
     */
    fun setOnUpdateIconListener(listener: OnUpdateIconListener?) {
        this.listener = listener
    }


    interface OnUpdateIconListener{
        fun onCameraSelected()
        fun onPicsSelected()
    }
    
}
