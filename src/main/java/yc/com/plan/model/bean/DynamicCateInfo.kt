/*
 * Parcelable category record with eleven non-null constructor properties, so every value must be
 * supplied when it is built or read back.
 */
package yc.com.plan.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The plugin generates the parcel code from the primary constructor, so only those properties are
 * written and restored.
 */
@Parcelize
data class DynamicCateInfo(var id: Int
                           ,var name: String
                           ,var icon: String
                           ,var hot: Int
                           ,var active: Int
                           ,var sort: Int
                           ,var create_time: String
                           ,var comments: Int
                           ,var subscribe: Int
                           ,var cover: String
                           ,var subscribe_num: Int) : Parcelable
