/*
 * Header of a comment list. It shows one main comment (avatar, name, time, text, reply count,
 * first reply preview, like count, and a delete button for the user's own comment), a sort switch
 * and a total count. The one-argument constructor inflates the layout, and initViews wires every
 * click to onClickCommentHeadListener. setData fills the views and stores the comment that the
 * click handlers pass on. updateCounts and bindLikeCount refresh numbers later. The listener is
 * lateinit, so setOnClickCommentHeadListener must run before any tap reaches a handler, or reading
 * it throws UninitializedPropertyAccessException.
 */
package yc.com.plan.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import app.ui.util.DateUtil2
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.utils.UserInfoManager

class CommentHeadView : ConstraintLayout {
    /**
     * The JVM name keeps the generated getter from clashing with the explicit getData() below. The
     * private setter means only setData changes the stored comment.
     */
    @get:JvmName("readData")
    var data: CommentInfo? = null
        private set
    /**
     * Read by every click handler in initViews.
     */
    private lateinit var onClickCommentHeadListener: CommentHeadListener
    /**
     * Written only by updateCounts; null input is stored as 0.
     */
    var commentCount = 0
        private set

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Only this constructor inflates and wires the views. The four-argument one leaves the view
     * empty.
     */
    constructor(context: Context) : this(context, null, 0, 0) {
        inflate(context, R.layout.comment_head_view_layout, this)
        initViews()
    }


    fun initViews() {
        // initViews fixes the visibility of the separators and title: the big line and the title
        // are shown, and the thin line is hidden.
        val viewCommentBigLine = findViewById<View>(R.id.view_comment_big_line)
        viewCommentBigLine.visibility = View.VISIBLE

        val cltitle = findViewById<ConstraintLayout>(R.id.cl_comment_title)
        cltitle.visibility = View.VISIBLE



        val viewLine = findViewById<View>(R.id.view_comment_line)
        viewLine.visibility =View.GONE

        val ivDel = findViewById<ImageView>(R.id.iv_del_my_comment)
        // Does nothing until setData has stored a non-null comment.
        ivDel.clickWithTrigger {
            data?.let {
                onClickCommentHeadListener.onDeleteClicked(it)
            }
        }

        var tvCommentTitleFirst = findViewById<TextView>(R.id.tv_comment_title_first)
        // The tapped label turns dark and the other gray, then "asc" is sent. No sort state is
        // kept, so tapping again resends the same order.
        tvCommentTitleFirst.clickWithTrigger(){
            var tvCommentTitleFirst = findViewById<TextView>(R.id.tv_comment_title_first)
            tvCommentTitleFirst.setTextColor(ContextCompat.getColor(context, R.color.black_0e0e0e))
            var tvCommentTitleNew = findViewById<TextView>(R.id.tv_comment_title_new)
            tvCommentTitleNew.setTextColor(ContextCompat.getColor(context, R.color.grayaaa))
            onClickCommentHeadListener.onSortChanged("asc")
        }


        var tvCommentTitleNew = findViewById<TextView>(R.id.tv_comment_title_new)
        tvCommentTitleNew.clickWithTrigger(){
            val tvCommentTitleFirst = findViewById<TextView>(R.id.tv_comment_title_first)
            tvCommentTitleFirst.setTextColor(ContextCompat.getColor(context, R.color.grayaaa))
            val tvCommentTitleNew = findViewById<TextView>(R.id.tv_comment_title_new)
            tvCommentTitleNew.setTextColor(ContextCompat.getColor(context, R.color.black_0e0e0e))
            // Mirror of the handler above; it sends "desc".
            onClickCommentHeadListener.onSortChanged("desc")
        }

        val tvLikeCount : TextView = findViewById<TextView>(R.id.tv_like_count)
        // Like taps need a stored comment, while the info tap below passes data even when it is
        // null.
        tvLikeCount.clickWithTrigger {
            data?.let {
                onClickCommentHeadListener.onLikeClicked(it)
            }
        }

        val cInfo = findViewById<ConstraintLayout>(R.id.cl_comment_info)
        cInfo.clickWithTrigger {
            onClickCommentHeadListener.onInfoClicked(data)
        }
        val tvReply = findViewById<TextView>(R.id.tv_comment_reply)
        tvReply.clickWithTrigger {
            // Passes the stored comment and the first entry of its back list as the reply target.
            // Each is null when data, or back, is null.
            onClickCommentHeadListener.onReplyClicked(data,data?.back?.get(0))
        }
    }



    /**
     * For example, updateCounts(5) shows "(5)", and updateCounts(null) shows "(0)". The reply
     * count view changes only when headCommentCount is given; otherwise it keeps what setData
     * wrote.
     */
    fun updateCounts(commentCount: Int?, headCommentCount: Int? = null) {
        this.commentCount = commentCount ?: 0
        val tvCommentTitleCount = findViewById< TextView>(R.id.tv_comment_title_count)
        tvCommentTitleCount.text = "(" + this.commentCount + ")"
        headCommentCount?.let {
            val comCount = findViewById<TextView>(R.id.tv_comment_count)
            comCount.text = it.toString()
        }
    }

