/*
 * Lets a user pick a scoring index, one or more employees and a month, score each item of the
 * index, and submit the scores through ScoreMangePresenter. Selections come back through
 * onActivityResult. Choosing an index clears earlier scores and employees and asks the presenter
 * for its items, which arrive in showAchievements. The adapter's click callback fills scoreMap,
 * and submit goes ahead only once the map holds as many entries as there are loaded items. A
 * successful mark resets the form and opens a success screen, and a "close_activity" message on
 * the LiveDataBus finishes this screen.
 */
package yc.com.plan.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import java.util.Calendar
import app.view.AchievementView
import app.databinding2.DetailBaseBinding
import app.ui.util.clickWithTrigger
import app.ui.util.DensityUtils
import app.ui.adapter.AchievementAdapter
import kotlinx.android.synthetic.main.activity_achievement_index_manage.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.AchievementIndexInfo
import yc.com.plan.model.bean.DepartmentInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.presenter.ScoreMangePresenter

/**
 * 描述 积分管理
 *
 */
class AchievementIndexManageActivity : BaseActivity<DetailBaseBinding, ScoreMangePresenter>(), AchievementView {
    private lateinit var indexAdapter: AchievementAdapter


    /**
     * Department id from the launching intent, 0 if absent; it is passed to the index chooser.
     */
    private var depId = 0
    /**
     * Ids returned by the employee chooser. It is null until the first return and is cleared when
     * a new index is chosen or the form resets.
     */
    private var selectedEmpIds: MutableList<Int>? = null
    /**
     * Items last given to showAchievements; their count is what scoreMap must reach before submit.
     */
    private var indexList: List<AchievementIndexInfo>? = null
    private val REQUEST_EMPLOYEES_CODE = 200
    private val REQUEST_INDEX_CODE = 100
    /**
     * -1 means no index is chosen, and both the employee picker and submit refuse while it holds.
     */
    private var selectedIndexId = -1
    /**
     * Month number from 1 to 12 sent with the scores. It is set to the current month at start and
     * on reset, or taken from the picker.
     */
    private var month = 0

    /**
     * Item id to its scored info. Clicking the same item again replaces its entry, so the size
     * counts distinct scored items.
     */
    private var scoreMap = mutableMapOf<Int, AchievementIndexInfo>()
    override fun getLayoutId() = R.layout.activity_achievement_index_manage

    fun initListeners() {

        employee_constraintLayout.clickWithTrigger {
            if (selectedIndexId == -1) {
                showToast("请先选择打分指标")
                return@clickWithTrigger
            }
            EmpOptionActivity.start(this, selectedIndexId, REQUEST_EMPLOYEES_CODE)
        }
        index_constraintLayout.clickWithTrigger {
            IndexOptionActivity.start(this, depId, REQUEST_INDEX_CODE)
        }
        tv_submit.clickWithTrigger {
            if (selectedIndexId == -1) {
                showToast("请选择指标")
                return@clickWithTrigger
            }
            if(selectedEmpIds==null || selectedEmpIds!!.isEmpty()){
                showToast("请选择员工")
                return@clickWithTrigger
            }
            // If no items have loaded, indexList?.size is null and never equals the map size, so
            // submit stops here.
            if (scoreMap.size != indexList?.size) {
                showToast("还有未打分的指标")
                return@clickWithTrigger
            }
            // Ids are joined as "3,7," and the trailing comma is dropped below; the emptiness
            // check above guarantees there is one to drop.
            val stringBuilder = StringBuilder()

            selectedEmpIds?.forEach {
                stringBuilder.append(it.toInt()).append(",")
            }
            // Each scored item becomes a map of id and score, with the score taken from setpoint;
            // the list is sent as a JSON array string.
            val list = ArrayList<MutableMap<String,String>>()
            scoreMap.forEach { (position, info) ->
                list.add(mutableMapOf("id" to info.id.toString(), "score" to info.setpoint.toString()))
            }
            presenter?.markAchievement(
                    stringBuilder.deleteCharAt(stringBuilder.length - 1).toString(),
                    month,
                    JSON.toJSONString(list)
            )
        }
        tv_reset.clickWithTrigger {
            resetViews()
        }
        month_constraintLayout.clickWithTrigger {
            showDatePicker()
        }

        //记录各指标的打分
        indexAdapter.setListener(object : AchievementAdapter.ItemClickListener{
            override fun onItemClick(id: Int, info: AchievementIndexInfo) {
                scoreMap.put(id,info)
            }

        })

    }

    override fun onAchievementMarked() {
        showToast("打分成功")
        resetViews()
        startActivity(Intent(this@AchievementIndexManageActivity, IntegralAddSuccessActivity::class.java))
    }

    private fun initRecyclerView() {
        recyclerView_index.layoutManager = LinearLayoutManager(this)
        indexAdapter = AchievementAdapter(null)
        recyclerView_index.adapter = indexAdapter
    }

