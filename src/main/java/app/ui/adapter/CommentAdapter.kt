/*
 * Binds one comment per row and keeps those rows current after outside events. Each row shows the
 * avatar, the name, a relative time, the reply count and the comment text, with an optional
 * highlighted @ prefix. It also shows a preview of the first child reply, the like count and icon,
 * and a delete button for the current user's own comments. addReplies and refreshThumbUp find an
 * existing row by id and update it in place. setUp is the like-display logic shared by convert and
 * refreshThumbUp, so both paths show the same result.
 */
package app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.CommentInfo
import app.ui.util.DateUtil2
import yc.com.plan.utils.UserInfoManager

/**
 * 评论列表
 */
class CommentAdapter(indexInfos: MutableList<CommentInfo>?) : BaseQuickImproAdapter<CommentInfo, BaseViewHolder>(R.layout.item_comment, indexInfos) {

    init {
        // Taps on these three views go to the adapter's child-click listener rather than the row
        // click, and the host tells them apart by view id.
        addChildClickViewIds(R.id.iv_del_comment, R.id.tv_like, R.id.tv_child_content)
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        // The same default head image shows while loading and on failure, and the avatar is
        // cropped to a circle.
        Glide.with(context).load(item.avatar)
                .placeholder(R.mipmap.personal_head_default)
                .error(R.mipmap.personal_head_default)
                .circleCrop()
                .into(holder.getView<ImageView>(R.id.iv_avater))
        holder.setText(R.id.tv_uid, item.commentName)
                .setText(R.id.tv_comment_time, DateUtil2.instance.friendlyTime(item.add_time))
                .setText(R.id.tv_comment_self, item.reply_num.toString())
        //评论@别人或者未 标记@的人， 放在回复或者评论前面
        if (item.at.isNullOrEmpty()) {
            holder.setText(R.id.tv_content, item.comment)
        } else {
            val at = "回复<font color='#3A84EE'>@" + item.at + ": </font>"
            holder.setText(R.id.tv_content, HtmlCompat.fromHtml(at + item.comment, HtmlCompat.FROM_HTML_MODE_COMPACT))
        }
        //默认展示第一条
        val children = item.children
        // Only children[0] is previewed; the total-replies line appears only when reply_num is
        // above 1, e.g. reply_num 3 gives "共3条回复 >", and an empty or null children list hides the
        // whole child block.
        if (children != null && children.size > 0) {
            //展示总的评论数
            if (item.reply_num > 1) {
                holder.setGone(R.id.tv_allreply, false)
                    .setText(R.id.tv_allreply, "共" + item.reply_num + "条回复 >")
            } else {
                holder.setGone(R.id.tv_allreply, true)
            }
            val text: String = "<font color='#3A84EE'>" + children[0].commentName + ": </font>" + children[0].comment
            holder.setText(R.id.tv_child_content, HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
            holder.setGone(R.id.ll_child, false)
        } else {
            holder.setGone(R.id.ll_child, true)
        }
        //点赞状态
        setUp(holder.getView(R.id.tv_like), item)

        //表明是自己 发布（或者回复）的评论， 显示删除按钮
        if (UserInfoManager.instance!!.getUserId() != null) {
            // The uid is compared as a string with the stored user id, so the delete button is
            // visible only on an exact match.
            if (item.uid.toString() == UserInfoManager.instance!!.getUserId()) {
                holder.setGone(R.id.iv_del_comment, false)
            } else {
                holder.setGone(R.id.iv_del_comment, true)
            }
        }
        // The first data item gets no divider above it.
        if (getItemPosition(item) == 0) {
            holder.setGone(R.id.item_divider, true)
        } else {
            holder.setGone(R.id.item_divider, false)
        }
    }

    /**
     * Finds the row whose id matches commentInfo.id and copies in its reply_num. Any
     * changedChildren are put at the front of the row's children, then the row is redrawn; an
     * empty list or no match does nothing.
     */
    fun addReplies(commentInfo: CommentInfo) {
        if (data.isNotEmpty()) {
            var childItem: CommentInfo? = null
            var i = 0
            for (item1 in data) {
                if (item1.id == commentInfo.id) {
                    childItem = item1
                    break
                }
                i++
            }
            // When the loop ends without a match, i equals data.size, so it is reset to -1 to mark
            // that nothing was found.
            if (childItem == null) {
                i = -1
            }

            if (i != -1) {
                // A row with no children yet gets an empty list, so the new replies have somewhere
                // to be added.
                if (childItem?.children == null) {
                    childItem?.children = ArrayList()
                }
                childItem?.reply_num = commentInfo.reply_num
                if (!commentInfo.changedChildren.isNullOrEmpty()) {
                    // Inserting at index 0 makes the first new reply the one the child preview
                    // shows.
                    childItem?.children?.addAll(0, commentInfo.changedChildren!!)
                }
                notifyItemChanged(i + 1)
            }
        }
    }

    /**
     * Updates only the like view of an on-screen row instead of rebinding it; a null argument or
     * an unknown id changes nothing. The position passed to getViewByPosition is offset by
     * headerLayoutCount, and if no TextView comes back the update is skipped.
     */
    fun refreshThumbUp(commentInfo: CommentInfo?) {
        if (commentInfo == null) return
        if (data.isNotEmpty()) {
            var i = -1
            for ((index, item1) in data.withIndex()) {
                if (item1.id == commentInfo.id) {
                    i = index
                    break
                }
            }
            if (i != -1) {
                val like = getViewByPosition(i + headerLayoutCount, R.id.tv_like)
                if (like is TextView) {
                    setUp(like, commentInfo)
                }
            }
        }

    }

    private fun setUp(like: TextView, item: CommentInfo) {
        // A negative thumb_up is set to 0 on the item itself before it is shown, so the stored
        // value stays at 0 or above.
        if (item.thumb_up < 0) {
            //点赞数不小于0
            item.thumb_up = 0
        }
        like.setText(item.thumb_up.toString())
        // The selected heart is chosen by thumbUp, while the count text comes from thumb_up.
        if (item.thumbUp > 0) {
            like.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_love_sel,
                0,
                0,
                0
            )
        } else {
            like.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_love_default,
                0,
                0,
                0
            )
        }
    }
}
