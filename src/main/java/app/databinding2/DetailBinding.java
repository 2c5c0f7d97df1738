/*
 * Binds a detail layout that declares no variables. The two-argument constructor asks the library
 * to map the view tree into a 25-slot array keyed by sViewsWithIds. The three-argument constructor
 * casts each slot into the base constructor's parameters and keeps slot 0 as the root
 * ConstraintLayout. invalidateAll then sets the single dirty bit and schedules a pass.
 * executeBindings only clears the flags, so after that pass hasPendingBindings reports false until
 * invalidateAll runs again.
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
import androidx.recyclerview.widget.RecyclerView;
import yc.com.plan.R;

public class DetailBinding extends DetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-four ids take slots 1 to 24 and the root takes slot 0, giving the array size of 25
     * used by the two-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.score_ConstraintLayout, 1);
        sViewsWithIds.put(R.id.tv_integral_type_title, 2);
        sViewsWithIds.put(R.id.tv_integral_type_name, 3);
        sViewsWithIds.put(R.id.view_type_divider, 4);
        sViewsWithIds.put(R.id.tv_index_type_title, 5);
        sViewsWithIds.put(R.id.tv_index_type_name, 6);
        sViewsWithIds.put(R.id.view_index_divider, 7);
        sViewsWithIds.put(R.id.tv_score_title, 8);
        sViewsWithIds.put(R.id.index_constraintLayout, 9);
        sViewsWithIds.put(R.id.tv_index, 10);
        sViewsWithIds.put(R.id.view_score_divider, 11);
        sViewsWithIds.put(R.id.tv_staff_title, 12);
        sViewsWithIds.put(R.id.employee_constraintLayout, 13);
        sViewsWithIds.put(R.id.tv_emp, 14);
        sViewsWithIds.put(R.id.iv_select_emp, 15);
        sViewsWithIds.put(R.id.view_month_divider, 16);
        sViewsWithIds.put(R.id.tv_month_title, 17);
        sViewsWithIds.put(R.id.month_constraintLayout, 18);
        sViewsWithIds.put(R.id.tv_month, 19);
        sViewsWithIds.put(R.id.iv_select_month, 20);
        sViewsWithIds.put(R.id.tv_index_title, 21);
        sViewsWithIds.put(R.id.recyclerView_index, 22);
        sViewsWithIds.put(R.id.tv_reset, 23);
        sViewsWithIds.put(R.id.tv_submit, 24);
    }
    @NonNull
    public final ConstraintLayout mRoot;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter pairing is set only by this call. For instance, constraintTop
        // receives slot 1, the view with id score_ConstraintLayout, and imageCover receives slot
        // 15, iv_select_emp. Reordering either this list or the base parameters silently pairs
        // views with the wrong names. A type mismatch throws ClassCastException instead.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (RecyclerView) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (View) bindings[7]
            , (View) bindings[16]
            , (View) bindings[11]
            , (View) bindings[4]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root so the view's tag slot is free after binding.
        this.mRoot.setTag(null);
        // Records this binding on the root view so the library can return it when asked for the
        // binding of that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1 before the first scheduled pass.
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
            // Assigns the bit under the lock, then requestRebind schedules executeBindings for a
            // later frame instead of running it inline.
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
        // With no observed fields, every change notification is ignored and false keeps the
        // library from scheduling a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags change here. No view is updated because the layout has nothing bound to a
        // variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
