/*
 * Shows reply notifications. Each row pairs the signed-in user's avatar and name with the comment
 * and its section card. When an answered comment exists, it is shown prefixed by a display name.
 * The user is read once from UserInfoManager at construction. Like counts are drawn by setUp
 * during binding and also from updateItemUp, which refreshes one visible row's like view in place
 * without rebinding it.
 */
package yc.com.plan.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.utils.TimeUtils
import yc.com.plan.utils.UserInfoManager

class MessageReplyAdapter(indexInfos: MutableList<CommentInfo>) :
        BaseQuickImproAdapter<CommentInfo, BaseViewHolder>(R.layout.item_message_reply, indexInfos) {

    /**
     * Set in init, and every row uses this one user for the avatar, the name and the @ label.
     */
    var userInfo: UserInfo? = null;

    init {
        addChildClickViewIds(R.id.tv_reply_like_count, R.id.cl_reply_section)
        userInfo = UserInfoManager.instance.getUserInfo()
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        Glide.with(context)
                .load(userInfo?.avatar)
                .placeholder(R.mipmap.personal_head_default)
                .error(R.mipmap.personal_head_default)
                .circleCrop()
                .into(holder.getView<ImageView>(R.id.iv_reply_icon))
        Glide.with(context)
                .load(item.cover)
                .apply(RequestOptions().transform(CenterCrop()))
                .error(R.mipmap.default_comment_placeholder)
                .into(holder.getView<ImageView>(R.id.iv_reply_section))
        holder.setText(R.id.tv_reply_name, userInfo?.commentName)
                .setText(R.id.tv_reply_time, TimeUtils.date2FromNowTime(item.add_time))
                .setText(R.id.tv_reply_content, item.comment)
                .setText(R.id.tv_reply_section_title, item.title)
                .setText(R.id.tv_reply_section_comment, "${item.collect_num}条评论")
        // A null or empty anser_comment hides the quoted reply block entirely.
        if (item.anser_comment.isNullOrEmpty()) {
            holder.setGone(R.id.cl_reply_comment, true)
        } else {
            addChildClickViewIds(R.id.cl_reply_user)
            // The @ label prefers nickname, then name, then a masked mobile. With no userInfo,
            // item.at keeps whatever it already held.
            userInfo?.apply {
                when {
                    !TextUtils.isEmpty(nickname) -> {
                        item.at = nickname
                    }
                    !TextUtils.isEmpty(name) -> {
                        item.at = name
                    }
                    else -> {
                        //隐藏号码中间部分
                        val phone = mobile
                        // Masking keeps the first 3 and last 2 characters around six asterisks, so
                        // an 11-digit number shows 5 real digits. Shorter numbers leave item.at
                        // unchanged.
                        if (phone != null && phone.length >= 11) {
                            item.at = "${phone.substring(0, 3)}******${phone.substring(phone.length - 2, phone.length)}"
                        }
                    }
                }
            }
            holder.setGone(R.id.cl_reply_comment, false)
                    .setText(R.id.tv_reply_comment, HtmlCompat.fromHtml("<font color='#3A84EE'>${item.at}: </font>${item.anser_comment}", HtmlCompat.FROM_HTML_MODE_COMPACT))
        }
        setUp(holder.getView(R.id.tv_reply_like_count), item)
        // The divider view is hidden only for the item at position 0.
        if (getItemPosition(item) == 0) {
            holder.setGone(R.id.view_reply_line, true)
        } else {
            holder.setGone(R.id.view_reply_line, false)
        }
    }

    /**
     * Looks up the row by comment id and adds headerLayoutCount to turn the data index into an
     * adapter position. It then redraws only the like view. A null comment, no matching id, or no
     * TextView found at that position all do nothing.
     */
    fun updateItemUp(commentInfo: CommentInfo?) {
        if (commentInfo == null) {
            return
        }
        if (data.size > 0) {
            val position = data.indexOfFirst { item ->
                item.id == commentInfo.id
            }
            if (position != -1) {
                val childView = getViewByPosition(position + headerLayoutCount, R.id.tv_reply_like_count)
                if (childView is TextView) {
                    setUp(childView, commentInfo)
                }
            }
        }
    }

    /**
     * A negative thumb_up is written back to the item as 0, so the shown count never drops below
     * zero. The heart icon is chosen from thumbUp, a separate field from the thumb_up count shown
     * as text.
     */
    private fun setUp(textView: TextView, commentInfo: CommentInfo) {
        if (commentInfo.thumb_up < 0) {
            commentInfo.thumb_up = 0
        }
        textView.text = "${commentInfo.thumb_up}"
        if (commentInfo.thumbUp > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_love_sel, 0, 0, 0)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_love_default, 0, 0, 0)
        }
    }
}
