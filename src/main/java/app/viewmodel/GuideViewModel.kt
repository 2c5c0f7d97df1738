/*
 * Exposes whether the main study guide was already shown, backed by a stored flag that defaults to
 * false and is read once at creation. markGuideShown sets both the LiveData and the stored flag to
 * true.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import yc.com.plan.utils.Preference

class GuideViewModel : ViewModel() {

    private val guidePreference = Preference("show_main_study_guide", false)

    private var pShowGuide: Boolean by guidePreference

    private val _showGuideLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val showGuideLiveData: LiveData<Boolean>
        get() = _showGuideLiveData

    init {
        _showGuideLiveData.value = pShowGuide
    }

    fun markGuideShown() {
        _showGuideLiveData.value = true
        pShowGuide = true
    }
}
