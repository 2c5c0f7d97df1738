/*
 * Shared abstract binding type for a scrolling layout with a SwipeRefreshLayout, two
 * RecyclerViews, a horizontal scroll view and several text and container views. The constructor
 * hands component, root and field count to ViewDataBinding and keeps the SwipeRefreshLayout as
 * refreshLayout. Subclasses must supply setViewModel for a CourseViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.CourseViewModel;
import yc.com.plan.widget.BoldTextView;
import yc.com.plan.widget.BouncyHScrollView;

public abstract class ScrollRefreshBase extends ViewDataBinding {

    // views
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ScrollRefreshBase(Object _bindingComponent, View _root, int _localFieldCount
        , BouncyHScrollView bottomTagScrollView
        , LinearLayout buttonTagLayout
        , LinearLayout chapterLayout
        , NestedScrollView contentLayout
        , RecyclerView menuRecycler
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , BoldTextView showButton
        , TextView showText
        , TextView tagButton
        , BoldTextView titleText
        , TextView titleTypeText
        , TextView tvGoodTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
    /**
     * Typed entry point for a CourseViewModel; concrete bindings implement it, and callers may
     * pass null, as the annotation permits.
     */
    public abstract void setViewModel(@Nullable CourseViewModel viewModel);
}
