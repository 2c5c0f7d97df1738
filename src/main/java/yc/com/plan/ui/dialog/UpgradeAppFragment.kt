/*
 * Shows a non-cancellable upgrade dialog for one VersionInfo and fills its text fields 200 ms
 * after the views are set up. Tapping the update button asks for storage permissions, then starts
 * OkDownloadManager.downloadApk, and every progress callback goes into updateProgress.
 * updateProgress maps offsetSize/totalSize onto the progress bar and the button label. bindViews
 * sets cancelability and close-button visibility from mustUpdate, and shows the finished state at
 * once when the MMKV "upgrade" value equals this version_code. Views are looked up through a
 * per-view cache that onDestroyView clears.
 */
package yc.com.plan.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import com.tencent.mmkv.MMKV
import yc.com.plan.R
import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.ProgressInfoBinding
import yc.com.plan.helper.PermissionHelper
import yc.com.plan.manager.OkDownloadManager
import yc.com.plan.model.bean.VersionInfo
import app.ui.util.DateUtil
import app.ui.util.clickWithInterval

/**
 * Update dialog for one VersionInfo. Download progress comes back through updateProgress, which
 * may be called repeatedly while the download runs. The VersionInfo is kept in the arguments, so
 * the system can re-create the dialog through the no-argument constructor.
 */
class UpgradeAppFragment() : BaseBindingDialogFragment<ProgressInfoBinding>() {
    /**
     * Stores the VersionInfo under "versionInfo". The versionInfo getter reads it back on every
     * access, so requireArguments throws if no arguments were ever set.
     */
    constructor(versionInfo: VersionInfo) : this() {
        arguments = Bundle().apply { putSerializable("versionInfo", versionInfo) }
    }

    private val versionInfo: VersionInfo
        get() = requireArguments().getSerializable("versionInfo") as VersionInfo

    private val permissionHelper : PermissionHelper by lazy { PermissionHelper.instance }

    override fun getLayoutId() = R.layout.fragment_upgrade_app


    /**
     * The dialog starts non-cancellable with the close button hidden, so nothing can dismiss it
     * before bindViews has applied mustUpdate.
     */
    override fun initViews() {
        isCancelable = false
        rootView?.findViewById<View>(R.id.iv_close)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.iv_close)?.clickWithInterval{
            dismiss()
        }
        rootView?.findViewById<View>(R.id.tv_updata)?.clickWithInterval{
            checkPermission()
        }

        // bindViews runs 200 ms later on the close button's handler. By then findCachedView can
        // reach the views through this.view.
        rootView?.findViewById<View>(R.id.iv_close)?.postDelayed({
            bindViews()
        },200)
    }

    override fun getDimAmount() = 0.8f

    /**
     * Both storage permissions are declared as required, and the APK download starts only in
     * onGranted. A denial leaves the dialog as it was, so the user can tap again.
     */
    private fun checkPermission() {
        permissionHelper.setMustPermissions(arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ))
        permissionHelper.requestPermissions(requireActivity(),object :PermissionHelper.PermissionCallback{
            override fun onGranted() {
                OkDownloadManager.downloadApk(requireActivity(),versionInfo) {
                    updateProgress(it)
                }
            }

            override fun onDenied() {

            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(versionInfo: VersionInfo) {
        val d = versionInfo.offsetSize/versionInfo.totalSize.toDouble()
        if (d>=1){
            findCachedView(R.id.tv_updata)?.let { (it as TextView).text = "安装" }
            findCachedView(R.id.pb_update)?.let { (it as ProgressBar).progress = 100 }
        }else{
            if (versionInfo.status == 0){
                val v = findCachedView(R.id.tv_updata) as TextView? ?: return
                v.text = "继续"
            }else{
                findCachedView(R.id.pb_update)?.let { (it as ProgressBar).progress = (100*d).toInt() }
                findCachedView(R.id.tv_updata)?.let { (it as TextView).text = "${(100*d).toInt()}%" }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews(){
        (findCachedView(R.id.tv_title) as TextView).text = "${context?.getString(R.string.app_name)}-${versionInfo.version_name}"
        (findCachedView(R.id.tv_version) as TextView).text = "版本：${versionInfo.version_name}"
        (findCachedView(R.id.tv_package) as TextView).text = "包大小：${versionInfo.size}M"
        (findCachedView(R.id.tv_update_time) as TextView).text = "更新时间：${DateUtil.formatDate(versionInfo.upd_time*1000)}"
        (findCachedView(R.id.tv_update_content) as TextView).text = versionInfo.desp.toString()

        if (versionInfo.mustUpdate == 1) {
            isCancelable = false
            (findCachedView(R.id.iv_close) as ImageView).visibility = View.GONE
        } else {
            isCancelable = true
            (findCachedView(R.id.iv_close) as ImageView).visibility = View.VISIBLE
        }

        // The "upgrade" key holds a version code as a string. When it equals this version_code,
        // the dialog opens in the finished state; an empty value skips the check.
        val versionCode = MMKV.defaultMMKV().getString("upgrade","")
        if (!TextUtils.isEmpty(versionCode)){
            if (versionCode == versionInfo.version_code.toString()){
                (findCachedView(R.id.tv_updata) as TextView).text = "安装"
                (findCachedView(R.id.pb_update) as ProgressBar).progress = 100
            }
        }
    }

    /**
     * Maps view ids to views found under this.view. A failed lookup is not stored, so a view that
     * appears later is still found and cached.
     */
    private var viewCache: HashMap<Int, View>? = null

    private fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = this.view?.findViewById<View>(id) ?: return null
            viewCache!![id] = view
        }
        return view
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Clearing here keeps views of a destroyed layout from being returned once the view is
     * re-created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
