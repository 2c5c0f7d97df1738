/*
 * Turns a list of ExamInfo questions into ViewPager pages, one inflated item_exam_page_view per
 * question. instantiateItem maps each question's type to a binder. The binder fills the title with
 * a coloured score suffix, shows or hides the question image, and installs an option list adapter.
 * Option clicks update a per-page answer list, which is passed with the page position and question
 * id to the one ExamSelectListener set through setOnExamSelectListener. Pages are rebuilt on each
 * instantiateItem, so selection state lasts only as long as the page view does.
 */
package yc.com.plan.ui.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.ui.adapter.OptionSelectAdapter
import app.ui.adapter.OptionTabAdapter2
import app.ui.adapter.OptionTabAdapter4
import app.ui.util.clickWithInterval
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.plan.R
import yc.com.plan.model.bean.ExamInfo
import yc.com.plan.ui.activity.ImagePreviewActivity
import java.util.ArrayList

class ExamAdapter(context: Context, datas: List<ExamInfo>) : PagerAdapter() {
    private var listener: ExamSelectListener? = null
    private var examList: List<ExamInfo> = datas
    private var context: Context = context
    /**
     * Codes compared against ExamInfo.type; any other type maps to 0, which no binder handles.
     */
    private val TYPE_SINGLE = 1
    private val TYPE_MULTIPLE = 2
    private val TYPE_JUDGE = 3
    /**
     * Reads the question at position, so position must lie within examList; type 2 yields
     * TYPE_MULTIPLE, while type 5 yields 0.
     */
    fun getViewType(position: Int): Int {
        val exam = examList[position]
        return if (exam.type == 1) {
            TYPE_SINGLE
        } else if (exam.type == 2) {
            TYPE_MULTIPLE
        } else if (exam.type == 3) {
           TYPE_JUDGE
        } else 0
    }

    override fun getCount(): Int {
       return examList.size
    }

    /**
     * With a null listener, clicks still change the shown selection but nothing is reported.
     */
    fun setOnExamSelectListener(listener: ExamSelectListener?) {
        this.listener = listener
    }


