/*
 * Binding without expressions for a ConstraintLayout-rooted layout with a ProgressBar, five
 * TextViews and a ViewPager. mapBindings returns eight slots: the root at 0 and seven id-mapped
 * views at 1 to 7. The second constructor casts these into the ProgressPagerBinding parameters.
 * dirtyFlags, under the instance lock, is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import yc.com.plan.R;

public class ProgressPagerBindingImpl extends ProgressPagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets all bits, so the binding stays pending until executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;

    // Maps each view id to its slot in the bindings array.
    static {
        VIEWS_WITH_IDS.put(R.id.progressbar, 1);
        VIEWS_WITH_IDS.put(R.id.tv_exam_type_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_progress_num, 3);
        VIEWS_WITH_IDS.put(R.id.tv_total_num, 4);
        VIEWS_WITH_IDS.put(R.id.viewpager_content, 5);
        VIEWS_WITH_IDS.put(R.id.tv_exit_tint, 6);
        VIEWS_WITH_IDS.put(R.id.tv_submit, 7);
    }

    public ProgressPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 means slots 0 to 7; tv_submit holds slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProgressPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextViews are passed as slots 2, 6, 3, 7 and 4, following the superclass order.
        // A cast throws ClassCastException if a view's type changes.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (ViewPager) bindings[5]);
        rootView = (ConstraintLayout) bindings[0];
        // Clears the tag after mapping. setRootTag then attaches this binding to root.
        rootView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Only clears the flags.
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
     * Returns true regardless of the arguments.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false, because nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
