/*
 * Abstract ViewDataBinding base for the edit form layouts. Its constructor forwards only the
 * binding component, root view and local field count to ViewDataBinding and keeps no view fields
 * itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBindingBase extends ViewDataBinding {

    public EditFormBindingBase(Object bindingComponent, View root, int localFieldCount, View dot2151,
                                  ConstraintLayout layout, EditText name, EditText value, TextView label3, TextView label,
                                  TextView message) {
        super(bindingComponent, root, localFieldCount);
    }
}
