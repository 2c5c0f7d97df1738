/*
 * Abstract binding for the home screen. It keeps the banner and the swipe-refresh container as
 * fields and holds three binding variables: a list of image strings, an IndexViewModel and a
 * UserInfo. HomeBindingImpl passes the mapped views into the constructor and implements the three
 * setters. The getters return whatever was last stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

import java.util.List;

import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.viewmodel.IndexViewModel;
import yc.com.plan.widget.BoldTextView;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Banner image strings. HomeBindingImpl writes this field in setImages and reads it in
     * executeBindings, so assigning the field directly sets no dirty bit and no rebind follows.
     */
    @Nullable
    public List<String> images;

    @Nullable
    public final Banner bannerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Backing field for getViewModel, written by the subclass's setViewModel.
     */
    @Nullable
    protected IndexViewModel mViewModel;

    /**
     * Backing field for getUserInfo, written by the subclass's setUserInfo.
     */
    @Nullable
    protected UserInfo mUserInfo;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner bannerView, View categoryDivider, ImageView coinIcon, ImageView messageIcon,
        ImageView notificationIcon, ConstraintLayout topLayout, ConstraintLayout summaryLayout,
        NestedScrollView content, RecyclerView featureList, RecyclerView quickActions,
        RecyclerView valueList, SwipeRefreshLayout refreshLayout, TextView availableAction,
        TextView badgeAction, BoldTextView balanceText, TextView bonusAction, TextView flipAction,
        TextView updateAction, TextView noticeAction, TextView sellAction, TextView connectAction,
        TextView exhaleAction, BoldTextView deviceText, BoldTextView unitText, TextView labelOne,
        TextView labelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setImages(@Nullable List<String> images);

    public abstract void setViewModel(@Nullable IndexViewModel viewModel);

    @Nullable
    public IndexViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

}
