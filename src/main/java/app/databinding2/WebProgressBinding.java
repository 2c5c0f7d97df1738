/*
 * Wraps a layout as a ProgressWebBase binding with a LinearLayout root, a ProgressBar and a
 * TextWebView. mapBindings returns three slots, with the root at 0 and the two mapped ids at 1 and
 * 2, and the constructor passes them to the base class in slot order. The layout has no variables,
 * so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.ui.view.TextWebView;
import yc.com.plan.R;

public class WebProgressBinding extends ProgressWebBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.pbWeb, 1);
        sViewsWithIds.put(R.id.twbWeb, 2);
    }

    public long mDirtyFlags = -1L;

    public WebProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Length 3 covers the root at slot 0 plus pbWeb and twbWeb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, slot 0 goes to the base constructor instead of a
        // rootLayout field in this class.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (TextWebView) bindings[2]
        );
        // the root layout is held by the base binding
        this.contentLayout.setTag(null);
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
        // Nothing is observed, as the field count of 0 shows, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
