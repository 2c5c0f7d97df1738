/*
 * Binds an about-style layout, which declares no variables, through the ItemMineBinding base. The
 * library maps the root and five views with ids into a 6-slot array. The constructor passes an
 * ImageView, a TextView and three MineItemLayout views to ItemMineBinding in slot order 1 to 5. It
 * keeps slot 0 as the root ConstraintLayout. As in the other variable-free bindings here,
 * invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.MineItemLayout;
import yc.com.plan.R;

public class MineFragmentBinding2 extends ItemMineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids iv_about_icon to mil_about_versions take slots 1 to 5 in the order they are put. The
     * root is slot 0, so 6 is passed as the array size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_about_icon, 1);
        sViewsWithIds.put(R.id.iv_about_name, 2);
        sViewsWithIds.put(R.id.mil_about_policy, 3);
        sViewsWithIds.put(R.id.mil_about_protocol, 4);
        sViewsWithIds.put(R.id.mil_about_versions, 5);
    }
    @NonNull
    public final ConstraintLayout mRoot;

    public MineFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in ascending order. The three MineItemLayout slots, 3
        // to 5, must keep that type in the layout or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (MineItemLayout) bindings[3]
            , (MineItemLayout) bindings[4]
            , (MineItemLayout) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag so the tag is free once the binding exists.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags from its all-ones initial value to 0x1 and schedules the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field change notices are ignored and false means no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
