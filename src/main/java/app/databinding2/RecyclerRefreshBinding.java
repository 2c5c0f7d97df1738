/*
 * Binds a layout whose root is a SwipeRefreshLayout, with no data variables. Three mapped slots
 * are cast for RecyclerRefreshBase, and the root slot itself becomes refreshLayout. The binding
 * then registers on the root and calls invalidateAll, and dirtyFlags, guarded by this object's
 * lock, tracks pending rebinds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.plan.R;

public class RecyclerRefreshBinding extends RecyclerRefreshBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_hint, 1);
        viewsWithIds.put(R.id.list_recycler, 2);
    }

    public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 for the ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as refreshLayout, so this binding keeps no separate root field.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // This works only because super has already stored refreshLayout; it clears the root's
        // plain tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single bit; the shown methods compare dirtyFlags only with zero, so any nonzero
        // value means a rebind is pending.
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
