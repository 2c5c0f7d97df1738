/*
 * Search screen contract. Past searches arrive as plain strings and a result arrives as one
 * SearchInfo. The finish and error hooks come from ResponseCallback.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.SearchInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface SearchView extends LoadView, IDialog, ResponseCallback {
    void showSearchHistory(List<String> histories);

    void showSearchResult(SearchInfo search);

    /**
     * Static helpers route the view's finish and error through ResponseCallbackDefaults, and any
     * error code and message pass through unchanged.
     */
    final class SearchViewDefaults {
        public static void dispatchFinish(SearchView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(SearchView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}
