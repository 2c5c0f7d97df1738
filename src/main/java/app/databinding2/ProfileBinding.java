/*
 * Binds a profile layout that declares no variables. The library maps the root and seven views
 * with ids into an 8-slot array. The constructor casts those slots into ProfileBaseBinding's
 * parameters and keeps slot 0 as the root ConstraintLayout. invalidateAll sets one dirty bit and
 * schedules a pass. executeBindings only clears the flags, after which hasPendingBindings reports
 * false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

public class ProfileBinding extends ProfileBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7 and the root takes slot 0, which is why 8 is the array size
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.top_constraintLayout, 2);
        sViewsWithIds.put(R.id.rl_back_container, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_first_exam, 5);
        sViewsWithIds.put(R.id.tv_makeup_exam, 6);
        sViewsWithIds.put(R.id.fl_total_container, 7);
    }
    @NonNull
    public final ConstraintLayout mRoot;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pairing comes only from this call, not from names. frameAvatar gets slot 7
        // (fl_total_container), viewDivider gets slot 1 (space) and viewCollect gets slot 2
        // (top_constraintLayout). Changing a view's type in the layout breaks the matching cast.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Drops the root's mapping tag so it can hold other data after binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a pass. The all-ones initial value is already in
        // place by then, because field initializers run right after super returns.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The bit is written under the lock before requestRebind schedules the pass that reads and
        // clears it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked here, so false keeps any notice from scheduling a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written. Clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
