package yc.com.plan.ui.activity

// Development stand-in for the exams area's StudyPlanActivity, used only while that screen is out of the build.
class StudyPlanActivity : androidx.appcompat.app.AppCompatActivity()
