package yc.com.plan.ui.activity

// Development stand-in for the study area's CommentDetailActivity, used only while that screen is out of the build.
class CommentDetailActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object {
        fun startByCommentId(context: android.content.Context, commentId: Int, section: yc.com.plan.model.bean.SectionInfo? = null, childId: Int? = 0) {}
        fun startByComment(context: android.content.Context, commentInfo: yc.com.plan.model.bean.CommentInfo, section: yc.com.plan.model.bean.SectionInfo? = null, childId: Int? = 0) {}
    }
}
