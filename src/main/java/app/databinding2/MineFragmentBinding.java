/*
 * Abstract binding base for a screen bound to a MineViewModel. It keeps the avatar, the refresh
 * layout and four text views, which are the views the implementation writes to, together with the
 * current view model. It leaves setViewModel to the implementation. The constructor receives every
 * view in the layout and stores these six.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.plan.ui.view.MineViewLayout;
import yc.com.plan.viewmodel.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  public final ImageView ivAvatar;

  public final SwipeRefreshLayout srlRefresh;

  public final TextView tvStatus;

  public final TextView tvTitle;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * executeBindings reads this field on each rebind. Set it through setViewModel so that a dirty
   * bit is raised and a rebind is scheduled; writing the field directly does neither.
   */
  public MineViewModel mViewModel;

  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApply, ConstraintLayout llCert, ConstraintLayout llClub, View lineCert,
      ConstraintLayout llCoupon, ImageView ivBack, ImageView ivCert, ImageView ivEdit,
      ImageView ivAvatar, ImageView ivTabApply, ImageView ivTabLogon, LinearLayout llPwd,
      LinearLayout llLogout, MineViewLayout vAddress, MineViewLayout vBack, MineViewLayout vCert,
      MineViewLayout vConsult, MineViewLayout vDes, MineViewLayout vFeed, MineViewLayout vGoods,
      MineViewLayout vNotice, MineViewLayout vOffer, MineViewLayout vOrder, MineViewLayout vPwd,
      MineViewLayout vSearch, MineViewLayout vSetting, NestedScrollView nsvContent, RelativeLayout rlApply,
      RelativeLayout rlTabApply, RelativeLayout rlTabLogon, SwipeRefreshLayout srlRefresh,
      TextView tvApplyCount, TextView tvBack, TextView tvCert, TextView tvStatus, TextView tvTitle,
      TextView tvName, TextView tvTabApply, TextView tvTime, TextView tvCoupon, View vLineCert,
      View vLineClub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.srlRefresh = srlRefresh;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the model and triggers a rebind, so the texts and the avatar are
   * refreshed.
   */
  public abstract void setViewModel(MineViewModel viewModel);
}
