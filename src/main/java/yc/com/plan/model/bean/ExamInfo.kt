/*
 * Holds one exam question with its options, correct answers and the user's answers, and lets it
 * pass through an Android Parcel. writeToParcel writes the ten fields in constructor order and
 * CREATOR reads them back in that same order, so any new or reordered field must change both
 * together.
 */
package yc.com.plan.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 考试信息
 * [id] 题目ID
 * [sid] 课程ID
 * [type] 题目类型
 * [label] 题目内容
 * [label_img] 题目图片
 * [option] 题目选项
 * [score] 本题分值
 * [answer] 正确答案
 * [user_answer] 用户答案
 */
class ExamInfo(
        var id: Int = 0,
        var sid: Int = 0,
        var label: String? = null,
        var type: Int = 0,
        var score: Int = 0,
        var type_name: String? = null, // 题目类型名称
        var label_img: String? = null,
        var option: MutableList<String>? = null,
        var answer: MutableList<String>? = null,
        var user_answer: MutableList<String>? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamInfo> = object : Parcelable.Creator<ExamInfo> {
            // Reads values in exactly the order writeToParcel writes them; createStringArrayList
            // gives null where a null list was written, so null lists stay null.
            override fun createFromParcel(parcel: Parcel): ExamInfo {
                return ExamInfo(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<ExamInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ExamReportInfo calls this directly for each question in its lists, so the layout written
     * here is also part of that class's parcel format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(sid)
        parcel.writeString(label)
        parcel.writeInt(type)
        parcel.writeInt(score)
        parcel.writeString(type_name)
        parcel.writeString(label_img)
        parcel.writeStringList(option)
        parcel.writeStringList(answer)
        parcel.writeStringList(user_answer)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
