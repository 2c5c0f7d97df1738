/*
 * Tip preset for layout_tip_type_fourth that reports ANCHOR_BOTTOM, -30, 10 and FIT_CENTER. Its
 * getSpanSize is negative, so users of that value must accept signed numbers.
 */
package app.preset;

import android.view.LayoutInflater;
import android.view.View;

import app.dialog.item.ItemLayoutProvider;
import yc.com.plan.R;
import app.dialog.item.GuideLayout;

public final class TipPresetFourth implements ItemLayoutProvider {
    @Override
    public int getViewType() {
        return GuideLayout.ANCHOR_BOTTOM;
    }

    @Override
    public int getSpanSize() {
        return -30;
    }

    @Override
    public int getLayoutId() {
        return 10;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // A null inflater returns null instead of failing. Otherwise the layout is inflated with
        // no parent, and whoever shows it has to attach it.
        if (inflater != null) {
            return inflater.inflate(R.layout.layout_tip_type_fourth, null);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return GuideLayout.FIT_CENTER;
    }
}