    interface CommentHeadListener {
        fun onReplyClicked(comment: CommentInfo?, reply: CommentInfo?)
        fun onLikeClicked(comment: CommentInfo)
        fun onSortChanged(order: String)
        fun onDeleteClicked(comment: CommentInfo)
        fun onInfoClicked(comment: CommentInfo?)
    }

    /**
     * A negative thumb_up is clamped to 0 on the comment object itself; for example, -3 is stored
     * and shown as 0. The icon is chosen from thumbUp, a separate property from the thumb_up count
     * that is displayed.
     */
    fun bindThumbUp(textView: TextView, comment: CommentInfo) {
        if (comment.thumb_up < 0) {
            comment.thumb_up = 0
        }
        textView.text = comment.thumb_up.toString()
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            if (comment.thumbUp > 0) R.mipmap.ic_comment_dianzan else R.mipmap.ic_comment_undianzan,
            0,
            0,
            0
        )
    }

    fun setOrderVisible(visible: Boolean) {
        val clCommetnTitle = findViewById<ConstraintLayout>(R.id.cl_comment_title_order)
        clCommetnTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Null is ignored. Any comment passed is written into this header's like view, whether or not
     * it is the stored one.
     */
    fun bindLikeCount(childComment: CommentInfo?) {
        if (childComment == null) {
            return
        }
        val tvLikeCount = findViewById<TextView>(R.id.tv_like_count)
        bindThumbUp(tvLikeCount,childComment)
    }

    fun getData(): CommentInfo? {
        return data
    }

    /**
     * Null hides the info block and returns before data is assigned. The previous comment
     * therefore stays stored, and the click handlers still act on it.
     */
    fun setData(data: CommentInfo?) {
        if(data == null){
            val clInfo = findViewById<ConstraintLayout>(R.id.cl_comment_info)
            clInfo.visibility = View.GONE
            return
        }
        val clInfo = findViewById<ConstraintLayout>(R.id.cl_comment_info)
        clInfo.visibility = View.VISIBLE

        this.data = data
        val ivIcon = findViewById<ImageView>(R.id.iv_user_icon)
        // def_head is used both while loading and on failure, and the avatar is cropped to a
        // circle.
        Glide.with(context).load(data.avatar)
            .placeholder(R.drawable.def_head)
            .error(R.drawable.def_head)
            .circleCrop().into(ivIcon)
        val tvUserName = findViewById<TextView>(R.id.tv_user_name)
        tvUserName.text = data.commentName
        val tvTime = findViewById<TextView>(R.id.tv_time)
        tvTime.text =DateUtil2.instance.friendlyTime(data.add_time)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = data.comment
        val tvCommentCount = findViewById<TextView>(R.id.tv_comment_count)
        tvCommentCount.text = data.reply_num.toString()
        val srlIds = data.back
        // The reply preview shows only when back has entries. The "共N条回复 >" link needs reply_num
        // above 1: 3 shows it, 1 hides it.
        if (srlIds != null && srlIds.size > 0) {
            if (data.reply_num > 1) {
                val tvCommentShow = findViewById<TextView>(R.id.tv_comment_show)
                tvCommentShow.visibility = View.VISIBLE
                tvCommentShow.text = "共" + data.reply_num + "条回复 >"
            } else {
                val tvCommentShow = findViewById<TextView>(R.id.tv_comment_show)
                tvCommentShow.visibility = View.GONE
            }
            val tvCommentReply = findViewById<TextView>(R.id.tv_comment_reply)
            tvCommentReply.text =
                HtmlCompat.fromHtml(
                    "<font color='#3A84EE'>" + srlIds[0].commentName + ": </font>" + srlIds[0].comment,
                    63
                )
            val clCommentReply = findViewById<ConstraintLayout>(R.id.cl_comment_reply_container)
            clCommentReply.visibility = View.VISIBLE
        }else{
            val clCommentReply = findViewById<ConstraintLayout>(R.id.cl_comment_reply_container)
            clCommentReply.visibility = View.GONE
        }
        val tvLikeCount = findViewById<TextView>(R.id.tv_like_count)
        bindThumbUp(tvLikeCount, data)

        //删除按钮
        if (data.uid.toString() == UserInfoManager.instance.getUserId()) {
            val ivDelMyComment = findViewById<ImageView>(R.id.iv_del_my_comment)
            ivDelMyComment.visibility = View.VISIBLE
        } else {
            val ivDelMyComment = findViewById<ImageView>(R.id.iv_del_my_comment)
            ivDelMyComment.visibility = View.GONE
        }
    }

    fun setOnClickCommentHeadListener(onClickCommentHeadListener: CommentHeadListener) {
        this.onClickCommentHeadListener = onClickCommentHeadListener
    }

    fun setCommentTitle(titleDes: String?) {
        // A null or empty title keeps whatever text the view already shows.
        if(titleDes != null && titleDes.isNotEmpty()){
            val txtTitleDes = findViewById<TextView>(R.id.tv_comment_title_des)
            txtTitleDes.text = titleDes
        }
    }

}
