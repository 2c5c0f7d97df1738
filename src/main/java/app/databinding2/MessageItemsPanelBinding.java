/*
 * Binds a panel of three MessageItemLayout views, with no bound expressions. mapBindings fills a
 * four-slot array: the root goes in slot 0, and message_replay, message_praise and
 * message_official go in slots 1 to 3. The array constructor passes those views to
 * MessageItemsBaseBinding. dirtyFlags only records whether a pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import yc.com.plan.ui.view.MessageItemLayout;
import yc.com.plan.R;

public class MessageItemsPanelBinding extends MessageItemsBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.message_replay, 1);
        viewIdMap.put(R.id.message_praise, 2);
        viewIdMap.put(R.id.message_official, 3);
    }

    public MessageItemsPanelBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, includes, viewIdMap));
    }

    public MessageItemsPanelBinding(DataBindingComponent component, View root,
                                    Object[] objects) {
        // The views go in reverse slot order, 3, 2, 1, so message_official is the first
        // MessageItemLayout argument and message_replay the last.
        super(component, root, 0, (MessageItemLayout) objects[3],
                (MessageItemLayout) objects[2],
                (MessageItemLayout) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which executeBindings clears without touching any view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // Always false, because no field is observed.
        return false;
    }
}
