/*
 * Abstract binding base for a ranking screen. Its constructor keeps six of the twelve views it
 * receives in public fields. Subclasses implement the two typed setters that fill viewModel and
 * position.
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

import app.viewmodel.RankViewModel;

public abstract class RankBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    public final TextView rankText;
    public final TextView rankValue;
    public final TextView nicknameText;
    public final TextView scoreText;
    /**
     * Written by the setters in RankBinding and copied into locals at the start of each
     * executeBindings pass. position stays 0 until setPosition is called.
     */
    public RankViewModel viewModel;
    public int position;
    public RankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, ConstraintLayout constraintRank, ConstraintLayout constraintSelf, RecyclerView listView, SwipeRefreshLayout refreshLayout, TextView rankText, TextView rankTitleText, TextView rankValue, TextView nicknameText, TextView scoreText, TextView tipText, TextView typeTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.rankText = rankText;
        this.rankValue = rankValue;
        this.nicknameText = nicknameText;
        this.scoreText = scoreText;
    }
    
    /**
     * RankBinding's setter stores the value, raises a dirty bit and requests a rebind. A null
     * model is accepted and leads the next pass to write null into the texts that depend on it.
     */
    public abstract void setViewModel(@Nullable RankViewModel viewModel);
    public abstract void setPosition(int position);
}
