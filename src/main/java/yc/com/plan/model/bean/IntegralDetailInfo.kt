package yc.com.plan.model.bean

/**
 * Every property has a default, so a field absent from the input reads as zero or null rather than
 * failing. For example, a missing state reads as 0, which the state comment lists as 驳回.
 */
class IntegralDetailInfo {
    var id: Int = 0
    var setstype: String? = null// 评分类型 SetType_TypeChange（参评类型（  0 项目参评 1 千帆直通车 2日常工作））
    var type: String? = null
    var month: Int = 0// 月份
    var point: Float = 0f // 参评分数
    var attainment: String? = null //  完成情况
    var attainment_other: Float = 0f // 完成情况分数 其他(?)
    var performance: String? = null //工作绩效
    var performance_other: Float = 0f//工作绩效分数 其他
    var reason: String? = null//加减分原因
    var setreson: String? = null//	选择加减原因（  状态：超过权限时 比如：主管自己审核自己的；董事长给自己评分）
    var state: Int = 0//	状态 （ 0 驳回 1通过 2未审核
    var auditing: String? = null//	状态 （ 0 驳回 1通过 2未审核
    var beizhu: String? = null//参评理由
    var setuid: Int = 0// 参会审核id
    var updatetime: Long = 0 // 参评时间
    var setstate: String? = null//是否通过审核 true 已审核 false 未审核
    var setuser: String? = null// 审核人名字 如果审核状态是0显示被驳回没有设置状态时显示审核中 （客户端显示 审核中 被驳回）（设置完自己的审核状态，再去设置下级的时候，必须先取消自己的审核状态，否则不能审核下级）
    var updateuser: Int = 0//	发起审核id
    var keyword: String? = null// 员工名字搜索
    var username: String? = null// /员工姓名
    var sid: Int = 0// / 系统用户id
    var uid: Int = 0// 员工id
    var setstype_val: Int = 0// 0主管评分 1董事长评分
    var depid: Int = 0//部门id
    var page: Int = 0//分页 限制
    var gradetype:Int = 0//	2日常工作
    /**
     * Records of the same type nest here. Null means no child list was set, which is different
     * from an empty list.
     */
    var childList:List<IntegralDetailInfo>?= null
    var setimg: String? = null// setimg   反馈图片
    var setoth: String? = null//	系统说明文字
    var addtime: String? = null// 评分时间
}
