/*
 * Creates a directory with any missing ancestors by recursing up to the first existing parent,
 * then making each level on the way back down; errors are only printed.
 */
package app.ui.util

import java.io.File

import yc.com.rthttplibrary.util.LogUtil

object DirUtil {
    private val TAG: String = DirUtil::class.java.simpleName

    fun createDirectory(dirPath: String): String { //递归创建文件夹
        try {
            val file = File(dirPath)
            if (file.parentFile.exists()) { //如果文件的父目录存在
                LogUtil.msg("----- 创建文件夹" + file.absolutePath)
                file.mkdir()
                return file.absolutePath
            }
            createDirectory(file.parentFile.absolutePath)
            LogUtil.msg("----- 创建文件夹" + file.absolutePath)
            file.mkdir()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached after the recursive branch or an exception, so it returns the input string
        // rather than the absolute path.
        return dirPath
    }
}
