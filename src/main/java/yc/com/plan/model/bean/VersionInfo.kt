/*
 * Holds app version details plus download bookkeeping in mutable fields; being Serializable, Java
 * serialization can write it whole.
 */
package yc.com.plan.model.bean

import java.io.Serializable

class VersionInfo : Serializable {

    var id: Int?=null

    var version_code: Int = 0

    var version_name: String? = null

    var desp: String? = null

    var upd_time: Long = 0

    var size: String? = null
    /**
     * 1:强制更新 0,不强制更新
     */
    var mustUpdate: Int = 0


    /**
     * 下载文件的网络路径
     */
    var downurl = ""
    /**
     * 下载文件的总大小
     */
    var totalSize: Long = 1
    /**
     * 已下载了的文件大小
     */
    var offsetSize: Long = 0
    /**
     * 当前下载的状态
     */
    var status = 1

}
