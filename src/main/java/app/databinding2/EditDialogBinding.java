/*
 * Abstract binding for a dialog with two EditText inputs, a background image, a title, two alert
 * labels and cancel and confirm actions; its constructor only forwards the binding component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditDialogBinding extends ViewDataBinding {

    public EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText content1, EditText content2, ImageView backgroundImage, View divider,
        View shadow, TextView alert, TextView alert2, TextView cancel, TextView confirm,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
