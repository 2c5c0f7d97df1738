package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UnreadCountViewModel : ViewModel() {

    private lateinit var _unReadCount: MutableLiveData<Int>

    val unReadCount: LiveData<Int>
        get() {
            if (!this::_unReadCount.isInitialized) {
                _unReadCount = MutableLiveData()
                _unReadCount.value = 0
            }

            return _unReadCount
        }

    /**
     * 消除指定数量的未读消息数量
     */
    fun subtractUnReadCount(count: Int) {
        _unReadCount.value?.minus(count)?.run {
            _unReadCount.value = if (this < 0) {
                0
            } else this
        }
    }

    /**
     * 添加未读消息数量
     */
    fun addUnReadCount(count: Int) {
        _unReadCount.value = _unReadCount.value?.plus(count)
    }

    fun setUnReadCount(count: Int) {
        _unReadCount.value = count
    }
}
