/*
 * Binds CommentInfo items into comment rows showing an avatar and name, the video cover and title,
 * counts and an optional reply line. The logged-in user is read once when the adapter is built and
 * reused for the avatar, name and reply prefix of every row. convert fills a whole row and hands
 * the like view to updateThumbUp. refreshThumbUp lets a caller redraw only the like view of one
 * row, found by comment id, without rebinding the list.
 */
package app.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.ui.util.DateUtil2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.utils.UserInfoManager

class CommentAdapter2(data: MutableList<CommentInfo>?) :
    BaseQuickImproAdapter<CommentInfo, BaseViewHolder>(R.layout.item_comment_layout2, data) {
    /**
     * Set once in init, so a change of logged-in user after construction is not reflected until a
     * new adapter is created; null leaves the name empty and the avatar on its default drawable.
     */
    private var currentUser: UserInfo? = null

    init {
        // Taps on these three views go to the item child click listener rather than the row click
        // listener.
        addChildClickViewIds(R.id.llCommentPrise, R.id.tvMessageMsg, R.id.tvMessageFrom)
        currentUser = UserInfoManager.instance.getUserInfo()
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        Glide.with(context).load(currentUser?.avatar).placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar).circleCrop()
            .into(holder.getView<View>(R.id.iv_avatar) as ImageView)
        Glide.with(context).load(item.cover)
            .apply(RequestOptions().transform(CenterCrop())).error(R.mipmap.ic_study_default)
            .into(holder.getView<View>(R.id.iv_video_cover) as ImageView)
        holder.setText(R.id.tv_user, currentUser?.getCommentName())
            .setText(R.id.tv_comment_time, DateUtil2.instance.friendlyTime(item.add_time)).setText(
                R.id.tv_comment,
                item.comment
            ).setText(R.id.tv_video_name, item.title)
            .setText(R.id.tv_video_child_comment, "${item.section_comments}条评论")
            .setText(R.id.tv_reply_num, item.reply_num.toString())

        // With no reply text, the reply group and reply line are hidden; both are set again on
        // every bind because rows are recycled.
        if (item.anser_comment.isNullOrEmpty()) {
            holder.setGone(R.id.group_comment, true).setGone(R.id.tv_reply, true)
        } else {
            // The reply prefix is written into the item itself: nickname first, else name, else a
            // masked mobile of at least 11 characters (first 3, six stars, last 2, so
            // "13812345678" gives "138******78"); if none applies, or there is no user, item.at
            // keeps its earlier value.
            currentUser?.let {
                if (!TextUtils.isEmpty(it.nickname)) {
                    item.at = it.nickname
                } else if (!TextUtils.isEmpty(it.name)) {
                    item.at = it.name
                } else if (it.mobile != null && it.mobile!!.length >= 11) {
                    item.at =
                        it.mobile!!.substring(0, 3) + "******" + it.mobile!!.substring(it.mobile!!.length - 2, it.mobile!!.length)
                }
            }
            holder.setGone(R.id.group_comment, false).setGone(R.id.tv_reply, false).setText(
                R.id.tv_reply,
                HtmlCompat.fromHtml(
                    "<font color='#3A84EE'>${item.at}: </font>${item.anser_comment}",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )

        }

        updateThumbUp(holder.getView(R.id.tv_thumb_up), item)

        // getItemPosition returns the item's index in data, so only the first item hides its
        // divider; the else branch restores it on recycled rows.
        if (getItemPosition(item) == 0) {
            holder.setGone(R.id.comment_divider, true)
        } else {
            holder.setGone(R.id.comment_divider, false)

        }
    }

    /**
     * A negative thumb_up is clamped to 0 and written back, so -1 is shown as "0"; the icon and
     * colour depend on the separate thumbUp field, where any value above 0 counts as liked.
     */
    private fun updateThumbUp(view: TextView, info: CommentInfo) {
        if (info.thumb_up < 0) {
            info.thumb_up = 0
        }
        view.text = info.thumb_up.toString()
        if (info.thumbUp > 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_post_thumb_up, 0, 0, 0)
            view.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_post_thumb_normal, 0, 0, 0)
            view.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
        }
    }

    /**
     * Finds the first item whose id equals reply.id and adds headerLayoutCount to turn the data
     * index into an adapter position; if the row is off screen, getViewByPosition gives null and
     * nothing is drawn. The values drawn come from reply, not from the stored item.
     */
    fun refreshThumbUp(reply: CommentInfo?) {
        if (reply == null) {
            return
        }
        if (data.size > 0) {
            var replyIndex = -1
            for (i in data.indices) {
                if (data[i].id == reply.id) {
                    replyIndex = i
                    break
                }
            }
            if (replyIndex != -1) {
                val childView = getViewByPosition(
                    replyIndex + headerLayoutCount,
                    R.id.tv_thumb_up
                )
                if (childView != null && childView is TextView) {
                    updateThumbUp(childView,reply)
                }
            }
        }
    }

}
