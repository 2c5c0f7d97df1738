/*
 * Loads the first-level course categories through StudyMainRepository. They are posted, with the
 * caller's count attached, to a single RequestState stream. getState() creates that stream on its
 * first call and must be called before the repository callback runs.
 */
package yc.com.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import yc.com.plan.state.RequestState
import yc.com.plan.state.StudyMainResult

import yc.com.plan.model.engine.StudyMainModel
import yc.com.plan.repository.StudyMainRepository

class StudyMainViewModel : BaseViewModel<StudyMainModel, StudyMainRepository>() {

    private lateinit var state: MutableLiveData<RequestState<StudyMainResult>>



    override fun onRelease() {
    }

    override fun createRepository(): StudyMainRepository {
        return StudyMainRepository()
    }
  //获取课程一级分类数据
    fun getMainStudyCate(count: Int) {
        repository?.loadMainStudyCategories({
            // A null list posts nothing, so observers keep the previous state. count is not used
            // in the request; it is only carried into the Categories result.
            if (it != null) {
                state.value = RequestState.Success(
                    StudyMainResult.Categories(
                        it, count
                    )
                )
            }
        }, { code, msg ->
            state.value = RequestState.Error(code, msg)
        })
    }

    fun getState(): LiveData<RequestState<StudyMainResult>> {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }


}
