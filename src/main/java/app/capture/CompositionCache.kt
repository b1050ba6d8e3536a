/*
 * writeTempFile copies a download into cacheDir under the temp form of cacheFileName.
 */
package app.capture

import com.airbnb.lottie.network.FileExtension
import java.io.File
import java.io.InputStream

/** Downloaded animations as files in [dir], first under a temp name until they parse. */
class CompositionCache(private val dir: File) {
    /**
     * Creates the directory on first use, so writes never miss it.
     */
    fun cacheDir(): File {
        if (!dir.isDirectory) dir.mkdirs()
        return dir
    }

    fun writeTempFile(url: String, stream: InputStream, extension: FileExtension): File {
        val file = File(cacheDir(), cacheFileName(url, extension, true))
        // Both streams close, even on failure.
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    companion object {
        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, isTemp: Boolean): String =
            "lottie_cache_" + url.replace("\\W+".toRegex(), "") + if (isTemp) extension.tempExtension() else extension.extension
    }
}
