/*
 * Binds each DynamicInfo as a reply-comment row in a list that supports load-more. convert builds
 * a styled reply text, fills in the forwarded item's title, read count and cover, and shows the
 * signed-in user's avatar and name. The reply text gets a colored prefix and, when images exist,
 * an inline icon plus a link that opens the image gallery. After the first layout, a one-shot
 * pre-draw listener checks the line count; at six or more lines, setCollapsibleText cuts the text
 * to six lines and appends an expand link. setForwardSpanString and setSpanString color and link
 * text around '#' marks.
 */
package yc.com.plan.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.module.LoadMoreModule

import app.ui.util.clickWithInterval
import app.ui.util.ParentClickLinkMovement

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.ui.activity.ImageGalleryActivity
import yc.com.plan.ui.activity.InformationDetailActivity
import yc.com.plan.ui.activity.ModuleDetailActivity
import yc.com.plan.ui.activity.PersonDynamicActivity
import yc.com.plan.utils.UserInfoManager

/**
 * isMyDynamic only decides whether each row shows its delete view.
 */
class InformationCommentAdapter(
    mDatas: MutableList<DynamicInfo>?,
    private var isMyDynamic: Boolean = false
) :
    BaseQuickImproAdapter<DynamicInfo, BaseViewHolder>(R.layout.item_information_comment, mDatas),
    LoadMoreModule {
    init {
        // Taps on these child views reach the host's child-click listener through the base
        // adapter; they are not handled in this class.
        addChildClickViewIds(R.id.tvDelete, R.id.ivUserHead, R.id.tvDynamicInformation)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicInfo) {
        holder.setGone(R.id.tvDelete, !isMyDynamic)
        // The prefix always ends in a full-width colon, so the indexOf below finds it before any
        // colon inside the comment itself.
        var content = "回复评论：${item.comment}"
        val forum = item.forward
        val image = item.image
        if (!image.isNullOrEmpty()) {
            // The two placeholder characters are later covered by an ImageSpan, so only the icon
            // and the label after it are drawn.
            content += "xx查看图片"
        }

        val stringBuilder = SpannableStringBuilder(content)
        // The end index is the colon's index plus one, so the colon is colored too: with the
        // five-character prefix, the span covers 0..5.
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A84EE")),
            0,
            content.indexOf("：") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE //an int containing flags to tweak the bounds
        )

        // lastIndexOf finds the appended label even if the comment contains the same words.
        // Example: comment "ok" gives prefix 0..4, comment 5..6, placeholders 7..8 and label from
        // 9, so start is 9.
        var start = if (!image.isNullOrEmpty()) content.lastIndexOf("查看图片") else -1
        if (start != -1){
            val drawable = ContextCompat.getDrawable(context, R.mipmap.bg_message_point)
            // An ImageSpan draws its drawable at its bounds, so the bounds are set to the
            // intrinsic size first.
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            val align = if (drawable != null) ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM) else null
            // The icon replaces the two placeholder characters at start-2..start, which is 7..9 in
            // the example above.
            stringBuilder.setSpan(align, start-2, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            stringBuilder.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        // A null filePath becomes an empty string, so the list keeps one entry per
                        // image, and index 0 opens the first one.
                        val list = arrayListOf<String>()
                        image?.forEach {
                            list.add(it.filePath ?: "")
                        }
                        ImageGalleryActivity.launcher.start(context,0,list)

                    }
                }, start-2, start + "查看图片".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }



        holder.setText(R.id.tvModuleName, forum?.title)
            .setText(R.id.tvModuleNum, "阅读数 ${forum?.onclick}")
        // If the cover fails to load, the default cover is shown.
        Glide.with(context).load(forum?.cover).centerCrop().error(R.mipmap.default_cover)
            .into(holder.getView<ImageView>(R.id.ivModuleCover))

        // The listener is added before the text is set. It runs on the next pre-draw, when the
        // layout for this text exists and lineCount is valid. It then removes itself, so it runs
        // once, and returning true lets that frame draw.
        holder.getView<TextView>(R.id.tvInformationContent)
            .let { tv ->
                tv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (tv.lineCount >= 6) {
                            setCollapsibleText(tv, content, item, 0, false)
                        }
                        tv.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
                stringBuilder.append(" ")
                tv.text = stringBuilder
                // ClickableSpans only react to taps when the TextView has a movement method that
                // passes touches to them.
                tv.movementMethod = ParentClickLinkMovement.getInstance()
            }

        // Tapping anywhere in the comment block opens the detail screen for the forwarded item's
        // id.
        holder.getView<ConstraintLayout>(R.id.clComment).clickWithInterval {
            InformationDetailActivity.launcher.start(context,forum?.id)
        }
        // Avatar and name come from the stored user info, not from the item, so every row shows
        // the same user.
        val instanceLazy = UserInfoManager.instance
        val userInfo = instanceLazy.getUserInfo()
        Glide.with(context).asBitmap().load(userInfo?.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.default_avatar)
            .placeholder(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.ivUserHead))

        holder.setText(R.id.tvUserName,userInfo?.name)
            .setText(R.id.tvTime,item.create_time)
            .setText(R.id.tvDevice,item.device)
    }

    /**
     * Must run after layout, as it is from onPreDraw, because textView.layout is read. rawText is
     * the plain content. fullText is the spanned text now on screen and is kept for the expand
     * click.
     */
    private fun setCollapsibleText(
        textView: TextView,
        rawText: String,
        item: DynamicInfo,
        viewType: Int,
        isShowContentTopic: Boolean
    ) {
        var content = rawText
        val fullText = textView.text
        // This is where the sixth line's visible text ends, minus eight characters to make room
        // for the ellipsis, the two spaces and the four-character label. Example: an end of 120
        // gives 112. coerceAtLeast keeps substring from getting a negative end.
        val maxLength = (textView.layout.getLineVisibleEnd(5) - 4 - 4).coerceAtLeast(0)
        //重置，下面流程不需要用到
        textView.maxLines = 6
        var stringBuilder: SpannableStringBuilder
        val strLike = "显示更多"
        // When rawText fits in maxLength, content stays unchanged and gets no label, so the method
        // stops at the -1 check below without changing the text.
        if (maxLength < rawText.length) {
            //显示更多
            content = "${rawText.substring(0, maxLength)}...  $strLike"
        }
        val topicIndex = item.forum_id
        stringBuilder = if (isShowContentTopic) {
            setForwardSpanString(content, topicIndex, viewType)
        } else {
            // The spans in the kept range are copied from the text on screen, so the colored
            // prefix and the image link stay on the truncated text when they fall inside it.
            SpannableStringBuilder(content).also {
                (fullText as? Spanned)?.let { spanned ->
                    TextUtils.copySpansFrom(spanned, 0, minOf(maxLength, rawText.length), null, it, 0)
                }
            }
        }

        //内容尾部"显示更多"的位置
        val solidStart = content.indexOf(strLike)
        if (solidStart == -1) return
        //内容尾部"显示更多"的可点击文字
        stringBuilder.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // 100 lines is used as an effectively unlimited height. The full text is
                    // restored with its spans.
                    textView.maxLines = 100
                    // This rebuilds from the fullText captured before truncation, so the original
                    // spans come back too.
                    stringBuilder = SpannableStringBuilder(fullText)

                    textView.text = stringBuilder
                    // The view's tag is set to true once the text has been expanded.
                    textView.tag = true
                }
            }, solidStart, solidStart + strLike.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //内容尾部"显示更多"的字体颜色设置
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A84EE")), solidStart,
            solidStart + strLike.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = stringBuilder
    }

    /**
     * This finds the first and last '#'. Everything up to the last '#' is colored. The text after
     * the first '#' through the last one opens ModuleDetailActivity with forumId and then calls
     * onClick. The text before the first '#' opens PersonDynamicActivity with userId. Example: for
     * "Tom#News#", start is 3 and end is 8, so the topic link is 4..9 and the user link is 0..3.
     */
    private fun setForwardSpanString(
        str: String, forumId: Int, userId: Int,
        onClick: () -> Unit = {}
    ): SpannableStringBuilder {
        // create a styled string
        var stringAfterTopics: SpannableStringBuilder = SpannableStringBuilder(str)

        //获取##有效区间

        var start = -1

        for (i in 0 until str.length) {
            if (str[i].toString() == "#") {
                start = i
                break
            }
        }
        var end = -1
        for (i in str.length - 1 downTo 0) {
            if (str[i].toString() == "#") {
                end = i
                break
            }
        }
       stringAfterTopics.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A84EE")),
            0,
            end + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置话题ClickableSpan
        stringAfterTopics.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    ModuleDetailActivity.start(context,forumId)
                    onClick()
                }
            },
            start + 1,
            end + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //设置用户名ClickableSpan
        stringAfterTopics.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                        PersonDynamicActivity.launcher.start(context,userId)

                }
            },
            0,
            start ,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return stringAfterTopics
    }

    /**
     * Only the last '#' is found, so the whole range 0..end+1 is both colored and linked to the
     * forum. Example: for "#News# hi", the span covers 0..6.
     */
    private fun setSpanString(
        str: String,
        forumId: Int,
        onClick: () -> Unit = {}
    ): SpannableStringBuilder {
        // create a styled string
        var stringAfterTopics: SpannableStringBuilder = SpannableStringBuilder(str)

        //获取##有效区间
            var end = -1
            for (i in str.length - 1 downTo 0) {
                if (str[i].toString() == "#") {
                    end = i
                    break
                }
            }
        stringAfterTopics.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A84EE")),
            0,
            end + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置话题ClickableSpan
        stringAfterTopics.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    ModuleDetailActivity.start(context,forumId)
                    onClick()
                }
            },
            0,
            end + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return stringAfterTopics
    }
}
