/*
 * Concrete settings binding. mapBindings walks the layout into an 18-slot array, and the
 * constructor casts each slot into the SettingsBinding parameters and keeps the root
 * ConstraintLayout as mboundView0, then invalidates. There are no variables or observed fields, so
 * a binding pass only resets the dirty flag to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yc.com.plan.R;

public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The SwipeRefreshLayout is not the root here but slot 1; slot 0 is the root
        // ConstraintLayout. The ids cover slots 1 to 17, so mapBindings gets an array size of 18.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.infoLayout, 3);
        sViewsWithIds.put(R.id.powerFeatureItem, 4);
        sViewsWithIds.put(R.id.memoryFeatureItem, 5);
        sViewsWithIds.put(R.id.definitionFeatureItem, 6);
        sViewsWithIds.put(R.id.bodyFeatureItem, 7);
        sViewsWithIds.put(R.id.essentialFeatureItem, 8);
        sViewsWithIds.put(R.id.classicFeatureItem, 9);
        sViewsWithIds.put(R.id.localFeatureItem, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.localIpText, 12);
        sViewsWithIds.put(R.id.secondaryIcon, 13);
        sViewsWithIds.put(R.id.localPortText, 14);
        sViewsWithIds.put(R.id.titleBar, 15);
        sViewsWithIds.put(R.id.primaryIcon, 16);
        sViewsWithIds.put(R.id.localUrlText, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SettingsBinding's parameter order; for example, titleBar comes from
        // slot 15 and primaryIcon from slot 16. Swapping two slots of different view types fails
        // the cast at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[9]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[8]
            , (yc.com.plan.ui.view.MineItemLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value the field starts with, leaving only 0x1, which
                // executeBindings clears.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no field slots are registered and
        // this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
