/*
 * Gives typed access to the views of a layout rooted at a ConstraintLayout, and evaluates no
 * binding expressions. The two-argument constructor has ViewDataBinding.mapBindings collect the
 * root and eight views, found by id, into a nine-slot array. The three-argument constructor then
 * casts those slots into the EditProfileBinding constructor. The only state is dirtyFlags. It
 * starts at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to
 * 0 without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

public class ActivityDynamicModuleBinding extends EditProfileBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.space, 1);
        VIEWS_WITH_IDS.put(R.id.top_constraintLayout, 2);
        VIEWS_WITH_IDS.put(R.id.rl_dynamic_back, 3);
        VIEWS_WITH_IDS.put(R.id.iv_back, 4);
        VIEWS_WITH_IDS.put(R.id.ll_search_container, 5);
        VIEWS_WITH_IDS.put(R.id.et_search_keyword, 6);
        VIEWS_WITH_IDS.put(R.id.iv_clear, 7);
        VIEWS_WITH_IDS.put(R.id.tv_search, 8);
    }

    public ActivityDynamicModuleBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the highest slot (8, for tv_search) plus one, because slot 0 holds the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public ActivityDynamicModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first view
        // passed is the EditText from slot 6. If a view's type in the layout changes, its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[6], (ImageView) bindings[4], (ImageView) bindings[7],
                (LinearLayout) bindings[5], (RelativeLayout) bindings[3], (View) bindings[1],
                (ConstraintLayout) bindings[2], (TextView) bindings[8]);
        rootView = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root view.
        rootView.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Both arguments are ignored, and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false because the field count passed up is 0, so no observable field is watched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
