/*
 * Abstract binding base for a detail layout of twenty-four views. Its constructor receives them in
 * a fixed order and forwards the binding component, root and local field count to ViewDataBinding.
 * DetailBinding fills that order from its mapped array, so the parameter order is the contract
 * between the two classes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintMask, ConstraintLayout constraintPoint, ImageView imageCover, ImageView imageWatch, ConstraintLayout constraintShortcut, RecyclerView listPart, ConstraintLayout constraintTop, TextView textCategory2, TextView textCategory3, TextView textDesc, TextView textDetail, TextView textName, TextView textPoint, TextView textTitle, TextView textUpdate1, TextView textUpdate2, TextView textUpdate3, TextView textWatch, TextView textWatch1, TextView textWatch2, View viewCopy, View viewTag, View viewUpdate, View viewWatch) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
