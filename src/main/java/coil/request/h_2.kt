package coil.request

import android.content.Context

/** The crop screen's request builder: c is the data to load, r whether hardware bitmaps are allowed; a() builds it. */
class h_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var r: Boolean = true

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).allowHardware(r).build()
}
