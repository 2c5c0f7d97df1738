/*
 * Binds the sign-in panel rooted at a ConstraintLayout. mapBindings fills a 12-slot array, and the
 * array constructor hands the views to SignLightBindingBase, which keeps the root from slot 0 as
 * layoutContainer. A single flag under the instance lock records whether a rebind is pending.
 * invalidateAll() sets it and requests a rebind, and executeBindings() resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import yc.com.plan.widget.SignLightView;
import yc.com.plan.R;

public class SignLightPanelBinding extends SignLightBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 hold the panel's view ids in layout order; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign_days, 1);
        sViewsWithIds.put(R.id.tv_sign_days_num, 2);
        sViewsWithIds.put(R.id.tv_sign_days_num_anim, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.signLightView1, 5);
        sViewsWithIds.put(R.id.signLightView2, 6);
        sViewsWithIds.put(R.id.signLightView3, 7);
        sViewsWithIds.put(R.id.signLightView4, 8);
        sViewsWithIds.put(R.id.signLightView5, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.tv_sign, 11);
    }

    public long mDirtyFlags = -1L;

    public SignLightPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus 11 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SignLightPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the base constructor, slot 10 (iv_close) becomes imgNote and slot 0
        // becomes layoutContainer. Slots 5–9 become signLight1 through signLight5, slot 11
        // (tv_sign) becomes tvPrimarySign, and slots 2 and 3 become tvSign1 and tvSign2. Slots 1
        // and 4 are passed in but not kept in a field.
        super(bindingComponent, root, 0, (ImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (SignLightView) bindings[5]
                , (SignLightView) bindings[6]
                , (SignLightView) bindings[7]
                , (SignLightView) bindings[8]
                , (SignLightView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        // layoutContainer holds the root from slot 0, assigned in the base constructor, so this
        // line acts on the root view.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work this pass does.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested only after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
