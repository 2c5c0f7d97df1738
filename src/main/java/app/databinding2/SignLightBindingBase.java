/*
 * Abstract ViewDataBinding base for the sign-in panel. It stores the icon, the container, five
 * SignLightViews and three TextViews as public final fields, which the getters below expose. Field
 * names do not match parameter names one for one, so the constructor's assignments decide which
 * view each getter returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.widget.SignLightView;

public abstract class SignLightBindingBase extends ViewDataBinding {

    /**
     * Every field is final and is set once in the constructor from the view its subclass passes
     * in.
     */
    public final ImageView imgNote;
    public final ConstraintLayout layoutContainer;
    public final SignLightView signLight1;
    public final SignLightView signLight2;
    public final SignLightView signLight3;
    public final SignLightView signLight4;
    public final SignLightView signLight5;
    public final TextView tvPrimarySign;
    public final TextView tvSign1;
    public final TextView tvSign2;

    public SignLightBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   ImageView imgNote, ConstraintLayout layoutSignLight, SignLightView signLightTop,
                                   SignLightView signLight1, SignLightView signLight2, SignLightView signLight3,
                                   SignLightView signLight4, TextView tvPrimarySignText, TextView tvPrimarySign,
                                   TextView tvSign1, TextView tvSign2, View line2151) {
        super(bindingComponent, root, localFieldCount);
        this.imgNote = imgNote;
        this.layoutContainer = layoutSignLight;
        // The five light fields are filled one position off from the parameter names. signLightTop
        // becomes signLight1, parameter signLight1 becomes signLight2, and so on, until parameter
        // signLight4 becomes signLight5.
        this.signLight1 = signLightTop;
        this.signLight2 = signLight1;
        this.signLight3 = signLight2;
        this.signLight4 = signLight3;
        this.signLight5 = signLight4;
        // tvPrimarySign takes the tvPrimarySignText argument, while the tvPrimarySign parameter
        // and line2151 are not stored.
        this.tvPrimarySign = tvPrimarySignText;
        this.tvSign1 = tvSign1;
        this.tvSign2 = tvSign2;
    }

    // SignFragment reads the views under these names.
    public ImageView getIcon() { return imgNote; }
    /**
     * getLight1() through getLight5() return the lights in the order they were passed. In
     * SignLightPanelBinding that is slots 5 to 9, signLightView1 to signLightView5.
     */
    public SignLightView getLight1() { return signLight1; }
    public SignLightView getLight2() { return signLight2; }
    public SignLightView getLight3() { return signLight3; }
    public SignLightView getLight4() { return signLight4; }
    public SignLightView getLight5() { return signLight5; }
    /**
     * In SignLightPanelBinding this is slot 11 (tv_sign), while getTvSignDaysNum() and
     * getTvSignDaysNumAnim() return slots 2 and 3.
     */
    public TextView getTvSign() { return tvPrimarySign; }
    public TextView getTvSignDaysNum() { return tvSign1; }
    public TextView getTvSignDaysNumAnim() { return tvSign2; }
}
