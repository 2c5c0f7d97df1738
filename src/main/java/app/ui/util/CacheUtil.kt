/*
 * Stores and reads small text files in a cache folder inside a directory named after the app
 * package, at the external storage root. Both entry points run their work on a TaskExecutor and
 * ask SoulPermission for the write-storage permission. They touch files only once that permission
 * is granted, and a denial ends silently. A read hands the file contents to a CachePathTask
 * through its path field, then runs that task on the main thread.
 */
package app.ui.util

import android.Manifest
import android.content.Context
import android.os.Environment
import android.text.TextUtils

import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener

import java.io.File

import yc.com.plan.base.APP

object CacheUtil {
    // 获取存储权限后异步写入缓存文件
    @JvmStatic
    fun writeCacheAsync(path: String?, text: String?) {

        // Each call uses a new TaskExecutor; the file is written only from onPermissionOk,
        // onPermissionDenied does nothing.
        TaskExecutor(1, 5).execute(
            Runnable {
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : CheckRequestPermissionListener {
                    override fun onPermissionDenied(permission: Permission) {
                    }

                    override fun onPermissionOk(permission: Permission) {
                        val filePath = DirUtil.createDirectory(buildPackageDir(APP.getInstance().applicationContext) + "/cache")
                        FileIoUtils.writeFileByPath("$filePath/$path", text)
                    }
                })
            })
    }

    /**
     * 读取缓存文件任务
     */
    abstract class CachePathTask : Runnable {
        /**
         * Set by loadCacheAsync to the file contents, not to a path, just before run() is called.
         */
        var path: String? = null

    }

    // 获取存储权限后异步读取缓存文件，读到内容时在主线程执行任务
    @JvmStatic
    fun loadCacheAsync(path: String?, task: CachePathTask?) {
        TaskExecutor(0, 5).execute(
            Runnable {
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : CheckRequestPermissionListener {
                    override fun onPermissionDenied(permission: Permission?) {
                    }

                    override fun onPermissionOk(permission: Permission?) {
                        val filePath =
                            DirUtil.createDirectory(buildPackageDir(APP.getInstance().applicationContext) + "/cache")
                        val result = FileIoUtils.readFileByPath("$filePath/$path")
                        // A missing file gives null from readFileByPath and an empty file gives an
                        // empty string, so the task runs only when there is content.
                        if (!TextUtils.isEmpty(result)) {
                            if (task != null) {
                                task.path = result
                                ThreadUtil.runOnMain(Runnable {
                                    task.run()
                                })
                            }
                        }
                    }
                })
            })
    }

    /**
     * Returns the package folder path even if mkdir failed; a null context turns the folder name
     * into the text "null".
     */
    private fun buildPackageDir(context: Context?): String {
        val file = File("${Environment.getExternalStorageDirectory()}/${context?.packageName}")
        if (!file.exists()) {
            file.mkdir()//只能创建一级目录
        }
        return file.absolutePath;
    }
}
