/*
 * Builds its views in init() only once it has a parent, either when attached to a MagicIndicator
 * or on a later adapter change; onLayout then records each title's bounds, hands them to the
 * indicator and recentres the scroll, and page events drive the indicator, title selection and
 * scroll from those bounds.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's CommonNavigator: a horizontally scrolling row of the adapter's title views
 * with its indicator drawn over them. It marks the selected title, moves the indicator with the pager and
 * keeps the current title at the scroll pivot.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private LinearLayout titleContainer;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<Rect> positions = new ArrayList<>();
    private float scrollPivotX = 0.5f;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void notifyDataSetChanged() {
        if (getParent() != null) init();
    }

    private void init() {
        removeAllViews();
        positions.clear();
        indicator = null;
        if (adapter == null) return;
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                if (i == currentIndex) title.onSelected(i, count); else title.onDeselected(i, count);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            positions.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(currentIndex, 0f, 0);
        }
        scrollTo(currentIndex, 0f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = titleContainer != null ? titleContainer.getChildCount() : 0;
        // Always passes leftToRight as true, while MagicIndicator's navigator works out the
        // direction from how the offset changed.
        if (position + 1 < count && positionOffset > 0f) {
            ((IPagerTitleView) titleContainer.getChildAt(position)).onLeave(position, count, positionOffset, true);
            ((IPagerTitleView) titleContainer.getChildAt(position + 1)).onEnter(position + 1, count, positionOffset, true);
        }
        scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        if (indicator != null) indicator.onPageSelected(position);
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) title.onSelected(i, count); else title.onDeselected(i, count);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    private void scrollTo(int position, float positionOffset) {
        if (scrollView == null || position >= positions.size()) return;
        Rect current = positions.get(position);
        Rect next = position + 1 < positions.size() ? positions.get(position + 1) : current;
        float center = current.centerX() + (next.centerX() - current.centerX()) * positionOffset;
        scrollView.scrollTo((int) (center - getWidth() * scrollPivotX), 0);
    }
}
