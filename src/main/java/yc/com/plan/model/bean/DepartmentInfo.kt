/*
 * Department or member record read from JSON, with id mapped from the "ID" key by fastjson. It is
 * passed between Android components as a Parcelable. writeToParcel and Creator must keep the same
 * field order, and select is left out of both.
 */
package yc.com.plan.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField

class DepartmentInfo(
    @JSONField(name = "ID") var id: Int = 0,
    var zhiwu: String? = null,
    var depname: String? = null,
    var parentid: Int = 0,
    var depid: Int = 0,
    var depth: Int = 0,
    var orders: Int = 0,
    var username: String? = null,
    var departmentid: Int = 0
) : Parcelable {

    /**
     * Marks the backing field transient so fastjson skips it. Because it is also never parceled,
     * it comes back as false after unparceling.
     */
    @Transient
    var select: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the contract: id, zhiwu, depname, parentid, depid, depth, orders,
     * username, departmentid.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(zhiwu)
        parcel.writeString(depname)
        parcel.writeInt(parentid)
        parcel.writeInt(depid)
        parcel.writeInt(depth)
        parcel.writeInt(orders)
        parcel.writeString(username)
        parcel.writeInt(departmentid)
    }

    class Creator : Parcelable.Creator<DepartmentInfo> {
        /**
         * Reads fields back in write order into positional constructor arguments. Swapping two
         * adjacent Ints or Strings would silently fill the wrong fields.
         */
        override fun createFromParcel(`in`: Parcel): DepartmentInfo {
            return DepartmentInfo(
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<DepartmentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DepartmentInfo> = Creator()
    }

}
