package app.view;

import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;

public interface StringView extends LoadView, IDialog {
    /**
     * Errors reach the view as plain strings.
     */
    void showError(String str);
    void showUploadedAvatar(String path);
}
