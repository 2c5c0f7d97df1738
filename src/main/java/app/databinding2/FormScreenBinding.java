package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Twenty-eight slots: 0 is the root ConstraintLayout, and 27 ids fill slots 1 to 27.
 */
public class FormScreenBinding extends FormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The constructor reads each slot value back by index. Renumbering an entry requires
        // changing the cast that reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296990, 1);
        sViewsWithIds.put(2131297290, 2);
        sViewsWithIds.put(2131297289, 3);
        sViewsWithIds.put(2131297542, 4);
        sViewsWithIds.put(2131297279, 5);
        sViewsWithIds.put(2131297278, 6);
        sViewsWithIds.put(2131297523, 7);
        sViewsWithIds.put(2131297407, 8);
        sViewsWithIds.put(2131296513, 9);
        sViewsWithIds.put(2131297536, 10);
        sViewsWithIds.put(2131297409, 11);
        sViewsWithIds.put(2131296918, 12);
        sViewsWithIds.put(2131296921, 13);
        sViewsWithIds.put(2131296922, 14);
        sViewsWithIds.put(2131297537, 15);
        sViewsWithIds.put(2131297425, 16);
        sViewsWithIds.put(2131297051, 17);
        sViewsWithIds.put(2131297413, 18);
        sViewsWithIds.put(2131296692, 19);
        sViewsWithIds.put(2131296923, 20);
        sViewsWithIds.put(2131297382, 21);
        sViewsWithIds.put(2131296512, 22);
        sViewsWithIds.put(2131297478, 23);
        sViewsWithIds.put(2131296620, 24);
        sViewsWithIds.put(2131296638, 25);
        sViewsWithIds.put(2131297400, 26);
        sViewsWithIds.put(2131297439, 27);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FormScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The count 28 covers slot 0 plus slots 1 to 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: etHouseNo comes from
        // slot 22 and etRemark from slot 9. A cast to the wrong widget type throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (EditText) bindings[22]
                , (EditText) bindings[9]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (ImageView) bindings[19]
                , (RadioGroup) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[21]
                , (TextView) bindings[26]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[23]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[15]
                , (View) bindings[4]
        );
        // Slot 0 is not passed to the superclass. It is kept here as rootLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers zero local fields.
        return false;
    }

}
