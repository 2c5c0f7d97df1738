/*
 * Tip preset for layout_tip_type_first that reports ANCHOR_TOP, 30, -10 and FIT_END. Every shown
 * top-anchored preset returns -10 from getLayoutId, and that value is not the inflated resource.
 */
package app.preset;

import android.view.LayoutInflater;
import android.view.View;

import app.dialog.item.ItemLayoutProvider;
import yc.com.plan.R;
import app.dialog.item.GuideLayout;

public final class TipPresetFirst implements ItemLayoutProvider {
    @Override
    public int getViewType() {
        return GuideLayout.ANCHOR_TOP;
    }

    @Override
    public int getSpanSize() {
        return 30;
    }

    @Override
    public int getLayoutId() {
        return -10;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Passing a null root inflates a detached view, and a null inflater gives null.
        if (inflater != null) {
            return inflater.inflate(R.layout.layout_tip_type_first, null);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return GuideLayout.FIT_END;
    }
}
