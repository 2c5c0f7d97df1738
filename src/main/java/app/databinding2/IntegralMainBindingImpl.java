/*
 * Binds IntegralMainViewModel data into four views: a notice text from one LiveData, and the
 * avatar, nickname and a formatted points text from an IntegralInfo LiveData. setViewModel and the
 * two LiveData change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, re-reads only the LiveData whose bits are
 * set, and writes the matching views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.ui.util.ImageLoadUtil;
import yc.com.plan.model.bean.IntegralInfo;
import yc.com.plan.viewmodel.IntegralMainViewModel;
import yc.com.plan.R;

/**
 * Binds the notice text from getRank (the rank the screen sets), and the avatar, nickname and points text from
 * getIntegralInfo. Each LiveData holds one local field slot: 0 and 1.
 */
public class IntegralMainBindingImpl extends IntegralMainBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 5 to 51. Slots 1 to 4 are left for the bound views and slot 0 for the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top_container, 5);
        sViewsWithIds.put(R.id.iv_message, 6);
        sViewsWithIds.put(R.id.guide, 7);
        sViewsWithIds.put(R.id.tv_message_count, 8);
        sViewsWithIds.put(R.id.tv_app_name, 9);
        sViewsWithIds.put(R.id.iv_sign, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.iv_avator, 12);
        sViewsWithIds.put(R.id.cl_mine_title, 13);
        sViewsWithIds.put(R.id.tv_nick_name, 14);
        sViewsWithIds.put(R.id.tv_department_job, 15);
        sViewsWithIds.put(R.id.tv_last_week, 16);
        sViewsWithIds.put(R.id.integral_constraintLayout, 17);
        sViewsWithIds.put(R.id.tv_department_manage, 18);
        sViewsWithIds.put(R.id.tv_one_month, 19);
        sViewsWithIds.put(R.id.tv_one_score, 20);
        sViewsWithIds.put(R.id.manifestation_container, 21);
        sViewsWithIds.put(R.id.tv_manifestation_title, 22);
        sViewsWithIds.put(R.id.tv_one_manifestation_score, 23);
        sViewsWithIds.put(R.id.one_divider, 24);
        sViewsWithIds.put(R.id.achievement_container, 25);
        sViewsWithIds.put(R.id.tv_achievement_title, 26);
        sViewsWithIds.put(R.id.tv_one_achievement_score, 27);
        sViewsWithIds.put(R.id.tv_integral_detail, 28);
        sViewsWithIds.put(R.id.tv_rule, 29);
        sViewsWithIds.put(R.id.last_month_integral_constraintLayout, 30);
        sViewsWithIds.put(R.id.tv_two_month, 31);
        sViewsWithIds.put(R.id.tv_two_score, 32);
        sViewsWithIds.put(R.id.two_manifestation_container, 33);
        sViewsWithIds.put(R.id.tv_two_manifestation_title, 34);
        sViewsWithIds.put(R.id.tv_two_manifestation_score, 35);
        sViewsWithIds.put(R.id.two_divider, 36);
        sViewsWithIds.put(R.id.two_achievement_container, 37);
        sViewsWithIds.put(R.id.tv_two_achievement_title, 38);
        sViewsWithIds.put(R.id.tv_two_achievement_score, 39);
        sViewsWithIds.put(R.id.department_constraintLayout, 40);
        sViewsWithIds.put(R.id.tv_month_rank_title, 41);
        sViewsWithIds.put(R.id.tv_look_pre_month, 42);
        sViewsWithIds.put(R.id.tv_back_month, 43);
        sViewsWithIds.put(R.id.my_rank_constraintlayout, 44);
        sViewsWithIds.put(R.id.tv_my_rank_title, 45);
        sViewsWithIds.put(R.id.tv_rank_rank, 46);
        sViewsWithIds.put(R.id.tv_rank_rank_name, 47);
        sViewsWithIds.put(R.id.tv_rank_total_score, 48);
        sViewsWithIds.put(R.id.tv_rank_achievement_score, 49);
        sViewsWithIds.put(R.id.tv_rank_manifestation_score, 50);
        sViewsWithIds.put(R.id.recyclerView_common, 51);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: notice data, bit 1: integral info data, bit 3: view model, bit 4: invalidate all
    public long dirtyFlags = -1L;

    public IntegralMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 52 is the highest index, 51, plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    public IntegralMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 2 gives the two LiveData slots. Arguments follow the superclass
        // parameter order: for example slot 1 must be an ImageView (the avatar) and slots 3, 2 and
        // 4 must be TextViews.
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        // Slots 1 to 4 are not in the id table, so mapBindings found them by their binding tags;
        // clearing the tags after mapping leaves them free.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myRankOfDay.setTag(null);
        this.nickname.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and schedules the first pass. mViewModel is still null then, so that pass
        // writes null notice and nickname text and loads the avatar with a null URL.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means a bit set by a change callback during this
        // pass stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        IntegralMainViewModel viewModel = mViewModel;
        String avatarUrl = null;
        String notice;
        String username;
        String pointText;
        // 0x1b covers bits 0, 1, 3 and 4. When none of them is set, nothing is read and all locals
        // stay null, but no view is written either.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is bits 0, 3 and 4: the notice LiveData changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> noticeData;
                if (viewModel != null) {
                    noticeData = viewModel.getRank();
                } else {
                    noticeData = null;
                }
                // Observes noticeData in slot 0 and replaces any LiveData observed there before,
                // so a null model drops the old observer.
                updateLiveDataRegistration(0, noticeData);
                if (noticeData != null) {
                    notice = noticeData.getValue();
                } else {
                    notice = null;
                }
            } else {
                notice = null;
            }
            // 0x1a is bits 1, 3 and 4. Example: dirtyFlags 0x1, where only the notice changed,
            // gives 0x1 & 0x1a == 0, so the info LiveData is neither read nor written to the
            // views.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<IntegralInfo> infoData;
                if (viewModel != null) {
                    infoData = viewModel.getIntegralInfo();
                } else {
                    infoData = null;
                }
                // Slot 1 must match the case 1 branch in onFieldChange, which casts the object to
                // LiveData<IntegralInfo>.
                updateLiveDataRegistration(1, infoData);
                IntegralInfo info;
                if (infoData != null) {
                    info = infoData.getValue();
                } else {
                    info = null;
                }
                // Stays null when info is null, so the format string then receives a null
                // argument.
                String points = null;
                if (info != null) {
                    username = info.getUsername();
                    avatarUrl = info.getAvatar();
                    points = info.convertPointToStr();
                } else {
                    username = null;
                }
                // Formatted with myRankOfDay's resources. It runs even when no info is loaded, so
                // the points view gets a string whenever this block runs.
                pointText = myRankOfDay.getResources().getString(R.string.s_points, points);
            } else {
                pointText = null;
                username = null;
            }
        } else {
            pointText = null;
            username = null;
            notice = null;
        }
        // Uses the same mask as the info read above, so these views are written only when
        // pointText, username and avatarUrl were just computed; otherwise their null defaults
        // would blank the views.
        if ((dirtyFlags & 0x1aL) != 0) {
            // avatarUrl is null when no info is loaded; the same icon_avatar drawable is given for
            // both drawable parameters.
            ImageLoadUtil.loadImage(avatar, avatarUrl,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.icon_avatar),
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.icon_avatar), 0);
            TextViewBindingAdapter.setText(myRankOfDay, pointText);
            TextViewBindingAdapter.setText(nickname, username);
        }
        // Written only under the notice mask, for the same reason as the info views.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(noticeText, notice);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone, not all bits. Masks 0x19 and 0x1a both contain it, so a full
                // invalidation re-reads both LiveData.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id here: the screens call the typed setters.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for the notice and 1 for
        // the integral info.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotice((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIntegralInfo((LiveData<IntegralInfo>) object, fieldId);
        }
        // Any other slot is unknown here and triggers no rebind.
        return false;
    }

    @Override
    public void setItems(@Nullable List<String> items) {
    }

    @Override
    public void setViewModel(@Nullable IntegralMainViewModel viewModel) {
        // Stored before the flag is set, so the scheduled pass sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 is in both 0x19 and 0x1a, so a new model re-reads both LiveData and
            // re-registers both slots.
            dirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding for property id 2.
        notifyPropertyChanged(2);
        // Schedules executeBindings, because the flag alone would not cause a pass.
        super.requestRebind();
    }

    public final boolean onChangeViewModelIntegralInfo(LiveData<IntegralInfo> integralInfo, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 is in 0x1a but not in 0x19, so only the avatar, nickname and points text
                // are rebound.
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNotice(LiveData<String> notice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0 is in 0x19 only, so only the notice text is rebound.
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

}
