/*
 * Binds a ConstraintLayout-rooted layout of four ImageViews, a RecyclerView and two TextViews that
 * declares no data variables. mapBindings fills eight slots, and the views are cast by slot and
 * passed by position to ImageListBindingBase. The root is registered with this binding before
 * invalidateAll asks for the first rebind, and rebinding only zeroes dirtyFlags under this
 * object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yc.com.plan.R;

public class ImageRecyclerBinding extends ImageListBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot indices 1 to 7 here pair with the count of 8 given to mapBindings; slot 0 is the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_1, 1);
        viewsWithIds.put(R.id.bottom_title_layout, 2);
        viewsWithIds.put(R.id.image_index, 3);
        viewsWithIds.put(R.id.more_img, 4);
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.image_time, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ImageRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, so slot 2 comes first and slot 1 third; each
        // cast type must match the widget at that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // By this point the field initializer has already made dirtyFlags all ones, since Java
        // runs instance initializers right after super returns; invalidateAll replaces that value
        // with 1 and schedules a rebind.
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
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
