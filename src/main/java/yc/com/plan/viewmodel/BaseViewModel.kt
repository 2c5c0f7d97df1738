/*
 * Gives each screen's view model a repository, a read-only loading flag and one cleanup path. The
 * repository is built on first use through the subclass's createRepository. When the owner clears
 * the model, the repository is cleared first and the subclass's onRelease hook runs after it. The
 * nested factory builds one fixed view model class by reflection.
 */
package yc.com.plan.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.common.net.base.model.BaseModel
import yc.com.plan.base.APP
import yc.com.plan.repository.BaseRepository

/**
 * the base view model
 */
abstract class BaseViewModel<M: BaseModel, T: BaseRepository<out M>>
    : AndroidViewModel(APP.getInstance()), LifecycleObserver {

    /**
     * Lazy, so createRepository runs on the first read of this property, not during construction.
     */
    val repository: T by lazy { createRepository() }
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    init {
        mutableLoading.value = false
    }

    abstract fun createRepository(): T

    fun showLoading() {
        mutableLoading.value = true
    }

    abstract fun onRelease()

    override fun onCleared() {
        super.onCleared()
        // The base repository is cleared before onRelease, so subclasses only release the extra
        // resources they own.
        repository?.clear()
        onRelease()
    }

    class ReflectiveViewModelFactory(private val viewModelClass: Class<out ViewModel>)
        : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This passes when the requested class is the configured class or a supertype of it.
            // For example, a request for BaseViewModel with viewModelClass CollectDynamicViewModel
            // passes. newInstance needs a no-argument constructor.
            if (modelClass.isAssignableFrom(viewModelClass)) {
                @Suppress("UNCHECKED_CAST")
                return viewModelClass.newInstance() as T
            }
            throw IllegalArgumentException("Unable to construct viewModel")
        }
    }
}
