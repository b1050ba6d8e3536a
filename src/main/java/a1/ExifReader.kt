package a1

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads an image's EXIF tags from a stream; the default comes first, as UiUtils passes it. */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getAttributeInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
