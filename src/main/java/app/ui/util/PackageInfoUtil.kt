package app.ui.util

import android.content.Context
import android.content.pm.PackageInfo

object PackageInfoUtil {

    /** The installed package's info (version code and name). */
    @JvmStatic
    fun getPackageInfo(context: Context?, packageName: String): PackageInfo =
        context!!.packageManager.getPackageInfo(packageName, 0)
}
