package yc.com.plan.model.bean

/**
 * Properties default to zero or null when absent. For example, a missing state reads as 0, which
 * the state comment lists as 离职.
 */
class IntegralUserInfo {
    var ID: Int = 0
    var username: String? = null//昵称，
    var userpwd: String? = null// 密码，
    var logintime: String? = null// 登录时间，
    var email: String? = null// 邮箱，
    var IDCard: String? = null//身份证号,
    var phone: String? = null// 手机号，
    var zhiwu: String? = null//职务id	公司岗位
    var othfile: String? = null//附件 逗号分割
    var coin: Int = 0// 金币,
    var xueli: Int = 0//学历,
    var zhuguan: Int = 0//	主管人员id	下属
    var hiredate: String? = null// 入职日期,
    var permission: Int = 0// 权限,
    var state: Int = 0//状态（0:离职,1:在职,2:实习
    var rank: Int = 0//职级	层级职位
    var beizhu: String? = null//	备注
    var orders: Int = 0//	排序	公司岗位排序	从大到小
    var departmentid: Int = 0// 公司id
    /**
     * Unlike the Int depid, depth is held as a String.
     */
    var depth: String? = null // /部门id
    var parentid: Int = 0//	父级id(带/)	/上级id
    var add_time: String? = null//添加时间,
    var depid: Int = 0//部门id
    var depname: String? = null// 部门名
}
