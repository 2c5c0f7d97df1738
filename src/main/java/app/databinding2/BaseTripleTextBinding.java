/*
 * Abstract binding base that exposes three TextViews as public final fields, set once in the
 * constructor; two further Views are accepted as well.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 包含三个文本View
 */
public abstract class BaseTripleTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * TripleTextBinding2 passes its tv_cancel, tv_confirm and tv_tint_content views for these
     * three fields, in that order.
     */
    public BaseTripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
