/*
 * Holds integral info and rank for observers, and values arrive only through the setters. Rank
 * starts as "0" so observers get a value before setRank; integral info starts with no value and
 * may be set to null.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import yc.com.plan.model.bean.IntegralInfo

class IntegralViewModel : ViewModel() {

    private val _integralInfo: MutableLiveData<IntegralInfo> = MutableLiveData()

    val integralInfo: LiveData<IntegralInfo>
        get() = _integralInfo

    //积分排名
    private val _rank: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "0"
    }
    val rank: LiveData<String>
        get() = _rank

    fun setIntegralInfo(integralInfo: IntegralInfo?) {
        this._integralInfo.value = integralInfo
    }

    fun setRank(rank: String) {
        this._rank.value = rank
    }


}
