package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.l.f_2;

/**
 * Binding with four view slots. Slot 0 is the root ConstraintLayout, and slots 1 to 3 are cast and
 * passed to the superclass.
 */
public class RefreshListBinding extends RecyclerRefreshTitleBinding {

    public static final ViewDataBinding.g_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot number. The constructor reads slots 1 to 3 back by index, so
        // renumbering one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297411, 1);
        sViewsWithIds.put(2131297069, 2);
        sViewsWithIds.put(2131296941, 3);
    }

    /**
     * All bits are set, so O() reports true until E() zeroes it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RefreshListBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.S(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        b0(root);
        this.P();
    }

    @Override
    public void E() {
        // Java does not guarantee that long writes are atomic, so every access to the flags goes
        // through the instance lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void P() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public boolean U(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
