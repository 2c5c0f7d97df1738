/*
 * Binds an item layout that has no variables. The constructor finds the root and six views by id
 * in one pass, hands them to the base constructor, then invalidates so that a rebind is scheduled.
 * A rebind only clears the dirty flags, so hasPendingBindings turns false after the first
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.R;
import yc.com.plan.ui.view.DynamicTextView;

public class DynamicItemBindingImpl extends DynamicItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 6 and mapBindings needs a size of 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clItem, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvItemTitle, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.vLine, 5);
        sViewsWithIds.put(R.id.flIcon, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public DynamicItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public  DynamicItemBindingImpl(DataBindingComponent bindingComponent,
            View root,
             Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, e.g. slot 3
        // (tvItemTitle) becomes the TextView tvTitle; changing the id table without updating this
        // list breaks the casts.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (DynamicTextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {

        // There are no observed fields, so no change is ever reported.
        return false;
    }
}
