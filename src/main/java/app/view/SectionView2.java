/*
 * Screen contract for a list of SectionInfo, with loading, dialog and response callbacks; the
 * DefaultImpls statics route onFailure to dispatchError and onComplete to dispatchFinish for the
 * given view.
 */
package app.view;

import java.util.List;

import yc.com.plan.model.bean.SectionInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface SectionView2 extends LoadView, IDialog, ResponseCallback {
    void showSections(List<SectionInfo> list);

    final class DefaultImpls {
        public static void onFailure(SectionView2 view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(SectionView2 view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}
