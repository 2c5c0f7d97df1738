/*
 * Binds a ranking screen to a RankViewModel and a list position, keeping input and branch states
 * as bits of mDirtyFlags. The typed setters and the rankData LiveData observer each set one bit
 * and request a rebind. executeBindings takes and clears the bits under the lock, then recomputes
 * only the view values whose inputs changed. The user's own entry in rankData fills the avatar and
 * nickname, and getSelfRankText fills scoreText. getRankDetail and getTypeTitle at the current
 * position fill rankText and rankValue. The flag mapping at the end of the class lists each bit.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.util.ImageLoadUtil;
import app.viewmodel.RankViewModel;

import yc.com.plan.model.bean.RankInfo;
import yc.com.plan.model.bean.RankInfoWrapper;
import yc.com.plan.R;

public class RankBinding extends RankBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 6 to 11. Slots 0 to 5 are the views the constructor later untags, with slot 0
     * as the root SwipeRefreshLayout, so 12 slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rank_constraintLayout, 6);
        sViewsWithIds.put(R.id.my_rank_constraintlayout, 7);
        sViewsWithIds.put(R.id.tv_my_rank_title, 8);
        sViewsWithIds.put(R.id.tv_rank_rank, 9);
        sViewsWithIds.put(R.id.tv_rank_rank_name, 10);
        sViewsWithIds.put(R.id.recyclerView_common, 11);
    }

    public RankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed slot 0, which executeBindings fills with the
        // rankData LiveData through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears the mapping tags on the six views this binding writes to, leaving their tags free
        // for other use.
        this.avatarImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.rankText.setTag(null);
        this.rankValue.setTag(null);
        this.nicknameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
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
            // Assigns 0x8 rather than ORing it. Every mask in executeBindings (0xf, 0xb, 0xa, 0xe)
            // includes 0x8, so the next pass recomputes every bound view whatever else was
            // pending.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id here: the screens call the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered. Any other id falls through to false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onRankDataChanged((LiveData<RankInfoWrapper>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RankViewModel viewModel) {
        // Bit 0x2 appears in masks 0xb, 0xa and 0xe. A new model therefore makes the next pass
        // re-read rankData and its LiveData registration, getSelfRankText and both position texts.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // Bit 0x4 is only in masks 0xf and 0xe. Setting just the position updates rankText and
        // rankValue and leaves the avatar, nickname and scoreText as they were.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public final boolean onRankDataChanged(LiveData<RankInfoWrapper> viewModelRankData, int fieldId) {
        // Field id 0 is the LiveData's value changing. Bit 0x1 is in mask 0xb only, so a new value
        // refreshes the avatar and nickname. Returning true asks the library to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, and viewModel and position are copied
        // right after. A setter call during this pass raises fresh bits and leads to another pass
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankViewModel viewModel = this.viewModel;
        int viewModelPosition = position;
        RankInfo self;
        String viewModelRankDataValueSelfAvatar;
        String viewModelRankDataValueSelfNickname;
        boolean viewModelRankDataValueSelfNicknameNotEmpty;
        String viewModelSelfRankText;

        // Mask 0xf covers the four input bits. Bits 0x10 and 0x20 are set only on the local copy
        // below, so a pass with no input bits leaves every local null or false.
        if ((dirtyFlags & 0xfL) != 0) {
            long rankDataFlags = dirtyFlags & 0xbL;
            if (rankDataFlags != 0) {
                LiveData<RankInfoWrapper> viewModelRankData = null;
                if (viewModel != null) {
                    // read viewModel.rankData
                    viewModelRankData = viewModel.getRankData();
                }
                // Registering on each rankData-related pass points the observer at whichever
                // LiveData the current model returns. When the model or its rankData is null, null
                // is passed, which drops any earlier observer.
                updateLiveDataRegistration(0, viewModelRankData);

                RankInfoWrapper viewModelRankDataValue = null;
                if (viewModelRankData != null) {
                    // read viewModel.rankData.getValue()
                    viewModelRankDataValue = viewModelRankData.getValue();
                }
                self = null;
                if (viewModelRankDataValue != null) {
                    // read viewModel.rankData.getValue().getSelf()
                    self = viewModelRankDataValue.getSelf();
                }
                if (self != null) {
                    viewModelRankDataValueSelfAvatar = self.getAvatar();
                    viewModelRankDataValueSelfNickname = self.getNickname();
                } else {
                    viewModelRankDataValueSelfAvatar = null;
                    viewModelRankDataValueSelfNickname = null;
                }
                // Picks the nickname branch on the local flags. 0x20 means the nickname has text
                // and 0x10 means it is null or empty; for example, a null self gives a null
                // nickname and sets 0x10.
                viewModelRankDataValueSelfNicknameNotEmpty = !TextUtils.isEmpty(viewModelRankDataValueSelfNickname);
                if (rankDataFlags != 0) {
                    if (viewModelRankDataValueSelfNicknameNotEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                self = null;
                viewModelRankDataValueSelfAvatar = null;
                viewModelRankDataValueSelfNickname = null;
                viewModelRankDataValueSelfNicknameNotEmpty = false;
            }
            // read viewModel.getSelfRankText()
            viewModelSelfRankText = (dirtyFlags & 0xaL) != 0 && viewModel != null ? viewModel.getSelfRankText() : null;
        } else {
            viewModelSelfRankText = null;
            self = null;
            viewModelRankDataValueSelfAvatar = null;
            viewModelRankDataValueSelfNickname = null;
            viewModelRankDataValueSelfNicknameNotEmpty = false;
        }

        // Mask 0xe means a new model, a new position or a full invalidate recomputes the two
        // per-position texts. With a null model both become null and the views are cleared.
        long positionFlags = dirtyFlags & 0xeL;
        String viewModelRankDetail;
        String viewModelTypeTitle;
        if (positionFlags != 0 && viewModel != null) {
            viewModelRankDetail = viewModel.getRankDetail(viewModelPosition);
            viewModelTypeTitle = viewModel.getTypeTitle(viewModelPosition);
        } else {
            viewModelTypeTitle = null;
            viewModelRankDetail = null;
        }
        // the name is only read when the nickname is empty
        String viewModelRankDataValueSelfName = (dirtyFlags & 0x10L) != 0 && self != null ? self.getName() : null;
        // Worked case: a self with nickname "" and name "name" sets 0x10, so getName is read and
        // nicknameText shows "name". A nickname "nick" sets 0x20, and the name is never read.
        long selfFlags = dirtyFlags & 0xbL;
        String selfDisplayName = selfFlags != 0
                ? viewModelRankDataValueSelfNicknameNotEmpty ? viewModelRankDataValueSelfNickname : viewModelRankDataValueSelfName
                : null;
        if (selfFlags != 0) {
            ImageView avatarImage = this.avatarImage;
            // Runs only when bit 0x1, 0x2 or 0x8 is set. A null self passes a null avatar string
            // to ImageLoadUtil.loadImage, together with the icon_avatar drawable twice and 0.
            ImageLoadUtil.loadImage(avatarImage, viewModelRankDataValueSelfAvatar, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.icon_avatar),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_avatar), 0);
            TextViewBindingAdapter.setText(this.nicknameText, selfDisplayName);
        }
        if (positionFlags != 0) {
            TextViewBindingAdapter.setText(this.rankText, viewModelRankDetail);
            TextViewBindingAdapter.setText(this.rankValue, viewModelTypeTitle);
        }
        // scoreText depends on the model alone, so a rankData-only change (0x1) or a position-only
        // change (0x4) leaves it untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, viewModelSelfRankText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rankData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.rankData.getValue().getSelf().getNickname())
        flag 5 (0x20L): !TextUtils.isEmpty(viewModel.rankData.getValue().getSelf().getNickname())
    flag mapping end*/
}
