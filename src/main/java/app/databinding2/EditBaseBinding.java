/*
 * Abstract base for an edit layout binding: its constructor forwards the binding component, root
 * view and observed-field count to ViewDataBinding and keeps the ConstraintLayout argument as
 * rootLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public EditBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, EditText editText, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
