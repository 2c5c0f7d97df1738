/*
 * Binding without expressions for a ConstraintLayout-rooted layout that holds a SwipeRefreshLayout
 * and a RecyclerView. mapBindings returns three slots: the root at 0 and the two id-mapped views
 * at 1 and 2. The second constructor passes the RecyclerView before the SwipeRefreshLayout to
 * RefreshListBinding. dirtyFlags, under the instance lock, is the only state; executeBindings
 * clears it and invalidateAll sets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import yc.com.plan.R;

public class FragmentMessageCommentBinding extends RefreshListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets every bit, so bindings count as pending from construction onward.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.srlMessageComment, 1);
        VIEWS_WITH_IDS.put(R.id.rvMessageComment, 2);
    }

    public FragmentMessageCommentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, srlMessageComment and rvMessageComment.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public FragmentMessageCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the RecyclerView before the
        // SwipeRefreshLayout. Swapping them makes the casts throw ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        rootView = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read. setRootTag then links this binding to root.
        rootView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id; both arguments are ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false because no observable field is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
