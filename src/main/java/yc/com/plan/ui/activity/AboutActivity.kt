/*
 * Builds the about screen: two rows open web pages at paths under the configured base URL, and a
 * third row asks the presenter for the latest version. The version row's sub-label is first set
 * from a version code cached in MMKV. Then showVersion replaces it with the server result and
 * caches that code again, so a later visit can flag an update before any request is made.
 */
package yc.com.plan.ui.activity

import com.tencent.mmkv.MMKV
import app.view.VersionView
import app.ui.util.clickWithTrigger
import app.ui.util.PackageInfoUtil
import app.config.ApiConfig
import app.databinding2.ItemMineBinding
import kotlinx.android.synthetic.main.activity_about.*
import yc.com.plan.R
import yc.com.plan.base.APP
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.VersionInfo
import yc.com.plan.presenter.VersionPresenter
import yc.com.plan.ui.dialog.UpgradeAppFragment
import yc.com.rthttplibrary.config.GoagalInfo

/**
 * 描述 关于
 */
class AboutActivity : BaseActivity<ItemMineBinding, VersionPresenter>(), VersionView {
    override fun getLayoutId() = R.layout.activity_about


    override fun initViews() {
        setTitle("关于")
        mil_about_policy.clickWithTrigger{
            WebActivity.start(this, "隐私政策", ApiConfig.instance.baseUrl+"/common/policy")
        }
        mil_about_protocol.clickWithTrigger{
            WebActivity.start(this, "服务协议", ApiConfig.instance.baseUrl+"/common/service")
        }
        mil_about_versions.clickWithTrigger{
            showLoading()
            presenter?.loadVersion()
        }
        // With nothing cached the default 0 is compared, so the installed version name is shown
        // until a check has run; with 12 cached and 10 installed, the new-version label appears
        // instead.
        if (MMKV.defaultMMKV().getInt("MAX_VERSION_CODE", 0) > GoagalInfo.get().getPackageInfo(this).versionCode) {
            mil_about_versions.setSubName("有新版本")
        } else {
            mil_about_versions.setSubName("v${GoagalInfo.get().getPackageInfo(this).versionName}")
        }
    }



    override fun createPresenter() = VersionPresenter(this,this)

    /**
     * Called by the presenter with the check result. Loading is hidden first so that a null info
     * still clears it; in that case the label and the cache stay unchanged.
     */
    override fun showVersion(info: VersionInfo?) {
        hideLoading()
        info?.run {
            val packageInfo = PackageInfoUtil.getPackageInfo(this@AboutActivity, APP.getInstance().packageName)
            if(version_code > packageInfo.versionCode){
                mil_about_versions.setSubName("有新版本")
                UpgradeAppFragment(this).show(supportFragmentManager,"")
            }else {
                mil_about_versions.setSubName("已是最新版本")
            }
            // Stored even when it is not newer, so the cache follows the latest server answer.
            MMKV.defaultMMKV().putInt("MAX_VERSION_CODE", version_code)
        }
    }
}
