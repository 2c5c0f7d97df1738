/*
 * Connects an 11-slot layout to EditDialogBinding with no data expressions. The id table places
 * ten views at slots 1 to 10, mapBindings fills the array from the view tree, and the second
 * constructor casts each slot into the superclass in its parameter order. The dirty-flag methods
 * only track whether invalidateAll has run since the last executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

public class EditProfileBindingImpl extends EditDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The highest index is 10, so the array passed to mapBindings must hold 11 entries, with slot
     * 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_login_desc, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.phone_divider, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.iv_show_pwd, 5);
        sViewsWithIds.put(R.id.password_divider, 6);
        sViewsWithIds.put(R.id.tv_login_btn, 7);
        sViewsWithIds.put(R.id.tv_find_pwd, 8);
        sViewsWithIds.put(R.id.tv_user_protocol, 9);
        sViewsWithIds.put(R.id.tv_private_policy, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The -1 is overwritten with 0x1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots 4 and 2 must be EditText views and slot 5 an ImageView. A layout change that gives
        // a view another type makes its cast throw at construction.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's tag after mapBindings has used it to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Ensures one executeBindings pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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

    /**
     * Nothing is observed, so no change is ever reported as needing a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
