/*
 * Fills the views from a MineViewModel: display name, avatar, title, duration and coin text.
 * Changes arrive as bits in dirtyFlags: 0x1 for user info and 0x2 for coin text, both set through
 * onFieldChange; 0x4 from setViewModel; 0x8 from invalidateAll. Each bit leads to a rebind.
 * executeBindings snapshots and clears the bits, recomputes only the values whose source bits are
 * set, re-registers the LiveData it read and writes only the affected views. The bits 0x10 and
 * 0x20 exist only within a single pass.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.plan.R;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.ui.view.MineViewLayout;
import yc.com.plan.viewmodel.MineViewModel;

import app.ui.util.DateUtil2;
import app.ui.util.ImageLoadUtil;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 6 to 41. Slots 0 to 5 are the views with binding expressions
     * (the root refresh layout, the avatar, tvName, tvTitle, tvStatus and tvTime), which
     * mapBindings finds by their binding tags, so the array has size 42.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsvContent, 6);
        sViewsWithIds.put(R.id.ivHome, 7);
        sViewsWithIds.put(R.id.lineCert, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.ivTabApply, 10);
        sViewsWithIds.put(R.id.llCert, 11);
        sViewsWithIds.put(R.id.llCoupon, 12);
        sViewsWithIds.put(R.id.rlTabLogon, 13);
        sViewsWithIds.put(R.id.ivTabLogon, 14);
        sViewsWithIds.put(R.id.rlTabApply, 15);
        sViewsWithIds.put(R.id.ivCert, 16);
        sViewsWithIds.put(R.id.rlApply, 17);
        sViewsWithIds.put(R.id.ivBack, 18);
        sViewsWithIds.put(R.id.llLogout, 19);
        sViewsWithIds.put(R.id.llApply, 20);
        sViewsWithIds.put(R.id.llPwd, 21);
        sViewsWithIds.put(R.id.tvCert, 22);
        sViewsWithIds.put(R.id.tvTabApply, 23);
        sViewsWithIds.put(R.id.llClub, 24);
        sViewsWithIds.put(R.id.tvApplyCount, 25);
        sViewsWithIds.put(R.id.vLineCert, 26);
        sViewsWithIds.put(R.id.vDes, 27);
        sViewsWithIds.put(R.id.vAddress, 28);
        sViewsWithIds.put(R.id.vPwd, 29);
        sViewsWithIds.put(R.id.vBack, 30);
        sViewsWithIds.put(R.id.vGoods, 31);
        sViewsWithIds.put(R.id.vConsult, 32);
        sViewsWithIds.put(R.id.tvCoupon, 33);
        sViewsWithIds.put(R.id.vLineClub, 34);
        sViewsWithIds.put(R.id.vFeed, 35);
        sViewsWithIds.put(R.id.vCert, 36);
        sViewsWithIds.put(R.id.vSearch, 37);
        sViewsWithIds.put(R.id.vNotice, 38);
        sViewsWithIds.put(R.id.vSetting, 39);
        sViewsWithIds.put(R.id.vOrder, 40);
        sViewsWithIds.put(R.id.vOffer, 41);
    }

    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x8, so the first
     * pass computes every value.
     */
    public long dirtyFlags = -1L;

    public MineFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public  MineFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root,
             Object[] bindings) {
        // The count 2 declares two observed local fields: slot 0 for the user-info LiveData and
        // slot 1 for the coin-text LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[24]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (MineViewLayout) bindings[28]
            , (MineViewLayout) bindings[30]
            , (MineViewLayout) bindings[36]
            , (MineViewLayout) bindings[32]
            , (MineViewLayout) bindings[27]
            , (MineViewLayout) bindings[35]
            , (MineViewLayout) bindings[31]
            , (MineViewLayout) bindings[38]
            , (MineViewLayout) bindings[41]
            , (MineViewLayout) bindings[40]
            , (MineViewLayout) bindings[29]
            , (MineViewLayout) bindings[37]
            , (MineViewLayout) bindings[39]
            , (NestedScrollView) bindings[6]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[13]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[33]
            , (View) bindings[26]
            , (View) bindings[34]
            );
        // Clears the binding tags on the bound views once they have been found.
        this.ivAvatar.setTag(null);
        this.srlRefresh.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules the first rebind. Until a view model is set, that pass writes
        // null texts and a null avatar path, and tvTime gets the formatted text for a zero
        // duration.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits under the lock means a change that arrives during this
            // pass sets a new bit and triggers another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        // Read once, outside the lock; with a null model, every derived value becomes null, false
        // or a zero duration.
        MineViewModel viewModel = mViewModel;
        String viewModelDisplayName;
        UserInfo viewModelUserInfoGetValue;
        String viewModelUserInfoGetValueGetDepart;
        boolean hasDepart;
        String viewModelStatusGetValue;
        String viewModelUserInfoGetValueGetAvatar;
        String durationText;

        // The mask 0xf covers all four input bits; when none of them is set, every value stays
        // null and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // The display name depends only on the model, so it is refreshed on 0x4 or 0x8 (mask
            // 0xc) and not on LiveData changes.
            viewModelDisplayName = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.getDisplayName() : null;
            // User values are recomputed on 0x1, 0x4 or 0x8 (mask 0xd), because a new model may
            // hold a different LiveData.
            long userInfoDirty = dirtyFlags & 0xdL;
            if (userInfoDirty != 0) {
                LiveData<UserInfo> viewModelUserInfo = viewModel != null ? viewModel.getUserInfo() : null;
                // Moves observation to the LiveData just read, which may be a new one after
                // setViewModel; its later changes arrive as local field 0.
                updateLiveDataRegistration(0, viewModelUserInfo);
                viewModelUserInfoGetValue = viewModelUserInfo != null ? viewModelUserInfo.getValue() : null;
                long viewModelUserInfoGetValueGetDuration;
                if (viewModelUserInfoGetValue != null) {
                    viewModelUserInfoGetValueGetAvatar = viewModelUserInfoGetValue.getAvatar();
                    viewModelUserInfoGetValueGetDepart = viewModelUserInfoGetValue.getDepart();
                    viewModelUserInfoGetValueGetDuration = viewModelUserInfoGetValue.getDuration();
                } else {
                    viewModelUserInfoGetValueGetDuration = 0L;
                    viewModelUserInfoGetValueGetAvatar = null;
                    viewModelUserInfoGetValueGetDepart = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so missing user info gives
                // false.
                hasDepart = !TextUtils.isEmpty(viewModelUserInfoGetValueGetDepart);
                // The duration is multiplied by 1000 before formatting, e.g. 90 becomes 90000.
                durationText = DateUtil2.formatDurationText(viewModelUserInfoGetValueGetDuration * 1000L);
                // Records which title branch applies, in this local copy only: 0x20 when a depart
                // exists, 0x10 otherwise. The dirtyFlags field never receives these bits.
                if (userInfoDirty != 0) {
                    if (hasDepart) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                viewModelUserInfoGetValue = null;
                viewModelUserInfoGetValueGetAvatar = null;
                viewModelUserInfoGetValueGetDepart = null;
                durationText = null;
                hasDepart = false;
            }
            // The coin text is read again on 0x2, 0x4 or 0x8 (mask 0xe), and its LiveData is
            // registered as local field 1.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelStatus = viewModel != null ? viewModel.getCoinText() : null;
                updateLiveDataRegistration(1, viewModelStatus);
                viewModelStatusGetValue = viewModelStatus != null ? viewModelStatus.getValue() : null;
            } else {
                viewModelStatusGetValue = null;
            }
        } else {
            viewModelStatusGetValue = null;
            viewModelDisplayName = null;
            viewModelUserInfoGetValueGetAvatar = null;
            viewModelUserInfoGetValue = null;
            durationText = null;
            viewModelUserInfoGetValueGetDepart = null;
            hasDepart = false;
        }
        // the depart is shown when set, otherwise the signature
        String userText = (dirtyFlags & 0x10L) != 0 && viewModelUserInfoGetValue != null ? viewModelUserInfoGetValue.getSignature() : null;
        // E.g. depart "Sales" sets 0x20 and userText becomes "Sales"; depart "" sets 0x10 and the
        // signature is used. With no user info, userText stays null and the title is cleared.
        long userInfoDirtyFlags = dirtyFlags & 0xdL;
        if (userInfoDirtyFlags != 0) {
            if (hasDepart) {
                userText = viewModelUserInfoGetValueGetDepart;
            }
        } else {
            userText = null;
        }

        // Avatar, title and duration are written together whenever user info was recomputed; the
        // same icon_avatar drawable is passed as both drawable arguments of loadImage.
        if (userInfoDirtyFlags != 0) {
            ImageView avatarView = this.ivAvatar;
            ImageLoadUtil.loadImage(avatarView, viewModelUserInfoGetValueGetAvatar, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.icon_avatar), AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.icon_avatar), 0);
            TextViewBindingAdapter.setText(this.tvTitle, userText);
            TextViewBindingAdapter.setText(this.tvTime, durationText);
        }
        // tvStatus receives the coin-text value, and only when mask 0xe matched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusGetValue);
        }
        // tvName changes only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelDisplayName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x8, which every mask in executeBindings includes, so the next pass recomputes
            // and writes all views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returning false tells a caller using the generic id path that nothing was set, and
     * mViewModel keeps its value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id here: the screens call the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field ids come from the updateLiveDataRegistration calls: 0 is user info and 1
        // is coin text; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((LiveData<UserInfo>) variable, fieldId);
            case 1 :
                return onChangeViewModelStatus((LiveData<String>) variable, fieldId);
        }
        return false;
    }
    @Override
    public void setViewModel(MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies property listeners with id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change to the LiveData value itself, raises 0x2; returning true makes
     * ViewDataBinding schedule a rebind.
     */
    public final boolean onChangeViewModelStatus(LiveData<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as the coin-text handler, but raises 0x1 so that the avatar, title and
     * duration are written again.
     */
    public final boolean onChangeViewModelUserInfo(LiveData<UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
