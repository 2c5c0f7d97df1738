/*
 * Binds a ConstraintLayout-rooted layout holding a TabLayout, a ViewPager and a ViewStub, with no
 * data variables of its own. The stub is wrapped in a ViewStubProxy for
 * TabPagerWithItemBindingBase, and contentBinding is linked to this binding before the root is
 * registered and invalidateAll runs. executeBindings zeroes dirtyFlags under this object's lock,
 * then forwards to the inflated layout's binding if there is one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import yc.com.plan.R;

public class TabStubBinding extends TabPagerWithItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.view_pager, 2);
        // The ViewStub for R.id.content_layout sits in slot 3; the constructor wraps it in a proxy
        // instead of casting it to a view type.
        viewsWithIds.put(R.id.content_layout, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TabStubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public TabStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must follow super, which receives the proxy; it makes this binding the containing
        // binding of contentBinding, so a binding inflated from the stub is attached to this one.
        this.contentBinding.setContainingBinding(this);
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
        // run the bindings of the stub's layout once it has been inflated
        if (contentBinding.getBinding() != null) {
            // getBinding stays null until the stub inflates, so before that only this binding's
            // own flags are cleared.
            ViewDataBinding.executeBindingsOn(contentBinding.getBinding());
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
