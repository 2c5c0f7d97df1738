/*
 * Shows the detail of a course and its teacher, with content pushed in from outside. initViews and
 * lazyLoad do nothing, so the views are filled only when the host calls setData and
 * setTeacherData. Call them only after the view exists, because both touch the layout's views
 * directly.
 */
package yc.com.plan.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.fragment_detail.*
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.fragment.BaseFragment
import yc.com.plan.model.bean.TeacherInfo

class DetailFragment : BaseFragment<BasePresenter<*, *>>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_detail
    }

    override fun initViews() {
    }

    override fun lazyLoad() {
    }

    fun setData(info: String?) {
        // Wraps the HTML fragment in a page with a device-width viewport that cannot be zoomed and
        // a 14px body font. No base URL is passed, so relative links in the fragment have no base
        // to resolve against.
        twbDetailDesp.loadDataWithBaseURL(
            null,
            "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head>\n" +
                    "\n" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "</head><body style=\"font-size: 14px\">" +
                    "$info</body></html>", "text/html", "utf-8", null
        )
    }

    fun setTeacherData(teacher: TeacherInfo?) {
        if (teacher != null) {
            // The avatar loads only when the fragment has a context and a non-empty URL; otherwise
            // the image view keeps its current content.
            if (context != null && !teacher.teach_avatar.isNullOrEmpty()) {
                // Glide center-crops the image, then rounds the corners by 8 pixels, and shows the
                // tall placeholder while loading and on error. DiskCacheStrategy.DATA caches the
                // downloaded source data.
                Glide.with(requireContext())
                    .load(teacher.teach_avatar)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(8))
                    )
                    .error(R.mipmap.placeholder_icon_tall)
                    .placeholder(R.mipmap.placeholder_icon_tall)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(iv_detail_icon)
            }
            if (!teacher.name.isNullOrEmpty()) {
                tv_detail_name.text = teacher.name
            }
            if (!teacher.teach_intro.isNullOrEmpty()) {
                tv_detail_intro.setDynamicText(teacher.teach_intro)
            }
        }
        // The teacher block and the divider show only when both the name and the intro are
        // non-empty. With just one of them the fields may be set, but the block stays hidden.
        if (teacher != null && !teacher.name.isNullOrEmpty() && !teacher.teach_intro.isNullOrEmpty()) {
            cl_detail_user.visibility = View.VISIBLE
            view_detail_line.visibility = View.VISIBLE
        } else {
            cl_detail_user.visibility = View.GONE
            view_detail_line.visibility = View.GONE
        }
    }
}
