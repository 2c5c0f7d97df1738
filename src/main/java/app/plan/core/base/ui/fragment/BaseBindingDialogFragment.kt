package app.plan.core.base.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialog fragments with a data-binding layout: the layout is inflated into mDataBinding,
 * then initViews() sets it up. The window is transparent, dims what is behind it by getDimAmount(),
 * and is getWidthRatio() of the screen wide, or getWidth() when no ratio is given.
 */
abstract class BaseBindingDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    lateinit var mDataBinding: VB

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    /** How much the screen behind is dimmed, 0 (not at all) to 1 (black). */
    open fun getDimAmount(): Float = 0.5f

    /** The dialog's theme; 0 keeps the default dialog theme. */
    open fun getDialogTheme(): Int = 0

    /** Width as a share of the screen width; 0 leaves the width to getWidth(). */
    open fun getWidthRatio(): Float = 0f

    /** Width in px, or MATCH_PARENT / WRAP_CONTENT. */
    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getDialogTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /** The dialog's view, once created. */
    val rootView: View? get() = view

    /** Drops the views a subclass keeps, when its view goes. */
    open fun clearCache() {}

    override fun onDestroyView() {
        clearCache()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val attributes = window.attributes
            attributes.dimAmount = getDimAmount()
            attributes.width = if (getWidthRatio() > 0)
                (resources.displayMetrics.widthPixels * getWidthRatio()).toInt()
            else getWidth()
            window.attributes = attributes
        }
    }
}
