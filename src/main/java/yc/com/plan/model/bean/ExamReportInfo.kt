/*
 * Holds an exam score with the lists of wrong and correct questions and parcels them by hand. Each
 * list is written as a presence flag (1 or 0), then, when present, its size and each ExamInfo in
 * turn. The private Parcel constructor reads the score, then the error section, then the success
 * section, in that order.
 */
package yc.com.plan.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * *考试报告 信息
 * [error] 用户错误的题目
 * [score] 考试得分
 * [success] 用户正确的题目
 */
data class ExamReportInfo(
        var score: Int = 0,
        var error: MutableList<ExamInfo>? = null,
        var success: MutableList<ExamInfo>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamReportInfo> = object : Parcelable.Creator<ExamReportInfo> {
            override fun createFromParcel(parcel: Parcel): ExamReportInfo {
                return ExamReportInfo(parcel)
            }

            override fun newArray(size: Int): Array<ExamReportInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the score through the primary constructor, leaving both lists null until their flag
     * says data follows.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt()
    ) {
        // error exam record
        var hasData = parcel.readInt()
        // A flag of 0 means error was null when written, so it stays null rather than becoming
        // empty; with flag 1 and size 2, two ExamInfo records are read.
        if (hasData != 0) {
            var size = parcel.readInt()
            val list = ArrayList<ExamInfo>(size)
            // Counts down from size, so a size of 0 gives an empty list, not null.
            while (size != 0) {
                list.add(ExamInfo.CREATOR.createFromParcel(parcel))
                size--
            }
            error = list
        }

        // success exam record
        hasData = parcel.readInt()
        if (hasData != 0) {
            var size = parcel.readInt()
            val list = ArrayList<ExamInfo>(size)
            while (size != 0) {
                list.add(ExamInfo.CREATOR.createFromParcel(parcel))
                size--
            }
            success = list
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(score)

        // The lambda after ?: is invoked with (), so 0 is written only when error is null.
        error?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, 0)
            }
        } ?: {
            parcel.writeInt(0)
        }()

        // Must follow the error section, because the constructor reads error before success.
        success?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, 0)
            }
        } ?: {
            parcel.writeInt(0)
        }()
    }

    override fun describeContents(): Int {
        return 0
    }
}
