package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.l.f_2;

/**
 * Two slots: 0 is the root ConstraintLayout and 1 is the FrameLayout handed to the superclass.
 */
public class FrameContainerBinding extends FrameBindingBase {

    public static final ViewDataBinding.g_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296552, 1);
    }

    /**
     * Starts with every bit set, so O() stays true until E() zeroes it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FrameContainerBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.S(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FrameContainerBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Runs after rootLayout is assigned from slot 0. P() runs last, once every field exists.
        this.rootLayout.setTag(null);
        b0(root);
        this.P();
    }

    @Override
    public void E() {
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
        // Always false, because the constructor passes zero as the local field count.
        return false;
    }

}
