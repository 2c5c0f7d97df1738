/*
 * Abstract binding base for a video detail layout. Of the twenty views its constructor receives,
 * it keeps six in public final fields. It leaves setViewModel for subclasses to implement, which
 * fills the public viewModel field. Callers reach the collect button, the group, the tab title row
 * and three text views through those fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.viewmodel.SectionDetailViewModel;

import yc.com.plan.ui.view.CollectView;

public abstract class VideoDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final CollectView collectView;
    @NonNull
    public final Group group;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final TextView subtitleText;
    /**
     * Null until a subclass's setViewModel stores a model, so code reading it before then must
     * allow for null.
     */
    public SectionDetailViewModel viewModel;

    public VideoDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ConstraintLayout constraintLayout, ConstraintLayout constraintMask, CollectView collectView, Group group, ImageView imageCover, ImageView imageWatch, JzvdStd jzvdStd, LinearLayout layoutTag, LinearLayout layoutTabTitle, MagicIndicator magicIndicator, TextView textAuthor, TextView textDetail, TextView textName, TextView textName1, TextView textName2, TextView textUpdate, TextView textView3, View viewDivider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectView = collectView;
        this.group = group;
        // Four fields take names that differ from their parameters: actionLayout is
        // layoutTabTitle, titleText is textName, tabTitle is textName1 and subtitleText is
        // textUpdate. A subclass passing views must match them by parameter position, not by field
        // name.
        this.actionLayout = layoutTabTitle;
        this.titleText = textName;
        this.tabTitle = textName1;
        this.subtitleText = textUpdate;
    }

    public abstract void setViewModel(@Nullable SectionDetailViewModel viewModel);
}
