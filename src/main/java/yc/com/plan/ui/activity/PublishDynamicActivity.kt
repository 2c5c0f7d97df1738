/*
 * Lets a user write a text post, attach gallery pictures and pick a forum, then publish it through
 * PublishDynamicPresenter. Picking pictures starts one upload per picture at once. Each result
 * that comes back through showUploadResult stores the returned image id under the picture's media
 * id, and removing a picture from the grid drops its id. The forum id comes from the launching
 * intent or from DynamicModuleActivity through request code 100. Publishing sends the trimmed
 * text, the forum id and the stored ids, and the presenter then calls showUploadStart to close the
 * screen or showPublishFailure to allow a retry.
 */
package yc.com.plan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.view.DynamicUploadView
import app.databinding2.EditTextBase
import app.ui.adapter.DynamicPicPreviewAdapter
import app.ui.util.ImageEngine
import app.ui.util.MediaExtraInfoUtils
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.base.APP
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.DynamicPicInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.presenter.PublishDynamicPresenter
import yc.com.plan.ui.dialog.ExitExamFragment
import java.io.File

class PublishDynamicActivity : BaseActivity<EditTextBase,PublishDynamicPresenter>(), DynamicUploadView {


    private lateinit var dynamicPicAdapter: DynamicPicPreviewAdapter
    /**
     * Maps each picture's media id, as a string, to the image id its upload returned. Insertion
     * order is the order the results arrived, and publishing sends the ids in that order.
     */
    private val uploadedImageIds = linkedMapOf<String, String>()
    /**
     * A value of -1 means no forum is chosen and blocks publishing. A forum result without the
     * form_id extra sets it back to -1.
     */
    private var forumId: Int? = -1
    /**
     * Gains every forum name the selector returns. A repeated name is stored only once.
     */
    private var selectedForumNames = linkedSetOf<String?>()

    override fun getLayoutId(): Int  = R.layout.activity_publish_dynamic

    /**
     * setupRecyclerView must run before initListeners, because initListeners registers the
     * child-click listener on the lateinit adapter.
     */
    override fun resetLoad() {
        setTitle("发布动态")
        setRightTextNormal("发布")
         val name = intent.getStringExtra("name")
        forumId = intent.getIntExtra("forum_id",-1)
        // An empty or missing name leaves the layout's default label in place.
        if(!TextUtils.isEmpty(name)){
            val tvPlate = findViewById<TextView>(R.id.tv_plate)
             tvPlate.text = name
        }
        setupRecyclerView()
        initListeners()
    }

    private fun openPictureSelector() {
        // The picks arrive in PictureResultListener.onResult, which shows each one and uploads it
        // from its compressPath.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngine.createEngine()) // 图片加载引擎
            .maxSelectNum(9) // 最大图片选择数量
            .isAndroidQTransform(true) // 开启Android Q 转换模式 版本过度兼容问题
            .isCompress(true) // 是否压缩
            .compressQuality(70) // 压缩的质量
            .forResult(PictureResultListener())
    }

    override fun createPresenter(): PublishDynamicPresenter = PublishDynamicPresenter(this,this)

