/*
 * A shared singleton asks an Activity for a replaceable set of runtime permissions and reports the
 * outcome through one PermissionCallback. requestPermissions answers at once below Android M or
 * when everything is already granted. Otherwise it stores the callback and sends a system request
 * with code 1024. The host Activity must pass its result to onRequestPermissionsResult, which uses
 * up the stored callback.
 */
package yc.com.plan.helper

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper private constructor() {

    private var callback: PermissionCallback? = null

    private var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    companion object {

        val instance: PermissionHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PermissionHelper()
        }

    }


    fun requestPermissions(activity: Activity, callback: PermissionCallback?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback?.onGranted()
            return
        }
        if (hasPermissions(activity)) {
            callback?.onGranted()
            return
        }
        // Only one pending callback is kept, so a second request before the result arrives
        // replaces the first, which then never fires.
        this.callback = callback
        //请求权限
        ActivityCompat.requestPermissions(activity, permissions, 1024)
    }

    /**
     * 判断是否已拥有全部权限
     *
     * @return 全部已授予时返回 true
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun hasPermissions(activity: Activity): Boolean {
        if (permissions.isEmpty()) {
            return true
        }

        val list = mutableListOf<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                list.add(permission)
            }
        }

        return list.size == 0
    }

    fun onRequestPermissionsResult(ac: Activity?, requestCode: Int) {
        if (ac !is Activity) {
            return
        }
        // The callback is cleared before it is called, so each request reports once. A repeated
        // result call finds null and does nothing.
        val callback = this.callback
        this.callback = null
        // The grant is judged by checking every permission again rather than from the result
        // arrays. A partial grant or any other request code counts as denied.
        if (requestCode == 1024 && hasPermissions(ac)) {
            callback?.onGranted()
        } else {
            callback?.onDenied()
        }
    }


    interface PermissionCallback {

        fun onGranted()

        fun onDenied()
    }

    /**
     * @param mustPermissions 必须的权限
     */
    fun setMustPermissions(mustPermissions: Array<String>) {
        // This replaces the set that is checked and requested from now on. An empty array makes
        // hasPermissions return true, so requests succeed without a prompt.
        permissions = mustPermissions
    }
}
