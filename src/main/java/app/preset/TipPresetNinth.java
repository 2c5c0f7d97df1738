/*
 * Tip preset for layout_tip_type_ninth that reports ANCHOR_TOP, 110, -10 and FIT_END.
 * TipPresetTenth returns the same four values and differs only in the layout it inflates.
 */
package app.preset;

import android.view.LayoutInflater;
import android.view.View;

import app.dialog.item.ItemLayoutProvider;
import yc.com.plan.R;
import app.dialog.item.GuideLayout;

public final class TipPresetNinth implements ItemLayoutProvider {
    @Override
    public int getViewType() {
        return GuideLayout.ANCHOR_TOP;
    }

    @Override
    public int getSpanSize() {
        return 110;
    }

    @Override
    public int getLayoutId() {
        return -10;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Callers get null when no inflater is given. The inflated view has no parent until a
        // caller adds it.
        if (inflater != null) {
            return inflater.inflate(R.layout.layout_tip_type_ninth, null);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return GuideLayout.FIT_END;
    }
}