    /**
     * The key returned from instantiateItem is the page view itself, so the view and key are
     * compared directly.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
       return view == `object`
    }


    /**
     * Inflates without attaching, binds, then adds the view to the container by hand. A new option
     * adapter and answer list are built each time, so a page recreated after destroyItem shows no
     * earlier selection.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_exam_page_view, container, false)
        val exam = examList[position]
        bindItemView(view, getViewType(position), exam, position)
        container.addView(view)
        return view
    }

    /**
     * The key is always the view returned by instantiateItem, so the cast holds for every page
     * this adapter creates.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


    fun bindSingleView(view: View, exam: ExamInfo, position: Int) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_exam_title)
        val rvOption = view.findViewById<RecyclerView>(R.id.rv_option)
        val ivImg = view.findViewById<ImageView>(R.id.iv_exam_pic)
        val linearLayoutManager = LinearLayoutManager(context)
        rvOption.layoutManager = linearLayoutManager
        //获取选项列表
        val optionList = exam.option
        val optionSelectAdapter = OptionTabAdapter4(optionList)
        rvOption.adapter = optionSelectAdapter
        // For label "Q1" and score 5 the text is "Q1（5分）"; indexOf finds the first full-width
        // parenthesis at index 2, so characters 2 to 6 take the accent colour. If the label itself
        // holds a full-width parenthesis, the colouring starts at that earlier one.
        val text = exam.label + "（" + exam.score + "分）"
        val spannable = SpannableString(text)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
        //设置分数字体颜色
        spannable.setSpan(
            foregroundColorSpan,
            text.indexOf("（"),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTitle.text = spannable
        // A null or empty image address hides the ImageView so it takes no space. Otherwise Glide
        // loads it as a bitmap, falling back to the placeholder, and a tap opens
        // ImagePreviewActivity with the ImageView and the address.
        if (!TextUtils.isEmpty(exam.label_img)) {
            Glide.with(context).asBitmap()
                .load(exam.label_img)
                .error(R.mipmap.pic_place_holder).into(ivImg)
            ivImg.visibility=View.VISIBLE
            ivImg.clickWithInterval {
                ImagePreviewActivity.launchWithTransition(context, ivImg, exam.label_img)
            }
        } else {
            ivImg.visibility=View.GONE
        }
        // All clicks on this page's options share this list, and it is passed by reference. The
        // listener therefore receives the same list instance each time, and later clicks change
        // its contents.
        val examPostSubmit = ArrayList<String>()
        optionSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                optionPosition: Int

            ) {
                val option = optionSelectAdapter.getItem(optionPosition) as String
                //单选
                optionSelectAdapter.select(optionPosition)
                // Clearing first keeps at most one answer in the list, replacing any earlier pick.
                examPostSubmit.clear()
                examPostSubmit.add(option)
                listener?.onExamSelected(position,exam.id.toString(), examPostSubmit,exam)
            }
        })
    }
    /**
     * Binds a type 3 question; the flow matches bindSingleView except that OptionTabAdapter2
     * renders the options.
     */
    fun bindSingleJudgeView(view: View, exam: ExamInfo, position: Int) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_exam_title)
        val rvOption = view.findViewById<RecyclerView>(R.id.rv_option)
        val ivImg = view.findViewById<ImageView>(R.id.iv_exam_pic)
        val linearLayoutManager = LinearLayoutManager(context)
        rvOption.layoutManager = linearLayoutManager
        //获取选项列表
        val optionList = exam.option
        val optionSelectAdapter = OptionTabAdapter2(optionList)
        rvOption.adapter = optionSelectAdapter
        val text = exam.label + "（" + exam.score + "分）"
        val spannable = SpannableString(text)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
        //设置分数字体颜色
        spannable.setSpan(
            foregroundColorSpan,
            text.indexOf("（"),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTitle.text = spannable
        if (!TextUtils.isEmpty(exam.label_img)) {
            Glide.with(context).asBitmap()
                .load(exam.label_img)
                .error(R.mipmap.pic_place_holder).into(ivImg)
            ivImg.visibility=View.VISIBLE
            ivImg.clickWithInterval {
                ImagePreviewActivity.launchWithTransition(context, ivImg, exam.label_img)
            }
        } else {
            ivImg.visibility=View.GONE
        }
        val examPostSubmit = ArrayList<String>()
        optionSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                optionPosition: Int

            ) {
                val option = optionSelectAdapter.getItem(optionPosition) as String
                //单选
                optionSelectAdapter.select(optionPosition)
                examPostSubmit.clear()
                examPostSubmit.add(option)
                listener?.onExamSelected(position,exam.id.toString(), examPostSubmit,exam)
            }
        })
    }


    /**
     * Binds a type 2 question, where each click toggles one option rather than replacing the
     * answer.
     */
    fun bindMultipleView(view: View, exam: ExamInfo, position: Int) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_exam_title)
        val rvOption = view.findViewById<RecyclerView>(R.id.rv_option)
        val ivImg = view.findViewById<ImageView>(R.id.iv_exam_pic)
        val linearLayoutManager = LinearLayoutManager(context)
        rvOption.layoutManager = linearLayoutManager
        //获取选项列表
        val optionList = exam.option
        val optionSelectAdapter = OptionSelectAdapter(optionList)
        rvOption.adapter = optionSelectAdapter
        val text = exam.label + "（" + exam.score + "分）"
        val spannable = SpannableString(text)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
        spannable.setSpan(
            foregroundColorSpan,
            text.indexOf("（"),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTitle.text = spannable
        if (!TextUtils.isEmpty(exam.label_img)) {
            Glide.with(context).asBitmap()
                .load(exam.label_img)
                .error(R.mipmap.pic_place_holder).into(ivImg)
            ivImg.visibility=View.VISIBLE
            ivImg.clickWithInterval {
                ImagePreviewActivity.launchWithTransition(context, ivImg, exam.label_img)
            }
        } else {
            ivImg.visibility=View.GONE
        }
        val examPostSubmit = ArrayList<String>()
        optionSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                optionPosition: Int
            ) {
                val option = optionSelectAdapter.getItem(optionPosition) as String
                //多选
                optionSelectAdapter.toggleOption(optionPosition)
                // The adapter's state after the toggle decides the change: clicking A then B gives
                // [A, B], and clicking A again gives [B].
                if (optionSelectAdapter.isOptionSelected(optionPosition)) {
                    examPostSubmit.add(option)
                } else {
                    // remove drops only the first entry equal to the option text, so options with
                    // identical text cannot be told apart here.
                    examPostSubmit.remove(option)
                }
                listener?.onExamSelected(position,exam.id.toString(), examPostSubmit,exam)
            }
        })
    }
    /**
     * The host implements this to receive the current answer list after every option click, along
     * with the page position, the question id as a string and the whole question.
     */
    interface ExamSelectListener{
        fun onExamSelected(position: Int,examId:String,examSubmit:List<String>,examInfo:ExamInfo)
    }

    /**
     * Dispatches on the code from getViewType; for code 0 nothing is bound, and the page keeps the
     * bare inflated layout.
     */
    fun bindItemView(view: View, viewType: Int, exam: ExamInfo, position: Int) {
        if (viewType == TYPE_SINGLE) {
            bindSingleView(view, exam, position)
        } else if (viewType == TYPE_MULTIPLE) {
            bindMultipleView(view, exam, position)
        } else if (viewType == TYPE_JUDGE) {
            bindSingleJudgeView(view,exam,position)
        }
    }
}
