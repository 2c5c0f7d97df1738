/*
 * Binds a ConstraintLayout-rooted layout of TextViews and plain Views, with no data variables.
 * Seven mapped slots are cast and passed to TripleTextBase, slot 0 becomes rootLayout, and the
 * constructor registers the binding and calls invalidateAll. dirtyFlags, under this object's lock,
 * marks pending rebinds, and a rebind only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.R;

public class TripleTextBinding extends TripleTextBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Six ids take slots 1 to 6; with the root at 0, the array needs the 7 slots asked for
        // below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_hint, 1);
        viewsWithIds.put(R.id.date_text, 2);
        viewsWithIds.put(R.id.top_sub_line, 3);
        viewsWithIds.put(R.id.price_title_text, 4);
        viewsWithIds.put(R.id.bottom_line, 5);
        viewsWithIds.put(R.id.name_text, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TripleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth and sixth arguments are cast only to View, so those slots accept any widget;
        // the four TextView casts throw ClassCastException if the view at that id is not a
        // TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; the shown methods compare dirtyFlags
                // only with zero.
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
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
