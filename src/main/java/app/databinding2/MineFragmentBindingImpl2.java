/*
 * Concrete profile binding that turns an IntegralViewModel into view content. setViewModel stores
 * the model and sets bit 0x4. Two LiveData sources on the model, the rank string and the
 * IntegralInfo, are observed through local field slots 0 and 1, and their changes arrive in
 * onFieldChange, which sets bit 0x1 or 0x2. executeBindings takes the flags and re-reads and
 * re-registers only the sources whose bits are set. It writes the title from the rank and the
 * avatar, points text and username from the IntegralInfo. The invalidate bit 0x8 forces both
 * halves to run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.R;

public class MineFragmentBindingImpl2 extends MineFragmentBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 5 because slots 0 to 4 hold the root and the four views the binding writes
        // (avatar 1, username 2, points 3, title 4), and mapBindings fills those without this
        // table. Slot 17 is the highest, giving an array of 18.
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.toggleWifiAction, 6);
        sViewsWithIds.put(R.id.toggleBluetoothAction, 7);
        sViewsWithIds.put(R.id.updateAvatar, 8);
        sViewsWithIds.put(R.id.updateNickname, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.signOut, 11);
        sViewsWithIds.put(R.id.womenAction, 12);
        sViewsWithIds.put(R.id.workerAction, 13);
        sViewsWithIds.put(R.id.manAction, 14);
        sViewsWithIds.put(R.id.startBroadcast, 15);
        sViewsWithIds.put(R.id.stopBroadcast, 16);
        sViewsWithIds.put(R.id.deviceValueList, 17);
    }

    public MineFragmentBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count. It reserves the two observer slots that
        // executeBindings registers: 0 for the rank LiveData and 1 for the IntegralInfo LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.avatarView.setTag(null);
        this.refreshLayout.setTag(null);
        this.pointsView.setTag(null);
        this.usernameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so executeBindings re-reads both
                // LiveData sources and writes all four views.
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
        // Only id 2 maps to the view model. A value of another type throws ClassCastException,
        // null is passed through, and other ids return false.
        if (2 == variableId) {
            setViewModel((app.viewmodel.IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.IntegralViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 means the view model itself was replaced. It is in both 0xd and 0xe, so the
            // next pass reads both LiveData sources from the new model and moves the observers
            // onto them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the rank source and
        // 1 for the IntegralInfo source. A returned true signals that the flags changed and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIntegral((androidx.lifecycle.LiveData<yc.com.plan.model.bean.IntegralInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelValue, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIntegral(androidx.lifecycle.LiveData<yc.com.plan.model.bean.IntegralInfo> ViewModelIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every derived value starts null. A null view model, LiveData or LiveData value therefore
        // lets the nulls flow through, and the text views are given null.
        java.lang.String viewModelValue = null;
        java.lang.String viewModelIntegralUsername = null;
        yc.com.plan.model.bean.IntegralInfo viewModelIntegralValue = null;
        java.lang.String viewModelIntegralInfoPoint = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValueGet = null;
        androidx.lifecycle.LiveData<yc.com.plan.model.bean.IntegralInfo> viewModelIntegralGet = null;
        app.viewmodel.IntegralViewModel viewModel = this.viewModel;
        java.lang.String viewModelIntegralAvatar = null;
        java.lang.String viewModelIntegralInfoPointResourcesGetString = null;

        // 0xf is the union of all four bits, and the inner masks pick the halves: 0xd = 0x1 | 0x4
        // | 0x8 for the rank and 0xe = 0x2 | 0x4 | 0x8 for the IntegralInfo. For example, an
        // IntegralInfo change gives 0x2. Then 0x2 & 0xd = 0 skips the rank, and 0x2 & 0xe = 0x2
        // refreshes the avatar, points and username.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // The rank LiveData from getRank() is the source for the title text.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValueGet = viewModel.getRank();
                }
                // Registration runs even when the LiveData is null, so a new or cleared view model
                // detaches slot 0 from the old source and attaches it to the new one if present.
                updateLiveDataRegistration(0, viewModelValueGet);


                if (viewModelValueGet != null) {
                    // read viewModel.value.getValue()
                    viewModelValue = viewModelValueGet.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.integral
                    viewModelIntegralGet = viewModel.getIntegralInfo();
                }
                // Slot 1 follows the IntegralInfo source the same way slot 0 follows the rank.
                updateLiveDataRegistration(1, viewModelIntegralGet);


                if (viewModelIntegralGet != null) {
                    // read viewModel.integral.getValue()
                    viewModelIntegralValue = viewModelIntegralGet.getValue();
                }


                if (viewModelIntegralValue != null) {
                    // read viewModel.integral.getValue().username
                    viewModelIntegralUsername = viewModelIntegralValue.getUsername();
                    // read viewModel.integral.getValue().avatar
                    viewModelIntegralAvatar = viewModelIntegralValue.getAvatar();
                    // read viewModel.integral.getValue().point
                    viewModelIntegralInfoPoint = viewModelIntegralValue.convertPointToStr();
                }

                // Runs even when no IntegralInfo is present, formatting s_points with a null
                // argument.
                viewModelIntegralInfoPointResourcesGetString = pointsView.getResources().getString(R.string.s_points, viewModelIntegralInfoPoint);
            }
        }
        // The writes sit outside the read block but use the same masks, so each view is touched
        // only when its data could have changed.
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.util.ImageLoadUtil.loadImage(this.avatarView, viewModelIntegralAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.profile_student), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.profile_student), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, viewModelIntegralInfoPointResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, viewModelIntegralUsername);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelValue);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.integral
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
