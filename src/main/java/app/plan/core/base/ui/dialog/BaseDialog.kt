package app.plan.core.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * Base of the plain dialogs: when created, the dialog shows getLayoutId() and initViews() sets it
 * up. themeResId 0 keeps the default dialog theme.
 */
abstract class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews()
    }
}
