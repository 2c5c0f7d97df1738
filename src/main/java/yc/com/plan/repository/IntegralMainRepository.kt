/*
 * Fetches the points-center summary and a paged department ranking from IntegralMainModel,
 * subscribing each through the IO-to-main transformer and tracking it with addDisposableTo. Each
 * request has its own observer, and both handle the -2 other-device-login failure by setting
 * APP.isKickedOut and sending the refresh broadcast. Only the ranking request takes an error
 * callback; the summary observer ignores other failures.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.base.APP
import yc.com.plan.model.bean.IntegralInfoWrapper
import yc.com.plan.model.bean.IntegralMainInfo
import yc.com.plan.model.engine.IntegralMainModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

/**
 * 积分中心主页面仓库，获取接口相关数据
 */
class IntegralMainRepository : BaseRepository<IntegralMainModel>() {

    override fun createModel(): IntegralMainModel {
        return IntegralMainModel()
    }

    /**
     * 获取积分排行榜
     * @param block 成功回调数据
     * @param errBlock 错误回调
     */
    fun loadDeptRank(pageIndex: Int, pageSize: Int, block: (IntegralInfoWrapper?) -> Unit, errBlock: (Int, String?) -> Unit) {
        // pageIndex and pageSize are passed straight to the model without checks.
        model?.getDeptRank(pageIndex, pageSize)?.let {
            val observer = DeptRankObserver(this, block = block, errBlock = errBlock)
            it.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            addDisposableTo(observer)
        }
    }

    /**
     * 获取积分相关数据
     * @param block 成功回调数据
     */
    fun loadIntegralMainInfo(block: (IntegralMainInfo?) -> Unit) {
        model?.getIntegralMainInfo()?.let {
            val observer = IntegralMainInfoObserver(this, block = block)
            it.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            addDisposableTo(observer)
        }
    }

    class IntegralMainInfoObserver(
        private val repository: BaseRepository<*>,
        private val block: (IntegralMainInfo?) -> Unit
    ) : BaseObserver<IntegralMainInfo, IDialog>(null) {

        /**
         * There is no error callback, so any failure other than the kicked-out case leaves the
         * caller's block uncalled.
         */
        override fun onFailure(code: Int, msg: String?) {
            if(code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
                APP.isKickedOut = true
                repository.sendRefreshBroadcast()
            }
        }

        override fun onSuccess(data: IntegralMainInfo?, message: String?) {
            // Passes data through even when it is null, unlike IndexObserver, so block must handle
            // a null summary.
            block(data)
        }
    }

    class DeptRankObserver(
        private val repository: BaseRepository<*>,
        private val block: (IntegralInfoWrapper?) -> Unit,
        private val errBlock: (Int, String?) -> Unit
    ) : BaseObserver<IntegralInfoWrapper, IDialog>(null) {

        override fun onFailure(code: Int, msg: String?) {
            if(code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
                APP.isKickedOut = true
                repository.sendRefreshBroadcast()
            } else {
                errBlock(code, msg)
            }
        }

        override fun onSuccess(data: IntegralInfoWrapper?, message: String?) {
            // Likewise forwards a null wrapper to block unchanged.
            block(data)
        }
    }

}
