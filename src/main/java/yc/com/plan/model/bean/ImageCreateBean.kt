package yc.com.plan.model.bean

/**
 * An uploaded image: the URL it is served at.
 */
class ImageCreateBean {
    var path: String? = null
}
