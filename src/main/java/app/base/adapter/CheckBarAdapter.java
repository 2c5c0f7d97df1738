/*
 * Base adapter for lists of CheckBarInfo items. It redraws a single row's check icon from that
 * item's checked flag without rebinding the whole row. Subclasses pass their row layout through
 * the constructor.
 */
package app.base.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import yc.com.plan.R;
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter;
import yc.com.plan.model.bean.CheckBarInfo;

public abstract class CheckBarAdapter<P extends CheckBarInfo> extends BaseQuickImproAdapter<P, BaseViewHolder> {
    public CheckBarAdapter(int layoutResId, List<P> data) {
        super(layoutResId, data);
    }

    public final void refreshCheckIcon(int position) {
        // A position at or past the data size returns early. For example, position 5 with 5 items
        // does nothing.
        if (getData().size() <= position) {
            return;
        }
        P body = getData().get(position);
        View checkBox = getViewByPosition(position, R.id.box_check);
        // A null view or a non-ImageView leaves the row untouched, so only a bound ImageView gets
        // the new icon.
        if (checkBox != null && checkBox instanceof ImageView) {
            boolean checked = body.isChecked();
            ((ImageView) checkBox).setImageResource(checked ? R.mipmap.ic_choose_check : R.mipmap.ic_choose_uncheck);
        }
    }

}
