package app.ui.util

import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import yc.com.rthttplibrary.bean.ResultInfo

/**
 * Runs a request on the IO scheduler and delivers its result on the main thread.
 */
object RxSchedulers {

    val instance: RxSchedulers
        get() = this

    fun <T> ioToMainTransformer(): FlowableTransformer<ResultInfo<T>, ResultInfo<T>> = ioToMain()

    fun <T> io2mainTransformer(): FlowableTransformer<ResultInfo<T>, ResultInfo<T>> = ioToMain()

    fun <T> applySchedulers(): FlowableTransformer<T, T> = ioToMain()

    fun <T> ioToMain(): FlowableTransformer<T, T> = FlowableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
