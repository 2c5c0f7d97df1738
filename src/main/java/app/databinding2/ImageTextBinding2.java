/*
 * Wraps a layout with a ConstraintLayout root as a BaseImageTextBinding holding one icon and three
 * text views. mapBindings walks the inflated tree and puts each listed id's view at its slot, with
 * the root at slot 0; the constructor casts the slots and hands them to the base class. The layout
 * has no variables, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

//图标文字
public class ImageTextBinding2 extends BaseImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_succeed, 1);
        sViewsWithIds.put(R.id.tv_succeed, 2);
        sViewsWithIds.put(R.id.tv_add_continue, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is head, textOne, textTwo, textThree, so slot 1 (iv_succeed) is head, slot 3
        // (tv_add_continue) textOne, slot 4 (tv_back) textTwo and slot 2 (tv_succeed) textThree.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so any rebind it triggers sees a fully built
        // binding.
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
