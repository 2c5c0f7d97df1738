package app.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.GoodsInfo;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Goods screen contract: the goods, an exchange's failure and success, the collect state and
 * failure text.
 */
public interface GoodsView extends LoadView, IDialog {
    void showGoods(GoodsInfo goods);

    void showGoodsError(String message);

    void onExchangeSuccess();

    void updateCollectState(int state);

    void showFailureMessage(String message);
}
