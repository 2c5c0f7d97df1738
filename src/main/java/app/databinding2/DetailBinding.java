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

/**
 * Binds a layout with no data expressions. The binding only holds views and a dirty mask.
 */
public class DetailBinding extends DetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-four ids fill slots 1 to 24. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296990, 1);
        sViewsWithIds.put(2131297290, 2);
        sViewsWithIds.put(2131297289, 3);
        sViewsWithIds.put(2131297542, 4);
        sViewsWithIds.put(2131297279, 5);
        sViewsWithIds.put(2131297278, 6);
        sViewsWithIds.put(2131297523, 7);
        sViewsWithIds.put(2131297407, 8);
        sViewsWithIds.put(2131296600, 9);
        sViewsWithIds.put(2131297276, 10);
        sViewsWithIds.put(2131297536, 11);
        sViewsWithIds.put(2131297425, 12);
        sViewsWithIds.put(2131296499, 13);
        sViewsWithIds.put(2131297235, 14);
        sViewsWithIds.put(2131296692, 15);
        sViewsWithIds.put(2131297529, 16);
        sViewsWithIds.put(2131297333, 17);
        sViewsWithIds.put(2131296820, 18);
        sViewsWithIds.put(2131297331, 19);
        sViewsWithIds.put(2131296693, 20);
        sViewsWithIds.put(2131297277, 21);
        sViewsWithIds.put(2131296933, 22);
        sViewsWithIds.put(2131297400, 23);
        sViewsWithIds.put(2131297439, 24);
    }
    @NonNull
    public final ConstraintLayout mRoot;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailBaseBinding's parameter order, not slot order: constraintMask is
        // slot 13 and constraintTop slot 1. A slot holding another view type fails its cast here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (RecyclerView) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (View) bindings[7]
            , (View) bindings[16]
            , (View) bindings[11]
            , (View) bindings[4]
            );
        // The root slot must hold a ConstraintLayout, or this cast throws.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules the first bind.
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
        // No view takes bound data, so a bind only clears the mask.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
