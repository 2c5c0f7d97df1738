/*
 * Shows one shop item's detail page, opened through start with the item id, and acts as the
 * presenter's GoodsView. resetLoad reads the id, asks the presenter for the detail and wires the
 * listeners, and the presenter then fills the screen through showGoods and reports changes through
 * updateCollectState, onExchangeSuccess and the error callbacks. The goods and isCollected fields
 * hold the latest state from those callbacks, and the click handlers, the bottom button and onStop
 * all read from them. On first use, a persisted flag lets a chain of two guides run, highlighting
 * the collect button and then the exchange area.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.material.appbar.AppBarLayout

import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener

import kotlinx.android.synthetic.main.activity_shop_detail.*

import app.databinding2.BannerDetailBinding
import app.view.GoodsView
import app.preset.TipPresetEighth
import app.preset.TipPresetSeventh
import app.ui.util.DateUtil2
import app.ui.util.GuideHelper
import app.ui.util.ThreadUtil
import app.ui.util.clickWithInterval
import app.dialog.item.GuideController

import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.component.KnowComponent
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.presenter.ShopDetailPresenter
import yc.com.plan.ui.dialog.ExchangeFailFragment
import yc.com.plan.ui.dialog.ExchangeSuccessFragment
import yc.com.plan.ui.dialog.ExchangeTintFragment
import yc.com.plan.utils.GlideImageLoader
import yc.com.plan.utils.Preference
import yc.com.plan.utils.UserInfoManager
import androidx.core.content.ContextCompat
import yc.com.rthttplibrary.util.ScreenUtil

import kotlin.math.abs
import app.dialog.item.GuideLayout

public class ShopDetailActivity : BaseActivity<BannerDetailBinding, ShopDetailPresenter>(), GoodsView {

    public companion object {
        /**
         * The extra is stored under "id", and resetLoad reads it back under the same key, so the
         * two must stay in step.
         */
        public fun start(context: Context?, goodsId: Int) {
            val intent = Intent(context, ShopDetailActivity::class.java)
            intent.putExtra("id", goodsId)
            context?.startActivity(intent)
        }
    }


    /**
     * A shared stateless listener with an empty body, so tapping a banner image does nothing.
     */
    public object BannerListener : OnBannerListener {
        override fun OnBannerClick(position: Int) {
        }
    }

    /**
     * The last item from showGoods. It stays null until then, and while it is null the exchange
     * click, collectGoods and the onStop post all do nothing.
     */
    private var goods: GoodsInfo? = null
    /**
     * 1 means collected, because updateCollectIcon selects the icon only on 1. Any other value
     * shows it as uncollected.
     */
    private var isCollected = 0
    private var collectGuide: GuideController? = null
    private var exchangeGuide: GuideController? = null
    /**
     * A missing extra gives 0, and loadGoodsDetail then sends "0" as the id.
     */
    var goodsId : Int? = 0


    override fun resetLoad() {
        // The id must be read before loadGoodsDetail, because that call sends goodsId.
        goodsId = intent?.getIntExtra("id",0)
        hideDivider()
        loadGoodsDetail()
        initListener()

        if (!showGuide) {
            showCollectGuide()
            // The flag is saved as soon as the guide is scheduled, so leaving before it appears
            // still stops it from showing again.
            showGuide = true
        }
    }

    /**
     * Keeps the field, the cached item and the icon in step. The next collect click sends this new
     * state.
     */
    override fun updateCollectState(state: Int) {
        isCollected = state
        goods?.iscollect = state
        updateCollectIcon(isCollected)
    }

    /**
     * A null item is ignored and leaves the previous content on screen.
     */
    override fun showGoods(goodsInfo: GoodsInfo?) {
        goodsInfo?.let {
            goods = it
            isCollected = it.iscollect

            tv_goods_title.text = it.name
            tv_coin_num.text = ThreadUtil.format(it.price)
            tv_inventory.text = "库存:" + it.stock + "件 | 已兑换:" + it.exchange + "人"
            tv_expired.text = "有效期:" + it.start_time + "至" + it.end_time
            tv_goods_notice.text = it.notice

            initBanner(it.pic)
            loadIntro(it.intro)
            updateCollectIcon(it.iscollect)
            updateExchangeButton(it)
        }
    }

    /**
     * Updates the screen locally instead of reloading. With stock 10 and 3 exchanged, the label
     * shows 9 and 4, while the cached goods keep their old counts.
     */
    override fun onExchangeSuccess() {
        val fragment = ExchangeSuccessFragment()
        fragment.show(supportFragmentManager, "")

        goods?.let {
            tv_inventory.text = "库存:" + (it.stock - 1) + "件 | 已兑换:" + (it.exchange + 1) + "人"
            val user = UserInfoManager.instance.getUserInfo()
            if (user != null) {
                // Deducts the price from the cached user's coins, so 500 coins and a price of 120
                // leave 380.
                user.total_coin = user.total_coin - it.price
                UserInfoManager.instance.setUserInfo(user)
            }
            // Tells observers of "exchange_good_info" that an exchange took place.
            LiveDataBus.instance.getUnPeekLiveData("exchange_good_info", String::class.java)
                    .setValue("exchange_goods")
        }
        tv_exchange.text = "已兑换"
        tv_exchange.background = ContextCompat.getDrawable(this, R.drawable.shape_exchange_gray_bg)
        tv_exchange.setTextColor(ContextCompat.getColor(this, R.color.neurgray))
        // Only this path disables the button. updateExchangeButton never changes isEnabled.
        tv_exchange.isEnabled = false
    }

    override fun showFailureMessage(name: String?) {
        showToast(name)
    }

    /**
     * The same text goes to both the toast and the failure dialog.
     */
    override fun showGoodsError(error: String?) {
        showToast(error)
        val fragment = ExchangeFailFragment.newInstance(error)
        fragment.show(supportFragmentManager, "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_detail
    }

    /**
     * The WebView is taken off its parent and torn down before super.onDestroy runs.
     */
    override fun onDestroy() {
        if (textWebView != null) {
            (textWebView.parent as ViewGroup).removeView(textWebView)
            textWebView.settings.javaScriptEnabled = false
            textWebView.clearHistory()
            textWebView.clearView()
            textWebView.removeAllViews()
            textWebView.destroy()

        }
        super.onDestroy()
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    private fun initListener() {
        val lp = iv_shop_back.layoutParams
        // Fade in the toolbar and enlarge the back icon as the app bar collapses
        appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                val maxScroller = appBarLayout.totalScrollRange
                // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so
                // percentage goes from 0 to 1. With a range of 400 and an offset of -100, it is
                // 0.25 and the alpha is 63.
                val percentage = abs(offset * 1.0f) / maxScroller
                iv_shop_back.setColorFilter(Color.argb((255 * percentage).toInt(), 34, 34, 34))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The dark circle behind the back icon fades out as the icon darkens.
                    // backgroundTintList needs Lollipop, so older devices skip this step.
                    rl_shop_back.backgroundTintList = ColorStateList.valueOf(Color.argb((255 * (1 - percentage)).toInt(), 0, 0, 0))
                }
                lp.width = ScreenUtil.dip2px(this@ShopDetailActivity, (7 + percentage * 2.153846153846154).toFloat())
                // The icon grows from 13dp tall when expanded to 17dp when collapsed.
                lp.height = ScreenUtil.dip2px(this@ShopDetailActivity, (13 + 4 * percentage).toFloat())
                iv_shop_back.layoutParams = lp
                toolbar.setBackgroundColor(Color.argb((255 * percentage).toInt(), 255, 255, 255))
                // The title is copied on every offset change, so the toolbar title always matches
                // the loaded name.
                tv_goods_top_title.text = tv_goods_title.text
                tv_goods_top_title.setTextColor(Color.argb((255 * percentage).toInt(), 34, 34, 34))
            }
        })
        rl_shop_back.clickWithInterval { finish() }
        // Nothing happens unless the item is inside its window and not yet bought. A confirm
        // dialog showing the price sends the exchange to the presenter and closes itself on either
        // button.
        tv_exchange.clickWithInterval {
            goods?.let { goodsInfo ->
                if (isExchangeable(goodsInfo) && goodsInfo.bought == 0) {
                    val tintFragment = ExchangeTintFragment.newInstance(goodsInfo.price)
                    tintFragment.show(supportFragmentManager, "")
                    tintFragment.setListener(object : ExchangeTintFragment.TintListener {
                        override fun onConfirm(view: View) {
                            (presenter as ShopDetailPresenter).exchangeGoods(goodsInfo.id.toString())
                            tintFragment?.dismiss()
                        }

                        override fun onCancel(view: View) {
                            tintFragment?.dismiss()
                        }

                    })
                }
            }
        }
        rl_shop_collect.clickWithInterval { collectGoods() }
    }

    /**
     * Only limited items (islimit == 1) are checked, and both ends of the window are excluded. A
     * time equal to start_time returns false, and items without a limit always return true.
     */
    private fun isExchangeable(goodsInfo: GoodsInfo): Boolean {
        if (goodsInfo.islimit == 1) {
            val now = System.currentTimeMillis()
            if (now <= DateUtil2.parseTime(goodsInfo.start_time) ||
                   now >= DateUtil2.parseTime(goodsInfo.end_time)) {
                return false
            }
        }
        return true
    }

    /**
     * Sends the current state rather than the new one. The icon changes only when the presenter
     * calls updateCollectState.
     */
    private fun collectGoods() {
        goods?.let { (presenter as ShopDetailPresenter).collectUnCollectGoods(it.id.toString(), isCollected) }
    }

    /**
     * The icon's selected state drives its look, and it is selected only for 1.
     */
    private fun updateCollectIcon(state: Int) {
        iv_shop_collect
                .isSelected = state == 1
    }

    private fun updateExchangeButton(goods: GoodsInfo) {
        // "已兑换" appears whenever the goods are bought. Other items fall through to the window
        // check, and the button stays enabled in every branch here.
        if (goods.bought == 1) {
            tv_exchange
                    .text = "已兑换"
            tv_exchange
                    .background = ContextCompat.getDrawable(this, R.drawable.shape_exchange_gray_bg)
            tv_exchange
                    .setTextColor(ContextCompat.getColor(this, R.color.neurgray))
        } else {
            if (isExchangeable(goods)) {
                tv_exchange
                        .text = "立即兑换"
                tv_exchange
                        .background = ContextCompat.getDrawable(this, R.drawable.shape_exchange_yellow_bg)
                tv_exchange
                        .setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                tv_exchange
                        .text = "敬请期待"
                tv_exchange
                        .background = ContextCompat.getDrawable(this, R.drawable.shape_exchange_gray_bg)
                tv_exchange
                        .setTextColor(ContextCompat.getColor(this, R.color.neurgray))
            }
        }
    }

    /**
     * Defers to the base class. Setting any client keeps link loads inside the WebView.
     */
    class ShopWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * Wraps the intro HTML in a page whose viewport meta blocks zoom and whose CSS caps image
     * width at the screen width. The base URL is null.
     */
    private fun loadIntro(intro: String?) {
        textWebView.webViewClient = ShopWebViewClient()
        textWebView.loadDataWithBaseURL(null, "<html><head>\n\n" +
                "<meta name=\"viewport\" content=\"initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n" +
                "<meta content=\"yes\" name=\"apple-mobile-web-app-capable\" />\n" +
                "<meta content=\"black\" name=\"apple-mobile-web-app-status-bar-style\" />\n" +
                "<meta content=\"telephone=no\" name=\"format-detection\" />\n" +
                "<meta content=\"email=no\" name=\"format-detection\" /><style>" +
                "img{max-width: 100%; width:auto; height:auto;} " +
                "body{word-break:break-all;}</style>" +
                "<body style=\"font-size: 14px\">" + intro + "</body></html>", "text/html", "utf-8", null)
    }


    private fun loadGoodsDetail() {
        (presenter as ShopDetailPresenter).loadShopDetail(goodsId.toString())
    }

    override fun createPresenter(): ShopDetailPresenter {
        return ShopDetailPresenter(this, this)
    }

    /**
     * Skipped when the view or the list is null. Otherwise the banner autoplays with a 2500 ms
     * delay and uses the shared no-op click listener.
     */
    private fun initBanner(urls: List<String>?) {
        if (banner != null && urls != null) {
            banner.setBannerStyle(1)
            banner.setImageLoader(GlideImageLoader())
            banner.setImages(urls)
            banner.setBannerAnimation(Transformer.Default)
            banner.isAutoPlay(true)
            banner.setDelayTime(2500)
            banner.setIndicatorGravity(6)
            banner.setOnBannerListener(BannerListener)
            banner.start()
        }
    }

    /**
     * Stored through the Preference delegate under "show_product_detail_guide", so it survives
     * restarts. It reads false until resetLoad first sets it.
     */
    private var showGuide by Preference("show_product_detail_guide", false)

    private fun showCollectGuide() {
        // Posted so the collect button is laid out before the guide measures it. The lambda passed
        // in opens the exchange guide, which chains the two guides.
        rl_shop_collect.post {
            val builder = GuideHelper.showGuide(
                    rl_shop_collect,
                    TipPresetSeventh(), { showExchangeGuide() },
                    0, style = GuideLayout.CIRCLE)
            builder.addComponent(
                    KnowComponent()
                            .apply {
                                this.spacing = GuideLayout.FIT_CENTER
                                // The top offset is 30dp turned into pixels, while the bottom
                                // offset of 300 is passed unconverted.
                                this.topOffset = -ScreenUtil.dip2px(this@ShopDetailActivity,30f)
                                this.bottomOffset = 300
                                this.listener = object : KnowComponent.ActionListener {
                                    override fun onAction() {
                                        // Relies on collectGuide, which is assigned below before
                                        // show, so the click reaches the guide that is showing.
                                        collectGuide?.dismiss()
                                    }
                                }
                            })
            collectGuide = builder.createGuide()
            collectGuide?.setEnabled(true)
            collectGuide?.show(this)
        }

    }

    private fun showExchangeGuide() {
        // Its own callback is empty, so the chain of guides ends here.
        val builder = GuideHelper.showGuide(constraintLayout_exchange_container,
                TipPresetEighth(), {}, padding = 8)
        builder.addComponent(
                KnowComponent()
                        .apply {
                            this.spacing = GuideLayout.FIT_END
                            this.topOffset = 80
                            this.bottomOffset = 100
                            this.listener = object : KnowComponent.ActionListener {
                                override fun onAction() {
                                    exchangeGuide?.dismiss()
                                }
                            }
                        })
        exchangeGuide = builder.createGuide()
        exchangeGuide?.setEnabled(true)
        exchangeGuide?.show(this)
    }

    override fun onStop() {
        super.onStop()
        // Posts only when the goods end up uncollected. `goods` is null if the detail never
        // loaded, and then nothing is posted.
        if (isCollected == 0) {
            // The posted item carries iscollect 0, because updateCollectState keeps the cached
            // item in step with isCollected.
            LiveDataBus.instance.getUnPeekLiveData("collect_goods_info", GoodsInfo::class.java)
                    .setValue(goods ?: return)
        }
    }
}
