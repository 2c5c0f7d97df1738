/*
 * Tip preset that inflates layout_tip_type_eighth and gives ItemLayoutProvider fixed values:
 * ANCHOR_BOTTOM, 80, 10 and FIT_END. getLayoutId returns the plain number 10, not the resource
 * that createView inflates.
 */
package app.preset;

import android.view.LayoutInflater;
import android.view.View;

import app.dialog.item.ItemLayoutProvider;
import yc.com.plan.R;
import app.dialog.item.GuideLayout;

public final class TipPresetEighth implements ItemLayoutProvider {
    @Override
    public int getViewType() {
        return GuideLayout.ANCHOR_BOTTOM;
    }

    @Override
    public int getSpanSize() {
        return 80;
    }

    @Override
    public int getLayoutId() {
        return 10;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // A null inflater yields null rather than throwing, so callers must check the result. The
        // null root leaves the view without a parent.
        if (inflater != null) {
            return inflater.inflate(R.layout.layout_tip_type_eighth, null);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return GuideLayout.FIT_END;
    }
}
