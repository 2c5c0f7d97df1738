/*
 * Abstract binding base that keeps four of its many view arguments in public fields: the avatar
 * image and three text views that IntegralMainBindingImpl writes data into. Every other view
 * argument reaches only the constructor, which passes the binding component, root and local field
 * count to ViewDataBinding. The view model the bindings read from is held in mViewModel and set
 * through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import yc.com.plan.viewmodel.IntegralMainViewModel;

public abstract class IntegralMainBinding extends ViewDataBinding {

    /**
     * Read by the subclass when bindings run. Assigning it directly marks nothing dirty and
     * schedules no rebind; setViewModel does both.
     */
    public IntegralMainViewModel mViewModel;

    /**
     * These four fields are the only views kept; they are the ones the subclass writes into.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView myRankOfDay;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView noticeText;

    public IntegralMainBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bigMarketInfoWrapper, ConstraintLayout burstWrapper,
            ConstraintLayout headerWrapper, View imageView4, ConstraintLayout linkWrapper,
            ImageView headerPicture, ImageView headerBuy, ImageView avatar, ImageView headerTop1,
            ConstraintLayout moreExchangeWrapper, ConstraintLayout myChestWrapper,
            ConstraintLayout ofWeekFrom, ConstraintLayout ofWeekTo, View point, RecyclerView recyclerView2,
            SwipeRefreshLayout refreshLayout, TextView txt001, TextView txt01, TextView txt02,
            TextView txt04, TextView txt06, TextView txt10, TextView txt11, TextView txt20,
            TextView txt22, TextView txt24, TextView txt26, TextView myRankOfDay, TextView txt30, TextView txt33,
            TextView txt35, TextView txt37, TextView txt39, TextView txt40, TextView txt63, TextView txt65,
            TextView nickname, TextView noticeText, TextView txt66, TextView txt68, TextView txt70,
            TextView txt72, TextView txt74, TextView txt76, TextView txt78, TextView txt80, TextView txt82,
            TextView txt84, ConstraintLayout view001, View view004, ConstraintLayout bottomWrapper) {
        // Only these three values reach ViewDataBinding, and the four view fields are assigned
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.myRankOfDay = myRankOfDay;
        this.nickname = nickname;
        this.noticeText = noticeText;
    }

    /**
     * IntegralMainBindingImpl stores the model, sets a dirty bit and requests a rebind, so the
     * model's LiveData is read on the next executeBindings.
     */
    public abstract void setViewModel(@Nullable IntegralMainViewModel viewModel);
    public abstract void setItems(@Nullable List<String> items);

}
