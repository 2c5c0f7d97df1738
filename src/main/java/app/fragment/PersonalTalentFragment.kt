/*
 * Shows the current user's talent scores, with pull-to-refresh. initViews turns the refresh
 * spinner on and binds the swipe gesture to loadData. loadData asks the presenter for data by the
 * stored user id. The presenter answers through showTalent or showWarning. Each of those stops the
 * spinner and switches between the content layout and the no-data layout. Scores are written as
 * text, three of them with a 分 suffix.
 */
package app.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.SettingsBinding
import app.view.TalentView
import yc.com.plan.R
import yc.com.plan.model.bean.PersonalTalentInfo
import yc.com.plan.presenter.PersonalTalentPresemter
import yc.com.plan.ui.view.MineItemLayout
import yc.com.plan.utils.UserInfoManager

class PersonalTalentFragment
    : BaseMvpFragment<PersonalTalentPresemter, SettingsBinding>()
    , TalentView {


    init {
        // The presenter is created once per fragment instance and gets this fragment as its
        // TalentView for the callbacks.
        presenter = PersonalTalentPresemter(activity, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_talent_info
    }

    // Stops the spinner and shows the content layout even when the info is null; in that case the
    // fields keep whatever text they already had.
    override fun showTalent(personalTalentInfo: PersonalTalentInfo?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_info).setRefreshing(false)
        requireView().findViewById<ConstraintLayout>(R.id.cl_info_content).setVisibility(View.VISIBLE)
        requireView().findViewById<ConstraintLayout>(R.id.cl_info_nodata).setVisibility(View.GONE)

        if (null != personalTalentInfo) {
            requireView().findViewById<TextView>(R.id.tv_talent_info_ability_number).text = personalTalentInfo.ability.toString()
            requireView().findViewById<TextView>(R.id.tv_talent_info_potential_number).text = personalTalentInfo.potential.toString()
            requireView().findViewById<MineItemLayout>(R.id.mil_labor_hour).setSubName(personalTalentInfo.work_time.toString() + "分")
            requireView().findViewById<MineItemLayout>(R.id.mil_education).setSubName(personalTalentInfo.education.toString() + "分")
            requireView().findViewById<MineItemLayout>(R.id.mil_work_age).setSubName(personalTalentInfo.join_len.toString() + "分")
            // TextUtils.isEmpty is true for both null and an empty string, so either one shows the
            // 暂未评价 placeholder.
            if (TextUtils.isEmpty(personalTalentInfo.comments)) {
                requireView().findViewById<TextView>(R.id.tv_info_quto).text = "暂未评价"
            } else {
                requireView().findViewById<TextView>(R.id.tv_info_quto).text = personalTalentInfo.comments
            }
        }
    }

    override fun initViews() {
        // The spinner starts before any data is requested; only showTalent or showWarning turns it
        // off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_info).setRefreshing(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_info).setColorSchemeColors(resources.getColor(R.color.color_primary))
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_info).setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { loadData() })
    }

    override fun loadData() {
        // The user id is sent as classesId.
        val classesId: String = UserInfoManager.instance.getUserId()
        presenter?.loadPersonalTalent(classesId)
    }

    // Hides the content and shows the no-data layout with the given message, which may be null.
    override fun showWarning(message: String?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_info).setRefreshing(false)
        requireView().findViewById<ConstraintLayout>(R.id.cl_info_content).setVisibility(View.GONE)

        requireView().findViewById<ConstraintLayout>(R.id.cl_info_nodata).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_info_nodata).text = message
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }
}
