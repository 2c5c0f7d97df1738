/*
 * An RxJava subscriber base that turns each ResultInfo it receives into an onSuccess or onFailure
 * callback. Whichever of onNext, onError or onComplete runs first hides the attached view's
 * loading indicator and drops the reference, so later calls do not hide it again. Subclasses can
 * override isShow to stop the hiding, and onRequestComplete to act once the stream finishes.
 */
package yc.com.rthttplibrary.converter;

import io.reactivex.subscribers.DisposableSubscriber;

import yc.com.rthttplibrary.bean.ResultInfo;
import yc.com.rthttplibrary.exception.ApiException;
import yc.com.rthttplibrary.view.IDialog;

public abstract class BaseObserver<T, V extends IDialog> extends DisposableSubscriber<ResultInfo<? extends T>> {

    public V view;

    public BaseObserver() {
        this(null);
    }

    public BaseObserver(V view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public boolean isShow(){return true;}

    public abstract void onSuccess(T t, String msg);

    public abstract void onFailure(int errorCode, String errorMsg);


    @Override
    public void onNext(ResultInfo<? extends T> value) {
        // Clearing view after hiding means the loading indicator is hidden at most once per
        // subscriber.
        if(view != null && isShow()){
            view.hideLoading();
            view = null;
        }
        if(value != null){
            int code = value.code;
            // Code 1 is the only success value, the same rule BaseJsonResponseConverter uses.
            if (code == 1){
                onSuccess(value.data, value.message);
            }else {
                onFailure(code, value.message);
            }
        }else {
            // A null emission is reported as a failure with code -1 and a generic server-error
            // message.
            onFailure(-1, "服务器出现异常,请重试");
        }

    }

    @Override
    public void onError(Throwable e) {
        if(view != null && isShow()){
            view.hideLoading();
            view = null;
        }
        // An ApiException keeps the server's own code and message. Any other error, such as an I/O
        // failure, is reported as code -1 with a generic network message.
        if(e instanceof ApiException){
            ApiException exception = (ApiException) e;
            onFailure(exception.getErrorCode(), exception.getErrorMsg());
        }else {
            onFailure(-1, "网络不给力,请稍后再试");
        }

    }

    @Override
    public void onComplete() {
        if(view != null && isShow()){
            view.hideLoading();
            view = null;
        }
        onRequestComplete();
    }

    public void onRequestComplete() {

    }

}
