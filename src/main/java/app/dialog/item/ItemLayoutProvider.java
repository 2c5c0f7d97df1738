package app.dialog.item;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Item下的Provider
 */
public interface ItemLayoutProvider {

    boolean begin = begin();

    static boolean begin() {
        // touching the holder forces its class to initialize
        Holder holder = Holder.instance;
        return true;
    }

    /**
     * 返回ViewType
     *
     * @return ViewType
     */
    int getViewType();

    /**
     * 返回布局id
     *
     * @return 布局id
     */
    int getLayoutId();

    /**
     * 返回跨行格式（SpanSizeLookup）
     */
    int getSpanSize();

    /**
     * 创建View
     */
    View createView(LayoutInflater inflater);

    /**
     * 返回项目数量
     */
    int getItemCount();

    final class Holder {

        /**
         * Holder
         */
        public static final Holder instance = new Holder();
    }
}
