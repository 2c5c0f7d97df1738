/*
 * Shows one page per ExamInfo in a ViewPager and inflates a fresh item_pager_answer view for each
 * page. instantiateItem reads the item's type through getItemViewType, and bindView routes it to
 * one of three init methods. Those methods differ only in which option adapter they attach to the
 * RecyclerView. Each one also sets the question label and, when label_img is non-empty, loads the
 * picture and opens a preview on tap. Pages are keyed by their own root view, added to the
 * container on creation and removed on destroy, so no view is reused between pages.
 */
package yc.com.plan.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.ui.adapter.OptionAdapter
import app.ui.adapter.QuizOptionAdapter2
import app.ui.adapter.QuizOptionAdapter4
import app.ui.util.clickWithInterval
import com.bumptech.glide.Glide
import yc.com.plan.R
import yc.com.plan.model.bean.ExamInfo
import yc.com.plan.ui.activity.ImagePreviewActivity

/**
 * mode is not read in this class; it is passed unchanged to whichever option adapter a page gets.
 */
class AnswerAdapter(
    var context: Context?,
    var datas: List<ExamInfo>,
    var mode:Int
) : PagerAdapter() {

    /**
     * These internal codes equal the raw ExamInfo.type values 1, 2 and 3, so getItemViewType maps
     * them one to one.
     */
    val typeSingle = 1
    val typeMultiple = 2
    val typeJudge = 3

    override fun getCount(): Int {
        return datas.size
    }
    /**
     * This check works because instantiateItem returns the page's root view itself as the key
     * object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean =
        view == obj

    /**
     * The view is inflated with attachToRoot false, then bound, then added to the container, so
     * binding happens before the page is attached.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.item_pager_answer, container, false)
        val item = datas[position]
        bindView(contentView,getItemViewType(position),item,position)

        container.addView(contentView)
        return contentView
    }

    /**
     * Any type other than 1, 2 or 3 maps to 0, which matches no branch in bindView, so that page
     * shows the inflated layout with nothing bound.
     */
    private fun getItemViewType(position: Int): Int {
        return when(datas[position].type){
            1->typeSingle
            2->typeMultiple
            3->typeJudge
            else->0
        }
    }

    private fun bindView(view:View,type:Int,item:ExamInfo,position: Int){
        if (type==typeSingle){
            initSingleView(view,item,position)
        }else if (type==typeMultiple){
            initMultipleView(view,item,position)
        }else if (type==typeJudge){
            initSingleJudgeView(view,item,position)
        }
    }

    // 单选题
    private fun initSingleView(view:View,info:ExamInfo,position:Int){
        val topic_name = view.findViewById<TextView>(R.id.topic_name)
        val answerOptionList = view.findViewById<RecyclerView>(R.id.answer_option_list)
        val optionIv = view.findViewById<ImageView>(R.id.option_iv)

        val layoutManager = LinearLayoutManager(context)
        answerOptionList.layoutManager = layoutManager
        // When user_answer is null, let yields null and the list gets no adapter, so no options
        // are drawn for that question; the other two init methods behave the same way.
        answerOptionList.adapter = info.user_answer?.let {
            QuizOptionAdapter4(info.option, mode,
                it
            )
        }
        topic_name.text = info.label

        //有图片
        if (!TextUtils.isEmpty(info.label_img)){
            // With a null context the picture is not loaded, but the ImageView is still made
            // visible and clickable below.
            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .load(info.label_img)
                    .error(R.mipmap.main_banner)
                    .into(optionIv)
            }
            optionIv.visibility = View.VISIBLE
            // Tapping opens the full-size preview with a transition that starts from this
            // ImageView.
            optionIv.clickWithInterval {
                ImagePreviewActivity.launchWithTransition(context,optionIv,info.label_img)
            }
        }else{
            // GONE, unlike INVISIBLE, also removes the image's space from the layout.
            optionIv.visibility = View.GONE
        }

    }

    // 判断题
    private fun initSingleJudgeView(view:View,info:ExamInfo,position:Int){
        val topic_name = view.findViewById<TextView>(R.id.topic_name)
        val answerOptionList = view.findViewById<RecyclerView>(R.id.answer_option_list)
        val optionIv = view.findViewById<ImageView>(R.id.option_iv)

        val layoutManager = LinearLayoutManager(context)
        answerOptionList.layoutManager = layoutManager
        answerOptionList.adapter = info.user_answer?.let {
            // Judge questions pass the same arguments as single choice; only the adapter class
            // differs.
            QuizOptionAdapter2(info.option, mode,
                it
            )
        }
        topic_name.text = info.label

        //有图片
        if (!TextUtils.isEmpty(info.label_img)){
            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .load(info.label_img)
                    .error(R.mipmap.main_banner)
                    .into(optionIv)
            }
            optionIv.visibility = View.VISIBLE
            optionIv.clickWithInterval {
                ImagePreviewActivity.launchWithTransition(context,optionIv,info.label_img)
            }
        }else{
            optionIv.visibility = View.GONE
        }

    }

    // 多选题
    private fun initMultipleView(view:View,info:ExamInfo,position:Int){
        val topic_name = view.findViewById<TextView>(R.id.topic_name)
        val answerOptionList = view.findViewById<RecyclerView>(R.id.answer_option_list)
        val optionIv = view.findViewById<ImageView>(R.id.option_iv)



        val layoutManager = LinearLayoutManager(context)
        answerOptionList.layoutManager = layoutManager
        answerOptionList.adapter = info.user_answer?.let {
            OptionAdapter(
                info.option,
                mode, it
            )
        }
        topic_name.text = info.label

        //有图片
        if (!TextUtils.isEmpty(info.label_img)){
            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .load(info.label_img)
                    .error(R.mipmap.main_banner)
                    .into(optionIv)
            }
            optionIv.visibility = View.VISIBLE
            optionIv.clickWithInterval {
                ImagePreviewActivity.launchWithTransition(context,optionIv,info.label_img)
            }
        }else{
            optionIv.visibility = View.GONE
        }

    }

    /**
     * Removing the view here pairs with addView in instantiateItem; without it the container would
     * keep pages the pager has dropped.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
