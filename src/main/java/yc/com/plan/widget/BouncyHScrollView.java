/*
 * A horizontal scroll view that lets its content scroll past its edges by a fixed distance and
 * passes every change of scroll position on to an optional listener. The constructor works out the
 * bounce distance from the screen density. overScrollBy then puts that distance in place of the
 * horizontal over-scroll limit the framework passes in.
 */
package yc.com.plan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.HorizontalScrollView;

/**
 * 实现了滚动回弹的HScrollView
 * 重写 overScrollBy 方法，自定义回弹距离
 */


public class BouncyHScrollView extends HorizontalScrollView {

    public int bounceDistance;
    public Context context;
    public OnScrollListener scrollListener;
    public interface OnScrollListener{
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public BouncyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBounceDistance();
    }

    /**
     * Converts 50 density-independent pixels to pixels and truncates the result, so a density of
     * 2.0 gives 100 pixels and 1.5 gives 75. It reads context, so context must be set before this
     * runs, as the constructor does.
     */
    public final void initBounceDistance(){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        bounceDistance = (int)(metrics.density * 50);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, scroll changes go only to the superclass.
        if(scrollListener != null){
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

        // Only the horizontal limit is replaced by bounceDistance; the vertical limit is passed
        // through unchanged.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, bounceDistance, maxOverScrollY, isTouchEvent);
    }

    public void setOnScrollChangeListener(OnScrollListener listener) {
        scrollListener = listener;
    }

}
