/*
 * Abstract binding for a profile screen. It holds the avatar, points, username and title views
 * plus the refresh container, and an IntegralViewModel variable. MineFragmentBindingImpl2 supplies
 * the mapped views and implements setViewModel, which marks the binding dirty so the model's rank
 * and point data reach the title, avatar, points and username views.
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

import app.viewmodel.IntegralViewModel;

public abstract class MineFragmentBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView pointsView;

    @NonNull
    public final TextView usernameView;

    @NonNull
    public final TextView titleView;
    /**
     * Public and not final. MineFragmentBindingImpl2 reads it at the start of each binding pass,
     * so assigning it directly rather than through setViewModel sets no dirty bit and schedules no
     * rebind.
     */
    public IntegralViewModel viewModel;

    public MineFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView, ConstraintLayout contentLayout, RecyclerView deviceValueList,
        SwipeRefreshLayout refreshLayout, ConstraintLayout titleLayout,
        TextView toggleBluetoothAction, TextView toggleWifiAction, TextView updateAvatar,
        TextView updateNickname, TextView pointsView, TextView signOut, TextView startBroadcast,
        TextView stopBroadcast, TextView usernameView, TextView titleView, TextView womenAction,
        TextView workerAction, TextView manAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.refreshLayout = refreshLayout;
        this.pointsView = pointsView;
        this.usernameView = usernameView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable IntegralViewModel viewModel);
}
