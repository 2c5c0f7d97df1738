/*
 * A menu dialog in which each tappable view either just closes the dialog or opens a management
 * screen and then dismisses. iconView only dismisses. valueView and titleView open the same
 * screen, and valueView also passes 4. subtitleView forwards depId, which is read from the
 * arguments at the moment of the tap.
 */
package yc.com.plan.ui.dialog

import android.content.Intent
import android.os.Bundle
import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.ItemInfoBinding
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.ui.activity.AchievementIndexManageActivity
import yc.com.plan.ui.activity.OtherScoreManageActivity
import yc.com.plan.ui.activity.ScoreRecordDetailActivity

/**
 * depId is passed on only by the subtitleView entry. It is kept in the arguments, so the system
 * can re-create the dialog through the no-argument constructor.
 */
class ManagerIntegralFragment() : BaseBindingDialogFragment<ItemInfoBinding>() {
    constructor(depId: Int) : this() {
        arguments = Bundle().apply { putInt("depid", depId) }
    }

    /**
     * Recomputed from the arguments on each access. It is 0 for a dialog built with the
     * no-argument constructor, either because arguments is null or because getInt returns 0 for a
     * missing key.
     */
    private val depId: Int
        get() = arguments?.getInt("depid") ?: 0

    //<editor-folder desc = "单元初始化">
    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_integral
    }


    override fun initViews() {
        initListener()
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }
    //</editor-folder>
    fun initListener()
    {
        mDataBinding.iconView.clickWithTrigger {
            dismiss()
        }
        mDataBinding.hintView.clickWithTrigger {
           startActivity(Intent(activity, ScoreRecordDetailActivity::class.java))
            dismiss()
        }

        mDataBinding.valueView.clickWithTrigger {

            // Same screen as titleView, with 4 as an extra argument.
            OtherScoreManageActivity.start(activity,4)
            dismiss()
        }

        mDataBinding.titleView.clickWithTrigger {

            OtherScoreManageActivity.start(activity)
            dismiss()
        }

        mDataBinding.subtitleView.clickWithTrigger {
            val intent = Intent(activity, AchievementIndexManageActivity::class.java)
            // The extra uses the key "depid", which is also the key used in the arguments.
            intent.putExtra("depid",depId)
            startActivity(intent)
            dismiss()
        }
    }

}
