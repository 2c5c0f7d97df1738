package yc.com.plan.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.databinding2.MineItemsBinding
import app.ui.util.ActivityStack
import app.ui.util.clickWithInterval
import app.view.StringView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_seting.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.presenter.UploadPicPresenter
import yc.com.plan.ui.dialog.UpdateIconDialog
import yc.com.plan.utils.UserInfoManager
import java.io.File

/**
 * 描述：设置。头像、昵称、部门、职位、个性签名，修改密码、关于，退出登录
 */
class SettingActivity : BaseActivity<MineItemsBinding, UploadPicPresenter>(), StringView {

    private val photoFile by lazy { File(File(cacheDir, "images").apply { mkdirs() }, "avatar.jpg") }

    override fun createPresenter() = UploadPicPresenter(this, this)

    override fun getLayoutId() = R.layout.activity_seting

    override fun initViews() {
        setTitle("设置")
        val user = UserInfoManager.instance.getUserInfo()
        showAvatar(user?.avatar)
        mil_seting_name.setSubName(if (user?.nickname.isNullOrEmpty()) user?.name else user?.nickname)
        mil_seting_department.setSubName(user?.depart)
        mil_seting_sign.setSubName(user?.signature)

        mil_seting_icon.clickWithInterval {
            val dialog = UpdateIconDialog(this)
            dialog.setOnUpdateIconListener(object : UpdateIconDialog.OnUpdateIconListener {
                override fun onCameraSelected() {
                    val uri = FileProvider.getUriForFile(this@SettingActivity, "$packageName.imageFileProvider", photoFile)
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA)
                }

                override fun onPicsSelected() {
                    startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY)
                }
            })
            dialog.show()
        }
        mil_seting_name.clickWithInterval { ChangNameActivity.start(this, UserInfoManager.instance.getUserInfo()?.nickname) }
        mil_seting_sign.clickWithInterval { ChangSignActivity.start(this) }
        mil_seting_pwd.clickWithInterval { startActivity(Intent(this, ChangPwdActivity::class.java)) }
        mil_seting_about.clickWithInterval { startActivity(Intent(this, AboutActivity::class.java)) }
        tv_seting_exit.clickWithInterval {
            LoginActivity.start(this, true, UserInfoManager.instance.getUserInfo()?.mobile)
            UserInfoManager.instance.clearUserInfo()
            ActivityStack.LoginStateHelper.handleLogout()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            UserInfo.InfoState.change_nick_name -> {
                // ChangNameActivity has saved the name in the cached user already
                mil_seting_name.setSubName(data?.getStringExtra("nick_name"))
                updateUser { }
            }
            UserInfo.InfoState.change_sign -> {
                val sign = data?.getStringExtra("sign")
                mil_seting_sign.setSubName(sign)
                updateUser { it.signature = sign }
            }
            REQUEST_CAMERA -> upload(Uri.fromFile(photoFile))
            REQUEST_GALLERY -> data?.data?.let { upload(it) }
        }
    }

    /** The picked or taken picture is copied to a file of this app and sent as the new avatar. */
    private fun upload(uri: Uri) {
        val file = File(photoFile.parentFile, "upload.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        presenter?.uploadPic(file)
    }

    /** Saves the change in the cached user and tells the screens that show the user. */
    private fun updateUser(change: (UserInfo) -> Unit) {
        val user = UserInfoManager.instance.getUserInfo() ?: return
        change(user)
        UserInfoManager.instance.setUserInfo(user)
        LiveDataBus.instance.getUnPeekLiveData("user_info_change", UserInfo::class.java).setValue(user)
    }

    private fun showAvatar(url: String?) {
        Glide.with(this).load(url).error(R.drawable.default_avatar).circleCrop().into(mil_seting_icon.getSubIv())
    }

    override fun showUploadedAvatar(str: String?) {
        showAvatar(str)
        updateUser { it.avatar = str }
    }

    override fun showError(str: String?) {
        toast(str)
    }

    companion object {
        private const val REQUEST_CAMERA = 10002
        private const val REQUEST_GALLERY = 10003
    }
}
