/*
 * Holds an exam's result: coins earned, time taken, counts of wrong and correct answers, and the
 * score, and parcels them. Fields are written as one float then four ints in constructor order,
 * and CREATOR reads them back in that same order.
 */
package yc.com.plan.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * *考试结果 信息
 * [total_coin] 考试获得的友币
 * [score] 考试得分
 * [duration] 考试所用的时间
 * [succ_num] 用户回答正确题目的数目
 * [error_num] 用户回答错误题目的数目
 */
data class ExamResultInfo(
        var total_coin: Float = 0f,
        var duration: Int = 0,
        var error_num: Int = 0,
        var succ_num: Int = 0,
        var score: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamResultInfo> = object : Parcelable.Creator<ExamResultInfo> {
            // Reads total_coin as a float first, then duration, error_num, succ_num and score as
            // ints, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel): ExamResultInfo {
                return ExamResultInfo(
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ExamResultInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(total_coin)
        parcel.writeInt(duration)
        parcel.writeInt(error_num)
        parcel.writeInt(succ_num)
        parcel.writeInt(score)
    }
}
