/*
 * Section list screen contract that receives a list of SectionInfo. The nested helpers forward the
 * inherited finish and error hooks to ResponseCallbackDefaults.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.SectionInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface SectionListView extends LoadView, IDialog, ResponseCallback {
    void showSectionList(List<SectionInfo> sections);

    /**
     * The view is passed as a ResponseCallback, and errCode and errMsg are passed exactly as
     * received.
     */
    final class SectionListViewDefaults {
        public static void dispatchFinish(SectionListView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(SectionListView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
