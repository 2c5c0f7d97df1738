/*
 * Collects a score entry (amount, add or deduct, chosen staff, reason and an optional picture) and
 * submits it through ScoreMangePresenter. Staff picked in EmpOptionActivity return through
 * onActivityResult and are kept as ids in selectedUserIds. A gallery image is handed to the
 * presenter for upload, and picturePath is set only when showDynamicUpload receives a result with
 * a file. On submit the ids are joined with commas and sent with gradeType and addMode;
 * onManifestationMarked then clears the form and opens IntegralAddSuccessActivity, and a
 * "close_activity" bus message finishes the screen.
 */
package yc.com.plan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

import kotlinx.android.synthetic.main.activity_other_score_manage.*

import app.databinding2.FormBindingBase
import app.view.AchievementView
import app.ui.util.ImageEngine
import app.ui.util.MediaExtraInfoUtils
import app.ui.util.clickWithInterval

import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.AchievementIndexInfo
import yc.com.plan.model.bean.DepartmentInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.presenter.ScoreMangePresenter

/**
 * 评分管理页面
 */
class OtherScoreManageActivity :
    BaseActivity<FormBindingBase, ScoreMangePresenter>(),
    AchievementView {

    // 3 为表现积分，其余为成就积分
    private var gradeType = 3
    /**
     * Set by the radio group: 0 when rb_add is checked, 1 when rb_deduct is checked. The value is
     * passed unchanged to markManifestation.
     */
    private var addMode = 0
    /**
     * Null after a reset and a fresh list after each staff selection result. Submit refuses to
     * proceed while this is null or empty, which also keeps the comma-trimming step from running
     * on an empty builder.
     */
    private var selectedUserIds: MutableList<Int>? = null
    /**
     * Holds the file value from the last upload result, not the local gallery path. Cleared by the
     * delete icon and by resetForm, so the submission is sent with null when no picture is
     * attached.
     */
    private var picturePath: String? = null
    /**
     * Matches the request code given to EmpOptionActivity.start, so onActivityResult can tell the
     * staff-picker result apart from others.
     */
    private val selectUserRequestCode = 200

    companion object {
        /**
         * Uses a nullable context, so a null context builds the intent but starts nothing. The
         * grade type travels under the "gradetype" extra that resetLoad reads back, with the same
         * default of 3.
         */
        fun start(context: Context?, gradeType: Int = 3) {
            val intent = Intent(context, OtherScoreManageActivity::class.java)
            intent.putExtra("gradetype", gradeType)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_other_score_manage
    }

    override fun initViews() {

    }

    override fun resetLoad() {
        setTitle("评分管理")
        // Read again on each resetLoad, so the label and the submitted gradeType always follow the
        // launching intent.
        gradeType = intent.getIntExtra("gradetype", 3)
        tv_integral_type_name.text = if (gradeType == 3) "表现积分" else "成就积分"
        // Only the exact payload "close_activity" finishes the page. The observer is tied to this
        // activity's lifecycle.
        LiveDataBus.instance.getUnPeekLiveData("close_activity", String::class.java)
            .observe(
                this,
                Observer {
                    if (TextUtils.equals("close_activity", it)) {
                        finish()
                    }
                }
            )
        initListeners()
    }

    private fun initListeners() {
        // Any other checked id leaves addMode unchanged.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_add -> addMode = 0
                R.id.rb_deduct -> addMode = 1
            }
        }
        iv_add_pic.clickWithInterval {
            openGallery2()
        }
        // Restores the placeholder, hides the delete icon and drops the uploaded path, so the next
        // submit carries no picture.
        iv_delete_pic.clickWithInterval {
            iv_add_pic.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_pic))
            iv_delete_pic.visibility = View.GONE
            picturePath = null
        }
        staff_constraintLayout.clickWithInterval {
            EmpOptionActivity.start(this, null, selectUserRequestCode)
        }
        // Score and employees are checked first, in that order, and only the first missing one is
        // reported. The reason may be empty.
        tv_submit.clickWithInterval {
            val score = et_score.text.toString().trim()
            val reason = et_reason.text.toString().trim()
            if (TextUtils.isEmpty(score)) {
                showToast("请填写分数")
                return@clickWithInterval
            } else if (selectedUserIds.isNullOrEmpty()) {
                showToast("请选择要打分的员工")
                return@clickWithInterval
            }
            // Each id is followed by a comma, and the last comma is then removed. For example, ids
            // 5 and 9 give "5,9,", which becomes "5,9".
            val builder = StringBuilder()
            selectedUserIds?.forEach {
                builder.append(it).append(",")
            }
            (presenter as ScoreMangePresenter).markManifestation(
                builder.deleteCharAt(builder.length - 1).toString(),
                gradeType,
                score.toFloat(),
                addMode,
                reason,
                picturePath
            )
        }
        tv_reset.clickWithInterval {
            resetForm()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns without a payload, so cancelling the picker keeps the previous selection.
        if (data == null) {
            return
        }
        if (requestCode == selectUserRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The list is replaced, not merged. Each parcelable is cast to DepartmentInfo, and
                // names are joined with a full-width comma whose trailing copy is then trimmed, so
                // "A" and "B" display as "A，B".
                val userInfos = data.getParcelableArrayExtra("userInfos")
                val builder = StringBuilder()
                selectedUserIds = ArrayList()
                if (userInfos != null) {
                    for (parcelable in userInfos) {
                        val userInfo = parcelable as DepartmentInfo
                        selectedUserIds?.add(userInfo.id)
                        builder.append(userInfo.username).append("，")
                    }
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.length - 1)
                }
                tv_select_emp.text = builder.toString()
            }
        }
    }

    /**
     * Puts every input back to its start state, including addMode through the rb_add check
     * listener, and drops the ids and picture path so a stale selection cannot be resubmitted.
     */
    private fun resetForm() {
        et_score.setText("")
        rb_add.isChecked = true
        tv_select_emp.text = ""
        et_reason.setText("")
        iv_add_pic.setImageResource(R.mipmap.icon_add_pic)
        iv_delete_pic.visibility = View.GONE
        selectedUserIds = null
        picturePath = null
    }

    /**
     * Opens the gallery limited to one image. Each result is handed to the presenter with its list
     * index for upload; the preview updates only once showDynamicUpload is called.
     */
    private fun openGallery2() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngine.createEngine())
            .maxSelectNum(1)
            .isAndroidQTransform(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    for ((index: Int, media: LocalMedia) in result.withIndex()) {
                        // Fills in a missing width or height from the file's own metadata, using
                        // the image or the video reader according to the mime type.
                        if (media.width == 0 || media.height == 0) {
                            if (PictureMimeType.isHasImage(media.mimeType)) {
                                val imageExtraInfo =
                                    MediaExtraInfoUtils.getImageExtraInfo(media.path)
                                media.width = imageExtraInfo.width
                                media.height = imageExtraInfo.height
                            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                                val videoExtraInfo = MediaExtraInfoUtils.getVideoExtraInfo(
                                    PictureAppMaster.getInstance().appContext, media.path
                                )
                                media.width = videoExtraInfo.width
                                media.height = videoExtraInfo.height
                            }
                        }
                        (presenter as ScoreMangePresenter).uploadScoreImage(index, File(media.realPath))
                    }
                }

                override fun onCancel() {
                    Log.i("TAG", "PictureSelector Cancel")
                }
            })
    }

    /**
     * After a successful submission, the form is cleared before the success page opens, so the
     * form is empty when the user comes back.
     */
    override fun onManifestationMarked() {
        showToast("评分成功！")
        resetForm()
        startActivity(Intent(this@OtherScoreManageActivity, IntegralAddSuccessActivity::class.java))
    }

    /**
     * This screen has no use for achievements or departments, so these interface callbacks are
     * left empty.
     */
    override fun showAchievements(achievementIndexInfos: MutableList<AchievementIndexInfo>?) {

    }

    override fun showDepartments(departments: MutableList<DepartmentInfo>) {

    }

    override fun showDepartmentTree(departmentInfos: MutableList<DepartmentInfo>) {

    }

    override fun onAchievementMarked() {

    }

    /**
     * A null result changes nothing, so the earlier picture and path stay in place.
     */
    override fun showDynamicUpload(dynamicUploadInfo: DynamicUploadInfo?) {
        if (dynamicUploadInfo != null) {
            Glide.with(this)
                .load(dynamicUploadInfo.file)
                .into(iv_add_pic)
            picturePath = dynamicUploadInfo.file
            iv_delete_pic.visibility = View.VISIBLE
        }
    }

    override fun createPresenter(): ScoreMangePresenter {
        return ScoreMangePresenter(this, this)
    }

    override fun showTip(msg: String?) {
        showToast(msg)
    }
}
