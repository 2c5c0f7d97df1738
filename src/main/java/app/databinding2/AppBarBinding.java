/*
 * Binds an app bar layout that declares no variables. The two-argument constructor has the library
 * walk the view tree into a 17-slot array, using sViewsWithIds to place each view with an id at
 * its slot. The three-argument constructor then casts those slots into the base constructor's
 * arguments. Slot 0 holds the root CoordinatorLayout. Construction ends in invalidateAll, which
 * marks the binding dirty and schedules a pass. That pass only clears mDirtyFlags, so
 * hasPendingBindings reports false once it has run.
 */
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
import yc.com.plan.R;

public class AppBarBinding extends AppBarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the array that mapBindings fills. Slots 1 to 16 are taken
     * here and slot 0 is the root, which is why 17 is passed as the array size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.iv_top_img, 2);
        sViewsWithIds.put(R.id.iv_study_icon, 3);
        sViewsWithIds.put(R.id.tv_study_title, 4);
        sViewsWithIds.put(R.id.tv_course_num, 5);
        sViewsWithIds.put(R.id.collectViewCycle, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rela_back, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_cycle_titles, 10);
        sViewsWithIds.put(R.id.nestScrollView, 11);
        sViewsWithIds.put(R.id.tv_course_desc, 12);
        sViewsWithIds.put(R.id.recyclerView_cycle, 13);
        sViewsWithIds.put(R.id.tv_study_notice, 14);
        sViewsWithIds.put(R.id.ll_recommend_container, 15);
        sViewsWithIds.put(R.id.recyclerview_recommend_cycle, 16);
    }
    @NonNull
    public final CoordinatorLayout mRoot;

    public AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing observable is tracked. Each cast must match the
        // view type the layout declares for that id, or construction throws ClassCastException.
        // For example, slot 6 (collectViewCycle) goes to the collectView parameter and slot 9
        // (iv_back) to imageBack.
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
        this.mRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag the root carried for mapping, so the tag is free for other use once the
        // binding exists.
        this.mRoot.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1. Field initializers run
        // right after super returns, before this body, so the flag is always 0x1 when the
        // constructor finishes.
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
        // Flags are read and written only while holding the binding's own monitor, so a rebind
        // requested from another thread sees a whole value.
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
        // No observable fields are registered, so there is never a change to react to. Returning
        // false tells the library not to schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written in this pass. Clearing the flags is the whole effect and makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
