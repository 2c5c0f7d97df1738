/*
 * Binds a ConstraintLayout-rooted layout holding a single NumEditText and no data variables. Two
 * mapped slots give the root and the NumEditText, which goes to NumEditBindingBase, and the
 * constructor registers the binding on the root and calls invalidateAll. A rebind only clears
 * dirtyFlags.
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
import yc.com.plan.ui.view.NumEditText;

public class NumEditBinding extends NumEditBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only one id is mapped, so 2 slots suffice: slot 1 for R.id.edit_view and slot 0 for the
        // root.
        viewsWithIds.put(R.id.edit_view, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public NumEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public NumEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NumEditText) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The plain tag is cleared while the keyed tag written by setRootTag stays, so the binding
        // can be looked up from root.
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
