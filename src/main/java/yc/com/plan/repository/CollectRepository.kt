/*
 * Sends one collect request for several items. The id and type lists are joined into
 * comma-separated strings and passed to CollectModel, and CollectObserver reports the outcome to
 * block or errBlock.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.model.engine.CollectModel

class CollectRepository: BaseRepository<CollectModel>() {

    fun collect( idList: ArrayList<String>?,  typeList: ArrayList<Int>?,block: () -> Unit,  errBlock: (String?) -> Unit) {
        var ids = ""
        var types = ""
        // A null or empty list leaves its string empty. For example, ["3","7"] becomes "3,7" and
        // types [1,2] become "1,2". The last index gets no comma.
        if(idList?.isNotEmpty() ==true) {
            idList.forEachIndexed { index, s ->
                ids += s
                if(index != idList.size -1) {
                    ids += ","
                }
            }
        }
        if(typeList?.isNotEmpty() ==true) {
            typeList.forEachIndexed { index, i ->
                types += i
                if(index != typeList.size -1) {
                    types += ","
                }
            }
        }
        // Both strings are sent as built. Nothing checks that they hold the same number of
        // entries.
        model?.collect(ids,types) ?.apply {
            val observer = CollectObserver(this@CollectRepository,block,errBlock)
            this.compose(RxSchedulers.instance.ioToMainTransformer())
                    .subscribe(observer)
            addDisposable(observer)
        }
    }

    override fun createModel(): CollectModel? {
        return CollectModel()
    }
}
