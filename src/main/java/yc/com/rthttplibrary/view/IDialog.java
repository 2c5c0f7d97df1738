package yc.com.rthttplibrary.view;

/**
 * A view that shows a loading state while a request runs.
 */
public interface IDialog {
    void showLoading();

    void hideLoading();
}
