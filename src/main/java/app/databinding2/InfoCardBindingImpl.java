/*
 * Binding without expressions for a ConstraintLayout-rooted layout of TextViews, a divider View,
 * an inner ConstraintLayout and an ImageView. ViewDataBinding.mapBindings returns 11 slots: the
 * root at 0 and the ten ids of the static block at 1 to 10. The second constructor casts these
 * slots into the ItemInfoBinding constructor. dirtyFlags, read and written under the instance
 * lock, is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

public class InfoCardBindingImpl extends ItemInfoBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets all bits, so the binding is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.top_constraintLayout, 1);
        VIEWS_WITH_IDS.put(R.id.tv_integral_type, 2);
        VIEWS_WITH_IDS.put(R.id.view_divider, 3);
        VIEWS_WITH_IDS.put(R.id.tv_manifestation_integral_title, 4);
        VIEWS_WITH_IDS.put(R.id.tV_other_manifestation, 5);
        VIEWS_WITH_IDS.put(R.id.tv_achievement_title, 6);
        VIEWS_WITH_IDS.put(R.id.tv_achievement_index, 7);
        VIEWS_WITH_IDS.put(R.id.tv_other_achievement, 8);
        VIEWS_WITH_IDS.put(R.id.tv_score_record, 9);
        VIEWS_WITH_IDS.put(R.id.iv_close, 10);
    }

    public InfoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot (10, for iv_close) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    public InfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: the ImageView from slot 10 comes
        // first and the View from slot 3 comes last. A layout type change makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (TextView) bindings[5],
                (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9],
                (View) bindings[3]);
        rootView = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read. setRootTag then marks root as bound by this object.
        rootView.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Only clears the flags, since there are no expressions to apply.
     */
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
     * Ignores both arguments and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false, since no observable field is tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
