/*
 * Provides a shared abstract binding type for a layout made of an EditText, an ImageView, a
 * ConstraintLayout, a RecyclerView and two TextViews; its constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditTextBase extends ViewDataBinding {

    public EditTextBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , ImageView ivClear
        , ConstraintLayout layout
        , RecyclerView recyclerView
        , TextView tvCount
        , TextView tvHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
