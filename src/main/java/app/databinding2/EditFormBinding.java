/*
 * Binds a form layout whose views include et_phone, et_verifyCode and et_password, with no bound
 * expressions. The view-root constructor has mapBindings collect the views into a nine-slot array,
 * with the root in slot 0 and slots 1 to 8 from viewIdMap. The array constructor then hands those
 * views to EditFormBaseBinding in that class's parameter order. dirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import yc.com.plan.R;

public class EditFormBinding extends EditFormBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the highest slot is
        // 8, which is why the constructor asks for 9 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraintLayout_content, 1);
        viewIdMap.put(R.id.et_phone, 2);
        viewIdMap.put(R.id.phone_divider, 3);
        viewIdMap.put(R.id.et_verifyCode, 4);
        viewIdMap.put(R.id.tv_get_code, 5);
        viewIdMap.put(R.id.code_divider, 6);
        viewIdMap.put(R.id.et_password, 7);
        viewIdMap.put(R.id.tv_login_btn, 8);
    }

    public EditFormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, includes, viewIdMap));
    }

    public EditFormBinding(DataBindingComponent component, View root, Object[] objects) {
        // The casts follow EditFormBaseBinding's parameter order, not slot order: slot 6
        // (code_divider) comes first and slot 8 (tv_login_btn) last, so changing one order without
        // the other hands over the wrong views or throws ClassCastException.
        super(component, root, 0, (View) objects[6],
                (ConstraintLayout) objects[1], (EditText) objects[7],
                (EditText) objects[2], (EditText) objects[4],
                (View) objects[3], (TextView) objects[5],
                (TextView) objects[8]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's tag once mapBindings has placed the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound, so a pass only clears the flag that
            // hasPendingBindings reads.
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
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Returns true for any id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
