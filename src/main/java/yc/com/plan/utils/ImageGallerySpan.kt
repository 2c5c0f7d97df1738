/*
 * Click span that opens ImageGalleryActivity at position 0 with the file paths of a post's images.
 * It is drawn without an underline.
 */
package yc.com.plan.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import yc.com.plan.model.bean.DynamicPicInfo
import yc.com.plan.ui.activity.ImageGalleryActivity

class ImageGallerySpan(
    private val images: List<DynamicPicInfo>?,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(view: View) {
        // A null image list gives an empty list; each filePath is kept even when it is null.
        val imageLinks = mutableListOf<String?>().apply {
            if (images != null)
                for (image in images) {
                    add(image.filePath)
                }
        }
        ImageGalleryActivity.launcher
            .start(context, 0, imageLinks)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false//去除下划线
    }
}