    /**
     * Returns the form to its starting state: labels, adapter items, chosen index, employees and
     * scores are cleared, and the month goes back to the current one.
     */
    private fun resetViews() {
        tv_index.text = "请选择"
        tv_emp.text = "请选择员工"
        indexAdapter.setNewData(null)
        selectedIndexId = -1
        selectedEmpIds?.clear()
        scoreMap.clear()
        updateMonthText()
    }

    private fun updateMonthText() {
        // Calendar.MONTH counts from zero, so adding 1 gives 1–12; January is 0 and is shown as
        // 1月.
        month = Calendar.getInstance()[Calendar.MONTH] + 1
        "${month}月".also { tv_month.text = it }
    }

    /**
     * 选择日期控件
     */
    private fun showDatePicker() {
        val picker = DatePicker(this)
        // The lambda's month parameter shadows the field, hence the qualified this when storing
        // it.
        picker.setOnDatePickedListener { year, month, day ->
            "${month}月".also { tv_month.text = it }
            this@AchievementIndexManageActivity.month = month
        }
        //只显示到月
        picker.wheelLayout.setDateMode(1)
        // Selectable dates run from 2019 to 2050.
        picker.wheelLayout.setRange(DateEntity.target(2019, 1, 1), DateEntity.target(2050, 1, 1))
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        picker.okView.setTextColor(Color.parseColor("#007AFF"))
        picker.okView.text = "确认"
        picker.okView.textSize = 12F
        picker.cancelView.setTextColor(Color.parseColor("#007AFF"))
        picker.cancelView.textSize = 12F
        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.height = DensityUtils.dpToPx(this, 38f)
        picker.headerView.layoutParams = layoutParams
        picker.headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.select_map_color))
        picker.show()
    }


    /**
     * initRecyclerView must run before initListeners, because the listener is set on the lateinit
     * indexAdapter, which throws if it has not yet been created.
     */
    override fun initViews() {
        setTitle("评分管理")
        depId = intent.getIntExtra("depid", 0)

        //接受关闭的的指令
        LiveDataBus.instance.getUnPeekLiveData("close_activity", String::class.java)
                .observe(this, Observer {
                    // Only this exact string finishes the screen; other values on the channel are
                    // ignored.
                    if (TextUtils.equals("close_activity", it)) {
                        finish()
                    }
                })

        updateMonthText()
        initRecyclerView()
        initListeners()
    }

    override fun createPresenter() = ScoreMangePresenter(this, this)
    override fun showTip(error: String?) {

    }

    override fun showDepartments(list: List<DepartmentInfo>) {

    }

    override fun showDepartmentTree(list: List<DepartmentInfo>) {

    }

    override fun onManifestationMarked() {

    }


    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        showToast(message)
    }

    override fun showDynamicUpload(info: DynamicUploadInfo?) {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent ends handling for both requests, even when the result is OK.
        if (data == null) return
        when (requestCode) {
            REQUEST_EMPLOYEES_CODE -> {
                if (resultCode != Activity.RESULT_OK) return
                // Each returned Parcelable is cast to DepartmentInfo. Its id goes to
                // selectedEmpIds and its username to the label, joined with full-width commas; the
                // last comma is then trimmed.
                val parseArray = data.getParcelableArrayExtra("userInfos")
                val stringBuilder = StringBuilder()
                // A fresh list replaces any earlier selection instead of adding to it.
                selectedEmpIds = arrayListOf()
                parseArray?.forEach {
                    val departInfo = it as DepartmentInfo
                    selectedEmpIds?.add(departInfo.id)
                    stringBuilder.append(departInfo.username).append("，")
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                tv_emp.text = stringBuilder.toString()
            }
            REQUEST_INDEX_CODE -> {
                if (resultCode != Activity.RESULT_OK) return
                val departInfo = data.getParcelableExtra<DepartmentInfo>("departInfo") ?: return
                tv_index.text = "${departInfo.depname}-${departInfo.zhiwu}"
                selectedIndexId = departInfo.id
                // A new index invalidates earlier scores and employees, since the employee chooser
                // is opened for the selected index id.
                scoreMap.clear()
                (presenter as ScoreMangePresenter).loadIndexDetail(departInfo.id)
                selectedEmpIds?.clear()
                tv_emp.text = "请选择员工"
            }
        }
    }

    /**
     * A null or empty result clears the list and shows an empty view, leaving indexList as it was.
     * Otherwise indexList is updated so that submit can compare counts.
     */
    override fun showAchievements(achievements: MutableList<AchievementIndexInfo>?) {
        if(achievements.isNullOrEmpty()){
            indexAdapter.setNewData(null)
            indexAdapter.setEmptyView(createEmptyView("暂无可打分的指标"))
            return
        }
        indexList = achievements
        indexAdapter.setNewData(achievements)
    }


}
