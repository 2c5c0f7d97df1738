/*
 * Shows a paged, load-more list of study courses for one category id and reacts to app-wide bus
 * events. onPreInit reads the id and creates StudyPresenter, and loadData passes the id, page and
 * pageSize to it. The presenter answers through showStudies or onError. After lazyLoad, two
 * LiveDataBus observers adjust collect counts and build a one-time guide overlay on the first row.
 */
package yc.com.plan.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.item.GuideController
import app.ui.adapter.StudyListAdapter
import app.ui.util.GuideHelper
import app.view.StudyListView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import yc.com.plan.R
import yc.com.plan.base.ui.fragment.CommonRefreshFragment
import yc.com.plan.component.CategoryCourseItemComponent
import yc.com.plan.component.KnowComponent
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CollectGroupInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.presenter.StudyPresenter
import yc.com.plan.ui.activity.StudyCycleActivity
import yc.com.rthttplibrary.util.ScreenUtil
import app.dialog.item.GuideLayout

class StudyFragment : CommonRefreshFragment<StudyInfo,StudyPresenter>(),
    StudyListView {
    /**
     * Read from the "id" argument in onPreInit; may be null and is passed to the presenter as is.
     */
    private var studyId: String? = null
    /**
     * The empty text is set before the page is handed over, so it is in place if the list comes
     * back empty.
     */
    override fun showStudies(list: MutableList<StudyInfo>) {
        emptyText = "暂无相关课程"
            onDataLoaded(list)
    }

    companion object {
        fun newInstance(id: String?): StudyFragment {
            val fragment = StudyFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        observeLiveData()
    }

    override fun onError(code: Int, msg: String?) {
        super<StudyListView>.onError(code, msg)
        loadDataError(code, msg)
    }



    override fun createAdapter(): BaseQuickAdapter<StudyInfo, BaseViewHolder> {

       return StudyListAdapter(null)
    }

    override fun onFinish() {
        super<StudyListView>.onFinish()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * Must run before loadData, which uses both the presenter and studyId set here.
     */
    override fun onPreInit() {
        presenter = StudyPresenter(activity,this)
        studyId = arguments?.getString("id")
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun loadData() {
        presenter?.loadStudyInfos(studyId, page, pageSize)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens the cycle screen with the id of the course in the clicked row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info: StudyInfo = this.commonAdapter.getItem(position) as StudyInfo
        StudyCycleActivity.start(activity, info.id)
    }


    //课程指南
    var guide: GuideController? = null
    /**
     * Both observers are bound to this fragment's lifecycle.
     */
    private fun observeLiveData() {

        LiveDataBus.instance.getUnPeekLiveData("collect_section_state", CollectGroupInfo::class.java)
            .observe(this, object :Observer<CollectGroupInfo>{
                override fun onChanged(it: CollectGroupInfo?) {
                    for ((index, data) in commonAdapter.data.withIndex()) {
                        // Every row whose id equals the posted studyId is changed, not only the
                        // first, and an empty studyId matches nothing. For example, collect 0 on a
                        // row with collect_num 5 gives 4, and any other collect value gives 6.
                        if (it!!.studyId.isNotEmpty() && it.studyId == data.id) {
                            data.collect_num = if(it.collect==0) {
                                data.collect_num - 1
                            } else {
                                data.collect_num + 1
                            }

                            (commonAdapter as StudyListAdapter).updateCollectCount(index, data.collect_num)
                        }
                    }
                }

            })


        // Guide requests arrive as plain strings, and GuideObserver acts only on the exact value
        // "category guide".
        LiveDataBus.instance.getUnPeekLiveData("guide_notify_state", String::class.java)
            .observe(this, GuideObserver(this))


    }

    /**
     * Holds the fragment so the posted runnable can reach its private showCourseItemGuide.
     */
    class GuideObserver(val fragment: StudyFragment) : Observer<String> {
        class GuidePostRunnable(private val view: View, private val observer: GuideObserver) :
            Runnable {
            override fun run() {
                observer.fragment.showCourseItemGuide(view)
            }

        }

        override fun onChanged(it: String?) {
            if (TextUtils.equals("category guide", it)) {
                //进行指引
                //获取cell view的位置

                val view = fragment.commonAdapter.getViewByPosition(0, R.id.cl)
                // getViewByPosition returns null when row 0 is not bound, and then no guide
                // appears. post defers the call to the view's message queue, after the current
                // pass.
                view?.post(GuidePostRunnable(view, this))

            }
        }

    }

    /**
     * Builds only while guide is null, and nothing here resets it, so later guide events do
     * nothing even after dismissal.
     */
    private fun showCourseItemGuide(view: View) {
        if (guide == null) {
            val builder = GuideHelper.showGuide(view, CategoryCourseItemComponent(), {})
            val knowComponent = KnowComponent()
            knowComponent.spacing =GuideLayout.FIT_END
            knowComponent.topOffset = 0
            knowComponent.bottomOffset = ScreenUtil.dip2px(context, 50f)
            knowComponent.setListener(object : KnowComponent.ActionListener {
                override fun onAction() {
                    if (guide != null) {
                        guide?.dismiss()
                    }
                }

            })
            builder!!.addComponent(knowComponent)
            guide = builder.createGuide()
            guide?.setEnabled(true)
            // When the context is not an Activity, the guide is built but never shown.
            if (context is Activity) {
                guide?.show(context as Activity)
            }
        }
    }
}
