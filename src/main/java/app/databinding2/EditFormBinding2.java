/*
 * Abstract binding for a form screen with a toolbar holding left and right icons, a text input
 * inside a frame, a body layout and a submit action. EditFormBindingImpl extends it, and the
 * constructor forwards the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding2 extends ViewDataBinding {

    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bodyLayout, EditText contentInput, FrameLayout inputLayout,
        ImageView leftIcon, ImageView rightIcon, RelativeLayout toolbar, TextView submitAction) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
