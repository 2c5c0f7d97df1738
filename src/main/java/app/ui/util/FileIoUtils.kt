/*
 * Reads and writes whole text files through companion functions that take either a path string or
 * a File. A blank path, a null file or a missing file gives a null read or a false write instead
 * of an exception. An IOException is printed and mapped the same way. Writes create the file and
 * its parent directories first, and reads join lines with the platform line separator.
 */
package app.ui.util

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader

class FileIoUtils {

    companion object {
        val lineSeparator: String = System.getProperty("line.separator")

        fun readFileByPath(filePath: String): String? = readFile(toFileOrNull(filePath), null)

        @JvmOverloads
        fun readFile(file: File?, charsetName: String? = null): String? {
            val target = file ?: return null
            // A missing file and an IOException both give null, while an existing empty file gives
            // an empty string.
            if (!target.fileExists()) return null

            var bufferedReader: BufferedReader? = null
            val sb = StringBuilder()
            var readLine: String?
            val start = System.currentTimeMillis()
            try {
                // A null or blank charset falls back to the platform default encoding.
                bufferedReader = if (isSpace(charsetName)) {
                    BufferedReader(InputStreamReader(FileInputStream(target)))
                } else {
                    BufferedReader(InputStreamReader(FileInputStream(target), charsetName))
                }
                // The separator is added only between lines, so a trailing newline is dropped;
                // e.g. "a\nb\n" reads back as "a", separator, "b".
                readLine = bufferedReader.readLine()
                if (readLine != null) {
                    while (true) {
                        sb.append(readLine)
                        readLine = bufferedReader.readLine()
                        if (readLine == null) break
                        sb.append(lineSeparator)
                    }
                }
                val end = System.currentTimeMillis()
            } catch (e1: IOException) {
                e1.printStackTrace()
                return null
            } finally {
                CloseUtils.closeQuietly(bufferedReader)
            }
            return sb.toString()
        }

        /**
         * 将字符串写入指定文件里
         *
         * @param filePath 文件路径
         * @param content  字符串内容
         * @return Boolean类型，如果写入不成功，则会返回false
         */
        fun writeFileByPath(filePath: String, content: String?): Boolean {
            return writeFile(toFileOrNull(filePath), content)
        }

        /**
         * 将制定字符串写入指定文件里
         *
         * @param file    文件路径
         * @param content 字符串内容
         * @return Boolean类型，如果写入不成功，则会返回false
         */
        @JvmOverloads
        fun writeFile(
            file: File?,
            content: String?,
            append: Boolean = false
        ): Boolean {
            val target = file ?: return false
            val input = content ?: return false
            // Fails when the path is a directory, or when the file or its parent directories
            // cannot be created.
            if (!createFileIfMissing(target)) return false

            var bufferedWriter: BufferedWriter? = null
            return try {
                // With append false, any existing content is truncated before writing.
                bufferedWriter = BufferedWriter(FileWriter(target, append))
                bufferedWriter.write(input)
                bufferedWriter.close()
                true
            } catch (e1: IOException) {
                e1.printStackTrace()
                false
            } finally {
                try {
                    // Closes the writer when writing failed before the close above.
                    bufferedWriter?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }
        }

        private fun createFileIfMissing(file: File?): Boolean {
            val target = file ?: return false
            // An existing path counts only if it is a regular file, so a directory with the same
            // name makes the write fail.
            if (target.exists()) return target.isFile

            // A bare relative file name has no parent, so ensureDirectory receives null and
            // creation fails.
            val parent = target.parentFile
            return if (ensureDirectory(parent)) {
                try {
                    target.createNewFile()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                    false
                }
            } else {
                false
            }
        }

        private fun ensureDirectory(dir: File?): Boolean {
            val directory = dir ?: return false
            // mkdirs also creates missing ancestors; a path already taken by a regular file gives
            // false.
            return if (directory.exists()) directory.isDirectory else directory.mkdirs()
        }

        private fun toFileOrNull(path: String?): File? {
            // A blank path gives null, so callers report failure instead of touching a file named
            // only by spaces.
            return if (isSpace(path)) null else File(path)
        }

        // 为 null 或只含空白字符时返回 true
        private fun isSpace(s: String?): Boolean {
            if (s == null) return true
            for (element in s) {
                if (!Character.isWhitespace(element)) return false
            }
            return true
        }

        private fun File.fileExists(): Boolean = exists()
    }

}
