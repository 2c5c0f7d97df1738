/*
 * Drives collected goods through one RequestState<GoodsState> stream. MyCollectRepository handles
 * listing, un-collecting and group or section loads, while a separate CollectRepository handles
 * collecting. Outcomes are told apart by GoodsState subtype: Removed, AllGoods, GoodsList,
 * GroupsLoaded and SectionsLoaded for success. Failed and Failure arrive wrapped in Success, and
 * load failures arrive as RequestState.Error. getState() must be called before any request
 * completes.
 */
package yc.com.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import yc.com.plan.state.GoodsState
import yc.com.plan.state.RequestState

import yc.com.plan.model.engine.MyCollectModel
import yc.com.plan.repository.CollectRepository
import yc.com.plan.repository.MyCollectRepository

class MyCollectViewModel : BaseViewModel<MyCollectModel, MyCollectRepository>() {

    private lateinit var state: MutableLiveData<RequestState<GoodsState>>

    /**
     * Built on first access. onRelease reads it, so it gets created there if collect was never
     * called.
     */
    val collectRepository: CollectRepository? by lazy {
        CollectRepository()
    }

    override fun createRepository(): MyCollectRepository {
        return MyCollectRepository()
    }

    override fun onRelease() {
        collectRepository?.clear()
    }

    fun getState(): LiveData<RequestState<GoodsState>> {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    fun collect(goodsIds: ArrayList<String>?, goodsTypes: ArrayList<Int>?) {
        collectRepository?.collect(goodsIds, goodsTypes, {
            state.value = RequestState.Success(GoodsState.Removed)
        }, {
            // A collect failure is posted as Success carrying Failed. Observers must check
            // the GoodsState, not the RequestState type.
            state.value = RequestState.Success(GoodsState.Failed(it.toString()))
        })
    }

    /**
     * Load failures here, unlike collect and un-collect failures, post RequestState.Error.
     */
    fun getCollectGoods() {
        repository?.loadCollectGoods({ list ->
            state.value = RequestState.Success(GoodsState.GoodsList(list))
        }, { code, msg ->
            state.value = RequestState.Error(code, msg)
        }
        )
    }

    fun unCollectGoods(goodsId: String?) {
        // Un-collect failures are also wrapped in Success, as GoodsState.Failure with the message
        // turned into a string.
        repository?.unCollectGoods(goodsId, {
            state.value = RequestState.Success(GoodsState.AllGoods)
        }, { code, msg ->
            state.value = RequestState.Success(GoodsState.Failure(code, msg.toString()))
        })
    }

    fun collectGroup() {
        repository?.loadCollectGroups({ list ->
            state.value = RequestState.Success(GoodsState.GroupsLoaded(list))
        }, { code, msg ->
            state.value = RequestState.Error(code, msg)
        }
        )
    }

    fun collectSection() {
        repository?.loadCollectSections({ list ->
            state.value = RequestState.Success(GoodsState.SectionsLoaded(list))
        }, { code, msg ->
            state.value = RequestState.Error(code, msg)
        }
        )
    }

}
