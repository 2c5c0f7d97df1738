package yc.com.plan.ui.activity

import android.content.Context
import yc.com.plan.model.bean.SectionInfo

// Development stand-in for the study area's StudyDetailActivity, used only while that screen is out of the build.
class StudyDetailActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object {
        fun start(context: Context?, info: SectionInfo?) {}
        fun start(activity: android.app.Activity?, view: android.view.View, info: SectionInfo?) {}
        fun startWithSharedElement(activity: android.app.Activity?, view: android.view.View, info: SectionInfo?) {}

        fun launchWithTransition(activity: android.app.Activity?, view: android.view.View, info: SectionInfo?) {}
    }
}
