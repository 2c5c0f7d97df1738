/*
 * Drives a search screen. resetLoad loads the saved keyword history, shows the history fragment
 * and attaches the listeners. Submitting a keyword moves it to the front of a JSON-encoded history
 * kept in the Preference-backed property, then swaps in a result fragment for that keyword. A text
 * watcher toggles the clear icon and the search button as the input changes. fillKeyword lets
 * other code put a keyword into the input box with the cursor at its end.
 */
package yc.com.plan.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import app.databinding2.EditFormBinding2
import app.ui.util.clickWithTrigger

import com.alibaba.fastjson.JSON

import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.ui.fragment.SearchHistoryRecFragment
import yc.com.plan.ui.fragment.SearchResultFragment
import yc.com.plan.utils.Preference

open class SearchActivity :
    BaseActivity<EditFormBinding2, BasePresenter<*, *>>() {

    /**
     * Holds the history as a JSON array string; reads and writes go through the Preference
     * delegate under the key "history_list", with an empty string as the default.
     */
    private var historyList: String by Preference("history_list", "")

    /**
     * In-memory copy of the parsed history; null until resetLoad runs or whenever parsing yields
     * nothing.
     */
    private var historyRecords: MutableList<String>? = null
    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * The history is parsed before the history fragment is shown, and listeners are attached last.
     */
    override fun resetLoad() {
        historyRecords = JSON.parseArray(historyList, String::class.java)
        replaceFragment(SearchHistoryRecFragment())
        initListeners()
    }

    /**
     * Closes the activity directly, so the fragments that replaceFragment added to the back stack
     * are not popped one at a time.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    private fun initListeners() {
        findViewById<RelativeLayout>(R.id.rl_back_container).clickWithTrigger {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_search).clickWithTrigger {
            val editText = findViewById<EditText>(R.id.et_search_keyword)
            val keyword = editText.text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入要搜索的词")
                return@clickWithTrigger
            }
            // Re-parses the stored string on each search so the list matches the persisted value;
            // a null parse result becomes an empty list.
            historyRecords = JSON.parseArray(historyList, String::class.java) ?: ArrayList()
            // Removing any existing copy keeps each keyword once; e.g. history ["a","b"] with
            // keyword "b" becomes ["b","a"].
            if (historyRecords?.contains(keyword) == true) {
                historyRecords?.remove(keyword)
            }
            historyRecords?.add(0, keyword)
            val json = JSON.toJSONString(historyRecords)
            // Assigning the property writes the serialized list back through the delegate.
            historyList = json
            replaceFragment(SearchResultFragment.factory.newInstance(keyword))
        }
        findViewById<EditText>(R.id.et_search_keyword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty: the clear icon hides and the search
                // button is greyed and disabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    findViewById<ImageView>(R.id.iv_delete_search).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_search).setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.color_999999))
                    findViewById<TextView>(R.id.tv_search).isEnabled = false
                } else {
                    findViewById<ImageView>(R.id.iv_delete_search).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_search).setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.colorPrimary))
                    findViewById<TextView>(R.id.tv_search).isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<ImageView>(R.id.iv_delete_search).clickWithTrigger {
            // Clearing the text fires afterTextChanged, which then disables the search button.
            findViewById<EditText>(R.id.et_search_keyword).setText("")
        }
    }

    fun fillKeyword(keyword: String?) {
        findViewById<EditText>(R.id.et_search_keyword).setText(keyword)
        // Moves the cursor after the last character; this is skipped for null, where setText
        // leaves the box empty.
        if (keyword != null) {
            findViewById<EditText>(R.id.et_search_keyword).setSelection(keyword.length)
        }
    }

    open fun replaceFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment's class name serves as both tag and back-stack name, so each search adds
        // another back-stack entry.
        transaction.replace(R.id.fl_search_container, fragment, fragment::class.java.name)
        transaction.addToBackStack(fragment::class.java.name)
        transaction.commit()
    }
}
