/*
 * Shows a sign-in dialog driven by an activity-scoped MineViewModel. On setup it requests the
 * sign-in config, wires the sign and close buttons, and observes the view model's request state.
 * Successful results are routed by type. A config result caches the user info, may fill the five
 * reward lights, and sets the button state. A sign-in result marks the user as signed. Both routes
 * end in updateSignStatus, which writes the day count, lights that many lights and plays the count
 * animation; mineViewModel must be assigned in initViews before any of these run.
 */
package yc.com.plan.ui.dialog

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import yc.com.plan.R
import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.SignLightBindingBase
import app.ui.util.clickWithInterval
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.UserSignInfo
import yc.com.plan.model.bean.UserSinConfigInfo
import yc.com.plan.state.RequestState
import yc.com.plan.state.ResultData
import yc.com.plan.utils.UserInfoManager
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.MineViewModel

class SignFragment : BaseBindingDialogFragment<SignLightBindingBase>() {
    lateinit var mineViewModel:MineViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign
    }

    override fun initViews() {

        // Scoping the provider to the activity rather than this fragment returns the same
        // MineViewModel instance to other callers scoped to that activity.
        mineViewModel = ViewModelProvider(requireActivity(), BaseViewModel.ReflectiveViewModelFactory(MineViewModel::class.java)).get(MineViewModel::class.java)
        requestSignInfo()
        initClickListener()
        // Passing this fragment as the lifecycle owner stops delivery once it is destroyed.
        mineViewModel.getState().observe(this, Observer(::onRequestStateChanged))
    }

    private fun initClickListener() {
        clickWithInterval(mDataBinding.tvSign){
            mineViewModel.sign()
        }

        clickWithInterval(mDataBinding.icon){
            this.dismiss()
        }
    }

    override fun getDimAmount(): Float {
        return 0.9f;
    }

    fun requestSignInfo(){
        mineViewModel.loadSignConfig(true)
    }

    /**
     * Config entries map by position onto the five light views, and getOrNull drops entries past
     * the fifth. A null list changes nothing, and lights without an entry keep the visibility set
     * in the layout.
     */
    fun showSignLights(signList:List<UserSinConfigInfo>?) {
        val lightView = WeakReference(
            arrayOf(
                mDataBinding.light1,
                mDataBinding.light2,
                mDataBinding.light3,
                mDataBinding.light4,
                mDataBinding.light5,
            )
        )
        signList?.forEachIndexed { index, userSinConfigInfo ->
            lightView.get()?.getOrNull(index)?.let {view->
                view.visibility = View.VISIBLE
                view.updateCounts(userSinConfigInfo.active,userSinConfigInfo.coin)
            }
        }
    }


    fun lightDays(days:Int){
        // A zero count returns before any light is coloured and before the animation plays.
        if(days == 0) return
        val lightView = WeakReference(
            arrayOf(
                mDataBinding.light1,
                mDataBinding.light2,
                mDataBinding.light3,
                mDataBinding.light4,
                mDataBinding.light5,
            )
        )
        // For example, days = 3 colours light1 to light3, while days = 7 colours all five and then
        // leaves the loop through the size check.
        for (i in 0 until days){
            if(i >= lightView.get()!!.size) break

            lightView.get()
                ?.get(i)
                ?.initColors()
        }

        playSignAnimation(days)
    }

    /**
     * Result types other than sign-in and the sign-in config are ignored.
     */
    fun handleResultState(data:ResultData){
        when(data){
            is ResultData.SignInResult -> onSignSuccess(data.signInfo)
            is ResultData.SignConfigResult -> applyUserInfo(data.userInfo,data.isSign)
            else -> {

            }
        }
    }

    /**
     * Both the static count and its animated copy get the new number, so the copy shows the right
     * value while it floats away.
     */
    fun updateSignStatus(days:Int,hasSign:Boolean){
        mDataBinding.tvSignDaysNum.text = "$days"
        mDataBinding.tvSignDaysNumAnim.text = "$days"
        lightDays(days)
        // A signed state disables the button and swaps in the disabled background; otherwise the
        // button is re-enabled with the normal background and label.
        if(hasSign){
            mDataBinding.tvSign.isEnabled = false
            // When the fragment is detached, activity is null and the background is cleared.
            mDataBinding.tvSign.background = activity?.let { ContextCompat.getDrawable(it,R.drawable.shape_btn_disable) }
            mDataBinding.tvSign.text = "已签到"
        }else{
            mDataBinding.tvSign.isEnabled = true
            mDataBinding.tvSign.background = activity?.let { ContextCompat.getDrawable(it,R.drawable.sign_btn) }
            mDataBinding.tvSign.text = "${getString(R.string.immediately_check_in)}"
        }
    }

    fun onSignSuccess(data:UserSignInfo){
        updateSignStatus(data.days,true)
    }

    fun applyUserInfo(data:UserInfo,showLights:Boolean){
        // Cache the user info under the user id plus today's date
        MMKV.defaultMMKV().putString(UserInfoManager.instance.getUserId()+getTodayKey(), JSON.toJSONString(data))
        val signin_config = data.signin_config
        if(showLights)showSignLights(signin_config)

        // Only signin == 1 counts as signed, and any other value re-enables the button.
        updateSignStatus(data.days,data.signin == 1)
    }


    /**
     * The animated copy of the count moves up 40 px while fading out over 500 ms. At the end it is
     * hidden and the static count is rewritten with days.
     */
    fun playSignAnimation(days:Int){
        mDataBinding.tvSignDaysNumAnim.visibility = View.VISIBLE
        val animationSet = AnimationSet(true).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            repeatMode = Animation.REVERSE
        }

        val translateAnim = TranslateAnimation(0f, 0f, 0f, (-40f))

        val alphaAnim = AlphaAnimation(1.0f, 0.0f)

        // The end callback is attached to the translation, which shares the set's duration, so
        // hiding happens when the fade finishes.
        translateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                mDataBinding.tvSignDaysNumAnim.visibility = View.GONE
                mDataBinding.tvSignDaysNum.text = "$days"
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animationSet.addAnimation(translateAnim)
        animationSet.addAnimation(alphaAnim)
        mDataBinding.tvSignDaysNumAnim.animation = animationSet

        // 启动动画
        animationSet.start()
    }

    fun getTodayKey():String{
        // The pattern produces a day-level date string in the default locale, so the cache key
        // from applyUserInfo changes once per day.
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        return dateFormat.format(Date(System.currentTimeMillis()))
    }

    /**
     * Loading, error and other non-Success states are ignored here.
     */
    fun onRequestStateChanged(state: RequestState<out ResultData>){
        when(state){
            is RequestState.Success->handleResultState(state.data)
            else ->{}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
