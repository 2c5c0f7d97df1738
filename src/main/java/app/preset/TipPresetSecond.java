/*
 * Tip preset for layout_tip_type_second with fixed values ANCHOR_BOTTOM, 50, 10 and FIT_START.
 * None of these depends on state, so one instance can be shared or recreated freely.
 */
package app.preset;

import android.view.LayoutInflater;
import android.view.View;

import app.dialog.item.ItemLayoutProvider;
import yc.com.plan.R;
import app.dialog.item.GuideLayout;

public final class TipPresetSecond implements ItemLayoutProvider {
    @Override
    public int getViewType() {
        return GuideLayout.ANCHOR_BOTTOM;
    }

    @Override
    public int getSpanSize() {
        return 50;
    }

    @Override
    public int getLayoutId() {
        return 10;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // With a null root the view comes back unattached, and a null inflater gives null. Callers
        // must cover both results.
        if (inflater != null) {
            return inflater.inflate(R.layout.layout_tip_type_second, null);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return GuideLayout.FIT_START;
    }
}
