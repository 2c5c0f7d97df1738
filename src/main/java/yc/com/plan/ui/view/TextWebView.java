/*
 * Loads pages with JavaScript on and lets each image on a finished page open a gallery at that
 * image; the two-argument constructor does this setup. While a page loads, onLoadResource collects
 * the URLs of resources whose address contains an image file extension, and onPageStarted empties
 * that list. After the page finishes, injected script calls the "android" interface's openImg with
 * the clicked image's src, which finds its index in the list. The imageUrls list is shared with
 * the JavaScript bridge thread, so every access locks on it; the listener receives progress, URL
 * interception and page-loaded events.
 */
package yc.com.plan.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yc.com.plan.ui.activity.ImageGalleryActivity;

public class TextWebView extends WebView {

    public TextWebViewListener listener;
    /**
     * When true, back and forward history is cleared after each page load.
     */
    public boolean needClear = true;

    /**
     * 遍历到的img的所有url
     */
    public List<String> imageUrls;

    public TextWebView(Context context) {
        super(createCompatContext(context));

    }

    @SuppressLint("SetJavaScriptEnabled")
    public TextWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
        imageUrls = new ArrayList<>();
        WebSettings settings = this.getSettings();

        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);// 设置允许访问文件数据

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 网页适配手机

        // 设置可以支持缩放
        settings.setSupportZoom(true);

        // 设置出现缩放工具
        settings.setBuiltInZoomControls(false);

        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放

        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setLoadsImagesAutomatically(true);//是否自动加载图片
        settings.setDomStorageEnabled(true);//是否Dom储存

        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        // LOAD_NO_CACHE fetches content from the network rather than the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDefaultTextEncodingName("UTF-8");

        //注入js接口，用于网页调用app
        this.addJavascriptInterface(new ImageJsInterface(), "android");

        this.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                // The extension may appear anywhere in the URL and case is ignored, so
                // ".../a.PNG?x=1" counts; the loop adds the URL once per match, so ".../a.jpg.png"
                // is added twice.
                String imgReg = "(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|" +
                        "\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic)";
                Pattern p = Pattern.compile(imgReg, Pattern.CASE_INSENSITIVE);
                Matcher matcher = p.matcher(url);
                // JavaScript interface methods run on a background thread, so the list is guarded
                // by its own monitor here and in openImg.
                synchronized (imageUrls) {
                    while (matcher.find()) {
                        imageUrls.add(url);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                synchronized (imageUrls) {
                    // Emptying on each page start keeps indexes aligned with the current page's
                    // images only.
                    imageUrls.clear();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    listener.onPageLoaded();
                }
                if (needClear) {
                    view.clearHistory();
                }
                // The click handlers live in the page's DOM, so they must be bound again after
                // every load.
                bindImageClicksOnPage();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (listener != null) {
                    // Returning true stops the WebView from loading the URL; otherwise the default
                    // handling applies.
                    if (listener.onUrlIntercept(view, url)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return super.shouldOverrideUrlLoading(view, url);

            }
        });

        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (listener != null) {
                    listener.onProgress(newProgress);
                }
            }


        });
    }

    public static Context createCompatContext(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only API levels 21 and 22 get a context built from an empty Configuration; every other
        // level uses the given context unchanged.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP && sdkInt < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public void setTextWebViewListener(TextWebViewListener listener) {
        this.listener = listener;
    }

    public void setNeedClear(boolean needClear) {
        this.needClear = needClear;
    }


    public interface TextWebViewListener {
        void onProgress(int progress);

        boolean onUrlIntercept(WebView view, String url);

        void onPageLoaded();

    }

    /**
     * js通信接口
     */
    public class ImageJsInterface {

        /**
         * 从js获取的图片地址 获取其在集合中的位置 打开相册
         */
        @JavascriptInterface
        public void openImg(String imgUrl) {

            int position;
            ArrayList<String> urls;
            synchronized (imageUrls) {
                position = imageUrls.indexOf(imgUrl);
                // The copy is taken under the lock, so the gallery gets a stable snapshot even if
                // a new page clears or fills the list meanwhile.
                urls = new ArrayList<>(imageUrls);
            }
            // An src not in the list, for example one never reported to onLoadResource, opens the
            // gallery at position 0.
            if (position == -1) {
                position = 0;
            }
            //打开查看大图界面，进行大图切换
            ImageGalleryActivity.Launcher.launch(getContext(), position, urls);
        }

    }

    /**
     * The script binds only the img elements present when it runs; images added later get no
     * handler. The name android must match the one passed to addJavascriptInterface.
     */
    public final void bindImageClicksOnPage() {
        //添加js代码遍历所有的<img>标签
        loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++) "
                + " {"
                + "    objs[i].onclick=function() "
                + "     {"
                + "    console.log('i',i);"
                + "        android.openImg(this.src);  "
                + "    }"
                + "  }"
                + "})()");
    }
}
