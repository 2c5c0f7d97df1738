/*
 * Shows text cut to three lines with a clickable "显示更多" link when it runs longer, and expands to
 * the full text when the link is tapped. setDynamicText sets the text and registers a one-shot
 * pre-draw listener; once layout has counted lines, applyExpandableText builds the cut version.
 * The spannable and processed fields keep that state, so setting the same text again reuses it,
 * and the listener hears onTextReady after each check and onExpand after a tap.
 */
package yc.com.plan.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public class DynamicTextView extends AppCompatTextView {

    public DynamicTextListener listener;
    public SpannableStringBuilder spannable;
    public boolean processed = false;
    private CharSequence dynamicText;

    public DynamicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDynamicText(CharSequence text) {
        // A different text is measured and cut afresh; the same text shows its stored state.
        if (!TextUtils.equals(text, dynamicText)) {
            dynamicText = text;
            spannable = null;
            processed = false;
            // Lifting the line cap lets the new text lay out in full, so the pre-draw check sees
            // its true line count.
            setMaxLines(Integer.MAX_VALUE);
        }
        SpannableStringBuilder sp = spannable;
        if (sp == null) {
            sp = new SpannableStringBuilder(text);
            getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver obs = DynamicTextView.this
                                    .getViewTreeObserver();
                            // Runs just before drawing, when the layout exists and getLineCount is
                            // valid; passing null makes applyExpandableText build the cut text
                            // from the plain string.
                            applyExpandableText("" + text, null);
                            if (listener != null) {
                                listener.onTextReady(DynamicTextView.this);
                            }
                            // Removing itself makes this check run once per registration rather
                            // than on every frame.
                            obs.removeOnPreDrawListener(this);
                            return true;
                        }
                    });

            // ClickableSpan.onClick is only reached when the view uses LinkMovementMethod.
            setMovementMethod(LinkMovementMethod.getInstance());

            sp.append(" ");
        }
        setText(sp);
    }

    /**
     * Storing the full text as the spannable means a later setDynamicText with the same text shows
     * it expanded instead of cutting it again.
     */
    public final SpannableStringBuilder createSpannable(String text) {
        SpannableStringBuilder sp = new SpannableStringBuilder(text);
        setSpannable(sp);

        return sp;
    }

    public final SpannableStringBuilder setSpannable(SpannableStringBuilder sp) {
        spannable = sp;
        return sp;
    }

    /**
     * 应用可展开文本
     */
    public final void applyExpandableText(String text, SpannableStringBuilder sp) {

        //大于3行 动态加载
        if (getLineCount() > 3 && !processed) {

            //第三行的末尾
            final int lineEndIndex = getLayout().getLineVisibleEnd(2);
            setMaxLines(3);
            //后面4位是显示更多距离
            final int CHARAC = 4;
            // Example: if the third line ends at offset 60, stop is 56 and start 52, so the shown
            // text keeps 52 characters before the ellipsis and link; offsets near 0 are clamped to
            // 0.
            final int stop = Math.max(0, lineEndIndex - CHARAC);
            final int start = Math.max(0, stop - CHARAC);
            boolean isMore = text.length() > start;//文本长度 > start值则 视为有更多
            String p = text;
            if (sp != null) {
                spannable = sp;
                //如果有显示更多则替换文本
                if (isMore) {
                    p = text.replace(text.substring(start, stop), "..." + "  " + "显示更多");
                }
                spannable.append(p);
            } else {
                if (isMore) {
                    //根据更多标记截取文本
                    String pre = text.substring(0, start);
                    p = pre + "..." + "  显示更多";
                }
                //要展示的只是文本
                spannable = new SpannableStringBuilder(p);
            }

            //指向可展开文本"显示更多"的下标索引
            final int pos = p.indexOf("显示更多");

            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //扩大行, 显示文本
                    setMaxLines(100);
                    SpannableStringBuilder expandedSpannable = DynamicTextView.this.createSpannable(text);
                    //修改为可展开后的文本
                    setText(expandedSpannable);
                    setTag(true);

                    if (listener != null) {
                        listener.onExpand(DynamicTextView.this);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Drops the underline ClickableSpan draws by default; the link colour comes
                    // from the ForegroundColorSpan set next.
                    ds.setUnderlineText(false);
                }

            }, pos, pos + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置超链接样式
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#8FB2DC")),
                    pos, pos + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setSpannable(spannable);
            setText(spannable);
        }
        // Set even when the text fits in three lines, so any further call does nothing until
        // setDynamicText receives different text.
        processed = true;
    }

    public void setOnClickDynamicTextViewListener(
            DynamicTextListener listener) {
        this.listener = listener;
    }


    /**
     * onTextReady fires after each pre-draw check whether or not the text was cut; onExpand fires
     * after the link is tapped.
     */
    public interface DynamicTextListener {

        public void onExpand(View view);

        public void onTextReady(View view);
    }
}
