/*
 * Data class that holds two nullable GoodsInfo lists, limit and new, both defaulting to null.
 */
package yc.com.plan.model.bean

data class ShopIndexInfo(
    var limit: List<GoodsInfo>? = null,
    var new: List<GoodsInfo>? = null
)
