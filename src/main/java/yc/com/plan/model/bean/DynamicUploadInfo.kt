package yc.com.plan.model.bean

/**
 * 动态上传信息
 */
data class DynamicUploadInfo(
        var file: String,
        var image_id: String
)
