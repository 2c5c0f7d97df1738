/*
 * Lists goods in a grid made of section titles and product cards, and runs a two-step guide the
 * first time a flagged row is shown. convert binds each row by its item type; for limited items it
 * compares the current time with start_time and end_time to choose between the "立即兑" and "敬请期待"
 * button states. When a row flagged limitGuide is bound and the stored preference says the guide
 * has not run, the limit guide is shown over that row. Its callback collapses the app bar, finds
 * the row flagged putwayGuide and hands that row's image view through the main-thread handler to
 * the second guide. The second guide's callback expands the app bar again and posts a value on
 * LiveDataBus.
 */
package yc.com.plan.ui.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.item.GuideController
import app.preset.TipPresetNinth
import app.preset.TipPresetTenth
import app.ui.util.DateUtil2
import app.ui.util.GuideHelper
import app.ui.util.ThreadUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import yc.com.plan.R
import yc.com.plan.component.KnowComponent
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.utils.Preference
import yc.com.plan.widget.guideview.GuideBuilder
import app.dialog.item.GuideLayout

/**
 * appBarLayout is collapsed and expanded by the guide callbacks while the guides point at rows in
 * the list.
 */
class CommodityAdapter(data: MutableList<GoodsInfo>?, var appBarLayout: AppBarLayout) :
    BaseMultiItemQuickAdapter<GoodsInfo, BaseViewHolder>(data) {
    /**
     * Each guide is built once per adapter instance; the null checks in showLimitGuide and
     * showPutWayGuide stop repeat calls from creating a second one.
     */
    private var putWayGuide: GuideController? = null
    private var limitGuide: GuideController? = null
    /**
     * The flag is persisted through Preference, so once it is set to true the guide stays off for
     * later adapter instances too.
     */
    private var showGuide: Boolean by Preference("show_good_list_guide", false)
    /**
     * The handler runs on the main looper, so the put-way guide is built on the UI thread. Message
     * 100 carries the target view in obj; a null or non-View obj ends handling without showing a
     * guide.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                val view: View = msg.obj as? View ?: return
                showPutWayGuide(view)
            }
        }
    }

    /**
     * Registers one layout per itemType so BaseMultiItemQuickAdapter inflates each row by its
     * item's itemType.
     */
    init {
        addItemType(GoodsInfo.TYPE_ITEM, R.layout.item_commodity)
        addItemType(GoodsInfo.TYPE_TITLE, R.layout.item_commodity_title)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.getLayoutManager()
        (layoutManager as GridLayoutManager).setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Titles take 2 spans and goods take 1; with an empty list every lookup returns 2
                // without indexing data.
                return if (data.isEmpty()) 2 else if (data.get(position).itemType !=
                    GoodsInfo.Companion.TYPE_TITLE
                ) 1 else 2
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        when (item.itemType) {
            GoodsInfo.TYPE_TITLE -> holder.setText(R.id.tv_title, item.title)
            GoodsInfo.TYPE_ITEM -> {
                holder.setText(R.id.name, item.name)
                    .setText(R.id.price, ThreadUtil.formatOneDecimal(item.price))
                    .setText(R.id.tv_limit, "限量${item.stock}份")
                    .setVisible(R.id.tv_limit, item.isLimitTime)
                val ivPic: ShapeableImageView = holder.getView(R.id.iv_pic)
                val pic = item.pic
                // Only the first picture is shown; a null or empty list gives an empty string,
                // which falls back to the banner placeholder.
                val image: String =
                    if (pic != null && !pic.isEmpty()) pic[0] else ""
                if (TextUtils.isEmpty(image)) {
                    ivPic.setImageResource(R.mipmap.main_banner)
                } else {
                    Glide.with(context)
                        .load(image)
                        .apply(RequestOptions.bitmapTransform(CenterCrop()))
                        .error(R.mipmap.main_banner)
                        .into(ivPic)
                }
                // For example, with start 1000 ms and end 2000 ms, a current time of 1500 is
                // inside the window and shows the active button, while 2000 fails the strict
                // less-than and shows the waiting state.
                if (item.islimit == 1) {
                    val nowTime: Long = System.currentTimeMillis()
                    if (nowTime > DateUtil2.parseTime(item.start_time) && nowTime < DateUtil2.parseTime(
                            item.end_time
                        )
                    ) {
                        resetIdeaColor(holder)
                        holder.setText(R.id.tv_idea, "立即兑")
                            .setBackgroundResource(R.id.tv_idea, R.drawable.shape_blue_bg)
                    } else {
                        val tvIdea: TextView = holder.getView(R.id.tv_idea)
                        // The default text colors are stored in the tag only before the first grey
                        // override, so resetIdeaColor can restore them when a recycled holder
                        // later shows an active item.
                        if (tvIdea.tag == null) tvIdea.tag = tvIdea.textColors
                        holder.setText(R.id.tv_idea, "敬请期待")
                            .setBackgroundResource(R.id.tv_idea, R.drawable.shape_blue_bg2)
                            .setTextColor(
                                R.id.tv_idea,
                                ContextCompat.getColor(context, R.color.color_ffb2b2b2)
                            )
                    }
                } else {
                    // Non-limited items always show the active state; resetting the color first
                    // undoes any grey left in this holder by a previous item.
                    resetIdeaColor(holder)
                    holder.setText(R.id.tv_idea, "立即兑")
                        .setBackgroundResource(R.id.tv_idea, R.drawable.shape_blue_bg)
                }
            }
            else -> {}
        }
        // showGuide is set to true at once, before the posted guide runs, so later binds do not
        // queue a second limit guide.
        if (!showGuide && item.limitGuide) {
            // post defers the guide until the row has been laid out, so it highlights a measured
            // view.
            holder.itemView.post {
                val view: View = holder.itemView
                showLimitGuide(view)
            }
            showGuide = true
        }
    }

    private fun resetIdeaColor(holder: BaseViewHolder) {
        val tv: TextView = holder.getView(R.id.tv_idea)
        (tv.tag as? ColorStateList)?.let { tv.setTextColor(it) }
    }

    /**
     * The lambda passed to GuideHelper.showGuide chains to the put-way guide; the KnowComponent
     * action only dismisses the current guide.
     */
    private fun showLimitGuide(view: View) {
        if (limitGuide == null) {
            val builder: GuideBuilder = GuideHelper.showGuide(
                view,
                TipPresetNinth(),
                {
                    // Falls back to the first item when none is marked for the put-way guide
                    var index: Int = 0
                    var i = 0
                    for (info in data) {
                        if (info.putwayGuide) {
                            index = i
                            break
                        }
                        i++
                    }
                    // Collapsing the app bar moves the list; the 500 ms delay gives it time to
                    // settle before the target view is looked up by position.
                    appBarLayout.setExpanded(false)
                    handler.postDelayed(Runnable {
                        // getViewByPosition returns null when that row is not currently bound, and
                        // the handler then drops the message.
                        val view = this.getViewByPosition(index, R.id.iv_gif)
                        val msg: Message = Message.obtain()
                        msg.what = 100
                        msg.obj = view
                        handler.sendMessage(msg)
                    }, 500)
                },
                padding = 8
            )
            val component: KnowComponent = KnowComponent()
            component.setSpacing(GuideLayout.FIT_END)
            component.setTopOffset(100)
            component.setBottomOffset(80)
            component.setListener(object : KnowComponent.ActionListener {
                override fun onAction() {
                    if (limitGuide != null) limitGuide!!.dismiss()
                }
            })
            builder.addComponent(component)
            limitGuide = builder.createGuide()
            if (limitGuide != null) limitGuide!!.setEnabled(true)
            // The guide is shown only when context is an Activity; otherwise it is created but
            // never displayed.
            if (context is Activity) {
                if (limitGuide != null) limitGuide!!.show(context as Activity)
            }
        }
    }

    private fun showPutWayGuide(view: View) {
        if (putWayGuide == null) {
            val builder: GuideBuilder = GuideHelper.showGuide(
                view,
                TipPresetTenth(),
                {
                    // Re-expands the app bar that the first guide collapsed, then after 500 ms
                    // sets "record guide" on the guide_notify_state channel.
                    appBarLayout.setExpanded(true)
                    handler.postDelayed(Runnable {
                        LiveDataBus.instance
                            .getUnPeekLiveData("guide_notify_state", String::class.java)
                            .setValue("record guide")
                    }, 500)
                },
                padding = 8
            )
            val component: KnowComponent = KnowComponent()
            component.setSpacing(GuideLayout.FIT_END)
            component.setTopOffset(100)
            component.setBottomOffset(20)
            component.setListener(object : KnowComponent.ActionListener {
                override fun onAction() {
                    if (putWayGuide != null) putWayGuide!!.dismiss()
                }
            })
            builder.addComponent(component)
            putWayGuide = builder.createGuide()
            if (putWayGuide != null) putWayGuide!!.setEnabled(true)
            if (context is Activity) {
                if (putWayGuide != null) putWayGuide!!.show(context as Activity)
            }
        }
    }
}
