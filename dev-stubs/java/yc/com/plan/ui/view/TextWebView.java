package yc.com.plan.ui.view;

// Development stand-in for the community area's TextWebView, used only while that view is out of the build.
public class TextWebView extends android.webkit.WebView {
    public TextWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
