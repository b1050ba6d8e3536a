package coil.decode

import android.content.Context
import android.graphics.ImageDecoder
import coil.request.n_2
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.Source
import okio.Timeout

/** The GIF header prefixes: a is GIF87a, b is GIF89a. */
object q_2 {
    @JvmField val a = "GIF87a".encodeUtf8()
    @JvmField val b = "GIF89a".encodeUtf8()
}

/** An image's bytes to decode: d() reads them; closing closes the source. */
open class w_2(private val source: BufferedSource) : Closeable {
    fun d(): BufferedSource = source
    override fun close() = source.close()
}

/** A source read from a buffered stream, with the directory it may cache to (b) and its metadata (c). */
class z_2(source: BufferedSource, @JvmField val b: () -> File, @JvmField val c: Any?) : w_2(source)

/** The cache directory of context a. */
class x_2(@JvmField val a: Context, @JvmField val b: Int) : () -> File {
    override fun invoke(): File = a.cacheDir
}

/** One decode of source a with options b; c: raise GIF frame delays below the minimum. */
class v_2(@JvmField val a: w_2, @JvmField val b: n_2, @JvmField val c: Boolean) {
    /** The platform decoder's source for the bytes of [source]. */
    fun a(source: w_2): ImageDecoder.Source = ImageDecoder.createSource(ByteBuffer.wrap(source.d().readByteArray()))
}

/** Keeps the decoder in a for closing after decoding, and marks c once the header is read. */
class u_2(
    @JvmField val a: Ref.ObjectRef<ImageDecoder>,
    @JvmField val b: v_2,
    @JvmField val c: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        a.element = decoder
        c.element = true
    }
}

/**
 * A GIF read from a: every graphic-control block whose frame delay is under 2 (hundredths of a
 * second) gets the default delay of 10, as browsers play such frames.
 */
class p_2(private val a: BufferedSource) : Source {
    private var rewritten: Buffer? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytes = rewritten ?: Buffer().also { buffer ->
            val data = a.readByteArray()
            var i = 0
            while (i + 5 < data.size) {
                // Graphic control extension: 0x21 0xF9 0x04, flags, then the delay (little-endian).
                if (data[i] == 0x21.toByte() && data[i + 1] == 0xF9.toByte() && data[i + 2] == 0x04.toByte()) {
                    val delay = (data[i + 4].toInt() and 0xFF) or ((data[i + 5].toInt() and 0xFF) shl 8)
                    if (delay < 2) {
                        data[i + 4] = 10
                        data[i + 5] = 0
                    }
                    i += 6
                } else {
                    i++
                }
            }
            buffer.write(data)
            rewritten = buffer
        }
        return bytes.read(sink, byteCount)
    }

    override fun timeout(): Timeout = a.timeout()

    override fun close() = a.close()
}
