/*
 * Search screen for dynamic categories whose content lives in a Navigation host fragment. Typing
 * updates keyword, and the search button sends it to DynamicModulePresenter. The presenter's
 * result comes back through showDynamicCategories, which navigates to the category fragment or to
 * the search-result list fragment. Back and clear move up the navigation stack, and returnResult
 * ends the activity with a chosen form as its result.
 */
package yc.com.plan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding2.EditProfileBinding
import app.ui.util.clickWithInterval
import app.view.DynamicCategoryView
import kotlinx.android.synthetic.main.activity_dynamic_module.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.DynamicCateInfo
import yc.com.plan.presenter.DynamicModulePresenter

class DynamicModuleActivity : BaseActivity<EditProfileBinding, DynamicModulePresenter>(), DynamicCategoryView {
    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_module
    }

    /**
     * Stays null until the text first changes; after that it holds the trimmed text, which may be
     * empty.
     */
    private var keyword: String? = null

    override fun showDynamicCategories(data: MutableList<DynamicCateInfo>?) {
        val bundle: Bundle
        val navController: NavController
        val destinationId: Int
        // Before any typing, the current destination is popped and the category fragment is opened
        // with the full list, or an empty list when data is null.
        if (keyword == null) {
            Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack()
            bundle = Bundle()
            bundle.putParcelableArrayList("cates", (data ?: ArrayList<DynamicCateInfo>()) as ArrayList<out Parcelable>)
            navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            destinationId = R.id.dynamicModuleFragment
        } else {
            bundle = Bundle()
            // Status 0 means no results; status 1 comes with the list under "cates".
            if (data == null || data.size == 0) {
                bundle.putInt("status", 0)
            } else {
                bundle.putInt("status", 1)
                bundle.putParcelableArrayList("cates", data as ArrayList<out Parcelable>)
            }
            val currentDestination = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination
            destinationId = R.id.dynamicModuleListFragment
            // 已在搜索结果页时先出栈，避免重复叠加
            if (currentDestination != null && currentDestination.id == R.id.dynamicModuleListFragment) {
                Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack()
            }
            navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        }
        // Both branches navigate to their chosen destination with the bundle built above.
        navController.navigate(destinationId, bundle)
    }

    override fun resetLoad() {
        hideDivider()
        initListeners()
    }


    private fun initListeners() {
        et_search_keyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString().trim()
                // The clear icon is visible only while the trimmed text is non-empty.
                iv_clear.visibility = if (!TextUtils.isEmpty(keyword)) View.VISIBLE else View.GONE
            }

        })
        tv_search.clickWithInterval {
            // An empty or whitespace-only keyword shows a toast instead of searching.
            if (keyword == null || TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索关键词")
            } else {
                search()
            }
        }
        iv_clear.clickWithInterval {
            // Emptying the box and moving up leaves the search-result page.
            et_search_keyword.setText("")
            onSupportNavigateUp()
        }

        rl_dynamic_back.clickWithInterval {
            // navigateUp returns false when there is nothing to go back to, so the activity closes
            // instead.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }

    }

    fun search() {
        // Results arrive asynchronously in showDynamicCategories.
        presenter?.loadDynamicModules(keyword)
    }

    override fun createPresenter(): DynamicModulePresenter {
        return DynamicModulePresenter(this, this)
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    fun returnResult(formId: Int, formName: String) {
        val data = Intent()
        data.putExtra("form_id", formId)
        data.putExtra("form_name", formName)
        // The caller receives RESULT_OK with "form_id" and "form_name", and then the activity
        // closes.
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()
    }
}
