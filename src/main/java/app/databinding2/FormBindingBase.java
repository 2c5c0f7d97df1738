/*
 * Abstract ViewDataBinding base for the task form layouts. Its constructor takes a long, fixed
 * list of views but forwards only the binding component, root view and local field count to
 * ViewDataBinding, and declares no fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * Callers pass 27 views in this fixed order: two EditTexts, three ImageViews, the RadioGroup,
     * two RadioButtons, three ConstraintLayouts, twelve TextViews and four plain Views.
     */
    public FormBindingBase(Object bindingComponent, View root, int localFieldCount,
                              EditText etHouseNo, EditText etRemark, ImageView imgBack, ImageView imgConfirm,
                              ImageView imgHelp, RadioGroup rgTaskType, RadioButton rbCommonTask,
                              RadioButton rbPrivateTask, ConstraintLayout titleLayout, ConstraintLayout junctionFs,
                              ConstraintLayout signLayout, TextView tvTitle, TextView tvHeader, TextView tvTask,
                              TextView tvHouseNo, TextView tvLabelWarnablenum, TextView tvLabelRemark,
                              TextView tvWarnable, TextView tvStatus, TextView tvStatus9, TextView tvTaskType,
                              TextView tvUpdateTitle, TextView tvExeman, View dot9, View line1, View line2, View line5) {
        // localFieldCount is the number of observable fields the subclass tracks;
        // FormScreenBinding passes 0.
        super(bindingComponent, root, localFieldCount);
    }
}
