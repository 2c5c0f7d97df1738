/*
 * Shows a two-column grid of exchangeable goods with the user's coin balance, and recolours the
 * toolbar as the app bar collapses. resetLoad builds the adapter first, then reads the balance and
 * wires the listeners, then subscribes to two LiveDataBus string channels: one opens the record
 * guide, the other refreshes the balance after an exchange. The presenter drives the list through
 * GoodsListView callbacks. showGoodsList fills the adapter, while onError and onFinish clear it
 * and show a retry view or an empty view.
 */
package yc.com.plan.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import app.databinding2.ToolbarListBinding
import app.dialog.item.GuideController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.preset.TipPresetFourth
import app.ui.util.GuideHelper
import app.ui.util.ThreadUtil
import app.ui.util.clickWithTrigger
import app.view.GoodsListView
import kotlin.math.abs
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.component.KnowComponent
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.presenter.ShopIndexPresenter
import yc.com.plan.ui.adapter.CommodityAdapter
import yc.com.plan.utils.UserInfoManager
import app.dialog.item.GuideLayout

class ShopActivity : BaseActivity<ToolbarListBinding, ShopIndexPresenter>(), GoodsListView {

    /**
     * Assigned in initRecycler. Every member that touches it must run after that, or the lateinit
     * access throws.
     */
    private lateinit var commodityAdapter: CommodityAdapter

