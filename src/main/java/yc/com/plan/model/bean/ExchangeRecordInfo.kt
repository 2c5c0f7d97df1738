/*
 * Wraps a nullable list of GoodsInfo entries under the name list.
 */
package yc.com.plan.model.bean

class ExchangeRecordInfo {

    var list: List<GoodsInfo>? = null

}
