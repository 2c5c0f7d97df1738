/*
 * Holds the section being viewed and its collect state for observers, and formats its price and
 * its detail line for display. updateSection sets the section and, unless forced, takes the
 * collect state from it. setCollectState sets that state directly.
 */
package app.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.util.DensityUtils
import app.ui.util.SizedColorSpan
import app.ui.util.ThreadUtil
import yc.com.plan.R
import yc.com.plan.model.bean.SectionInfo

class SectionDetailViewModel : ViewModel() {

    private val _sectionInfo: MutableLiveData<SectionInfo> = MutableLiveData()

    val sectionInfo: LiveData<SectionInfo>
        get() = _sectionInfo

    private val _collectState: MutableLiveData<Int> = MutableLiveData<Int>()

    val collectState: LiveData<Int>
        get() = _collectState

    init {
        // Stays 0 until a section or an explicit state arrives.
        _collectState.value = 0
    }

    fun buildPriceSpan(context: Context): SpannableStringBuilder? {
        val price = sectionInfo.value?.price
        if (price != null) {
            val priceText = ThreadUtil.instance.formatOneDecimal(price) + "星辰币"
            val priceSpan = SpannableStringBuilder(priceText)

            val start = 0
            // end is the length of the formatted number before the suffix, so only the number gets
            // the accent span sized by dp2px(16f). A price formatted as "12.5" gives end 4.
            val end = priceText.split("星辰币")[0].length
            priceSpan.setSpan(
                SizedColorSpan(
                    DensityUtils.instance.dp2px(context, 16f),
                    ContextCompat.getColor(context, R.color.color_accent)
                ),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return priceSpan
        }

        return null

    }

    fun buildDetailText(): String {
        val section = sectionInfo.value

        return section?.let {

            // Missing level and date are filled in on the held SectionInfo itself, so later reads
            // of that object see the defaults.
            if (it.level.isNullOrEmpty()) it.level = "初级"

            if (it.addDate.isNullOrEmpty()) it.addDate = "2020-12-12"

            it.level + "  " + it.addDate + "  " + it.play + "播放量"

        } ?: ""

    }

    fun setCollectState(state: Int?) {
        _collectState.value = state
    }

    fun updateSection(section: SectionInfo?, force: Boolean) {

        _sectionInfo.value = section

        // force keeps the current collect state, so a value set through setCollectState is not
        // overwritten by the section's collect field.
        if (!force) {

            _collectState.value = section?.collect
        }
    }
}
