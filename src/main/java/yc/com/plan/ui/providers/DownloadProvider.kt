package yc.com.plan.ui.providers

import androidx.core.content.FileProvider

/**
 * 下载文件的FileProvider
 */
class DownloadProvider : FileProvider() {

}
