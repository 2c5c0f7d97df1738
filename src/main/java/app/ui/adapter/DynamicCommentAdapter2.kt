/*
 * Binds a dynamic-post row: avatar, comment text with an optional tappable image link, author,
 * time, counters, like state and a nested list of child comments. When the item has images, two
 * placeholder characters and a label are appended to the text, and spans turn them into an icon
 * plus a link that opens the image gallery. Each bind builds a fresh inner DynamicCommentAdapter
 * for the item's children and hides the inner list when there are none.
 */
package app.ui.adapter

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ParentClickLinkMovement
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DynamicCommentInfo
import yc.com.plan.ui.activity.ImageGalleryActivity
import yc.com.plan.ui.activity.PersonDynamicActivity

class DynamicCommentAdapter2(list: MutableList<DynamicCommentInfo>?) :
        BaseQuickImproAdapter<DynamicCommentInfo, BaseViewHolder>(R.layout.item_dynamic, list),
        LoadMoreModule {

    /**
     * Registers the like area, the reply count and the avatar as child click targets, so the
     * host's child-click listener receives taps on them.
     */
    init {
        addChildClickViewIds(R.id.ll_like, R.id.tv_reply, R.id.img_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicCommentInfo) {
        val user = item.user
        // The avatar is circle-cropped, and the default avatar shows while it loads and when the
        // load fails.
        Glide.with(context).load(user?.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .into(holder.getView<ImageView>(R.id.img_avatar))
        val pic = item.images
        var text = item.comment
        if (pic != null)
            text = "${text}xx查看图片"

        val ss = SpannableStringBuilder(text)
        if (text != null) {
            // lastIndexOf finds the appended label even when the comment itself already contains
            // it. Example: comment "hi" becomes "hixx" plus the label, so index is 4. The icon
            // span then covers 2..4, and the click span covers 2..8, which is the icon plus the
            // four-character label.
            val index = if (pic != null) text.lastIndexOf("查看图片") else -1
            if (index != -1) {
                // the two placeholder characters before the label are drawn as the icon
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_zhankai)
                drawable?.run { this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight) }
                val imageSpan = if (drawable == null) null else ImageSpan(drawable)
                ss.setSpan(imageSpan, index - 2, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // A tap opens the gallery at position 0 with a one-element list holding the
                // image's filePath. The underline is turned off so the link has no underline.
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ImageGalleryActivity.start(context, 0, ArrayList<String?>().also { it.add(pic?.filePath) })
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false

                    }
                }
                ss.setSpan(clickSpan, index - 2, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        holder.setText(R.id.tv_dynamic, ss)
        // A ClickableSpan only gets taps when its TextView has a movement method, and the shared
        // ParentClickLinkMovement instance supplies it here.
        holder.getView<TextView>(R.id.tv_dynamic).movementMethod =
                ParentClickLinkMovement.getInstance()
        holder.setText(R.id.tv_user_name, user?.name)
                .setText(R.id.tv_time, item.add_time)
                .setText(R.id.tv_reply, item.reply_num.toString())
                .setText(R.id.tv_like, item.thumb_up.toString())
                .setText(R.id.tv_from, item.mobile_type)

        // The like count text and the like icon are both selected only when is_thumbUp equals 1.
        holder.getView<TextView>(R.id.tv_like).isSelected = item.is_thumbUp == 1
        holder.getView<ImageView>(R.id.img_dynamic).isSelected = item.is_thumbUp == 1
        val rv_comments = holder.getView<RecyclerView>(R.id.rv_comments)
        rv_comments.layoutManager = LinearLayoutManager(context)
        // The inner adapter and its layout manager are recreated on every bind. A tap on any child
        // comment opens PersonDynamicActivity with no extras.
        val commentAdapter = DynamicCommentAdapter(item.children)
        rv_comments.adapter = commentAdapter
        commentAdapter.setOnItemClickListener { _, _, _ ->
            context.startActivity(Intent(context, PersonDynamicActivity::class.java))
        }

        if (item.children == null || item.children!!.isEmpty()) {
            rv_comments.visibility = View.GONE
        } else {
            rv_comments.visibility = View.VISIBLE
        }
    }


}
