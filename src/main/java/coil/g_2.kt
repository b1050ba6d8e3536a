package coil

import android.content.Context
import coil.request.ImageRequest
import coil.request.ImageResult

/** The crop screen's image loader: a() builds it, c() runs a request and waits for its result. */
class g_2(private val context: Context) {
    private val loader: ImageLoader by lazy { ImageLoader(context) }

    fun a(): g_2 = this

    suspend fun c(request: ImageRequest): ImageResult = loader.execute(request)
}
