package coil.request

import android.content.Context

/** The crop screen's request builder: c is the data to load, r whether hardware bitmaps are allowed, b() fades it in; a() builds it. */
class h_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var r: Boolean = true
    private var crossfade = false

    /** Fades the image in once loaded, as the app's row images do (crossfade). */
    fun b() {
        crossfade = true
    }

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).allowHardware(r).crossfade(crossfade).build()
}
