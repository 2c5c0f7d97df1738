/*
 * Loads the system partition's build.prop into a Properties object once per create() call and
 * answers key lookups, falling back to the given default.
 */
package app.ui.util

import android.os.Environment

import java.io.File
import java.io.FileInputStream
import java.util.Properties

class BuildProp {
    val properties = Properties()
    private constructor(){
        FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }
    }
    fun getProperty(name: String?, defaultValue: String?) = properties.getProperty(name, defaultValue)

    companion object {
        @JvmStatic
        fun create(): BuildProp = BuildProp()
    }
}
