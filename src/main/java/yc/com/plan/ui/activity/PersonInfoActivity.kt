/*
 * Displays a read-only profile from a UserInfo passed in the launch intent: a circle-cropped
 * avatar, with a default header image shown while loading or on failure, plus name, department and
 * signature. It loads nothing itself, so createPresenter returns null.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.bumptech.glide.Glide
import app.databinding2.MineItemBase
import kotlinx.android.synthetic.main.activity_person_info.*
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.UserInfo

/**
 * @Description: 个人信息界面
 */
class PersonInfoActivity : BaseActivity<MineItemBase, BasePresenter<*, *>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_person_info
    }

    override fun resetLoad() {
        setTitle("个人资料")
        // Requires a serialized UserInfo under "userInfo", as Launcher.start puts it; the cast
        // throws if the extra is absent.
        val info = intent.getSerializableExtra("userInfo") as UserInfo
        Glide.with(this).load(info.avatar)
            .placeholder(R.drawable.icon_default_header)
            .error(R.drawable.icon_default_header)
            .circleCrop()
            .into(mil_user_icon.getSubIv())
        mil_user_name.setSubName(info.name)
        mil_user_department.setSubName(info.depart)
        // An empty signature is replaced by the same default text that the dynamic screen's header
        // uses.
        mil_user_sign.setSubName(if (!TextUtils.isEmpty(info.signature)) info.signature else "快乐的人生从此开始")
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }


    companion object Launcher {

        /**
         * 启动个人信息界面
         */
        fun start(context: Context?, userInfo: UserInfo) {
            val starter = Intent(context, PersonInfoActivity::class.java)
            starter.putExtra("userInfo", userInfo)
            context?.startActivity(starter)
        }
    }
}
