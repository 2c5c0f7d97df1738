package yc.com.plan.model.bean

/**
 * What the server answers to a profile or password change: the text it confirms.
 */
class ChangSignInfo {
    var signature: String? = null
}
