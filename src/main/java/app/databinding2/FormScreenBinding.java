/*
 * Binds the score entry form rooted at a ConstraintLayout. mapBindings fills a 28-slot array using
 * sViewsWithIds, and the array constructor casts slots 1–27 into the 27 positional parameters of
 * FormBindingBase. Slot 0 is kept as rootLayout. A single lock-guarded flag tracks pending
 * rebinds: invalidateAll() sets it and requests one, and executeBindings() resets it to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import yc.com.plan.R;

public class FormScreenBinding extends FormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the 27 view ids to slots 1 through 27 in layout order, keeping slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_ConstraintLayout, 1);
        sViewsWithIds.put(R.id.tv_integral_type_title, 2);
        sViewsWithIds.put(R.id.tv_integral_type_name, 3);
        sViewsWithIds.put(R.id.view_type_divider, 4);
        sViewsWithIds.put(R.id.tv_index_type_title, 5);
        sViewsWithIds.put(R.id.tv_index_type_name, 6);
        sViewsWithIds.put(R.id.view_index_divider, 7);
        sViewsWithIds.put(R.id.tv_score_title, 8);
        sViewsWithIds.put(R.id.et_score, 9);
        sViewsWithIds.put(R.id.view_score_divider, 10);
        sViewsWithIds.put(R.id.tv_score_type_title, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.rb_add, 13);
        sViewsWithIds.put(R.id.rb_increase, 14);
        sViewsWithIds.put(R.id.view_score_type_divider, 15);
        sViewsWithIds.put(R.id.tv_staff_title, 16);
        sViewsWithIds.put(R.id.staff_constraintLayout, 17);
        sViewsWithIds.put(R.id.tv_select_emp, 18);
        sViewsWithIds.put(R.id.iv_select_emp, 19);
        sViewsWithIds.put(R.id.reason_constraintLayout, 20);
        sViewsWithIds.put(R.id.tv_reason_title, 21);
        sViewsWithIds.put(R.id.et_reason, 22);
        sViewsWithIds.put(R.id.tv_upload_pic_title, 23);
        sViewsWithIds.put(R.id.iv_add_pic, 24);
        sViewsWithIds.put(R.id.iv_delete_pic, 25);
        sViewsWithIds.put(R.id.tv_reset, 26);
        sViewsWithIds.put(R.id.tv_submit, 27);
    }

    /**
     * Starts at -1 when field initializers run after super(...), then is set to 1 by the
     * invalidateAll() call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FormScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots: the root plus the 27 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in by the base class's parameter order, not by slot number. For example, slots
        // 22 (et_reason) and 9 (et_score) fill the two EditText positions, slot 12 (radioGroup)
        // the RadioGroup, slots 13 (rb_add) and 14 (rb_increase) the RadioButtons, and the
        // dividers in slots 7, 10, 15 and 4 the four trailing View positions. Reordering a line
        // passes a view to the wrong parameter, or throws ClassCastException if the types differ.
        super(bindingComponent, root, 0, (EditText) bindings[22]
                , (EditText) bindings[9]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (ImageView) bindings[19]
                , (RadioGroup) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[21]
                , (TextView) bindings[26]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[23]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[15]
                , (View) bindings[4]
        );
        // The root view sits in slot 0, so the layout's root must be a ConstraintLayout for this
        // cast to succeed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after rootLayout and the root tag are set, since it requests a rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Takes the same lock as hasPendingBindings() and invalidateAll(), so the 64-bit flag
            // is written atomically with respect to them.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), and again after any
            // invalidateAll().
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so the request runs without holding
        // this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (count 0), so no change is handled.
        return false;
    }

}
