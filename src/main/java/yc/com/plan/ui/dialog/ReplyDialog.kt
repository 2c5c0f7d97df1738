/*
 * Reply input dialog made of an EditText, a send TextView and keyboard handling through the
 * hosting BaseActivity. initSend sets up three behaviors: the send button's color follows whether
 * the input holds non-blank text, and tapping the input shows the keyboard again. Tapping send
 * either shows a toast for empty input or passes the trimmed text to the OnSendListener. The given
 * context must be a BaseActivity, because the keyboard and toast paths cast it.
 */
package yc.com.plan.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.plan.core.base.ui.dialog.BaseDialog
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity

class ReplyDialog(private val context2: Context) : BaseDialog(
    context2,
    R.style.Dialog_KeyboardCompat
) {



    override  fun getLayoutId(): Int {
        return R.layout.dialog_reply
    }

    override  fun initViews() {

        initSend()
    }

    fun clearInput() {
        // Setting empty text also fires the TextWatcher, which turns the send button back to
        // color_9A9CA8.
        findViewById<EditText>(R.id.et_dialog_reply).setText("")
    }

    fun initSend() {
        findViewById<EditText>(R.id.et_dialog_reply).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

            override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            // Highlights the send button only while the input holds non-blank text
            override fun afterTextChanged(s: Editable) {
                // Trimming every character up to ' ' removes spaces and control characters, so an
                // input of "  " counts as empty.
                if (TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
                    findViewById<TextView>(R.id.tv_dialog_send).setTextColor(context.resources.getColor(R.color.color_9A9CA8))
                } else {
                    findViewById<TextView>(R.id.tv_dialog_send).setTextColor(context.resources.getColor(R.color.color_3a84ee))
                }
            }
        })
        findViewById<EditText>(R.id.et_dialog_reply).clickWithTrigger {
            (context2 as BaseActivity<*, *>).showKeyboard(findViewById(R.id.et_dialog_reply))

        }

        findViewById<TextView>(R.id.tv_dialog_send).clickWithTrigger {
            // The text is trimmed before sending, so "  hi " is sent as "hi".
            val reply = findViewById<EditText>(R.id.et_dialog_reply).text.toString().trim()
            if (TextUtils.isEmpty(reply)) {
                (context2 as BaseActivity<*, *>).showToast("请输入回复内容")
            } else {
             onClickSendListener.onSend(reply)
            }
        }
    }

    interface OnSendListener {
        fun onSend(reply:String)
    }

     fun setHint(hint:String?) {
        // Only null or empty falls back to "回复楼主:". A blank hint such as " " is used as given.
        if (hint==null|| hint.isEmpty()) findViewById<EditText>(R.id.et_dialog_reply).hint = "回复楼主:"
        else findViewById<EditText>(R.id.et_dialog_reply).hint = hint
    }


     override fun show() {
        super.show()
        (context2 as BaseActivity<*, *>).showKeyboard(findViewById(R.id.et_dialog_reply))
    }


    /**
     * lateinit, so setSendListener must be called before the first send with non-empty text.
     * Otherwise, reading the listener throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickSendListener:OnSendListener

    fun setSendListener(onClickSendListener: OnSendListener) {
        this.onClickSendListener = onClickSendListener
    }


}
