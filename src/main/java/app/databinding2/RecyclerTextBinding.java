/*
 * Wraps a layout with a ConstraintLayout root as a BaseRecyclerTextBinding. Three ids map to slots
 * 1–3 of the array mapBindings builds from the inflated tree, with slot 0 holding the root, and
 * the second constructor casts the slots into the base arguments. There are no variables or
 * observed fields, so binding state is one dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import yc.com.plan.R;

//包含一个recyle和两个textview
public class RecyclerTextBinding extends BaseRecyclerTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_module_tint, 1);
        sViewsWithIds.put(R.id.tv_hot_module_title, 2);
        sViewsWithIds.put(R.id.recyclerView_hot_module, 3);
    }

    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RecyclerTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (recyclerView_hot_module) goes to recyclerView, slot 2 (tv_hot_module_title) to
        // text and slot 1 (tv_module_tint) to textTwo.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
