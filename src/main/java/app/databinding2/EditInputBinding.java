package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.l.f_2;

/**
 * Three slots: root layout at 0, TextView at 1, EditText at 2. They are passed to the superclass
 * in root, EditText, TextView order.
 */
public class EditInputBinding extends EditBaseBinding {

    public static final ViewDataBinding.g_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297349, 1);
        sViewsWithIds.put(2131296508, 2);
    }


    public EditInputBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.S(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EditInputBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
        );
        // rootLayout is inherited, not declared here. bindings[0] went to the superclass as the
        // first view argument.
        this.rootLayout.setTag(null);
        b0(root);
        this.P();
    }

    @Override
    public void E() {
        // The flags are read and written only under this lock, so a long value is never seen
        // half-written.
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
        this.Y();
    }

    @Override
    public boolean U(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
