/*
 * Concrete home-screen binding: mapBindings fills a 26-slot view array, and the constructor passes
 * the views to HomeBinding in parameter order. The images variable drives the banner. setImages
 * stores the list, sets dirty bit 0x4 and requests a rebind, while invalidateAll sets bit 0x8.
 * executeBindings takes and clears the flags under the lock, then reloads the banner through
 * ImageLoadUtil.setupBanner whenever either bit is present. setViewModel and setUserInfo store
 * their values without touching the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.R;

public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 (the root) and 1 (the banner) are filled by mapBindings without this table,
        // which is why the ids start at 2. The highest slot, 25, fixes the array size of 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.messageIcon, 3);
        sViewsWithIds.put(R.id.categoryDivider, 4);
        sViewsWithIds.put(R.id.updateAction, 5);
        sViewsWithIds.put(R.id.availableAction, 6);
        sViewsWithIds.put(R.id.notificationIcon, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.summaryLayout, 9);
        sViewsWithIds.put(R.id.coinIcon, 10);
        sViewsWithIds.put(R.id.flipAction, 11);
        sViewsWithIds.put(R.id.noticeAction, 12);
        sViewsWithIds.put(R.id.labelOne, 13);
        sViewsWithIds.put(R.id.labelTwo, 14);
        sViewsWithIds.put(R.id.badgeAction, 15);
        sViewsWithIds.put(R.id.bonusAction, 16);
        sViewsWithIds.put(R.id.deviceText, 17);
        sViewsWithIds.put(R.id.exhaleAction, 18);
        sViewsWithIds.put(R.id.featureList, 19);
        sViewsWithIds.put(R.id.unitText, 20);
        sViewsWithIds.put(R.id.connectAction, 21);
        sViewsWithIds.put(R.id.valueList, 22);
        sViewsWithIds.put(R.id.balanceText, 23);
        sViewsWithIds.put(R.id.sellAction, 24);
        sViewsWithIds.put(R.id.quickActions, 25);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow HomeBinding's parameter order, not slot order. For example, coinIcon is
        // the third view argument but comes from slot 10, and the root SwipeRefreshLayout is slot
        // 0.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (yc.com.plan.widget.BoldTextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (yc.com.plan.widget.BoldTextView) bindings[17]
            , (yc.com.plan.widget.BoldTextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.bannerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads
        // bannerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It replaces the field's initial all-ones value
                // and falls within the 0xc mask in executeBindings, so the first pass sets up the
                // banner even if images is still null.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A value that is not a List makes the cast throw
        // ClassCastException, and any other id returns false without storing anything.
        if (1 == variableId) {
            setImages((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable yc.com.plan.viewmodel.IndexViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so the views
        // do not change in response.
        this.mViewModel = viewModel;
    }

    @Override
    public void setUserInfo(@Nullable yc.com.plan.model.bean.UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public void setImages(@Nullable java.util.List<java.lang.String> images) {
        this.images = images;
        // The bit is set under the same lock executeBindings uses to read and clear the flags. A
        // change made during a pass is therefore kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 1, the same id setVariable maps to images, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes the field in one locked step, so bits set by later setters
        // survive this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one list even if setImages runs meanwhile.
        java.util.List<java.lang.String> images = this.images;

        // 0xc is 0x4 (images changed) or 0x8 (invalidate all). For example, after setImages the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the banner is rebuilt with the current list,
        // which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            app.ui.util.ImageLoadUtil.setupBanner(this.bannerView, images, null, null, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): images
        flag 3 (0x8L): null
    flag mapping end*/
}