    private fun initListeners() {
        val ivAddPic = findViewById<ImageView>(R.id.iv_add_pic)
        val tvPlate = findViewById<TextView>(R.id.tv_plate)
        ivAddPic.clickWithTrigger {
            openPictureSelector()
        }
        tvPlate.clickWithTrigger {
            openForumSelector()
        }

        dynamicPicAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val pathAndId = dynamicPicAdapter.getItem(position)
                when (view.id) {
                    R.id.playerImg -> {
                        // Removing the item from data and then calling notifyItemRemoved keeps the
                        // grid in step. The dropped id is no longer sent on publish, and a late
                        // upload result for it is ignored by showUploadResult.
                        dynamicPicAdapter.data.removeAt(position)
                        dynamicPicAdapter.notifyItemRemoved(position)
                        val fileName = pathAndId.fileName
                        uploadedImageIds.remove(fileName)
                        // 如果图片为空
                        if (dynamicPicAdapter.data.size == 0) {
                            val ivAddPic = findViewById<ImageView>(R.id.iv_add_pic)
                            ivAddPic.visibility = View.VISIBLE
                        }
                    }
                    // Opens the preview at the tapped index, over the paths of every shown
                    // picture.
                    R.id.imgPic -> {
                        // 跳转至图片放大预览界面
                        ImageGalleryActivity.launcher.launchWithStringList(
                            this@PublishDynamicActivity,
                            position,
                            dynamicPicAdapter.getFilePaths()
                        )
                    }
                    else -> {

                    }
                }
            }
        })

        val tvMorePeople = findViewById<TextView>(R.id.tv_more_people)
        tvMorePeople.clickWithTrigger {
            openForumSelector()
        }
        val rlBack = findViewById<RelativeLayout>(R.id.rl_back)
        rlBack.clickWithTrigger {
          showExitDialog()
        }

        val textRight = findViewById<TextView>(R.id.tv_right_name)
        textRight.clickWithTrigger(3000) {
            val editTextDynamic = findViewById<EditText>(R.id.et_dynamic)
            val content = editTextDynamic.text.toString()
            val trimContent = content.trim()
            // Text made only of whitespace counts as empty, and the trimmed text is what gets
            // published.
            if (TextUtils.isEmpty(trimContent)) {
               showToast("内容不能为空")
               return@clickWithTrigger
            }
            if (forumId == -1) {
                showToast("请选择板块")
                return@clickWithTrigger
            }
            // Ids are taken in map order, not grid order. If picture B's upload answers before
            // A's, the array is [idB, idA]. JSON.toJSONString turns it into text such as
            // ["x","y"], or [] when there are no pictures.
            val imageIds = arrayListOf<String?>()
            uploadedImageIds.forEach {
                imageIds.add(it.value)
            }
            (presenter as PublishDynamicPresenter).publish(forumId,trimContent,JSON.toJSONString(imageIds))
            // Greyed and disabled after sending. Success finishes the activity, and a failure
            // enables it again in showPublishFailure.
            textRight.setTextColor(ContextCompat.getColor(this, R.color.Hint))
            textRight.isEnabled = false
        }

        val editTextDynamic = findViewById<EditText>(R.id.et_dynamic)
        // Returning false lets the delete key keep its normal effect in the text field.
        editTextDynamic.setOnKeyListener(object :View.OnKeyListener{
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                    // 获取 EditText 中的文本内容
                    val editTextDynamic = findViewById<EditText>(R.id.et_dynamic)
                    val text: String = editTextDynamic.text.toString()

                    // 查找文本中最后一个 "#" 符号的位置
                    val lastHashIndex: Int = text.lastIndexOf("#")
                }
                return false
            }

        })

    }
    private fun setupRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_dynamic)
        // Three pictures per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Starts with no items; onResult fills it with setList.
        dynamicPicAdapter = DynamicPicPreviewAdapter(null)
        val recyclerViewDynamic = findViewById<RecyclerView>(R.id.recyclerView_dynamic)
        recyclerViewDynamic.adapter = dynamicPicAdapter
    }



    private fun openForumSelector() {
        val editTextDynamic = findViewById<EditText>(R.id.et_dynamic)
        val content = editTextDynamic.text.toString()
        val intent = Intent(this, DynamicModuleActivity::class.java)
        // Request code 100 is the one onActivityResult checks for the forum result.
        startActivityForResult(intent, 100)
    }


    /**
     * Called after a successful publish. It posts dynamic_change_success on the
     * dynamic_change_INFO channel for any observer of that channel, then closes the screen.
     */
    override fun showUploadStart() {
        showToast("发布成功!")
        LiveDataBus.instance.getUnPeekLiveData("dynamic_change_INFO", String::class.java)
            .setValue("dynamic_change_success")
        finish()
    }

    /**
     * setRightTextNormal is applied again as in resetLoad and the button is re-enabled, so the
     * same text, forum and ids can be sent again.
     */
    override fun showPublishFailure(message: String?) {
        showToast(message)
        setRightTextNormal("发布")
        findViewById<TextView>(R.id.tv_right_name).isEnabled = true
    }

    override fun showUploadResult(uploadInfo: DynamicUploadInfo, fileName: String) {
        // A result for an already known fileName overwrites its id. The uploading flag clears only
        // when the number of returned ids matches the number of shown pictures. For example, with
        // 3 pictures it clears on the third result.
        // A result for a picture that is no longer shown is not recorded.
        if (dynamicPicAdapter.data.any { it.fileName == fileName }) {
            uploadedImageIds[fileName] = uploadInfo.image_id
        }
        val imageSize = uploadedImageIds.size
        if(imageSize != dynamicPicAdapter.data.size){
            return
        }
        APP.setUploading(false)
    }



    /**
     * Inner class, so the callbacks reach this activity's adapter and presenter.
     */
    private inner class PictureResultListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            val list: MutableList<DynamicPicInfo> = ArrayList()
            // Each pick gets index i, which is passed to uploadImage with the file and the media
            // id. That id string is also the fileName that keys uploadedImageIds and matches the
            // result in showUploadResult.
            var i = 0
            for (media in result) {
                // Missing dimensions are filled from the file's metadata, with images and videos
                // read differently. Media of any other type keeps its zero size.
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageExtraInfo: MediaExtraInfo = MediaExtraInfoUtils.getImageExtraInfo(media.path)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoExtraInfo: MediaExtraInfo =
                            MediaExtraInfoUtils.getVideoExtraInfo(PictureAppMaster.getInstance().appContext, media.path)
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }
                // 将LocalMedia转换为DynamicPicInfo
                val customMedia = DynamicPicInfo().apply {
                    filePath = media.compressPath
                    fileName = media.id.toString()
                }
                list.add(i, customMedia)
                // The uploading flag is set once per picture. showUploadResult clears it only
                // after every shown picture has an id.
                APP.setUploading(true)
                //进行图片上传
                (presenter as PublishDynamicPresenter).uploadImage(i,File(media.compressPath),media.id.toString())
                i++
            }
            // setList replaces the grid content. The add button is hidden here and reappears only
            // when a removal empties the grid.
            dynamicPicAdapter.setList(list)
            findViewById<ImageView>(R.id.iv_add_pic).visibility = View.GONE
        }
        override fun onCancel() {
            Log.i("TAG", "PictureSelector Cancel")
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for request 100 updates the forum, so a cancelled selection
        // keeps the previous one. The keys read here are form_id and form_name.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            forumId = data?.getIntExtra("form_id",-1)
            val formName = data?.getStringExtra("form_name")
            val tvPlate = findViewById<TextView>(R.id.tv_plate)
            tvPlate.text = formName
            selectedForumNames.add(formName)
        }
    }

    /**
     * onConfirm only closes the dialog and keeps the editor open. onCancel closes it and finishes
     * the activity, dropping the draft.
     */
    fun showExitDialog() {
        val exitFragment = ExitExamFragment( "是否放弃编辑？","放弃","继续编辑")
        exitFragment.show(supportFragmentManager,"")
        exitFragment.setExitListener(object : ExitExamFragment.ExitListener {
            override fun onConfirm(v: View) {
                exitFragment.dismiss()
            }

            override fun onCancel(v: View) {
                exitFragment.dismiss()
                finish()
            }

        })
    }
    /**
     * The system back key goes through the same dialog as the back row instead of closing the
     * screen at once.
     */
    override fun onBackPressed() {
       showExitDialog()
    }


    companion object{
        /**
         * resetLoad reads these two extras. With no forum_id it falls back to -1, so publishing
         * stays blocked until a forum is chosen. A null context starts nothing.
         */
        fun start(
            context: Context?,
            name:String?,
            forumId:Int?

        ) {
            val intent = Intent(context, PublishDynamicActivity::class.java)
            intent.putExtra("name",name).putExtra("forum_id",forumId)
            context?.startActivity(intent)
        }

    }


}
