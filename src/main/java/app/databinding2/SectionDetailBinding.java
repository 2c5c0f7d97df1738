/*
 * Binds a detail layout to a SectionDetailViewModel: a collect-state LiveData drives a
 * CollectView, and the section info's pay state chooses which of two view groups and the title
 * text are shown. The view model also supplies a price span and detail text. setViewModel and the
 * two observed LiveData slots each set a bit in dirtyFlags and request a rebind. executeBindings
 * snapshots the bits, then recomputes and writes only what the set bits cover. Both LiveData slots
 * are registered inside executeBindings, so they observe nothing until a pass has run with a view
 * model set.
 */
package app.databinding2;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.main.core.binding.CollectViewBindingAdapter;
import app.viewmodel.SectionDetailViewModel;

import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import yc.com.plan.model.bean.SectionInfo;
import yc.com.plan.ui.view.CollectView;
import yc.com.plan.R;

public class SectionDetailBinding extends VideoDetailBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    // bit 0: collect state, bit 1: section info, bit 2: view model, bit 3: invalidate all
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Slots 7 to 20 come from view ids; slots 1 to 6 are absent because mapBindings places
        // those views by their binding tags, and they are the views whose tags the constructor
        // clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_video, 7);
        viewIdMap.put(R.id.iv_blur_logo, 8);
        viewIdMap.put(R.id.jzVideoDetail, 9);
        viewIdMap.put(R.id.tv_buy_desc, 10);
        viewIdMap.put(R.id.tv_buy_btn, 11);
        viewIdMap.put(R.id.appBar, 12);
        viewIdMap.put(R.id.cl_detail_name, 13);
        viewIdMap.put(R.id.tabLayoutDetail, 14);
        viewIdMap.put(R.id.view_divider, 15);
        viewIdMap.put(R.id.vpDetail, 16);
        viewIdMap.put(R.id.ll_bottom_send, 17);
        viewIdMap.put(R.id.tv_study_detail_reply, 18);
        viewIdMap.put(R.id.tv_dialog_send, 19);
        viewIdMap.put(R.id.iv_study_back, 20);
    }

    public SectionDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 21, includes, viewIdMap));
    }

    public SectionDetailBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 2 is the count of observed fields, matching LiveData slots 0 and 1; the casts follow
        // VideoDetailBaseBinding's parameter order, not slot order.
        super(component, root, 2, (AppBarLayout) objects[12],
                (ConstraintLayout) objects[13], (ConstraintLayout) objects[7],
                (CollectView) objects[4], (Group) objects[2],
                (ImageView) objects[8], (ImageView) objects[20],
                (JzvdStd) objects[9], (LinearLayout) objects[17],
                (LinearLayout) objects[1], (MagicIndicator) objects[14],
                (TextView) objects[11], (TextView) objects[10],
                (TextView) objects[6], (TextView) objects[3],
                (TextView) objects[19], (TextView) objects[5],
                (TextView) objects[18], (View) objects[15],
                (ViewPager) objects[16]);
        this.collectView.setTag(null);
        this.group.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.tabTitle.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 3, which masks 0xc, 0xd and 0xe all contain, so the first pass
        // computes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the collect state, 1
        // for the section info.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSectionInfo((LiveData<SectionInfo>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SectionDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls in all three masks, so a new view model recomputes every value and
            // re-registers both LiveData slots.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 handler: a LiveData change arrives with fieldId 0, which sets bit 0 and returns true
     * so a rebind is scheduled; other fieldIds are ignored.
     */
    public final boolean onChangeCount(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler: bit 1 is only in mask 0xe, so a section-info change refreshes the pay-state
     * views and tab title but not the price span.
     */
    public final boolean onChangeSectionInfo(LiveData<SectionInfo> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionDetailViewModel viewModel = this.viewModel;
        String detailText = null;
        SpannableStringBuilder priceSpan = null;
        String title = null;
        int collectState = 0;
        int groupVisibility = 0;
        int unpaidVisibility = 0;
        int titleVisibility = 0;

        if (((dirtyFlags & 0xfL) != 0)) {

            // Price span and detail text come from the view model directly, not from a LiveData,
            // so only bit 2 or 3 recomputes them.
            if (((dirtyFlags & 0xcL) != 0)) {

                if (viewModel != null) {
                    detailText = viewModel.buildDetailText();
                    priceSpan = viewModel.buildPriceSpan(getRoot().getContext());
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                LiveData<Integer> collectStateData = null;

                if (viewModel != null) {
                    collectStateData = viewModel.getCollectState();
                }

                // Points slot 0 at the current LiveData, or clears it when null, so later
                // collect-state changes reach onChangeCount.
                updateLiveDataRegistration(0, collectStateData);

                Integer collectValue = null;
                if (collectStateData != null) {
                    collectValue = collectStateData.getValue();
                }
                // safeUnbox turns a missing value into 0, so an unset collect state reaches the
                // CollectView as 0.
                collectState = ViewDataBinding.safeUnbox(collectValue);
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                LiveData<SectionInfo> sectionInfoData = null;

                if (viewModel != null) {
                    sectionInfoData = viewModel.getSectionInfo();
                }

                updateLiveDataRegistration(1, sectionInfoData);

                SectionInfo sectionInfo = null;
                if (sectionInfoData != null) {
                    sectionInfo = sectionInfoData.getValue();
                }

                int payState = 0;
                int payState1 = 0;
                // With no SectionInfo, both pay states stay 0 and the title stays null, so the
                // unpaid branch is taken.
                if (sectionInfo != null) {
                    payState = sectionInfo.is_pay();
                    payState1 = sectionInfo.is_pay();
                    title = sectionInfo.getTitle();
                }

                // Only is_pay() == 1 counts as paid; 0 or any other value gives the unpaid
                // visibilities.
                boolean paid = payState == 1;
                boolean paid1 = payState1 == 1;
                if (((dirtyFlags & 0xeL) != 0)) {
                    if (paid) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }
                if (((dirtyFlags & 0xeL) != 0)) {
                    if (paid1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Paid shows the group and hides actionLayout, and unpaid does the opposite.
                // titleText follows the same pay state.
                groupVisibility = paid ? View.VISIBLE : View.GONE;
                unpaidVisibility = paid ? View.GONE : View.VISIBLE;
                titleVisibility = paid1 ? View.VISIBLE : View.GONE;
            }
        }

        // Each view is written under the same mask that computed its value, so no view gets a
        // default that this pass did not compute.
        if ((dirtyFlags & 0xdL) != 0) {
            CollectViewBindingAdapter.setCollectState(this.collectView, collectState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.group.setVisibility(groupVisibility);
            this.actionLayout.setVisibility(unpaidVisibility);
            // titleText's visibility follows the section info while its text follows the view
            // model, so a section-info change alone keeps the old price span.
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tabTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, priceSpan);
            TextViewBindingAdapter.setText(this.subtitleText, detailText);
        }
    }
}
