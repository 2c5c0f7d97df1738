package yc.com.plan.base.view

/**
 * 视图状态
 */
interface IState {

    //视图开始
    fun onLoading()

    //视图结束
    fun onEnd()

    //视图无数据
    fun onNoData()

    //视图完成
    fun onComplete()

    //视图错误
    fun onError(code: Int, errMsg: String)

}
