/*
 * Fetches a user's history records and deletes single records through HistoryRecordModel,
 * subscribing each Rx call through the IO-to-main transformer and registering its observer with
 * addDisposableTo. A fetched list goes to GetHistoryRecordListObserver, which hands it to
 * createNewData. There the date-grouping pass runs on Dispatchers.IO, and the caller's block then
 * runs back on the main thread. Grouping sets showDate true on the first record of each run of
 * equal view_date values and false on the rest, changing the list in place. A -2 failure with the
 * other-device-login text sets APP.isKickedOut and sends the refresh broadcast.
 */
package yc.com.plan.repository

import android.text.TextUtils
import app.ui.util.RxSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import yc.com.plan.base.APP
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.plan.model.engine.HistoryRecordModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class HistoryRecordRepository : BaseRepository<HistoryRecordModel>() {

    override fun createModel(): HistoryRecordModel {
        return HistoryRecordModel()
    }

    /**
     * If model is null, nothing is subscribed and neither callback ever fires.
     */
    fun getHistoryRecordList(status: Int, block: (MutableList<HistoryRecordInfo>?) -> Unit, errBlock: (Int, String?) -> Unit){
        model?.getHistoryRecordList(status)?.let {
            val observer = GetHistoryRecordListObserver(this, block, errBlock)
            it.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            addDisposableTo(observer)
        }
    }

    fun deleteHistoryRecord(id: String, block: (String) -> Unit) {
        model?.deleteHistoryRecord(id)?.let {
            val observer = DeleteRecordObserver(this, block)
            it.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            addDisposableTo(observer)
        }
    }

    /**
     * 处理日期的显示
     */
    private fun analysisDataToDate(list: MutableList<HistoryRecordInfo>?): MutableList<HistoryRecordInfo>? {
        // Walks the list one date run at a time: each pass marks the run that starts at index,
        // then jumps to the start of the next run. For view_date values A,A,B,B,C,C it goes 0→2→4;
        // at 4 the remaining record matches, so markGroupShowDate returns 4 and the method
        // returns. Null or empty lists come back unchanged.
        if (list != null && list.size != 0) {
            var index = 0
            while (index < list.size) {
                val newInd = markGroupShowDate(index, list) // 标记日期，返回下一组日期的起始位置
                if (newInd == index || newInd == list.size - 1) { // 后面没有新的日期分组，或下一组只剩最后一条，直接退出
                    return list
                }
                index = newInd
            }
        }
        return list
    }

    /**
     * 标记日期显示，按照第position个record开始，将日期相同的record，除第一个设置显示日期外，其他后置的不显示
     * @return 第一个日期不同的record的索引Position，没有则返回position
     */
    private fun markGroupShowDate(position : Int, list: MutableList<HistoryRecordInfo>) : Int {
        getItemAt(position, list).apply {
            showDate = true // 首个一定显示日期
            (position + 1 until list.size).forEach {
                with(list[it]){
                    // TextUtils.equals treats two null dates as equal, so consecutive records
                    // without a date form one run.
                    if (TextUtils.equals(view_date, this@apply.view_date)) {
                        showDate = false
                    } else {
                        return it
                    }
                }
            }
        }
        // Reached only when every record after position shares its date, or when position is the
        // last index.
        return position
    }

    /** 从列表中获取该position的数据 */
    private fun getItemAt(position: Int, list: MutableList<HistoryRecordInfo>) : HistoryRecordInfo = list[position]

    class GetHistoryRecordListObserver(
        private val repository: HistoryRecordRepository,
        private val block: (MutableList<HistoryRecordInfo>?) -> Unit,
        private val errBlock: (Int, String?) -> Unit
    ) : BaseObserver<MutableList<HistoryRecordInfo>, IDialog>(null) {

        override fun onFailure(code: Int, msg: String?) {
            if(code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
                APP.isKickedOut = true
                repository.sendRefreshBroadcast()
            } else {
                errBlock(code, msg)
            }
        }

        /**
         * Launches on Dispatchers.Main, so block receives the processed list on the UI thread once
         * createNewData finishes its IO work.
         */
        override fun onSuccess(data: MutableList<HistoryRecordInfo>?, message: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                repository.createNewData(data) { block(it) }
            }
        }
    }

    class DeleteRecordObserver (
        private val repository: BaseRepository<*>,
        private val block: (String) -> Unit
    ) : BaseObserver<String, IDialog>(null) {

        override fun onSuccess(data: String?, message: String?) {
            data?.run {
                block(this)
            }
        }

        /**
         * Failures other than the kicked-out case are dropped and no callback reports them.
         */
        override fun onFailure(code: Int, msg: String?) {
            if(code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
                APP.isKickedOut = true
                repository.sendRefreshBroadcast()
            }
        }
    }

    /**
     * Suspends until grouping finishes on IO. The list passed to block is the same instance as
     * dataList, with its showDate flags updated.
     */
    suspend fun createNewData(dataList: MutableList<HistoryRecordInfo>?, block: (MutableList<HistoryRecordInfo>?) -> Unit) {
        coroutineScope {
            val result = withContext(Dispatchers.IO) { // 耗时操作完成之后，再刷新界面
                analysisDataToDate(dataList)
            }
            block(result)
        }
    }

}
