/*
 * Turns post data into colored, clickable text for TextViews. bindDynamicContent fills either one
 * view for a plain post or two views for a forwarded post, using the span builders below. Those
 * builders color everything up to the last '#' and attach spans that open forum, person or gallery
 * screens. Long original-post text is folded later. Once a layout exists, ExpandOnPreDrawListener
 * calls setFoldableText, which cuts the text to six lines and adds a label whose ExpandTextSpan
 * restores the full text.
 */
package yc.com.plan.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.ui.util.ParentClickLinkMovement

import yc.com.plan.R
import yc.com.plan.model.bean.DynamicInfo

/**
 *description: 动态内容的RichText和FoldText
 */
object DynamicContentSetHelper {
    /**
     * Needs a laid-out view with at least six lines, because it reads line index 5 of view.layout;
     * ExpandOnPreDrawListener checks lineCount before calling. Folded text is built by
     * buildForumSpans, so it carries one forum span up to the last '#' instead of the person and
     * topic spans from buildTopicSpans.
     */
    fun setFoldableText(
        context: Context
        , view: TextView
        , s: String
        , dynamicInfo: DynamicInfo
    ) {
        val layout = view.layout
        val end = layout.getLineVisibleEnd(5)
        view.maxLines = 6
        val showMore = "显示更多"
        val moreSpace = "...  ${showMore}"
        // Leaves room for moreSpace, which is five characters plus the four-character label.
        // Example: with end 120 and a 200-character s, 112 characters are kept and 9 appended,
        // giving 121. coerceAtLeast keeps the length from going negative when end is below 8.
        var newS = if (s.length > end - showMore.length - 4) {
            s.substring(0, (end - showMore.length - 4).coerceAtLeast(0)) + moreSpace
        } else s
        val builder = buildForumSpans(context, newS, dynamicInfo.forum_id)
        // When s was short enough to stay uncut, the label is normally absent and the method
        // returns here, leaving maxLines at 6 and the view's text unchanged.
        val openStart = newS.indexOf(showMore).let { index ->
            if (index == -1) return
            else index
        }
        val openEnd = openStart + showMore.length
        // Holds the uncut s so a click can restore all of it.
        val span = ExpandTextSpan(view, context, s, dynamicInfo)
        builder.setSpan(span, openStart, openEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#3A84EE")),
            openStart,
            openEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }


    /**
     * block1 runs for a plain post and block2 for a forwarded one, before any text is set; only
     * the chosen branch's views are written.
     */
    fun bindDynamicContent(
        context: Context,
        dynamicInfo: DynamicInfo,
        tvDynamicContent: TextView,
        tvForwardDynamic: TextView,
        tvDynamicOriginContent: TextView,
        block1: () -> Unit,
        block2: () -> Unit
    ) {
        val forward = dynamicInfo.forward
        if (forward == null) {
            block1.invoke()
            // Example: cate "ab" and content "hi" give "#ab#hi". The backward scan finds '#' at 3,
            // so the color and ForumOpenSpan cover "#ab#" (0 to 4). The leading '#' guarantees the
            // scan finds one.
            val content = "#".plus(dynamicInfo.cate.plus("#".plus(dynamicInfo.content)))
            val stringBuilder = SpannableString(content)
            var blankCount = -1
            for (index in content.length - 1 downTo 0) {
                if (content[index].toString() == "#") {
                    blankCount = index
                    break
                }
            }

            val span = ForegroundColorSpan(Color.parseColor("#3A84EE"))
            stringBuilder.setSpan(span, 0, blankCount + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            val span1 = ForumOpenSpan(context, dynamicInfo)
            stringBuilder.setSpan(span1, 0, blankCount + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            tvDynamicContent.text = stringBuilder
            tvDynamicContent.movementMethod = LinkMovementMethod.getInstance()
        } else {
            block2.invoke()
            // The two "xx" characters are placeholders that the ImageSpan draws over; they are
            // added only when the image list is non-empty.
            val dynamicText = StringBuilder().append("转发动态：").append(dynamicInfo.content)
                .apply { if (dynamicInfo.image?.isNotEmpty() == true) append("xx查看图片") }
                .toString()

            val dynamicBuilder = SpannableStringBuilder(dynamicText)
            // Colors the prefix through its full-width colon; indexOf finds that colon before any
            // colon in the content.
            dynamicBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#3A84EE")),
                0,
                dynamicText.indexOf("：") + 1,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val imageStart = if (dynamicInfo.image?.isNotEmpty() == true) dynamicText.lastIndexOf("查看图片") else -1
            if (imageStart != -1) {
                val tvContentDrawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_image_red)?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                val imageSpan = tvContentDrawable?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) }
                // imageStart - 2 to imageStart is the "xx" placeholder. The gallery span covers
                // both the placeholder and the label, so tapping either one opens the gallery.
                dynamicBuilder.setSpan(
                    imageSpan,
                    imageStart - 2,
                    imageStart,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val imageGallerySpan = ImageGallerySpan(dynamicInfo.image, context)
                dynamicBuilder.setSpan(
                    imageGallerySpan,
                    imageStart - 2,
                    imageStart + "查看图片".length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvForwardDynamic.text = dynamicBuilder
            tvForwardDynamic.movementMethod = ParentClickLinkMovement.getInstance()


            // Example: user "u", cate "ab" and content "hi" give "@u:#ab#hi".
            val originDynamicText =
                "@${forward.user?.name}:"
                    .plus("#${forward.cate}#${forward.content}")

            val originDynamicBuilder =
                buildTopicSpans(
                    context,
                    originDynamicText,
                    forward.forum_id,
                    forward.user_id
                )

            // Added before the text is set, so it runs on the next pre-draw, once lineCount
            // reflects the new text. It folds with forward, the forwarded post.
            tvDynamicOriginContent.viewTreeObserver.addOnPreDrawListener(
                ExpandOnPreDrawListener(
                    tvDynamicOriginContent,
                    context, originDynamicText, forward
                )
            )
            // Appended after the spans are set, so this trailing space carries none of them.
            originDynamicBuilder.append(" ")
            tvDynamicOriginContent.text = originDynamicBuilder
            tvDynamicOriginContent.movementMethod = ParentClickLinkMovement.getInstance()
        }
    }


    fun buildTopicSpans(
        context: Context,
        s: String,
        forumId: Int,
        userId: Int,
        doAdd: () -> Unit = {}
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(s)
        var firstBlankCount = -1
        for (index in 0 until s.length) {
            if (s[index].toString() == "#") {
                firstBlankCount = index
                break
            }
        }
        var blankCount = -1
        for (index in s.length - 1 downTo 0) {
            if (s[index].toString() == "#") {
                blankCount = index
                break
            }
        }
        val span = ForegroundColorSpan(Color.parseColor("#3A84EE"))
        spannableStringBuilder.setSpan(span, 0, blankCount + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        val span1 = TopicClickSpan(context, forumId, doAdd)
        spannableStringBuilder.setSpan(
            span1,
            firstBlankCount,
            blankCount + 1,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val span2 = PersonClickSpan(context, userId)
        spannableStringBuilder.setSpan(span2, 0, firstBlankCount, SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Both the color and ForumClickSpan run from 0 through the last '#', and doAdd runs after the
     * forum screen is started; with no '#' both spans are empty at 0.
     */
    fun buildForumSpans(
        context: Context,
        s: String,
        forumId: Int,
        doAdd: () -> Unit = {}
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(s)
        var blankCount = -1
        for (index in s.length - 1 downTo 0) {
            if (s[index].toString() == "#") {
                blankCount = index
                break
            }
        }
        val span = ForegroundColorSpan(Color.parseColor("#3A84EE"))
        spannableStringBuilder.setSpan(span, 0, blankCount + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        val span1 = ForumClickSpan(context, forumId, doAdd)
        spannableStringBuilder.setSpan(span1, 0, blankCount + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

}
