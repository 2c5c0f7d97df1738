/*
 * A two-button confirm dialog whose title and button labels come from constructor parameters. By
 * default the title is empty and the labels are "取消" and "确定". initViews puts the title in
 * thirdText, the cancel label in firstText and the confirm label in secondText. It sends a
 * firstText click to onCancel and a secondText click to onConfirm on the registered listener.
 * setExitListener and setOnTextClickListener both go through setListener, so the listener set last
 * replaces any earlier one.
 */
package yc.com.plan.ui.dialog

import android.view.View
import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.BaseTripleTextBinding
import app.ui.util.clickWithTrigger
import yc.com.plan.R

class ExitExamFragment(private  var title:String?="",private var cancelText:String?="取消",private  var confirmText:String?="确定") : BaseBindingDialogFragment<BaseTripleTextBinding>() {
    //<editor-folder desc = "单元初始化">
    open override fun getLayoutId(): Int {
        return R.layout.fragment_exit_exam
    }

    open override fun getDialogTheme(): Int {
        return 0
    }

    override fun initViews() {
        mDataBinding.firstText.clickWithTrigger {
            listener?.onCancel(it)
        }

        mDataBinding.secondText.clickWithTrigger {
            listener?.onConfirm(it)
        }
        mDataBinding.thirdText.text = title;
        mDataBinding.secondText.text = confirmText;
        mDataBinding.firstText.text = cancelText;
    }

    open override fun getDimAmount(): Float {
        return 0.8f
    }

    public fun setListener(listener: ExitListener) {
        this.listener = listener
    }
    private  var listener: ExitListener? = null

    fun setExitListener(listener: ExitListener) = setListener(listener)

    /**
     * OnTextClickListener extends ExitListener, so setListener accepts it without any conversion.
     */
    fun setOnTextClickListener(listener: OnTextClickListener) = setListener(listener)


    interface ExitListener {
        public  fun onConfirm(view:View)
        public  fun onCancel(view: View)
    }

    /** The same two callbacks, under the name some callers use. */
    interface OnTextClickListener : ExitListener



//</editor-folder>

}
