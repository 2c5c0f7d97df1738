package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import yc.com.plan.ui.view.CollectView;

/**
 * Binds a layout with a CoordinatorLayout root. No view takes bound data.
 */
public class AppBarBinding extends AppBarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen ids fill slots 1 to 16. Slot 0 is the root and needs no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296341, 1);
        sViewsWithIds.put(2131296706, 2);
        sViewsWithIds.put(2131296701, 3);
        sViewsWithIds.put(2131297438, 4);
        sViewsWithIds.put(2131297212, 5);
        sViewsWithIds.put(2131296432, 6);
        sViewsWithIds.put(2131297117, 7);
        sViewsWithIds.put(2131296948, 8);
        sViewsWithIds.put(2131296623, 9);
        sViewsWithIds.put(2131297219, 10);
        sViewsWithIds.put(2131296857, 11);
        sViewsWithIds.put(2131297208, 12);
        sViewsWithIds.put(2131296926, 13);
        sViewsWithIds.put(2131297436, 14);
        sViewsWithIds.put(2131296750, 15);
        sViewsWithIds.put(2131296947, 16);
    }
    @NonNull
    public final CoordinatorLayout mRoot;

    public AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AppBarBaseBinding's parameter order, not slot order: appBar is slot 1,
        // collectView slot 6, imageBack slot 9. A slot holding a view of another type throws
        // ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CollectView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[15]
            , (NestedScrollView) bindings[11]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[16]
            , (RelativeLayout) bindings[8]
            , (Toolbar) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            );
        // The root slot must hold a CoordinatorLayout, or this cast throws.
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first pending bind starts from mask 0x1.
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
        // The rebind is requested outside the lock, after the flag is set.
        requestRebind();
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
