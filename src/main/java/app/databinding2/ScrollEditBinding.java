/*
 * Wraps a layout whose root is a NestedScrollView as an EditTextBase binding. Six ids fill slots
 * 1–6 of the array mapBindings builds from the inflated tree, and the constructor casts them into
 * the base class's arguments, keeping the root in rootScrollView. The binding has no variables, so
 * invalidateAll only sets a dirty flag that executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import yc.com.plan.R;

public class ScrollEditBinding extends EditTextBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is reserved for the root, so indices run 1–6 and the first constructor asks for 7
        // slots.
        sViewsWithIds.put(R.id.et_dynamic, 1);
        sViewsWithIds.put(R.id.pic_constraintLayout, 2);
        sViewsWithIds.put(R.id.recyclerView_dynamic, 3);
        sViewsWithIds.put(R.id.iv_add_pic, 4);
        sViewsWithIds.put(R.id.tv_plate, 5);
        sViewsWithIds.put(R.id.tv_more_people, 6);
    }

    public long mDirtyFlags = -1L;
    public final NestedScrollView rootScrollView;

    public ScrollEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ScrollEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order edit text (slot 1), image (4), ConstraintLayout (2) and RecyclerView
        // (3), then slot 6 before slot 5.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the scroll view's plain tag; setRootTag then attaches this binding to the root so
        // the library can look it up from the view.
        this.rootScrollView.setTag(null);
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
