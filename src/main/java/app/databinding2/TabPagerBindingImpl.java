/*
 * Binding without expressions for a ConstraintLayout-rooted layout with a TabLayout, a divider
 * View and a ViewPager. mapBindings returns four slots: the root at 0 and the three id-mapped
 * views at 1 to 3. The second constructor casts these into the TabPagerBinding parameters.
 * dirtyFlags, under the instance lock, is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import yc.com.plan.R;

public class TabPagerBindingImpl extends TabPagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets all bits, so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.tabLayoutMessage, 1);
        VIEWS_WITH_IDS.put(R.id.common_view_divider, 2);
        VIEWS_WITH_IDS.put(R.id.vpMessage, 3);
    }

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus tabLayoutMessage, common_view_divider and vpMessage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as View, TabLayout, ViewPager (slots 2, 1, 3) to match the superclass. A type
        // change makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[2], (TabLayout) bindings[1], (ViewPager) bindings[3]);
        rootView = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read. setRootTag then records this binding on root.
        rootView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Only resets the flags, as there is nothing to evaluate.
     */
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
     * Returns true for every id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false, because no observable field is watched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
