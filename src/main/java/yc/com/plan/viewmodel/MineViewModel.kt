/*
 * Keeps the user profile, a formatted coin text and a logged-in flag as LiveData, seeded in init
 * from UserInfoManager. Both init and updateUser route total_coin through updateCoinText, so the
 * coin text follows the stored user. Results from loadUserInfo, loadSignConfig and sign go to one
 * RequestState stream. That stream must first be created through getState() before any of these
 * calls complete.
 */
package yc.com.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.roundToInt

import yc.com.plan.state.RequestState
import yc.com.plan.state.ResultData

import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.engine.MineModel
import yc.com.plan.repository.MineRepository
import yc.com.plan.utils.UserInfoManager

class MineViewModel : BaseViewModel<MineModel, MineRepository>() {
    /**
     * Created only by getState(). sign() writes Loading to it synchronously, so calling sign()
     * before getState() throws.
     */
    private lateinit var state: MutableLiveData<RequestState<ResultData>>
    private val userInfo = MutableLiveData<UserInfo?>()
    private val coinText = MutableLiveData<String?>()
    private val loggedIn = MutableLiveData<Boolean>()

    /**
     * loggedIn becomes true whatever UserInfoManager returns. When no user is stored, coin text
     * stays unset.
     */
    init {

        userInfo.setValue(UserInfoManager.instance.getUserInfo())
        loggedIn.setValue(true)
        val userInfo = getUserInfo().value
        if (userInfo != null) {
            updateCoinText(userInfo.total_coin)
        } else updateCoinText(null)

    }

    override fun onRelease() {
    }

    override fun createRepository(): MineRepository {
        return MineRepository()
    }

    fun getState(): LiveData<RequestState<ResultData>> {
        if (!::state.isInitialized) {
            state = MutableLiveData()
        }
        return state
    }

    fun getUserInfo(): LiveData<UserInfo?> {
        return userInfo
    }

    fun getCoinText(): LiveData<String?> {
        return coinText
    }

    fun getLoggedIn(): LiveData<Boolean> {
        return loggedIn
    }

    // Nickname first, then name, else the masked mobile number
    fun getDisplayName(): String {
        val info: UserInfo? = getUserInfo().value
        if (info != null) {
            var name = ""
            val mobile = info.mobile
            // Keeps the first three and last two characters, so 13812345678 becomes 138******78.
            // Numbers shorter than four characters are not shown, and with no nickname or name the
            // result is then an empty string.
            if (mobile != null && mobile.length >= 4) {
                name = mobile.substring(0, 3) + "******" + mobile.substring(mobile.length - 2)
            }
            if (!info.nickname.isNullOrEmpty()) {
                name = info.nickname!!
            } else if (!info.name.isNullOrEmpty()) {
                name = info.name!!
            }
            return name
        }
        // Returned only when no user info is held.
        return "登录/注册"
    }

    fun updateUser(
        userInfo: UserInfo?,
        loggedIn: Boolean
    ) {
        // Coin text is refreshed only for a non-null user. Passing null leaves the previous coin
        // text in place, because updateCoinText returns early on null.
        this.userInfo.setValue(userInfo)
        this.loggedIn.setValue(loggedIn)
        if (userInfo != null) {
            updateCoinText(userInfo.total_coin)
        } else updateCoinText(null)

    }

    // Whole numbers without decimals, otherwise one decimal place
    fun updateCoinText(count: Float?) {
        // Null leaves coinText unchanged.
        if (count == null) {
            return
        }
        // Rounds to tenths first. 12.0 gives 120 and shows "12", and 12.96 gives 130 and shows
        // "13". 12.34 gives 123, so it goes through BigDecimal and shows "12.3".
        val coin =
            if ((count * 10).roundToInt() % 10 == 0) {
                ((count * 10).roundToInt() / 10).toString()
            } else {
                BigDecimal(count.toDouble()).setScale(1, RoundingMode.HALF_UP).toString()
            }
        coinText.value = coin

    }

    fun loadUserInfo() {
        repository?.loadUserInfo(
            { response ->
                state.value = RequestState.Success(ResultData.UserInfoResult(response))
            },
            { code, message -> state.value = RequestState.Error(code, message) }
        )
    }

    /**
     * isSign is not sent with the request; it is only carried into the result next to the
     * response. No error handler is passed.
     */
    fun loadSignConfig(isSign: Boolean) {
        repository?.loadSignConfig({ response ->
            state.value = RequestState.Success(ResultData.SignConfigResult(response, isSign))
        })
    }

    fun sign() {
        // Loading is posted before the request starts. No error callback is given from here, so
        // this method never replaces Loading with an Error.
        state.value = RequestState.Loading

        repository?.signIn({ info ->
            state.value = RequestState.Success(ResultData.SignInResult(info))
        })
    }


}
