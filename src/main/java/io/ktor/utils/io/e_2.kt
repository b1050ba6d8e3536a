package io.ktor.utils.io

/** The app's short names for Ktor's read channel: one over bytes, and the shared empty one. */
object f_2 {
    @JvmStatic
    fun a(bytes: ByteArray): ByteReadChannel = ByteReadChannel(bytes)
}

object d_2 {
    @JvmField
    val b: Lazy<ByteReadChannel> = lazy { ByteReadChannel.Empty }
}
