/*
 * Binding without expressions for a layout rooted at a LinearLayout with a divider View, a
 * SwipeRefreshLayout, a RecyclerView and a ViewStub. mapBindings returns five slots, and the
 * ViewStub in slot 4 is wrapped in a ViewStubProxy. executeBindings clears this binding's flags,
 * then forwards to the binding of the stub's inflated layout once one exists. dirtyFlags, under
 * the instance lock, tracks only this binding's own pending state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import yc.com.plan.R;

public class StubRefreshListBindingImpl extends RefreshListBinding4 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets all bits, so the binding is pending from construction.
     */
    public long dirtyFlags = -1L;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.divider, 1);
        VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView_common, 3);
        VIEWS_WITH_IDS.put(R.id.viewStub, 4);
    }

    public StubRefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus divider, swipeRefreshLayout, recyclerView_common and viewStub.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public StubRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the LinearLayout parameter. The ViewStub is wrapped so that
        // the layout it later inflates can be reached through the proxy.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (View) bindings[1], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[4]));
        contentContainer.setTag(null);
        // Gives the proxy this binding as its containing binding, before any inflation of the stub
        // happens.
        contentView.setContainingBinding(this);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Also run the bindings of the inflated stub layout, if any.
        if (contentView.getBinding() != null) {
            // Runs the stub binding's pending work inside this pass instead of leaving it to a
            // separate rebind.
            ViewDataBinding.executeBindingsOn(contentView.getBinding());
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
     * Returns false, since no observable field is tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
