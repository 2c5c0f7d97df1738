/*
 * Describes one entry of a goods list, which is either a section title or a goods item, picked by
 * type (TYPE_TITLE 0, TYPE_ITEM 1). The list adapter reads that choice through itemType. Only
 * title and type pass through a Parcel, so every other field comes back at its default after
 * parceling.
 */
package yc.com.plan.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

class GoodsInfo(var title:String?=null,var type: Int=0) :CheckBarInfo(),MultiItemEntity,Parcelable,Cloneable {

    companion object {
        val TYPE_TITLE = 0
        val TYPE_ITEM = 1


        @JvmField
        val CREATOR: Parcelable.Creator<GoodsInfo> = Creator()
    }

    class Creator : Parcelable.Creator<GoodsInfo> {
        /**
         * Reads the values in the same order that writeToParcel writes them, title first and then
         * type; changing one order without the other swaps the data.
         */
        override fun createFromParcel(source: Parcel): GoodsInfo {
            return GoodsInfo(
                    source.readString(),
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoodsInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gives the multi-item adapter its view type, so an entry with type 0 shows as a title row and
     * an entry with type 1 shows as an item row.
     */
    override val itemType: Int get() = type
    var islimit: Int = 0
    var limitGuide: Boolean=false
    var putwayGuide: Boolean=false

    var exchange: Int=0
    var sort: Int=0
    var start_time: String?=null
    var end_time: String?=null
    var id: Int=0
    var gid: Int=0
    var status: Int=0
    var name: String?=null
    var stock: Int=0
    var price: Float=0f
    var iscollect: Int=0
    var bought: Int=0
    var notice: String?=null//说明
    var intro: String?=null//详情
    var pic: List<String>?=null
    var isLimitTime=false


    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeInt(type)
    }
}
