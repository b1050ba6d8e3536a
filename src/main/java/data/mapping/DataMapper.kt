/*
 * Converts one expected input type, picked by kind, into something a loader can read. Byte arrays
 * are wrapped, file URIs become Files, URLs and strings become a String or Uri, and resource ids
 * or resource-name URIs become numeric android.resource URIs. A null result means this mapper does
 * not handle the input.
 */
package data.mapping

import android.content.res.Resources
import android.net.Uri
import coil.request.n_2
import coil.util.l_2
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

// Maps the input to loadable data; [kind] selects which input type is expected.
class DataMapper(val kind: Int) {
    fun map(data: Any, options: n_2): Any? {
        return when (kind) {
            0 -> {
                ByteBuffer.wrap(data as ByteArray)
            }
            1 -> {
                data as Uri
                val isFileUri =
                    !l_2.e(data) &&
                            (data.scheme == null || data.scheme == "file") &&
                            data.path.orEmpty().startsWith('/') && data.pathSegments.firstOrNull() != null
                if (isFileUri) {
                    if (data.scheme == "file") data.path?.let { File(it) } else File(data.toString())
                } else {
                    null
                }
            }
            2 -> {
                (data as HttpUrl).toString()
            }
            3 -> {
                val context = options.a
                val resId = (data as Number).toInt()
                val entryName = try {
                    context.resources.getResourceEntryName(resId)
                } catch (e: Resources.NotFoundException) {
                    null
                }
                if (entryName == null) {
                    null
                } else {
                    Uri.parse("android.resource://" + context.packageName + "/" + resId)
                }
            }
            4 -> {
                data as Uri
                if (data.scheme == "android.resource" && data.authority?.isNotBlank() == true && data.pathSegments.size == 2) {
                    val authority = data.authority.orEmpty()
                    val resources = options.a.packageManager.getResourcesForApplication(authority)
                    val type = data.pathSegments[0]
                    val name = data.pathSegments[1]
                    val resourceId = resources.getIdentifier(name, type, authority)

                    check(resourceId != 0) { "Invalid android.resource URI: $data" }

                    Uri.parse("android.resource://$authority/$resourceId")
                } else {
                    null
                }
            }
            else -> Uri.parse(data as String)
        }
    }

}
