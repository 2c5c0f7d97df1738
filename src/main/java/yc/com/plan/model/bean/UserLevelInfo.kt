/*
 * Holds a user's student, activity and lecturer titles, levels and counters as a serializable data
 * class that fastjson can fill, and turns them into drawable resource IDs for level badges. The
 * three public function-typed properties each hand out a bound reference to one private lookup, so
 * a caller invokes them later and gets the badge for whatever the fields hold at that moment. The
 * activity lookup uses only active_level. The student and lecturer lookups first match a substring
 * in the title string and then the numeric level. Every unmatched case falls back to one default
 * drawable per lookup.
 */
package yc.com.plan.model.bean

import android.text.TextUtils
import com.alibaba.fastjson.annotation.JSONField
import yc.com.plan.R
import java.io.Serializable

/**
 * @description 用户等级信息
 *
 */
data class UserLevelInfo(
    var student: String? = null,
    var stu_coin: Float = 0f,
    var active: String? = null,
    var active_num: Int = 0,
    var teach: String? = null,
    var teach_coin: Int = 0,
    @JSONField(name = "stu_level")
    var study_level: Int = 0,
    var teach_level: Int = 0,
    var stu_max: Int = 0,
    var active_max: Int = 0,
    var active_level: Int = 0,
    var teach_max: Int = 0

) : Serializable {

    /**
     * Computed properties with no backing field, so Java serialization has nothing to skip and a
     * deserialized copy still has them; JSON skips them too. They are declared in the body, so the
     * data class equals, hashCode and copy ignore them. Each bound reference reads the current
     * fields each time it is invoked.
     */
    @get:JSONField(serialize = false)
    val levelUserIcon: () -> Int get() = ::getUserLevelIconByLevel

    @get:JSONField(serialize = false)
    val levelLecturerIcon: () -> Int get() = ::getLecturerLevelIconByLevel

    @get:JSONField(serialize = false)
    val levelExperienceIcon: () -> Int get() = ::getExperienceLevelIcon

    /**
     * Maps active_level 1 to 5 to its own badge. Level 1 and every other value share
     * R.drawable.rc_lv, including 0 (the default before JSON fills it), negatives and anything
     * above 5.
     */
    private fun getExperienceLevelIcon(): Int {
        return when (active_level) {
            1 -> {
                R.drawable.rc_lv
            }
            2 -> {
                R.drawable.rc_2
            }
            3 -> {
                R.drawable.rc_3
            }
            4 -> {
                R.drawable.rc_4
            }
            5 -> {
                R.drawable.rc_5
            }
            else -> {
                R.drawable.rc_lv
            }
        }
    }

    /**
     * Tests teach for the title substrings in the order written and then branches on teach_level.
     * The first substring found wins, so a title containing two of them takes the earlier branch.
     * Example: teach containing "小牛" with teach_level 2 gives type_cattle_2, while teach_level 7
     * gives illustrators.
     */
    private fun getLecturerLevelIconByLevel(): Int {
        when {
            // TextUtils.isEmpty is true for both null and "", so either one returns the default
            // icon before any substring test.
            TextUtils.isEmpty(teach) ->
                return R.drawable.illustrators

            // After the empty check this branch is always taken. The !! calls below are needed
            // because teach is a mutable property, so the compiler does not smart-cast it.
            teach != null -> {
                when {
                    // In this tier level 1 and any unmatched level both give illustrators.
                    teach!!.contains("新锐") -> {
                        return when (teach_level) {
                            1 -> {
                                R.drawable.illustrators
                            }
                            2 -> {
                                R.drawable.emerging_2
                            }
                            3 -> {
                                R.drawable.emerging_3
                            }

                            else ->
                                return R.drawable.illustrators
                        }
                    }

                    teach!!.contains("小牛") -> {
                        return when (teach_level) {
                            1 -> {
                                R.drawable.type_cattle_1
                            }
                            2 -> {
                                R.drawable.type_cattle_2
                            }
                            3 -> {
                                R.drawable.type_cattle_3
                            }

                            else ->
                                return R.drawable.illustrators
                        }
                    }
                    teach!!.contains("大牛") -> {
                        return when (teach_level) {
                            1 -> {
                                R.drawable.big_cattle_1
                            }
                            2 -> {
                                R.drawable.big_cattle_2
                            }
                            3 -> {
                                R.drawable.big_cattle_3
                            }

                            else ->
                                return R.drawable.illustrators
                        }
                    }

                    // Only this tier accepts level 4, which maps to trump_5. Levels outside 1 to 4
                    // fall back to illustrators.
                    teach!!.contains("王牌") -> {

                        return when (teach_level) {
                            1 -> {
                                R.drawable.trump_1
                            }
                            2 -> {
                                R.drawable.trump_2
                            }
                            3 -> {
                                R.drawable.trump_3
                            }
                            4 -> {
                                R.drawable.trump_5
                            }
                            else ->
                                return R.drawable.illustrators

                        }
                    }
                    // Returns the same badge whatever teach_level holds.
                    teach!!.contains("至尊") -> {

                        return R.drawable.supreme_5
                    }

                }
            }

        }
        // Reached when teach is non-empty but contains none of the five substrings.
        return R.drawable.illustrators
    }

    /**
     * Has the same structure as the lecturer lookup, but reads student and study_level. The JSON
     * key "stu_level" fills study_level. Example: student containing "黄金" with study_level 3 gives
     * gold_3.
     */
    private fun getUserLevelIconByLevel(): Int {

        when {
            // A null or empty student returns the default student icon.
            TextUtils.isEmpty(student) ->
                return R.drawable.student_gradecyanstudent_gradecyan

            student != null -> {
                when {
                    // In this tier level 1 and any unmatched level both give the default icon.
                    student!!.contains("青铜") -> {
                        return when (study_level) {
                            1 -> {
                                R.drawable.student_gradecyanstudent_gradecyan
                            }
                            2 -> {
                                R.drawable.bronze_2
                            }
                            3 -> {
                                R.drawable.bronze_3
                            }

                            else ->
                                return R.drawable.student_gradecyanstudent_gradecyan
                        }
                    }
                    student!!.contains("白银") -> {
                        return when (study_level) {
                            1 -> {
                                R.drawable.silver_1
                            }
                            2 -> {
                                R.drawable.silver_2
                            }
                            3 -> {
                                R.drawable.silver_3
                            }
                            else ->
                                return R.drawable.student_gradecyanstudent_gradecyan
                        }
                    }
                    student!!.contains("黄金") -> {
                        return when (study_level) {
                            1 -> {
                                R.drawable.gold_1
                            }
                            2 -> {
                                R.drawable.gold_2
                            }
                            3 -> {
                                R.drawable.gold_3
                            }
                            else ->
                                return R.drawable.student_gradecyanstudent_gradecyan
                        }
                    }
                    // Level 4 maps to platinum_5. Any level outside 1 to 4 falls back to the
                    // default icon.
                    student!!.contains("铂金") -> {

                        return when (study_level) {
                            1 -> {
                                R.drawable.platinum_1
                            }
                            2 -> {
                                R.drawable.platinum_2
                            }
                            3 -> {
                                R.drawable.platinum_3
                            }
                            4 -> {
                                R.drawable.platinum_5
                            }
                            else ->
                                return R.drawable.student_gradecyanstudent_gradecyan

                        }
                    }
                    // Returns diamond_5 whatever study_level holds.
                    student!!.contains("钻石") -> {

                        return R.drawable.diamond_5
                    }

                }
            }

        }
        // Reached when student is non-empty but contains none of the five substrings.
        return R.drawable.student_gradecyanstudent_gradecyan
    }
}
