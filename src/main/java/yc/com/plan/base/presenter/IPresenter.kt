package yc.com.plan.base.presenter

/**
 * The presenter side of a contract: loads its data, or shows what is cached.
 */
interface IPresenter {

    fun loadData(isForceUI: Boolean, isLoading: Boolean)

    fun getCache()
}
