/*
 * Abstract binding base whose constructor takes a container, two images, a ProgressBar and seven
 * text views, and hands only the binding component, root and local field count to ViewDataBinding.
 * No view argument is stored in a field, so code holding this type cannot reach the views through
 * it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressInfoBinding extends ViewDataBinding {

    public ProgressInfoBinding(
            @NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull ConstraintLayout levelWrapper,
            @NonNull ImageView levelIcon, @NonNull ImageView pointIcon,
            @NonNull ProgressBar progress, @NonNull TextView txt01, @NonNull TextView curStageLabel,
            @NonNull TextView curRewardConfig, @NonNull TextView nextStageLabel,
            @NonNull TextView nextRewardConfig, @NonNull TextView pointLabel,
            @NonNull TextView pointGainDesc) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
