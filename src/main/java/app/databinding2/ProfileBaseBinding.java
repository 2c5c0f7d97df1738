/*
 * Abstract binding base for a profile layout. Its constructor takes seven views, from an avatar
 * frame to two collect text views, in the order ProfileBinding supplies them. It forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameAvatar, ImageView imageAvatar, RelativeLayout imageLogo, View viewDivider, ConstraintLayout viewCollect, TextView textCollect, TextView textCollectPrefix) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
