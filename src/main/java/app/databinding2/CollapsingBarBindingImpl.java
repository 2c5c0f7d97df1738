/*
 * Wires a layout of 39 views to the binding base CollapsingDetailBinding without binding any data.
 * The static sViewsWithIds table gives each view id its slot in the array that
 * ViewDataBinding.mapBindings fills from the view tree. The three-argument constructor then casts
 * slots into the superclass fields and keeps slot 0 as the root. Because the layout has no
 * variables or expressions, executeBindings only clears dirtyFlags, and hasPendingBindings reports
 * whether invalidateAll has set it since the last run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import yc.com.plan.R;

public class CollapsingBarBindingImpl extends CollapsingDetailBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * inflate into bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. The indexes run 1 to 38 and 0 is left
     * for the root, which is why the size passed to mapBindings is 39.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.tv_dynamic_date, 5);
        sViewsWithIds.put(R.id.tv_device, 6);
        sViewsWithIds.put(R.id.constraintLayout_container, 7);
        sViewsWithIds.put(R.id.tv_forward_dynamic, 8);
        sViewsWithIds.put(R.id.forward_dynamic_constraintLayout, 9);
        sViewsWithIds.put(R.id.tv_dynamic_origin_content, 10);
        sViewsWithIds.put(R.id.recyclerView_forward_dynamic, 11);
        sViewsWithIds.put(R.id.forward_dynamic, 12);
        sViewsWithIds.put(R.id.tv_dynamic_content, 13);
        sViewsWithIds.put(R.id.recyclerView_dynamic_pics, 14);
        sViewsWithIds.put(R.id.self_dynamic, 15);
        sViewsWithIds.put(R.id.ll_collect, 16);
        sViewsWithIds.put(R.id.tv_collect, 17);
        sViewsWithIds.put(R.id.ll_reward, 18);
        sViewsWithIds.put(R.id.tv_reward, 19);
        sViewsWithIds.put(R.id.ll_praise, 20);
        sViewsWithIds.put(R.id.tv_praise, 21);
        sViewsWithIds.put(R.id.view_divider, 22);
        sViewsWithIds.put(R.id.recyclerView_reward_person, 23);
        sViewsWithIds.put(R.id.tv_reward_num, 24);
        sViewsWithIds.put(R.id.big_divider, 25);
        sViewsWithIds.put(R.id.constraintLayout_filter_tag, 26);
        sViewsWithIds.put(R.id.tv_all_replay, 27);
        sViewsWithIds.put(R.id.view_all_replay, 28);
        sViewsWithIds.put(R.id.tv_poster, 29);
        sViewsWithIds.put(R.id.view_poster, 30);
        sViewsWithIds.put(R.id.tv_hot, 31);
        sViewsWithIds.put(R.id.view_vertical_divider, 32);
        sViewsWithIds.put(R.id.tv_newsest, 33);
        sViewsWithIds.put(R.id.small_divider, 34);
        sViewsWithIds.put(R.id.recyclerView_replay, 35);
        sViewsWithIds.put(R.id.ll_bottom_send, 36);
        sViewsWithIds.put(R.id.tv_study_detail_reply, 37);
        sViewsWithIds.put(R.id.tv_dialog_send, 38);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding runs; zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    public CollapsingBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills an Object[39] by the id table, so a view absent from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    public CollapsingBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. The arguments follow the
        // superclass parameter order, not index order, so each cast must match the view type at
        // that slot; for example slot 1 must be an AppBarLayout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            );
        // Slot 0 holds the root view itself, which must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root, leaving the view's tag free.
        this.rootLayout.setTag(null);
        // Records this binding on root, which lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass is scheduled
        // after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 from invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can call for a rebind.
        return false;
    }

}
