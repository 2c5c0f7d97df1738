/*
 * Binds a layout rooted in a SwipeRefreshLayout that offers a CourseViewModel setter but binds no
 * values. Thirteen mapped slots are cast by position for ScrollRefreshBase, with slot 0 serving as
 * refreshLayout, and the constructor registers the binding on the root and calls invalidateAll.
 * dirtyFlags, changed under this object's lock, is set by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.CourseViewModel;
import yc.com.plan.R;
import yc.com.plan.widget.BoldTextView;
import yc.com.plan.widget.BouncyHScrollView;

public class ScrollRefreshBinding extends ScrollRefreshBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 12, so 13 slots are requested to fit the root at 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pay_button, 1);
        viewsWithIds.put(R.id.bottom_tag_scroll_view, 2);
        viewsWithIds.put(R.id.top_title_layout, 3);
        viewsWithIds.put(R.id.account_time_text, 4);
        viewsWithIds.put(R.id.bold_title_text, 5);
        viewsWithIds.put(R.id.title_type_text, 6);
        viewsWithIds.put(R.id.button_tag_layout, 7);
        viewsWithIds.put(R.id.tag_button, 8);
        viewsWithIds.put(R.id.menu_recycler, 9);
        viewsWithIds.put(R.id.show_text, 10);
        viewsWithIds.put(R.id.show_button, 11);
        viewsWithIds.put(R.id.content_recycler, 12);
    }

    public ScrollRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public ScrollRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ScrollRefreshBase, not slot numbers; each widget at a mapped id
        // must have the type it is cast to, or a ClassCastException ends construction.
        super(bindingComponent, root, 0
            , (BouncyHScrollView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[12]
            , (SwipeRefreshLayout) bindings[0]
            , (BoldTextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (BoldTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Relies on super having stored refreshLayout, which is the root slot.
        this.refreshLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding marks itself dirty with 2 rather than 1; the shown methods only
                // test for nonzero, so either value makes hasPendingBindings true.
                dirtyFlags = 0x2L;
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
        // No variable is set by id here: the screens call the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CourseViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