    /**
     * Holds the record guide once it is built. While it is non-null, showRecordGuide does nothing,
     * and this class never sets it back to null, so the guide is built at most once per activity
     * instance.
     */
    private var guide: GuideController? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_shop
    }


    /**
     * Only the exact text "record guide" opens the guide. Any other message on the channel is
     * ignored.
     */
    fun handleGuideMessage(mess: String) {
        if (TextUtils.equals("record guide", mess)) {
            showRecordGuide()
        }
    }

    fun showRecordGuide() {
        if (guide == null) {

            // the third and fifth numeric arguments keep their defaults
            val builder = GuideHelper
                .showGuide(
                    findViewById<TextView>(R.id.tv_shop_record),
                    TipPresetFourth(),
                    {},
                    padding = 8
                )

            // The component's action dismisses the guide through getGuide. That call reads the
            // field assigned below, which is already set by the time the user can tap.
            val component = KnowComponent().apply {
                spacing = GuideLayout.FIT_CENTER
                topOffset = -50
                bottomOffset = 300
                setListener(object : KnowComponent.ActionListener {
                    override fun onAction() {
                        getGuide()?.dismiss()
                    }

                })
            }
            builder.addComponent(component)
            guide = builder.createGuide()
            guide?.setEnabled(true)
            guide?.show(this)
        }
    }

    /**
     * initRecycler must come before initListeners, because initListeners registers an item click
     * listener on commodityAdapter.
     */
    override fun resetLoad() {
        initRecycler()

        showCoinBalance()

        initListeners()

        // Each channel carries strings. Each handler compares the message against one fixed text
        // and ignores anything else.
        LiveDataBus.instance
            .getUnPeekLiveData("guide_notify_state", String::class.java)
            .observeEvent(this, Observer{ message ->
                handleGuideMessage(message)
            })

        LiveDataBus.instance
            .getUnPeekLiveData("exchange_good_info", String::class.java)
            .observeEvent(this, Observer { message ->
                handleExchangeMessage(message)
            })

    }


    /**
     * Clears the grid and shows a network error view whose retry action reloads through
     * refreshList.
     */
    override fun onError(errorResource: Int, em: String?) {
        super<GoodsListView>.onError(errorResource, em)
        commodityAdapter.setList(null)
        val netErrorView = createNetErrorView {
            refreshList()
        }
        commodityAdapter.setEmptyView(netErrorView)
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    /**
     * Clears the list and shows an empty view with a fixed message. Only a later showGoodsList
     * call refills the grid.
     */
    override fun onFinish() {
        super<GoodsListView>.onFinish()
        commodityAdapter.setList(null)
        val emptyView = createEmptyView("暂无可兑换商品")
        commodityAdapter.setEmptyView(emptyView)
    }


    override fun showGoodsList(goodsList: MutableList<GoodsInfo>) {
        commodityAdapter.setList(goodsList)
    }

    override fun createPresenter(): ShopIndexPresenter? {
        return ShopIndexPresenter(
            this,
            this
        )
    }

    /**
     * Shared by the error view's retry action and the click on the description text.
     */
    private fun refreshList() {
        presenter?.updateState(true, false)
    }

    fun getGuide(): GuideController? {
        return guide
    }

    private fun initListeners() {


        findViewById<AppBarLayout>(R.id.appbarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // The offset is zero when the bar is expanded and grows negative as it collapses,
                // so its absolute value is compared against the full scroll range.
                val absOffset = abs(i * 1.0f)
                // The ratio reaches 1 only when the bar is fully collapsed, e.g. offset -300 over
                // a range of 300. A partial scroll such as -150 gives 0.5, which truncates to 0,
                // so every position short of full collapse uses the transparent style.
                when ((absOffset / appBarLayout.totalScrollRange).toInt()) {
                    // Collapsed: white toolbar with a dark title and a black back icon.
                    1 -> {
                        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.WHITE)
                        findViewById<TextView>(R.id.tv_cycle_titles).setTextColor(
                            ContextCompat.getColor(
                                this@ShopActivity, R.color.color_333333
                            )
                        )
                        findViewById<ImageView>(R.id.iv_shop_back).setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ShopActivity, R.mipmap.ic_back_black
                            )
                        )
                    }
                    // Not fully collapsed: a toolbar with alpha 0, a white title and a white back
                    // icon.
                    0 -> {
                        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                            Color.argb(
                                0,
                                255,
                                255,
                                255
                            )
                        )
                        findViewById<TextView>(R.id.tv_cycle_titles).setTextColor(
                            ContextCompat.getColor(
                                this@ShopActivity,
                                R.color.white
                            )
                        )
                        findViewById<ImageView>(R.id.iv_shop_back).setImageDrawable(
                            ContextCompat.getDrawable(
                                this@ShopActivity, R.mipmap.ic_back_white
                            )
                        )
                    }
                }
            }
        })


        // Tapping the record label opens ExchangeRecordActivity. The same view is the anchor for
        // the record guide.
        findViewById<TextView>(R.id.tv_shop_record).clickWithTrigger {
            startActivity(Intent(this@ShopActivity, ExchangeRecordActivity::class.java))
        }



        commodityAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Opens the detail screen using the tapped item's id.
                val goodsInfo = commodityAdapter.getItem(i)
                ShopDetailActivity.start(
                    this@ShopActivity, goodsInfo.id
                )
            }

        })

        findViewById<TextView>(R.id.tv_shop_desp).clickWithTrigger {
            refreshList()
        }

        // Tapping the title closes this screen.
        findViewById<TextView>(R.id.tv_cycle_titles).clickWithTrigger {
            finish()
        }

    }


    private fun initRecycler() {
        val gridLayoutManager = GridLayoutManager(
            this,
            2
        )
        findViewById<RecyclerView>(R.id.rv_shop).layoutManager = gridLayoutManager

        // Starts with a null list. Data arrives later through showGoodsList.
        commodityAdapter = CommodityAdapter(
            null,
            findViewById<AppBarLayout>(R.id.appbarLayout)
        )


        // With no item animator, replacing the list with setList is not animated.
        findViewById<RecyclerView>(R.id.rv_shop).itemAnimator = null


        findViewById<RecyclerView>(R.id.rv_shop).adapter = commodityAdapter

    }


    /**
     * Runs on an exchange notice so the shown balance is re-read from UserInfoManager.
     */
    private fun handleExchangeMessage(message: String) {
        if (TextUtils.equals("exchange_goods", message)) {
            showCoinBalance()
        }
    }

    /**
     * When no user info is stored, the balance label keeps its previous text. Otherwise total_coin
     * is passed through ThreadUtil.formatOneDecimal.
     */
    private fun showCoinBalance() {
        val userId = UserInfoManager.instance.getUserInfo()
        if (userId != null) {
            findViewById<TextView>(R.id.tv_shop_coin).text = ThreadUtil.formatOneDecimal(
                userId.total_coin
            )
        }
    }


}
