package app.ui.util

import java.io.Closeable
import java.io.IOException

object CloseUtils {

    /** Closes each non-null stream, ignoring a failure to close. */
    fun closeQuietly(vararg closeables: Closeable?) {
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }
    }
}
