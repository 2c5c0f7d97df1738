/*
 * Binds a ConstraintLayout-rooted layout with a single ZoomImageView and no data variables. Two
 * mapped slots give the root and the image, which goes to ZoomImageBase as zoomImg, and then the
 * binding registers on the root and calls invalidateAll. dirtyFlags, changed under this object's
 * lock, is the only state a rebind touches.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.R;
import yc.com.plan.widget.ZoomImageView;

public class ZoomImageBinding extends ZoomImageBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.zoom_img, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ZoomImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for R.id.zoom_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public ZoomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at R.id.zoom_img that is not a ZoomImageView makes this cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ZoomImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Clearing the flags ends the rebind; hasPendingBindings stays false until invalidateAll
        // sets them again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
