/*
 * Binds a layout that has several root views, one ImageView and no variables, so a rebind does
 * nothing but clear the pending state. The constructor maps the views, and then invalidateAll
 * marks the binding dirty and schedules a rebind. executeBindings later clears the flags, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AvatarBindingImpl extends AvatarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView avatarView;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor reaches
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AvatarBindingImpl(DataBindingComponent bindingComponent,
            View[] roots) {
        // Maps the roots into a one-slot array; with no id table and no includes, slot 0 holds the
        // tagged ImageView.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public  AvatarBindingImpl(DataBindingComponent bindingComponent,
            View[] roots,
             Object[] bindings) {
        super(bindingComponent, roots[0], 0
        );
        this.avatarView = (ImageView) bindings[0];
        this.avatarView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {

        // Reports no change for any field, since the constructor declares zero observed fields.
        return false;
    }
}
