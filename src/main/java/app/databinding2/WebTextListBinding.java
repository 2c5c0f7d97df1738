/*
 * Wraps a layout with a ConstraintLayout root as a WebGuideBase binding. Twelve ids fill slots
 * 1–12 of the array mapBindings builds from the inflated tree, with slot 0 holding the root, and
 * the constructor casts each slot to the type and position the base constructor expects, which is
 * not slot order. There are no variables or observed fields, so binding state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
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
import yc.com.plan.R;

public class WebTextListBinding extends WebGuideBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Indices 1–12 plus root slot 0 give the 13-slot array requested by the first constructor.
        sViewsWithIds.put(R.id.tv_affiche_title, 1);
        sViewsWithIds.put(R.id.tv_pub_from, 2);
        sViewsWithIds.put(R.id.tv_pub_date, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.affiche_webview, 5);
        sViewsWithIds.put(R.id.comment_recyclerView, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
        sViewsWithIds.put(R.id.tv_read_num, 8);
        sViewsWithIds.put(R.id.tv_praise_num, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
        sViewsWithIds.put(R.id.tv_last_page, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public WebTextListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public WebTextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order starts with the TextWebView at slot 5, then bottom_divider (7),
        // comment_recyclerView (6), divider (4) and guideline (12), followed by TextViews from
        // slots 1, 10, 11, 9, 3, 2 and 8.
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
        // A missing view leaves its slot null: the casts above pass null through, but a null slot
        // 0 throws here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind once the view fields are assigned.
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
