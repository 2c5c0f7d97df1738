/*
 * Connects an 11-slot layout to MineItemsBinding with no data expressions. mapBindings fills the
 * array by the id table and seven slots are cast to MineItemLayout for the superclass. The dirty
 * flag only records whether invalidateAll ran since the last executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

public class MineItemBindingImpl extends MineItemsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10, plus slot 0 for the root, give the size 11 used by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mil_seting_pwd, 1);
        sViewsWithIds.put(R.id.view_setting_line2, 2);
        sViewsWithIds.put(R.id.mil_seting_icon, 3);
        sViewsWithIds.put(R.id.mil_seting_name, 4);
        sViewsWithIds.put(R.id.mil_seting_job, 5);
        sViewsWithIds.put(R.id.mil_seting_department, 6);
        sViewsWithIds.put(R.id.mil_seting_sign, 7);
        sViewsWithIds.put(R.id.mil_seting_about, 8);
        sViewsWithIds.put(R.id.view_setting_line1, 9);
        sViewsWithIds.put(R.id.tv_seting_exit, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Replaced with 0x1 by invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public MineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public MineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots 8, 6, 3, 5, 4, 1 and 7 must be MineItemLayout views and slot 10 a TextView. A type
        // change in the layout makes the matching cast throw at construction.
        super(bindingComponent, root, 0, (yc.com.plan.ui.view.MineItemLayout) bindings[8]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[6]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[3]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[5]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[4]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[1]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so a pass only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules one executeBindings pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change asks for a rebind.
        return false;
    }

}
