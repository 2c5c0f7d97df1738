package app.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.GoodsInfo;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Goods screen contract with its own error, input clearing, count and name callbacks.
 */
public interface GoodsView extends LoadView, IDialog {
    void showGoods(GoodsInfo goods);

    void showGoodsError(String message);

    void clearInput();

    void updateCollectState(int state);

    void showGoodsName(String name);
}
