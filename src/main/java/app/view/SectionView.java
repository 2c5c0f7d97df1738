/*
 * Section screen contract that receives a list of SectionInfo, plus response hooks routed through
 * the helpers to ResponseCallbackDefaults.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.SectionInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface SectionView extends LoadView, IDialog, ResponseCallback {
    void showSections(List<SectionInfo> sections);

    /**
     * Both helpers hand the view, and for errors its code and message, straight to the shared
     * defaults.
     */
    final class SectionViewDefaults {
        public static void dispatchFinish(SectionView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(SectionView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
