/*
 * Screen contract that receives the list of dynamic categories, plus the LoadView and IDialog
 * hooks.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import yc.com.plan.model.bean.DynamicCateInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface DynamicCategoryView extends LoadView, IDialog {
    void showDynamicCategories(List<DynamicCateInfo> categories);
}
