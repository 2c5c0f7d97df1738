/*
 * Wraps a layout with a ConstraintLayout root as a BaseTabPagerBinding. Five ids take slots 1–5 of
 * the array mapBindings builds from the inflated tree, with slot 0 holding the root, and the
 * constructor casts the slots into the base parameters in their own order. There are no variables
 * or observed fields, so the dirty flag, set by invalidateAll and cleared by executeBindings, is
 * the only binding state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import yc.com.plan.R;

//tablayout+viewpager的初始化
public class TabPagerLayoutBinding2 extends BaseTabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.tv_study_name, 2);
        sViewsWithIds.put(R.id.iv_history, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TabPagerLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root and 1–5 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TabPagerLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: slot 3 (iv_history) is backImg, 4 is tabLayout, 1 (top_container) is
        // titleLayout, 2 (tv_study_name) is titleText and 5 is viewPager.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TabLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (ViewPager) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * The superclass was given an observed-field count of 0, so no observable field can report
     * here, and returning false requests no rebind.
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
