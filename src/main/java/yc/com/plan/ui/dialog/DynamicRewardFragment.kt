/*
 * Shows a reward picker where the user chooses 10, 50 or 100 points, or types an amount, and adds
 * an optional reason. Every handler wired in initListeners writes the shared points field, and the
 * confirm handler reads it. The three preset text views and their check icons are switched
 * together in each handler, so at most one preset looks selected. On confirm, the amount is
 * checked against the stored user's coin total before it goes to the listener. The confirm handler
 * itself never dismisses the dialog.
 */
package yc.com.plan.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.plan.core.base.ui.dialog.BaseDialog
import app.ui.util.clickWithTrigger

import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.utils.UserInfoManager

/**
 * The activity must be a BaseActivity, because the confirm checks cast it to show their toasts,
 * and any other activity type would throw there.
 */
class DynamicRewardFragment(private val activity: FragmentActivity) :
    BaseDialog(activity, R.style.MyDialogCorner) {
    override fun getLayoutId(): Int = R.layout.layout_reward_pop

    /**
     * If no listener is set, a confirm that passes every check does nothing visible.
     */
    private var listener: OnRewardConfirmListener? = null

    fun setListener(listener: OnRewardConfirmListener) {
        this.listener = listener
    }

    override fun initViews() {
        // The initial highlight matches the default of 10 in points, so an untouched dialog
        // confirms 10.
        findViewById<TextView>(R.id.tv_first_jifen)!!.isSelected = true
        findViewById<ImageView>(R.id.iv_first_sel)!!.visibility = View.VISIBLE
        initListeners()
    }

    /**
     * This holds the last value written by a preset click or by the text watcher. Typed text that
     * is cleared leaves the old value in place: deleting "25" one character at a time sets 2, then
     * skips the empty string, so points stays 2.
     */
    private var points = 10
    fun getActivity(): FragmentActivity {
        return activity
    }

    fun initListeners() {
        findViewById<ImageView>(R.id.iv_close)!!.clickWithTrigger {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_first_jifen)!!.clickWithTrigger {
            findViewById<TextView>(R.id.tv_first_jifen)!!.isSelected = true
            findViewById<TextView>(R.id.tv_second_jifen)!!.isSelected = false
            findViewById<TextView>(R.id.tv_three_jifen)!!.isSelected = false
            findViewById<ImageView>(R.id.iv_first_sel)!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_second_sel)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_three_sel)!!.visibility = View.GONE
            // Clearing focus means that a later tap on the field gains focus again and removes
            // this highlight. Any text already typed stays visible, even though points now holds
            // the preset value.
            findViewById<EditText>(R.id.et_jifen)!!.clearFocus()
            points = 10
        }
        findViewById<TextView>(R.id.tv_second_jifen)!!.clickWithTrigger {
            findViewById<TextView>(R.id.tv_first_jifen)!!.isSelected = false
            findViewById<TextView>(R.id.tv_second_jifen)!!.isSelected = true
            findViewById<TextView>(R.id.tv_three_jifen)!!.isSelected = false
            findViewById<ImageView>(R.id.iv_first_sel)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_second_sel)!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_three_sel)!!.visibility = View.GONE
            findViewById<EditText>(R.id.et_jifen)!!.clearFocus()
            points = 50
        }
        findViewById<TextView>(R.id.tv_three_jifen)!!.clickWithTrigger {
            findViewById<TextView>(R.id.tv_first_jifen)!!.isSelected = false
            findViewById<TextView>(R.id.tv_second_jifen)!!.isSelected = false
            findViewById<TextView>(R.id.tv_three_jifen)!!.isSelected = true
            findViewById<ImageView>(R.id.iv_first_sel)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_second_sel)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_three_sel)!!.visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_jifen)!!.clearFocus()
            points = 100

        }
        // Focus only clears the highlights and does not change points. If preset 50 was chosen and
        // the field is focused but left empty, confirm still sends 50.
        findViewById<EditText>(R.id.et_jifen)!!.setOnFocusChangeListener { _, isFocus ->
            run {
                if (isFocus) {
                    findViewById<TextView>(R.id.tv_first_jifen)!!.isSelected = false
                    findViewById<TextView>(R.id.tv_second_jifen)!!.isSelected = false
                    findViewById<TextView>(R.id.tv_three_jifen)!!.isSelected = false
                    findViewById<ImageView>(R.id.iv_first_sel)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_second_sel)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_three_sel)!!.visibility = View.GONE
                }
            }

        }
        // Requesting focus here fires the focus listener above, which clears the preset
        // highlights.
        findViewById<EditText>(R.id.et_jifen)!!.clickWithTrigger {
            findViewById<EditText>(R.id.et_jifen)!!.isFocusable = true
            findViewById<EditText>(R.id.et_jifen)!!.isFocusableInTouchMode = true
            findViewById<EditText>(R.id.et_jifen)!!.requestFocus()
        }
        findViewById<EditText>(R.id.et_jifen)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only non-blank text updates points, so an empty field never sets it to zero.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    points = s.toString().trim().toInt()
                }
            }
        })
        // The checks run in order, and the first one that fails shows a toast and stops: zero
        // amount, then missing user coins, then not enough coins.
        findViewById<TextView>(R.id.tv_confirm)!!.clickWithTrigger(3000L) { view ->
            val reason = findViewById<EditText>(R.id.et_reason)!!.text.toString().trim()
            // The presets are never zero, so only a typed 0 reaches this branch.
            if (points == 0) {
                (activity as BaseActivity<*, *>).showToast("请选择打赏积分")
                return@clickWithTrigger
            }
            val userBean = UserInfoManager.instance.getUserInfo()
            val totalCoin = userBean?.total_coin
            // This is null both when no user info is stored and when the stored user has no
            // total_coin.
            if (totalCoin == null) {
                (activity as BaseActivity<*, *>).showToast("请登录")
                return@clickWithTrigger
            }
            // For example, points 100 with totalCoin 60 shows the toast, and points 50 with
            // totalCoin 60 passes.
            if (points > totalCoin) {
                (activity as BaseActivity<*, *>).showToast("扬飞币不足")
                return@clickWithTrigger
            }
            // The reason is trimmed and may be an empty string.
            listener?.onRewardConfirm(points, reason)
        }
    }

    /**
     * As a fun interface, it can be passed to setListener as a lambda.
     */
    fun interface OnRewardConfirmListener {
        fun onRewardConfirm(points: Int, reason: String)
    }
}
