/*
 * Abstract binding type for a detail screen built around an app bar with a collapsing toolbar, a
 * header area, four RecyclerView lists and many labelled TextViews. A concrete subclass supplies
 * the inflated views through the single constructor. That constructor passes the binding
 * component, root view and local field count up to ViewDataBinding. The type declares no fields,
 * variables or setters of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingDetailBinding extends ViewDataBinding {

    /**
     * The arguments after the local field count follow this parameter order, not the order of
     * views in the layout, so a subclass must pass each view in exactly this position.
     */
    public CollapsingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, View blankPlaceHolder, CollapsingToolbarLayout collapsingLayout,
        ConstraintLayout contentHeaderLayout, ConstraintLayout detailsLayout, Group headerGroup,
        ConstraintLayout headerInfoLayout, ImageView imageDetailBanner,
        LinearLayout infoCalorieLayout, LinearLayout infoDurationLayout,
        LinearLayout infoSkillLayout, LinearLayout infoTimeLayout,
        RecyclerView equipmentList, RecyclerView ingredientsList, RecyclerView recipesList,
        RecyclerView stepsList, Group headerInfoGroup, View shadowPlaceHolder,
        TextView delimitTextView, TextView textInfoDetailDate, TextView textInfoDetailIngredients,
        TextView textInfoDetailSubtitle, TextView textInfoDetailTitle, TextView textSkillDetail,
        TextView textTimeDetail, TextView textTimeTitle, TextView textTitleServings,
        TextView textValueServings, TextView titleCalorie, TextView titleDuration,
        TextView titleEquipment, TextView titleIngredients, TextView titleRecipes,
        TextView titleSteps, View divider1,
        View divider2, View divider3, View divider4) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
