/*
 * Detects the vendor Android variant. The EMUI and MIUI checks read the system build properties
 * through BuildProperties and look for vendor keys, while the Flyme check probes Build by
 * reflection. Each check returns false instead of throwing when its lookup fails.
 */
package yc.com.plan.utils

import android.os.Build
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Enumeration
import java.util.Properties

object AndroidRomUtil {
    private const val KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code"
    private const val KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name"
    private const val KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage"
    private const val KEY_EMUI_VERSION_CODE = "ro.build.version.emui"

    @JvmStatic
    val isEMUI: Boolean
        get() = try {
            val prop = BuildProperties.newInstance()
            prop.getProperty(KEY_EMUI_VERSION_CODE, null) != null
        } catch (e: IOException) {
            false
        }

    fun isMIUI(): Boolean {
        return try {
            val prop = BuildProperties.newInstance()
            // Any one of the three MIUI keys being present is enough for true.
            prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null
        } catch (e: IOException) {
            false
        }
    }

    val isFlyme: Boolean
        get() = try {
            // getMethod throws NoSuchMethodException rather than returning null when hasSmartBar
            // is absent, so the catch is what produces false.
            Build::class.java.getMethod("hasSmartBar") != null
        } catch (e: Exception) {
            false
        }

    /**
     * Read-only wrapper over a Properties that init loads once; the constructor is private, so
     * instances come from newInstance, which passes the loader's IOException on to the caller.
     */
    class BuildProperties @Throws(IOException::class) private constructor() {
        private val properties: Properties = Properties()

        fun containsKey(key: Any): Boolean {
            return properties.containsKey(key)
        }

        fun containsValue(value: Any): Boolean {
            return properties.containsValue(value)
        }

        fun entrySet(): Set<MutableMap.MutableEntry<Any, Any>> {
            return properties.entries
        }

        fun getProperty(name: String?): String {
            return properties.getProperty(name)
        }

        fun getProperty(name: String?, defaultValue: String?): String? {
            return properties.getProperty(name, defaultValue)
        }

        fun isEmpty(): Boolean {
            return properties.isEmpty()
        }

        fun keys(): Enumeration<Any?> {
            return properties.keys()
        }

        fun keySet(): Set<Any?> {
            return properties.keys
        }

        fun size(): Int {
            return properties.size
        }

        fun values(): MutableCollection<Any?> {
            return properties.values
        }

        companion object {
            @JvmStatic
            @Throws(IOException::class)
            fun newInstance(): BuildProperties {
                return BuildProperties()
            }
        }

        init {
            // use closes the stream even when load throws.
            FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }
        }
    }
}
