/*
 * Reads the stored phone and password, each defaulting to an empty string, and publishes them once
 * at creation as LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import yc.com.plan.utils.Preference

class LoginViewModel : ViewModel() {

    private val phonePreference = Preference("phone", "")
    private val passwordPreference = Preference("password", "")

    /**
     * Assigning these goes through the Preference delegates only; the LiveData keeps the values
     * read in init.
     */
    var pPhone: String by phonePreference
    var pPwd: String by passwordPreference


    private val _phoneLiveData: MutableLiveData<String> = MutableLiveData<String>()

    val phoneLiveData: LiveData<String>
        get() = _phoneLiveData

    private val _passwordLiveData: MutableLiveData<String> = MutableLiveData<String>()

    val passwordLiveData: LiveData<String>
        get() = _passwordLiveData

    init {
        _phoneLiveData.value = pPhone
        _passwordLiveData.value = pPwd
    }

    override fun onCleared() {
        super.onCleared()
    }
}
