/*
 * Binds a store goods row that has a check bar: name, price, stock and exchange counts, a
 * shortfall hint against the user's coin balance, a cover image and a check icon. The balance is
 * read from UserInfoManager on every bind and is 0 when no user info is stored.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import app.base.adapter.CheckBarAdapter
import app.ui.util.ThreadUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.util.ScreenUtil

class GoodsAdapter(list: MutableList<GoodsInfo>?, private val hideDiff: Boolean = true) :
        CheckBarAdapter<GoodsInfo>(R.layout.item_store, list) {
    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        val userInfo = UserInfoManager.instance.getUserInfo()
        val total_coin = userInfo?.total_coin ?: 0f
        // The shortfall is price minus balance, so a price of 100 with a balance of 30 shows 70 in
        // red. It is hidden when hideDiff is true (the default) or when the balance exceeds the
        // price. A shortfall of exactly zero is still shown.
        holder.setText(R.id.tv_goods_name, item.name)
                .setText(R.id.tv_amount, "${ThreadUtil.formatNumber(item.price)}扬飞币")
                .setText(R.id.tv_stock, "库存:${item.stock}件  已兑换:${item.exchange}人")
                .setText(
                        R.id.tv_more, HtmlCompat.fromHtml(
                        "(差<font color='#FB3B35'>" + ThreadUtil.formatNumber((item.price - total_coin)) + "</font>扬飞币)",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        )
                .setGone(R.id.tv_more, hideDiff || (item.price - total_coin) < 0)

        val goodsImg = holder.getView<ImageView>(R.id.img_class)

        val images = item.pic
        var url = ""
        // A null or empty pic list leaves url empty, so the load fails and the placeholder stays.
        if (images != null && images.isNotEmpty()) {
            url = images[0]
        }

        // The image is decoded at 96x60 dp in pixels, center-cropped first and then rounded with a
        // 6-pixel radius, so the corners are rounded on the cropped frame.
        Glide.with(context).asBitmap()
                .load(url)
                .override(ScreenUtil.dip2px(context, 96f), ScreenUtil.dip2px(context, 60f))
                .apply(
                        RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(6))
                )
                .placeholder(R.mipmap.ic_default_rect_list)
                .into(goodsImg)

        val img_check = holder.getView<ImageView>(R.id.img_check)

        // The check icon appears only in check-bar mode, showing the checked or unchecked drawable
        // according to item.isChecked.
        if (item.isShowCheckBar) {
            img_check.visibility = View.VISIBLE
            holder.setImageResource(
                    R.id.img_check,
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_not_checked
            )
        } else {
            img_check.visibility = View.GONE
        }
    }

}
