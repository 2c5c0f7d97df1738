/*
 * Tip preset for layout_tip_type_third that reports ANCHOR_TOP, -120, -10 and FIT_END. Its span
 * size is the largest negative value among the shown presets.
 */
package app.preset;

import android.view.LayoutInflater;
import android.view.View;

import app.dialog.item.ItemLayoutProvider;
import yc.com.plan.R;
import app.dialog.item.GuideLayout;

public final class TipPresetThird implements ItemLayoutProvider {
    @Override
    public int getViewType() {
        return GuideLayout.ANCHOR_TOP;
    }

    @Override
    public int getSpanSize() {
        return -120;
    }

    @Override
    public int getLayoutId() {
        return -10;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // When no inflater is given, null is returned. Otherwise the view is inflated without a
        // parent for the caller to attach.
        if (inflater != null) {
            return inflater.inflate(R.layout.layout_tip_type_third, null);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return GuideLayout.FIT_END;
    }
}
