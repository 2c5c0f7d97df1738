/*
 * Tip preset for layout_tip_type_sixth that reports ANCHOR_BOTTOM, 15, 20 and FIT_START. It is the
 * only shown bottom-anchored preset whose getLayoutId returns 20 rather than 10.
 */
package app.preset;

import android.view.LayoutInflater;
import android.view.View;

import app.dialog.item.ItemLayoutProvider;
import yc.com.plan.R;
import app.dialog.item.GuideLayout;

public final class TipPresetSixth implements ItemLayoutProvider {
    @Override
    public int getViewType() {
        return GuideLayout.ANCHOR_BOTTOM;
    }

    @Override
    public int getSpanSize() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return 20;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // A null inflater gives null back, and a non-null one inflates the layout with no parent
        // view.
        if (inflater != null) {
            return inflater.inflate(R.layout.layout_tip_type_sixth, null);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return GuideLayout.FIT_START;
    }
}
