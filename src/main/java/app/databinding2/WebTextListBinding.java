package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yc.com.plan.ui.view.TextWebView;

public class WebTextListBinding extends WebGuideBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is the root, so indices run 1 to 12; a slot whose id the inflated layout lacks
        // stays null.
        sViewsWithIds.put(2131297163, 1);
        sViewsWithIds.put(2131297370, 2);
        sViewsWithIds.put(2131297369, 3);
        sViewsWithIds.put(2131296484, 4);
        sViewsWithIds.put(2131296333, 5);
        sViewsWithIds.put(2131296437, 6);
        sViewsWithIds.put(2131296365, 7);
        sViewsWithIds.put(2131297381, 8);
        sViewsWithIds.put(2131297364, 9);
        sViewsWithIds.put(2131297187, 10);
        sViewsWithIds.put(2131297296, 11);
        sViewsWithIds.put(2131296570, 12);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public WebTextListBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public WebTextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the id table, not by argument position; the web view is slot 5 and
        // the guideline slot 12. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextWebView) bindings[5]
                , (View) bindings[7]
                , (RecyclerView) bindings[6]
                , (View) bindings[4]
                , (Guideline) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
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
