/*
 * Provides two separate extensions: turning a Uri into a readable File, and giving each tab of a
 * TabLayout a custom inflated view with its title. For content Uris on Android 10 and later, the
 * data is copied into the external cache directory. On older versions the path in the MediaStore
 * DATA column is used directly. Tab views take their titles from a list, by tab position.
 */
package app.ui.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileUtils
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.net.toFile

import com.google.android.material.tabs.TabLayout

import java.io.File
import java.io.FileOutputStream

import kotlin.random.Random

import yc.com.plan.R
import yc.com.rthttplibrary.util.LogUtil
import android.util.Log

fun Uri.convertFile(context: Context): File? {

    var actualFile: File? = null
    when (scheme) {
        ContentResolver.SCHEME_FILE -> actualFile = toFile()
        ContentResolver.SCHEME_CONTENT -> {
            // 把文件保存到沙盒
            context.contentResolver.query(this, null, null, null, null).apply {
                this?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //Android 10需要保存到沙盒
                            val input = context.contentResolver.openInputStream(this@convertFile)
                            // Only the last name segment is kept, so a display name that contains
                            // slashes still yields a single file name in the cache folder.
                            val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                ?.let { File(it).name }
                            if (input != null) {
                                val cacheFile = File(
                                    context.externalCacheDir?.absolutePath,
                                    Random.nextInt(0, 9999).toString() + displayName
                                )
                                input.use {
                                    val output = FileOutputStream(cacheFile)
                                    output.use {
                                        // android.os.FileUtils.copy exists only from API 29, which
                                        // the Q check above guarantees.
                                        FileUtils.copy(input, output)
                                    }
                                }
                                actualFile = cacheFile
                            }
                        } else {
                            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                            if (index >= 0) {
                                // A missing DATA column leaves the result null.
                                actualFile = File(cursor.getString(index))
                            }
                        }
                    }
                }
            }
        }
        else -> {
            // Any other scheme, such as http, gives null.
            actualFile = null
        }
    }
    return actualFile
}
/**
 * desc: 创建tab布局
 * @param activity
 * @param layoutId 自定义布局
 * @param titleList 标题数据
 * @param position 角标
 */
private fun createTabView(activity: Activity?, layoutId: Int, titleList: List<String>, position: Int): View {

    val inflater = LayoutInflater.from(activity)
    // Inflated with no parent, so the root layout params of the layout are not applied.
    val v = inflater.inflate(layoutId, null)
    try {
        val title = titleList[position]

        val tabTv = v.findViewById<TextView>(R.id.tab_tv)
        tabTv.text = title
    } catch (e: Exception) {
        LogUtil.msg("自定义布局必须设置id为‘tab_tv’", Log.INFO)
    }
    return v
}
/**
 * desc: 设置TabLayout的自定义布局加载
 * @param activity
 * @param layoutId 自定义布局
 * @param titles 标题数据
 */
fun TabLayout.setCustomTabs(activity: Activity?, layoutId: Int = R.layout.tab_customview, titles: List<String>) {
    val tabCount = this.tabCount
    // Each existing tab gets a custom view; the tab position is the index into titles.
    repeat(tabCount) {
        val tab = getTabAt(it)
        tab?.apply {
            setCustomView(createTabView(activity, layoutId, titles, it))
        }
        val tabv = tab?.customView
        tabv?.apply {
            isSelected = false
        }
    }
}
