package app.ui.util

import android.content.Context
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.tools.MediaUtils

/**
 * Width, height (and duration) of a picked image or video, read by PictureSelector's MediaUtils.
 */
object MediaExtraInfoUtils {

    @JvmStatic
    fun getImageExtraInfo(path: String?): MediaExtraInfo = MediaUtils.getImageSize(path)

    @JvmStatic
    fun getVideoExtraInfo(context: Context?, path: String?): MediaExtraInfo = MediaUtils.getVideoSize(context, path)
}
