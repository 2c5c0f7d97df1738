/*
 * Achievement index entry that can nest through the nullable children and child lists, with
 * parent_id referring upward.
 */
package yc.com.plan.model.bean

class AchievementIndexInfo{
    var id:Int = 0
    var type:Int = 0
    var reason:String? = null
    var setpoint:Int = 0
    var add_time:Long = 0
    var depid:Int = 0
    var depidlist:String? = null
    var parent_id:Int = 0
    var children:List<AchievementIndexInfo>? = null
    var child:List<AchievementIndexInfo>? = null
}
