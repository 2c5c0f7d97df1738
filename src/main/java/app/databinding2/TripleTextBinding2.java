/*
 * Wraps a layout with a ConstraintLayout root as a BaseTripleTextBinding, whose firstText,
 * secondText and thirdText fields callers read. Five ids fill slots 1–5 of the array mapBindings
 * builds from the inflated tree, two of them plain Views, and the constructor casts them into the
 * base parameters. There are no variables, so binding work is only the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

/**
 * 包含三个文本View
 */
public class TripleTextBinding2 extends BaseTripleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_tint_content, 1);
        sViewsWithIds.put(R.id.view_horizontal_divider, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.view_vertical_divider, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TripleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Slots 0–5 give the length 6 passed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TripleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstText gets slot 3 (tv_cancel), secondText slot 5 (tv_confirm) and thirdText slot 1
        // (tv_tint_content); slots 2 and 4 are the two Views.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 under the lock, then calling requestRebind outside it, marks the binding
            // dirty, so hasPendingBindings stays true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
