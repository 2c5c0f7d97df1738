/*
 * Holds one image of a circle post; fastjson fills filePath from the file_url key.
 */
package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * *圈子动态 图片信息
 *  [filePath] fileName的url
 */
class DynamicPicInfo {
    @JSONField(name = "file_url")
    var filePath: String? = null
    var fileName: String? = null

    var id: Int = 0
}
