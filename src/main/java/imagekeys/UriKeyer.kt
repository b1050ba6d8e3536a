/*
 * Coil Keyer turning Uri data into cache keys; only android.resource URIs also get the
 * configuration's night mode bits, so their light and dark results key apart.
 */
package imagekeys

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri

import coil.key.Keyer
import coil.request.Options
import coil.util.l_2

class UriKeyer : Keyer<Any> {

    override fun key(data: Any, options: Options): String {
        // Data that is not a Uri makes this cast throw.
        val uri = data as Uri
        val scheme = uri.scheme
        val resourceScheme = "android.resource"
        val isResource = scheme == resourceScheme
        val key = if (isResource) {
            val uriString = uri.toString()
            val configuration: Configuration = options.context.resources.configuration
            val validConfigs: Array<Bitmap.Config> = l_2.a
            val uiMode = configuration.uiMode
            // resource keys also depend on the night mode bits of the UI mode
            val nightMask = 48
            val nightMode = uiMode and nightMask
            // With uiMode 33, 33 and 48 is 32, so the key is the URI text followed by -32.
            val result = uriString + '-' + nightMode
            result
        } else {
            val uriString = uri.toString()
            uriString
        }
        return key
    }
}
