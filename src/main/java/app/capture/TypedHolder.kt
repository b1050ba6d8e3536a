/*
 * Holds an integer kind and two untyped slots, first and second, and implements several unrelated
 * interfaces over them. Each constructor sets kind and stores the objects that one group of
 * methods later casts back out of the slots. A caller must stick to the methods that match the
 * constructor it used; a method meant for another constructor casts a slot to a type it does not
 * hold and usually fails at that cast. Kind 5 alone switches equals, hashCode and toString to a
 * pair-style view of the two slots. Some methods write back into the slots: parse stores the frame
 * payload in second, and cachedFlag caches its result in first.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.capture

import androidx.compose.runtime.*
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Handler
import android.util.Range
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.G
import androidx.compose.ui.node.K
import androidx.compose.ui.node.a
import androidx.compose.ui.node.c
import androidx.compose.ui.node.j
import androidx.core.util.a
import androidx.core.util.b
import androidx.media3.common.MimeTypes
import androidx.media3.common.p_2 as Format
import androidx.media3.common.VideoSize
import bytes.ByteArrayWrapper
import bytes.Checks
import callbacks.CallbackTask
import coil.memory.MemoryCache
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.airbnb.lottie.network.FileExtension
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.StreamWrappers
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.NullChecks
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.util.ControlCode
import composition.CompositionFactory
import composition.CompositionResult
import dispatch.DispatchRunnable
import extractor.CaptionSeiReader
import extractor.OutputSink
import extractor.SampleOutput
import graphics.BitmapSizes
import ids.SampleReader
import io.branch.referral.Defines
import io.sentry.SentryOptions
import kotlinx.coroutines.CompletableDeferred
import logging.Logger
import mapping.Mapper
import memory.BitmapCache
import memory.CacheEntry
import memory.CacheHolder
import memory.CachedBitmap
import memory.LruImageCache
import app.parser.ParseResult
import app.parser.Parser
import app.referrer.InstallReferrerResult
import scheduling.Clock
import segment.SegmentFinder
import text.TextSegmenter
import timing.TimedValue
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URI
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

class TypedHolder<T> : CacheHolder, Parser, Mapper, Saver<Any?, Any>, SegmentFinder,
    InstallReferrerStateListener {
    /**
     * Read only by the kind-taking constructor and by equals, hashCode and toString; the other
     * constructors set it for their own cases but no method branches on those values.
     */
    val kind: Int
    /**
     * Holds whatever the chosen constructor or a later write put there; each method assumes its
     * own type for this slot.
     */
    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 8 gets an empty vector and kind 10 gets two empty Rects. Every other kind gets the
        // six-byte signature that getSignatures returns.
        when (kind) {
            8 -> {
                // The backing array has 16 null slots, but the size is 0, so the vector starts
                // empty with room for 16 nodes.
                first = MutableVector(arrayOfNulls<LayoutNode>(16), 0)
            }

            10 -> {
                first = Rect()
                second = Rect()
            }

            else -> {
                val zero: Byte = 0
                // Three control codes followed by three zero bytes. This lines up with the frame
                // that parse accepts when the mode byte is 0.
                first = listOf(ControlCode.ESC.b(), ControlCode.GS.b(), ControlCode.ETX.b(), zero, zero, zero).toList()
            }
        }
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The flag is ignored, so both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(options: SentryOptions?) {
        kind = 14
        // This check runs before anything is stored, so a null options value never reaches first.
        NullChecks.requireNonNull(options, "options are required")
        val random = SecureRandom()
        first = options
        second = random
    }

    constructor(url: String?, headers: HashMap<*, *>?) {
        kind = 13
        NullChecks.requireNonNull(url, "url is required")
        // A URI that is not absolute, or whose scheme has no URL handler, fails here. Only the
        // MalformedURLException case is rewrapped below.
        try {
            first = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        second = headers
    }

    constructor(source: io.sentry.android.core.j_2) {
        kind = 15
        // Left null so that cachedFlag computes its value on first use.
        first = null
        second = source
    }

    constructor(view: TextView) {
        kind = 3
        second = view
        first = CallbackTask(this, 4)
    }

    constructor(tracksInfos: List<*>) {
        kind = 16
        // Each element is later read as a media format by createCaptionTracks.
        first = tracksInfos
        // One output slot per track info, all null until createCaptionTracks fills them.
        second = arrayOfNulls<SampleOutput>(tracksInfos.size)
    }

    constructor(
        size: Int,
        listener: BitmapCache
    ) {
        kind = 2
        first = listener
        // Entries go into this LRU cache. putBitmap hands bitmaps larger than its maximum to the
        // listener in first instead.
        second = LruImageCache(size, this)
    }

    constructor(info: MediaCodec.CryptoInfo) {
        kind = 17
        first = info
        // The pattern starts with zero blocks for both of its counts.
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(view: CardView) {
        kind = 18
        second = view
    }

    override fun getSignatures(): List<Byte> {
        // Valid only for instances built by the kind constructor's default branch; other instances
        // hold something else in first.
        return first as List<Byte>
    }

    /**
     * Get the next non-whitespace position in
     * the subject string.
     */
    override fun nextNonWhitespace(location: Int): Int {
        // Steps through boundaries from the second slot's segmenter over the text in first,
        // skipping those that land on whitespace. For example, if every character is a boundary in
        // "a  b", starting from 0 visits 1 and 2 (spaces) and returns 3. Reaching the end of the
        // text also gives -1.
        var nextLocation = location
        while (true) {
            val segmenter = second as TextSegmenter
            segmenter.checkOffset(nextLocation)
            nextLocation = segmenter.breakIterator.following(nextLocation)
            if (nextLocation == -1) {
                return -1
            }
            val text = first as CharSequence
            if (nextLocation == text.length) {
                break
            }
            if (!Character.isWhitespace(text[nextLocation])) {
                return nextLocation
            }
        }
        return -1
    }

    /**
     * Looks for an 8-byte frame: ESC, GS, ETX, a mode byte of 0 or 1, two zero bytes, one payload
     * byte, then NULL.
     */
    override fun parse(length: Int, data: List<Byte>): ParseResult {
        // Fewer than 8 bytes cannot hold a frame, so the caller is told to wait for more data.
        if (length < 8) {
            return ParseResult(ParseStatus.Incomplete)
        }
        // The last start index where a whole frame still fits. With length 9 the scan tries starts
        // 0 and 1 only.
        val lastStart = length - 8
        if (lastStart >= 0) {
            var start = 0
            while (true) {
                if ((data[start] as Number).toByte() == ControlCode.ESC.b() &&
                    (data[start + 1] as Number).toByte() == ControlCode.GS.b() &&
                    (data[start + 2] as Number).toByte() == ControlCode.ETX.b()
                ) {
                    val modeIndex = start + 3
                    if (((data[modeIndex] as Number).toByte().toInt() == 0 || (data[modeIndex] as Number).toByte().toInt() == 1) &&
                        (data[start + 4] as Number).toByte().toInt() == 0 &&
                        (data[start + 5] as Number).toByte().toInt() == 0 &&
                        (data[start + 7] as Number).toByte() == ControlCode.NULL.b()
                    ) {
                        // Keeps the payload as an unsigned value from 0 to 255; a payload byte of
                        // -56 is stored as 200. Only this line changes second, and only on a
                        // match.
                        second = (data[start + 6] as Number).toByte().toInt() and 0xff
                        // Reports the first matching frame only. For a match at start 1 the range
                        // runs from 1 to 9, an end one past the frame's last byte.
                        return ParseResult(ParseStatus.Success, Range(start, start + 8))
                    }
                }
                if (start == lastStart) {
                    break
                }
                start++
            }
        }
        // When no frame matches, second keeps its earlier value.
        return ParseResult(ParseStatus.Incomplete)
    }

    /** [parse] under the name the printer port calls. */
    fun parseFrame(length: Int, data: List<Byte>): ParseResult = parse(length, data)

    /** The value the last parse kept, under the name the printer port reads. */
    @Suppress("UNCHECKED_CAST")
    val secondary: T? get() = second as T?

    override fun apply(value: Any?): Any? {
        // The time unit in first decides the unit of the timestamp attached to the value.
        val unit = first as TimeUnit
        val now = Clock.now(unit)
        return TimedValue(value, now, unit)
    }

    override fun previousNonWhitespace(location: Int): Int {
        // Moves backward until a boundary sits on a non-whitespace character, and returns -1 if
        // the segmenter runs out of boundaries first.
        var nextLocation = location
        do {
            val segmenter = second as TextSegmenter
            segmenter.checkOffset(nextLocation)
            nextLocation = segmenter.breakIterator.preceding(nextLocation)
            if (nextLocation == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[nextLocation]))
        return nextLocation
    }

    /**
     * Get the next boundary in the subject string
     * that directly follows a non-whitespace character.
     */
    override fun nextWordBoundary(location: Int): Int {
        // Unlike nextNonWhitespace, this tests the character just before each boundary. In "ab  c"
        // with word boundaries at 2, 4 and 5, starting at 0 returns 2. Starting at 2 skips 4,
        // because index 3 is a space, and returns 5.
        var nextLocation = location
        do {
            val segmenter = second as TextSegmenter
            segmenter.checkOffset(nextLocation)
            nextLocation = segmenter.breakIterator.following(nextLocation)
            if (nextLocation == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[nextLocation - 1]))
        return nextLocation
    }

    override fun onTrimMemory(level: Int) {
        // Levels of 40 and above empty the cache. Levels 10 to 19 halve it: a cache holding 800 is
        // trimmed to 400. Levels from 20 to 39, and below 10, leave it alone.
        val bitmapCache = second as LruImageCache
        if (level >= 40) {
            bitmapCache.evictAll()
        } else if (level in 10 until 20) {
            bitmapCache.trimToSize(bitmapCache.size() / 2)
        }
    }

    override fun getCachedBitmap(key: MemoryCache.Key): CachedBitmap? {
        // A miss returns null; a hit is copied into a new CachedBitmap holding the entry's bitmap
        // and extras.
        val cacheEntry = (second as LruImageCache).get(key)
        return if (cacheEntry != null) CachedBitmap(cacheEntry.bitmap, cacheEntry.extras) else null
    }

    override fun equals(other: Any?): Boolean {
        // Only kind 5 compares contents; every other kind keeps identity equality.
        return when (kind) {
            5 -> {
                var equal = false
                if (other is androidx.core.util.Pair<*, *>) {
                    val otherFirst = other.a
                    val thisFirst = first
                    // The other's a must match first, either as the same reference or through
                    // equals. Two nulls pass through the identity test.
                    if (otherFirst === thisFirst || otherFirst != null && otherFirst.equals(thisFirst)) {
                        val thisSecond = second
                        val otherSecond = other.b
                        if (otherSecond === thisSecond || otherSecond != null && otherSecond.equals(thisSecond)) {
                            equal = true
                        }
                    }
                }
                equal
            }

            else -> super.equals(other)
        }
    }

    override fun putBitmap(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        extras: Map<String, Any>,
    ) {
        // The size is measured before choosing a store, so the check below compares bytes against
        // the cache's maximum.
        val size = BitmapSizes.allocationByteCount(bitmap)
        val lrucache = second as LruImageCache

        if (size <= lrucache.maxSize()) {
            lrucache.put(key, CacheEntry(bitmap, extras, size))
        } else {
            // Removing the key first stops getCachedBitmap from returning an older entry once the
            // new bitmap goes to the listener.
            lrucache.remove(key)
            (first as BitmapCache).put(key, bitmap, extras, size)
        }
    }

    override fun SaverScope.save(value: Any?): Any? {
        // Saving delegates to the two-argument function kept in first; restore uses the
        // one-argument function in second.
        return (first as Function2<SaverScope, Any?, Any?>).invoke(this, value)
    }

    override fun restore(value: Any): Any? {
        return (second as Function1<Any?, Any?>).invoke(value)
    }

    override fun hashCode(): Int {
        // For kind 5 the hash XORs both slots' hashes, with null counted as 0. Two equal non-null
        // slots therefore hash to 0.
        return when (kind) {
            5 -> {
                val firstValue = first
                val hash = firstValue?.hashCode() ?: 0
                val secondValue = second
                hash xor (secondValue?.hashCode() ?: 0)
            }

            else -> super.hashCode()
        }
    }

    /**
     * Get the previous boundary in the subject string
     * that directly follows a non-whitespace character.
     */
    override fun previousWordBoundary(location: Int): Int {
        var nextLocation = location
        // A boundary at 0 is reported as -1, because it has no preceding character to test.
        do {
            val segmenter = second as TextSegmenter
            segmenter.checkOffset(nextLocation)
            nextLocation = segmenter.breakIterator.preceding(nextLocation)
            if (nextLocation == -1 || nextLocation == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[nextLocation - 1]))
        return nextLocation
    }

    fun clear() {
        // Both slots end up null, since first is assigned from second after second is cleared.
        second = null
        first = second
    }

    fun parseCaptionSei(presentationTimeUs: Long, seiBuffer: ByteArrayWrapper) {
        // Nine bytes are needed for the two ints and one byte read next. A shorter buffer is left
        // unread.
        if (seiBuffer.bytesLeft() < 9) {
            return
        }
        val gif = seiBuffer.readInt()
        val userIdentifier = seiBuffer.readInt()
        val userDataType = seiBuffer.readUnsignedByte()
        // A mismatch returns after those nine bytes have already been consumed from the buffer.
        if (gif != 434 || userIdentifier != 1195456820 || userDataType != 0x03) {
            return
        }
        // Writes through the output slots, which stay null until createCaptionTracks has run.
        CaptionSeiReader.consume(presentationTimeUs, seiBuffer, second as Array<SampleOutput?>)
    }

    fun createCaptionTracks(extractorOutput: OutputSink, reader: SampleReader) {
        val formats = first as List<Format>
        val outputs = second as Array<SampleOutput?>

        var i = 0
        // Opens one track per slot, in the same order as the format list from the constructor.
        while (i < outputs.size) {
            reader.next()
            reader.ensureInitialized()
            val captionTrackOutput = extractorOutput.track(reader.trackId, 3)
            val format = formats[i]
            val mime = format.n
            val isCaptionMime = "application/cea-608" == mime || "application/cea-708" == mime
            // Any MIME type other than the two caption types is rejected here, before a format is
            // built for it.
            Checks.checkArgument("Invalid closed caption MIME type provided: $mime", isCaptionMime)

            // The new format copies the reader's id, the normalized MIME type and a few fields
            // from the source format.
            val formatBuilder = androidx.media3.common.o_2()
            reader.ensureInitialized()
            formatBuilder.a = reader.formatId
            formatBuilder.m = MimeTypes.normalizeMimeType(mime)
            formatBuilder.e = format.e
            formatBuilder.d = format.d
            formatBuilder.F = format.G
            formatBuilder.p = format.q
            captionTrackOutput.setFormat(Format(formatBuilder))
            // Filling the slot is what later lets parseCaptionSei reach this track.
            outputs[i] = captionTrackOutput
            i++
        }
    }

    @Throws(IOException::class)
    fun loadComposition(
        context: Context,
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?,
    ): CompositionResult {
        // A missing content type is treated as JSON, so only the URL check below can still pick
        // the zip path.
        val contentType = contentType ?: "application/json"
        val cache = first as CompositionCache?
        val extension: FileExtension
        val composition: CompositionResult

        // The ".lottie" test uses the URL with its query removed, so "anim.lottie?v=2" is read as
        // a zip.
        if (contentType.contains("application/zip") ||
            contentType.contains("application/x-zip") ||
            contentType.contains("application/x-zip-compressed") ||
            url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                .endsWith(".lottie")
        ) {
            Logger.debug()
            extension = FileExtension.ZIP
            // Caching needs both a key and a cache. The stream is then written to a temp file and
            // parsed from that file; otherwise it is parsed directly, with no cache key.
            if (cacheKey != null && cache != null) {
                val zipFile = cache.writeTempFile(url, stream, extension)
                composition = CompositionFactory.fromZipStream(context, ZipInputStream(
                    StreamWrappers.wrapFile(FileInputStream(zipFile), zipFile)), url)
            } else {
                composition = CompositionFactory.fromZipStream(context, ZipInputStream(
                    stream), null)
            }
        } else {
            Logger.debug()
            extension = FileExtension.JSON
            if (cacheKey != null && cache != null) {
                val file = cache.writeTempFile(url, stream, extension)
                val absolutePath = file.absolutePath
                composition = CompositionFactory.fromJsonStream(StreamWrappers.wrapPath(FileInputStream(absolutePath),
                    absolutePath), url)
            } else {
                composition = CompositionFactory.fromJsonStream(stream, null)
            }
        }

        // The temp file is renamed only after a successful parse; a failed parse leaves it under
        // its temp name.
        if (cacheKey != null && composition.value != null && cache != null) {
            // Rename the temporary cache file to its final name.
            val tempCacheFileName = CompositionCache.cacheFileName(url, extension, true)
            val tempCacheFile = File(cache.cacheDir(), tempCacheFileName)
            // The final name is the temp file's path with ".temp" taken out.
            val cacheFileName = tempCacheFile.absolutePath.replace(".temp", "")
            val cacheFile = File(cacheFileName)
            val renamed = tempCacheFile.renameTo(cacheFile)
            cacheFile.toString()
            Logger.debug()
            // A failed rename is only logged, and the parsed composition is still returned.
            if (!renamed) {
                Logger.warning("Unable to rename cache file " + tempCacheFile.absolutePath + " to " + cacheFile.absolutePath + ".")
            }
        }
        return composition
    }

    /**
     * Synchronized so that concurrent first calls compute the value once. Because the cache test
     * is on null, a null result is computed again on the next call.
     */
    @Synchronized
    fun cachedFlag(): Any? {
        if (first as Boolean? == null) {
            first = (second as io.sentry.android.core.j_2).a()
        }
        return first as Boolean?
    }

    override fun onInstallReferrerServiceDisconnected() {
        val deferred = first as CompletableDeferred<InstallReferrerResult?>
        // Completes with null only if setup has not already delivered a result, so an earlier
        // answer is kept.
        if (!deferred.isCompleted) {
            deferred.complete(null)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        io.branch.referral.n_2.a("getGooglePlayStoreReferrerDetails onInstallReferrerSetupFinished response code: $responseCode")
        var result: InstallReferrerResult? = null
        val referrerClient = second as InstallReferrerClient
        val deferred = first as CompletableDeferred<InstallReferrerResult?>
        // Any response code other than 0 completes with null without reading from the client.
        if (responseCode == 0) {
            try {
                val response = referrerClient.installReferrer
                result = InstallReferrerResult().apply {
                    appStore = Defines.Jsonkey.Google_Play_Store.key
                    latestInstallTimestamp = response.installBeginTimestampSeconds
                    latestRawReferrer = response.installReferrer
                    latestClickTimestamp = response.referrerClickTimestampSeconds
                }
            } catch (e: Exception) {
                io.branch.referral.n_2.a("getGooglePlayStoreReferrerDetails installReferrer exception: $e")
            }
            deferred.complete(result)
        } else {
            deferred.complete(null)
        }
        // The connection is ended on every path, after the deferred has been completed.
        referrerClient.endConnection()
    }

    fun setContentPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        // Valid only for instances from the CardView constructor.
        val cardView = second as CardView
        cardView.setContentPadding(left, top, right, bottom)
    }

    fun postEvent(result: VideoSize) {
        // With no handler in first, the event is dropped.
        val handler = first as Handler?
        handler?.post(DispatchRunnable(9, this, result))
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 5 builds its text from the prefix "Pair{", then first and a space, and passes
            // second and "}" to the helper.
            5 -> io.intercom.android.sdk.survey.a_2.m(StringBuilder("Pair{").append(first).append(" "), second, "}")
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun dispatchSubtree(node: LayoutNode) {
            node.j()
            var i = 0
            node.G = false
            val children = node.K()
            val size = children.c
            // The size check keeps the do-while loop from reading content when a node has no
            // children.
            if (size > 0) {
                val content = children.a
                do {
                    dispatchSubtree(content[i] as LayoutNode)
                } while (++i < size)
            }
        }
    }
}
