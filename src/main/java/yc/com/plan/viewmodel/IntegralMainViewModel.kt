/*
 * Exposes one RequestState stream fed by repository callbacks, which carries either a Rank or a
 * Main IntegralData, plus an IntegralInfo value and a rank string that callers set directly. The
 * load methods assign to state without creating it, so getState() must be called before any of
 * their callbacks run.
 */
package yc.com.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import yc.com.plan.state.IntegralData
import yc.com.plan.state.RequestState

import yc.com.plan.model.bean.IntegralInfo
import yc.com.plan.model.engine.IntegralMainModel
import yc.com.plan.repository.IntegralMainRepository

class IntegralMainViewModel : BaseViewModel<IntegralMainModel, IntegralMainRepository>() {


    /**
     * Created only by getState(). Both load callbacks assign to it directly, which throws if it is
     * still uninitialized.
     */
    private lateinit var state: MutableLiveData<RequestState<IntegralData>>
    private val integralInfo = MutableLiveData<IntegralInfo>()
    /**
     * Starts at "0" so observers get a value before setRank is ever called.
     */
    private val rank = MutableLiveData("0")

    override fun onRelease() {
    }

    override fun createRepository(): IntegralMainRepository {
        return IntegralMainRepository()
    }

    fun getState(): LiveData<RequestState<IntegralData>> {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    fun getIntegralInfo(): LiveData<IntegralInfo> {
        return integralInfo
    }

    fun getRank(): LiveData<String> {
        return rank
    }

    fun setIntegralInfo(integralInfo: IntegralInfo?) {
        this.integralInfo.value = integralInfo
    }

    fun setRank(rank: String) {
        this.rank.value = rank
    }

    fun loadDeptRank(
        page: Int,
        pageSize: Int
    ) {
        // Nothing happens when repository is null. Success and error both land in the same state
        // stream, told apart by RequestState subtype.
        repository?.loadDeptRank(
            page, pageSize, { response ->
                state.value = RequestState.Success(IntegralData.Rank(response))
            }, { code, msg ->
                state.value = RequestState.Error(code, msg)
            }
        )
    }

    fun loadIntegralMainInfo() {
        repository?.loadIntegralMainInfo(
            { response ->
                state.value = response?.let {
                    RequestState.Success(IntegralData.Main(it))
                }
            }
        )
    }


}
