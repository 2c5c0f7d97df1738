/*
 * Wraps a layout with a ConstraintLayout root as a BaseRefreshBinding. Ten ids fill slots 1–10 of
 * the array mapBindings builds from the inflated tree, with slot 0 holding the root, and the
 * constructor casts each slot to the type the base constructor expects. There are no variables or
 * observed fields, so a rebind only resets the dirty flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import yc.com.plan.R;

public class RefreshListBinding2 extends BaseRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.cl_to_section, 1);
        sViewsWithIds.put(R.id.iv_game_icon, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
        sViewsWithIds.put(R.id.ib_to_game, 4);
        sViewsWithIds.put(R.id.view_lint_to_game, 5);
        sViewsWithIds.put(R.id.srlCommentDetail, 6);
        sViewsWithIds.put(R.id.rvCommentDetail, 7);
        sViewsWithIds.put(R.id.ll_bottom_send, 8);
        sViewsWithIds.put(R.id.tv_study_detail_reply, 9);
        sViewsWithIds.put(R.id.tv_dialog_send, 10);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        // The length 11 must be one more than the highest slot, 10, since slot 10 is read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base order: slot 1 rootLayout, 4 backImg, 2 filter, 8 titleLayout, 7
        // recyclerView, 6 swipeRefreshLayout, 10 titleText, 3 filterText, 9 tvEmpty and 5 divider.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit. Setting it under the lock marks the binding dirty before
            // requestRebind, called outside the lock, schedules executeBindings.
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

    /**
     * Returns false because the binding watches no observable fields, so no field change requests
     * a rebind.
     */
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
