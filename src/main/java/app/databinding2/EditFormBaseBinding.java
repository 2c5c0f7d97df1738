/*
 * Abstract base that EditFormBinding extends: the constructor receives the form's views in a fixed
 * order and passes the binding component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBaseBinding extends ViewDataBinding {

    public EditFormBaseBinding(Object obj, View view, int i, View view2, ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, View view3, TextView textView, TextView textView2) {
        super(obj, view, i);
    }
}
