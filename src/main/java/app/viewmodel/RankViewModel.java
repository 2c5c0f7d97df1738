/*
 * Holds ranking data in LiveData and builds display strings for rank types 1, 2 and 3: a title,
 * the user's own detail line and the user's rank. Each getter reads the current LiveData value, so
 * it reflects the latest setRankData call and falls back to empty text or "0" when there is no
 * wrapper or no self entry.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.util.ThreadUtil;

import yc.com.plan.model.bean.RankInfo;
import yc.com.plan.model.bean.RankInfoWrapper;

public final class RankViewModel extends ViewModel {
    public MutableLiveData<RankInfoWrapper> rankData = new MutableLiveData<>();

    public final String getTypeTitle(int rankType) {
        String title = "";
        // Any rankType other than 1, 2 or 3 leaves the title empty; getRankDetail does the same
        // for its detail.
        switch(rankType) {
            case 1:
                title = "学员经验";
                break;
            case 2:
                title = "扬飞币";
                break;
            case 3:
                title = "活跃等级";
        }

        return title;
    }

    public final String getRankDetail(int rankType) {
        String detail = "";
        RankInfoWrapper wrapper = this.getRankData().getValue();
        RankInfo selfInfo = wrapper != null ? wrapper.getSelf() : null;
        // Types 1 and 2 format a coin count with ThreadUtil.formatNumber and append a unit word;
        // type 3 shows the rank name as it is.
        switch(rankType) {
            case 1:
                if (selfInfo == null) {
                    return detail;
                }

                StringBuilder detail_stu = new StringBuilder();
                detail = detail_stu.append(ThreadUtil.formatNumber(selfInfo.getStu_coin())).append("经验").toString();
                break;
            case 2:
                if (selfInfo == null) {
                    return detail;
                }

                StringBuilder detail_total = new StringBuilder();
                detail = detail_total.append(ThreadUtil.formatNumber(selfInfo.getTotal_coin())).append("扬飞币").toString();
                break;
            case 3:
                detail = selfInfo != null ? String.valueOf(selfInfo.getRank_name()) : "";
        }

        return detail;
    }

    public final String getSelfRankText() {
        RankInfoWrapper wrapper = this.getRankData().getValue();
        RankInfo selfInfo = wrapper != null ? wrapper.getSelf() : null;
        // No wrapper or no self entry also gives "0", which then shows the not-on-board label; a
        // rank of 12 returns "12".
        String rank = selfInfo != null ? String.valueOf(Integer.valueOf(selfInfo.getRank())) : "0";
        // a rank of 0 means the user is not on the board
        return TextUtils.equals(rank, "0") ? "未上榜" : rank;
    }

    public final LiveData<RankInfoWrapper> getRankData() {
        return this.rankData;
    }

    public final void setRankData(RankInfoWrapper data) {
        this.rankData.setValue(data);
    }
}
