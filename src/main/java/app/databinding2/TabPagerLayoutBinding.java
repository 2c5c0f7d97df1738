/*
 * Binds a ConstraintLayout-rooted layout with a TabLayout, a plain View and a ViewPager, declaring
 * no data variables. Four mapped slots are cast in order 1, 2, 3 for TabPagerBindingBase, and slot
 * 0 becomes rootLayout. The constructor registers the binding and calls invalidateAll, after which
 * dirtyFlags, under this object's lock, tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import yc.com.plan.R;

public class TabPagerLayoutBinding extends TabPagerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The three ids take slots 1 to 3, matching the count of 4 with the root at slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.tab_line, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TabPagerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.tab_line is cast to View, so any widget type is accepted in that slot.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (View) bindings[2]
            , (ViewPager) bindings[3]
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
        // requestRebind runs after the lock is released, so scheduling does not happen while this
        // method holds the monitor.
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
