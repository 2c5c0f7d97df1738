/*
 * Bottom-sheet dialog for writing a reply to a dynamic, with an optional single image attachment.
 * Picking an image sends the file to DynamicActionPresenter, which calls back onUploadSuccess with
 * the uploaded image id and file path; that callback stores both values and shows a preview. The
 * send button checks that the text is not empty, adds the stored image id to the replies list and
 * hands everything to SendListener. initViews must run before any gallery result arrives, because
 * the pick callback uses the presenter it creates. The keyboard, toasts and loading indicator all
 * go through the host BaseActivity.
 */
package yc.com.plan.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.plan.core.base.ui.dialog.BaseDialog
import app.ui.util.ImageEngine
import app.ui.util.MediaExtraInfoUtils
import app.ui.util.clickWithTrigger
import app.view.DynamicActionView as ReplyView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.presenter.DynamicActionPresenter
import java.io.File

/**
 * The casts to BaseActivity in show, bindActions and the send handler throw if context2 is not a
 * BaseActivity. When isReplayComment is true, the open checkbox and the image picker are hidden.
 */
class DynamicReplyDialog(private val context2: Context, private val isReplayComment: Boolean) :
    BaseDialog(context2, R.style.BottomDialogTheme), ReplyView {


    private var listener: SendListener? = null
    /**
     * Assigned in initViews and used by MediaPickCallback for uploads.
     */
    private lateinit var actionPresenter: DynamicActionPresenter

    //图片Id
    private var imageId: String? = null
    /**
     * Path of the uploaded image, passed to onSend as imageUrl and used for the preview.
     */
    private var filePath: String? = null
    /**
     * Holds image ids for the send callback. Each send tap with a non-empty imageId appends that
     * id again.
     */
    private val replies = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.relay_view_window
    }

    override fun resetLoad() {}

    override fun initViews() {
        actionPresenter = DynamicActionPresenter(context2, this)

        if (isReplayComment) {
            findViewById<CheckBox>(R.id.cb).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_select_pic).visibility = View.GONE
        }
        bindActions()
    }

    private fun bindActions() {

        findViewById<EditText>(R.id.et_dialog_reply).clickWithTrigger {
            (context2 as BaseActivity<*, *>).showKeyboard(findViewById(R.id.et_dialog_reply))
        }
        findViewById<TextView>(R.id.tv_dialog_send).clickWithTrigger(3000) {
            val content = findViewById<EditText>(R.id.et_dialog_reply).text.toString().trim()
            // The text is trimmed first, so input made only of whitespace gets the toast and
            // nothing is sent.
            if (TextUtils.isEmpty(content)) {
                (context2 as BaseActivity<*, *>).showToast("请输入回复内容")
                return@clickWithTrigger
            }

            if (!imageId.isNullOrEmpty()) replies.add(imageId!!)

            listener?.onSend(
                content,
                replies,
                filePath,
                if (findViewById<CheckBox>(R.id.cb).isChecked) 1 else 0
            )
            // The button is disabled after the first dispatch, and nothing in this class enables
            // it again.
            findViewById<TextView>(R.id.tv_dialog_send).isEnabled = false
        }

        findViewById<ImageView>(R.id.iv_select_pic).clickWithTrigger {
            openGallery()
        }

        findViewById<ImageView>(R.id.iv_delete).clickWithTrigger {
            // Clears the preview and both image fields, so the next send carries no image id or
            // path.
            Glide.with(context2).clear(findViewById<ShapeableImageView>(R.id.iv_pic))
            findViewById<ConstraintLayout>(R.id.pic_constraintLayout).visibility = View.GONE
            imageId = null
            filePath = null
        }

    }

    private fun openGallery() {
        // The gallery opens only for an Activity context and allows one image at most.
        if (context2 is Activity) {
            PictureSelector.create(context2)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngine.instance)
                .maxSelectNum(1)
                .isAndroidQTransform(true)
                .forResult(MediaPickCallback())
        }
    }

    fun setReplyHint(replyName: String?) {
        val editText = findViewById<EditText>(R.id.et_dialog_reply)
        // A null or empty name makes the hint address the original poster.
        if (replyName.isNullOrEmpty()) editText.hint = "回复楼主:"
        else editText.hint = "回复$replyName:"
    }


    fun setSendListener(onClickSendListener: SendListener) {
        listener = onClickSendListener
    }


    interface SendListener {
        fun onSend(content: String, replies: List<String>, imageUrl: String?, isOpen: Int)
    }

    fun onSelectChanged(i: Int) {

    }

    /**
     * Presenter callback after an upload finishes; the stored id and path are used by the next
     * send.
     */
    override fun onUploadSuccess(uploadInfo: DynamicUploadInfo) {
        imageId = uploadInfo.image_id
        filePath = uploadInfo.file
        findViewById<ConstraintLayout>(R.id.pic_constraintLayout).visibility = View.VISIBLE
        Glide.with(context2).load(uploadInfo.file).apply(
            RequestOptions().transform(
                CenterCrop()
            )
        ).into(findViewById<ShapeableImageView>(R.id.iv_pic))
    }

    fun onReplySuccess() {

    }

    internal inner class MediaPickCallback : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
            Log.i("TAG", "PictureSelector Cancel")
        }

        override fun onResult(result: List<LocalMedia>) {
            // Each item's index in the result list is passed to the presenter as the upload index.
            for (i in result.indices) {
                val media = result[i]
                // Width and height are read from the file's metadata only when the picker reported
                // a zero dimension.
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val extraInfo: MediaExtraInfo =
                            MediaExtraInfoUtils.getImageExtraInfo(media.path)
                        media.width = extraInfo.width
                        media.height = extraInfo.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val extraInfo: MediaExtraInfo =
                            MediaExtraInfoUtils.getVideoExtraInfo(PictureAppMaster.getInstance().appContext, media.path)
                        media.width = extraInfo.width
                        media.height = extraInfo.height
                    }
                }

                // Uploads the item's realPath as a File.
                actionPresenter.uploadDynamicImg(
                    i,
                    File(media.realPath)
                )

            }

        }
    }

    override fun show() {
        // Shows the keyboard after super.show so that the edit text is attached when it receives
        // focus.
        super.show()
        (context2 as BaseActivity<*, *>).showKeyboard(findViewById<EditText>(R.id.et_dialog_reply))
    }

    override fun onMessage(msg: String?) {
    }

    override fun showLoading() {
        // Loading state is shown only for a BaseActivity host and is ignored otherwise.
        if (context2 is BaseActivity<*, *>){
            context2.showLoading()
        }
    }

    override fun hideLoading() {
        if (context2 is BaseActivity<*, *>){
            context2.hideLoading()
        }
    }

}
