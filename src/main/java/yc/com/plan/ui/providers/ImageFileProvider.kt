package yc.com.plan.ui.providers

import androidx.core.content.FileProvider

/**
 * 图片文件的FileProvider
 */
class ImageFileProvider : FileProvider() {

}
