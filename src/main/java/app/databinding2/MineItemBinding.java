/*
 * Binds a ConstraintLayout-rooted layout of five MineItemLayout views with no data variables. The
 * constructor casts the six mapped slots, passes slots 1 to 5 to MineItemBase, keeps slot 0 as
 * rootLayout and calls invalidateAll. From then on dirtyFlags, guarded by this object's lock,
 * records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.R;
import yc.com.plan.ui.view.MineItemLayout;

public class MineItemBinding extends MineItemBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The ids map to slots 1 to 5, and 6 slots are requested to make room for the root at 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_circle, 1);
        viewsWithIds.put(R.id.layout_item, 2);
        viewsWithIds.put(R.id.layout_order, 3);
        viewsWithIds.put(R.id.layout_collect, 4);
        viewsWithIds.put(R.id.layout_service, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public MineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot numbered in viewsWithIds, and the position of each argument picks
        // the MineItemBase parameter it fills; a view at one of those ids that is not a
        // MineItemLayout throws ClassCastException.
        super(bindingComponent, root, 0
            , (MineItemLayout) bindings[4]
            , (MineItemLayout) bindings[1]
            , (MineItemLayout) bindings[3]
            , (MineItemLayout) bindings[2]
            , (MineItemLayout) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
