package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.AchievementIndexInfo;
import yc.com.plan.model.bean.DepartmentInfo;
import yc.com.plan.model.bean.DynamicUploadInfo;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Achievement screen contract. Departments arrive either as a flat list or as a tree, each through
 * its own callback. A marked achievement and a marked manifestation have their own callbacks too.
 */
public interface AchievementView extends LoadView, IDialog, ResponseCallback {
    void showAchievements(List<AchievementIndexInfo> achievements);

    void onManifestationMarked();

    void showDynamicUpload(DynamicUploadInfo upload);

    void showTip(String message);

    void showDepartments(List<DepartmentInfo> departments);

    void showDepartmentTree(List<DepartmentInfo> departments);

    void onAchievementMarked();

    /**
     * These helpers only forward to ResponseCallbackDefaults for this view type.
     */
    final class AchievementViewDefaults {
        public static void dispatchFinish(AchievementView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(AchievementView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
