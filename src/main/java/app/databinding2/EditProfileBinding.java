/*
 * Abstract binding base whose constructor accepts a root view plus ten typed views and passes only
 * the binding component, root and local field count on to ViewDataBinding. No view argument is
 * stored in a field, so a subclass that needs one must keep its own reference.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBinding extends ViewDataBinding {

    public EditProfileBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                              int _localFieldCount, @NonNull EditText inputCarNum,
                              ImageView inputWx, ImageView icon, @NonNull LinearLayout save,
                              @NonNull RelativeLayout success, @NonNull View ok,
                              ConstraintLayout logoBg, @NonNull TextView phoneIntroduction) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
