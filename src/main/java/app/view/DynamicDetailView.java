/*
 * Screen contract for one dynamic's detail, a toggled collect state, and a comment result given by
 * position, reply, time and reply count.
 */
package app.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.DynamicDetailInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface DynamicDetailView extends LoadView, IDialog {
    void showDynamicDetail(DynamicDetailInfo dynamic);

    void onCollectToggled();

    void showDynamicComment(int pos, String reply, String time, int replyCount);
}
