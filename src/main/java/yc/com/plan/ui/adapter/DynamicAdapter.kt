/*
 * Binds each DynamicInfo into one list row, either as an original post or as a forward/comment row
 * that quotes the forwarded post beneath a header line. convert picks the branch from item.forward
 * and builds styled text with buildSpan or buildLinkedSpan. It then queues a one-shot pre-draw
 * check that hands long text to setFoldableText, which swaps in a shortened version with an expand
 * link. The two constructor flags are read on every bind and switch the delete button, the
 * operation bar, the header text, the image source and the avatar source.
 */
package yc.com.plan.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule

import app.ui.util.ParentClickLinkMovement
import app.ui.util.clickWithInterval

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.model.bean.DynamicPicInfo
import yc.com.plan.ui.activity.DynamicDetailActivity
import yc.com.plan.ui.activity.ImageGalleryActivity
import yc.com.plan.ui.activity.ModuleDetailActivity
import yc.com.plan.ui.activity.PersonDynamicActivity
import yc.com.plan.utils.DynamicPicSetHelper
import yc.com.plan.utils.UserInfoManager

/**
 * isMyDynamic shows the delete button and isDynamicComment switches rows into comment mode; both
 * stay fixed for the adapter's lifetime because nothing here reassigns them.
 */
class DynamicAdapter(
    mDatas: MutableList<DynamicInfo>?,
    private var isMyDynamic: Boolean = false,
    private var isDynamicComment: Boolean = false
) : BaseQuickImproAdapter<DynamicInfo, BaseViewHolder>(R.layout.mine_dynamic_item, mDatas),
    LoadMoreModule {

    init {
        // Only these ids are reported through the base adapter's child-click listener, so any new
        // tappable button must be added here as well.
        addChildClickViewIds(
            R.id.btnMove,
            R.id.btnComment,
            R.id.btnStar,
            R.id.btnDelete,
            R.id.ivHeader
        )
    }

    override fun convert(holder: BaseViewHolder, item: DynamicInfo) {
        val forwardItem = item.forward

        // Visibility is reset on every bind because recycled holders keep whatever state the
        // previous item left.
        holder.setGone(R.id.btnDelete, !isMyDynamic)
            .setGone(R.id.llOperation, isDynamicComment)

        if (forwardItem == null) {
            holder.setGone(R.id.llOriginContainer, false)
                .setGone(R.id.rvContainer, true)

            val tvContent = holder.getView<TextView>(R.id.tvContent)
            // The category is wrapped in '#' marks so buildSpan can find the last '#' and make the
            // whole tag clickable.
            val contentWithTag = "#${item.cate}#${item.content}"
            val originSpan = buildSpan(contentWithTag, item.forum_id)
            // lineCount is only known after layout, and layout only happens after the text
            // assigned below, so the fold check waits for the next pre-draw.
            tvContent.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
                override fun onPreDraw(): Boolean {
                    if (tvContent.lineCount >= 6) {
                        setFoldableText(tvContent,contentWithTag,item,0,false)
                    }
                    // The listener removes itself so the fold runs at most once per bind instead
                    // of on every frame.
                    tvContent.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }

            })

            originSpan.append(" ")
            tvContent.text = originSpan
            tvContent.movementMethod = ParentClickLinkMovement.getInstance()
            holder.getView<ConstraintLayout>(R.id.llContainer).clickWithInterval {
                DynamicDetailActivity.start(context, item.id)
            }

            DynamicPicSetHelper.setImages(context, holder.getView(R.id.rlPics), item.image)
        } else {
            holder.setGone(R.id.rvContainer, false)
                .setGone(R.id.llOriginContainer, true)

            // In comment mode the header quotes the comment instead of the content, and the colour
            // range below runs up to the full-width colon.
            var condition = "转发动态：${item.content}"
            if (isDynamicComment){
                condition = "回复评论：${item.comment}"
            }
            // In comment mode the single images entry is wrapped into a list, so the gallery code
            // below handles both modes the same way.
            val image = if (isDynamicComment){
                arrayListOf<DynamicPicInfo>().apply {
                    item.images?.let { add(it) }
                }
            }else{
                item.image
            }
            if (image != null && image.isNotEmpty()){
                // The two characters before the marker are placeholders that the ImageSpan below
                // draws over with the icon.
                condition += "xx查看图片"
            }
            val ssb = SpannableStringBuilder(condition)
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#3A84EE")),
                0,
                condition.indexOf("：") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Searching from the end finds the appended marker even if the same text appears in
            // the user's content.
            val index = if (image != null && image.isNotEmpty()) condition.lastIndexOf("查看图片") else -1
            if (index != -1){
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_show_image)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth,drawable.intrinsicHeight)
                val imageSpan = drawable?.let { ImageSpan(it,ImageSpan.ALIGN_BOTTOM) }
                // Covers index-2 to index, exactly the two placeholder characters, so the icon
                // replaces them without shifting later offsets.
                ssb.setSpan(imageSpan,index - 2,index,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val clickSpan = object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        val list = arrayListOf<String?>()
                        image?.forEach {
                            list.add(it.filePath)
                        }
                        // The gallery always opens at position 0 with every image path in list
                        // order, and null paths are passed through unchanged.
                        ImageGalleryActivity.start(context, 0, list)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }

                }

                // The click range spans the icon and the four marker characters, index-2 to
                // index+4, so tapping either opens the gallery.
                ssb.setSpan(clickSpan,index - 2,index + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            holder.setText(R.id.tvFoward, ssb)

            val tvForward = holder.getView<TextView>(R.id.tvFoward)
            tvForward.movementMethod = ParentClickLinkMovement.getInstance()
            holder.getView<ConstraintLayout>(R.id.llContainer).clickWithInterval {
                // In comment mode a tap on the outer row does nothing, while the quoted post's own
                // container below still opens its detail.
                if (!isCommentMode()) {
                    DynamicDetailActivity.start(context, item.id)
                }
            }

            val tvContent = holder.getView<TextView>(R.id.tvForwardContent)
            //构造发布人姓名和内容
            val contentWithOrigin = "@${forwardItem.user?.name}:#${forwardItem.cate}#${forwardItem.content}"

            // Example "@Ann:#Cate#hi": the name part "@Ann:" opens the author's page and "Cate#"
            // opens the category, as traced in buildLinkedSpan.
            val originSpan = buildLinkedSpan(contentWithOrigin, forwardItem.forum_id,forwardItem.user_id)
            tvContent.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
                override fun onPreDraw(): Boolean {
                    if (tvContent.lineCount >= 6) {
                        // The forwarded author's id is passed so the shortened text keeps the
                        // author link.
                        setFoldableText(tvContent,contentWithOrigin,item,forwardItem.user_id,true)
                    }
                    tvContent.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }

            })
            originSpan.append(" ")
            tvContent.text = originSpan
            tvContent.movementMethod = ParentClickLinkMovement.getInstance()

            // Tapping the quoted block opens the forwarded post's detail, not the outer item's.
            holder.getView<ConstraintLayout>(R.id.clContainer).clickWithInterval {
                DynamicDetailActivity.start(context, forwardItem.id)
            }
            DynamicPicSetHelper.setImages(context, holder.getView(R.id.rlForwardPics), forwardItem.image)
        }

        // In comment mode the row shows the signed-in user's name and avatar instead of item.user.
        var userInfo = item.user
        if (isDynamicComment){
            userInfo = UserInfoManager.instance.getUserInfo()
        }
        Glide.with(context)
            .asBitmap()
            .also { it.load(userInfo?.avatar) }
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.icon_user_default)
            .placeholder(R.drawable.icon_user_default)
            .into(holder.getView<ImageView>(R.id.ivHeader))

        holder.setText(R.id.tvUserName, userInfo?.name)
            .setText(R.id.tvTime, item.create_time)
            .setText(R.id.tvResource, item.device)
            .setText(R.id.tvComment,if (item.comments > 0) item.comments.toString() else "评论")
            .setText(R.id.tvStar,if (item.thumbup > 0) item.thumbup.toString() else "点赞")
        .getView<TextView>(R.id.tvStar).isSelected = item.is_thumbUp == 1
    }

    /**
     * Cuts the text so it ends within six lines, appends an ellipsis and an expand link, and keeps
     * the tag and author spans by rebuilding with the same builder used in convert.
     */
    fun setFoldableText(
        tvContent: TextView,
        contentWithOrigin: String,
        item: DynamicInfo,
        userId: Int,
        isForwardContainer: Boolean
    ) {
        //动态折叠逻辑
        val lineEndIndex = tvContent.layout.getLineVisibleEnd(5)
        tvContent.maxLines = 6
        var content = contentWithOrigin
        // Example: if the sixth line ends at character 120, maxLen is 112, so the text becomes the
        // first 112 characters plus the ellipsis and the link; a negative result is clamped to 0.
        val maxLen = (lineEndIndex - 4 - 4).coerceAtLeast(0) //  屏蔽 更多的占位
        if (contentWithOrigin.length > maxLen) {
            content = contentWithOrigin.substring(0, maxLen) + "...  " + "显示更多"
        }
        // For forwarded rows the forwarded post's forum is used, falling back to the outer item's
        // when forward is null.
        val forumId = if (isForwardContainer) item.forward?.forum_id ?: item.forum_id else item.forum_id
        val originSpan = if (isForwardContainer){
            buildLinkedSpan(content, forumId,userId)
        }else{
            buildSpan(content, forumId)
        }
        val index = content.indexOf("显示更多")
        // Text shorter than maxLen is left unchanged, so no link is added and the span built above
        // is discarded.
        if (index == -1) return
        originSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Expanding raises the limit to 100 lines and rebuilds the spans from the
                    // untruncated text.
                    tvContent.maxLines = 100
                    var originSpan = if (isForwardContainer) {
                        buildLinkedSpan(contentWithOrigin, forumId, userId)
                    } else {
                        buildSpan(contentWithOrigin, forumId)
                    }
                    tvContent.text = originSpan
                    tvContent.setTag(true)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            index, index + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        originSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A84EE")),
            index, index + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent.text = originSpan
    }

    fun isCommentMode(): Boolean = isDynamicComment

    /**
     * Finds the first and last '#', colours everything up to the last '#', makes the text between
     * them open the category, and makes everything before the first '#' open the user's page.
     */
    fun buildLinkedSpan(
        str: String,
        forumId: Int,
        userId: Int,
        function: () -> Unit = {}
    ): SpannableStringBuilder {
        var index = -1
        var spanEnd = index

        for (i in 0 until str.length) {
            if (str[i].toString() == "#") {
                index = i
                break
            }
        }
        // If there is no '#', both indices stay -1, so the colour and category ranges become 0..0
        // and the user range ends at -1.
        for (i in str.length - 1 downTo 0) {
            if (str[i].toString() == "#") {
                spanEnd = i
                break
            }
        }
        val spannable = SpannableStringBuilder(str)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A84EE")),
            0, spanEnd + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The category range begins one past the first '#'; in "@Ann:#Cate#hi", where index is 5
        // and spanEnd is 10, it covers 6..11.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ModuleDetailActivity.start(context, forumId)
                    function()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            index + 1,
            spanEnd + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Covers 0..index, the "@name:" prefix that convert builds before the first '#'.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PersonDynamicActivity.start(context, userId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0,
            index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Unlike buildLinkedSpan, only the last '#' is searched, so the colour and the category click
     * both span from 0 through it; "#Cate#text" highlights "#Cate#", and index is never used.
     */
    fun buildSpan(
        str: String,
        forumId: Int,
        function: () -> Unit = {}
    ): SpannableStringBuilder {
        var index = -1
        var spanEnd = index
        for (i in str.length - 1 downTo 0) {
            if (str[i].toString() == "#") {
                spanEnd = i
                break
            }
        }
        val spannable = SpannableStringBuilder(str)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A84EE")),
            0, spanEnd + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // function runs after the category page is started; callers here rely on its
                    // empty default.
                    ModuleDetailActivity.start(context, forumId)
                    function()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0,
            spanEnd + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
