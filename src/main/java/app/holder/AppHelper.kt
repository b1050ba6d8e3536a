/*
 * Holds two untyped slots, delegate and secondary, and uses them as the two collaborators of
 * whichever role an instance plays. The roles include a Sentry log filter, a keyed slot-id pool
 * policy, a Hilt builder, a source factory, HTML block rendering, closed-caption track setup,
 * Sentry thread capture, layout-node position lookup, Room preference access and a typeface
 * callback poster. Each constructor fills the slots with the objects one role expects. Each method
 * casts the slots back to those types, so calling a method on an instance built for another role
 * fails with a ClassCastException. The builder role also needs its calls in order:
 * savedStateHandleHolder must be called before build.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.holder

import androidx.compose.runtime.*
import android.content.Context
import android.database.Cursor
import android.os.Handler
import androidx.compose.foundation.lazy.layout.z_2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.g0_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.layout.s
import androidx.compose.ui.node.D_2
import androidx.compose.ui.node.L_2
import androidx.compose.ui.node.c0_2
import androidx.media3.common.p_2
import androidx.room.x_2
import callbacks.StatusTask
import com.solsavan.lopaymerchant.presentation.base.ActivityRetainedComponentImpl
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.QueryUtils
import com.nimbusds.jose.shaded.json.JSONArray
import com.nimbusds.jose.shaded.json.JSONObject
import core.RenderVisitor
import core.TypefaceResult
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Preconditions
import datasource.ContextSource
import datasource.Source
import datasource.SourceFactory
import dispatch.ResultTask
import extractor.ExtractorOutput
import extractor.TrackOutput
import geometry.Bounds
import html.HtmlBlock
import html.HtmlRenderer
import io.sentry.E_2
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import io.sentry.U0_2
import io.sentry.protocol.v_2
import io.sentry.protocol.w_2
import json.JsonConvertible
import json.JsonStreamConvertible
import jsonwriter.ArrayWriters
import jsonwriter.AwareWriter
import jsonwriter.DateWriters
import tracks.TrackIdGenerator
import util.Checks
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import okio.Buffer
import okio.ByteString
import okio.Options

/**
 * Implements four unrelated interfaces, so which members are usable depends entirely on the
 * constructor that filled delegate and secondary.
 */
class AppHelper() : h0_2, ActivityRetainedComponentBuilder, E_2, SourceFactory {
    /**
     * First collaborator; its type depends on the constructor, for example the options for
     * logging, the Room database for preference access, or the formats list for track creation.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Second collaborator, paired with delegate. Examples are the wrapped logger, the reflected
     * layoutDelegate field, the track output array or the posting Handler.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 3 makes a DataOutputStream that writes into a 512-byte initial buffer kept in delegate.
     * Kind 5 fills both slots with fresh h_2 objects. Every other kind builds the writer table and
     * puts two AwareWriter instances in the slots.
     */
    constructor(kind: Int) : this() {
        when (kind) {
            3 -> {
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                this.delegate = byteArrayOutputStream
                this.secondary = DataOutputStream(byteArrayOutputStream)
            }
            5 -> {
                this.delegate = io.sentry.hints.h_2()
                this.secondary = io.sentry.hints.h_2()
            }
            else -> {
                // Short arrays reuse the int writers, so a ShortArray and an IntArray go through
                // the same writer. The four JSON types all map to the first AwareWriter.
                val map = ConcurrentHashMap<Any, Any>(100)
                map[Date::class.java] = DateWriters.DEFAULT
                val intArrayWriter = ArrayWriters.intArray
                map[IntArray::class.java] = intArrayWriter
                val boxedIntArrayWriter = ArrayWriters.boxedIntArray
                map[Array<Int>::class.java] = boxedIntArrayWriter
                map[ShortArray::class.java] = intArrayWriter
                map[Array<Short>::class.java] = boxedIntArrayWriter
                val longArrayWriter = ArrayWriters.longArray
                map[LongArray::class.java] = longArrayWriter
                map[Array<Long>::class.java] = ArrayWriters.boxedLongArray
                val byteArrayWriter = ArrayWriters.byteArray
                map[ByteArray::class.java] = byteArrayWriter
                map[Array<Byte>::class.java] = ArrayWriters.boxedByteArray
                val charArrayWriter = ArrayWriters.charArray
                map[CharArray::class.java] = charArrayWriter
                map[Array<Char>::class.java] = ArrayWriters.boxedCharArray
                val floatArrayWriter = ArrayWriters.floatArray
                map[FloatArray::class.java] = floatArrayWriter
                map[Array<Float>::class.java] = ArrayWriters.boxedFloatArray
                val doubleArrayWriter = ArrayWriters.doubleArray
                map[DoubleArray::class.java] = doubleArrayWriter
                map[Array<Double>::class.java] = ArrayWriters.boxedDoubleArray
                val booleanArrayWriter = ArrayWriters.booleanArray
                map[BooleanArray::class.java] = booleanArrayWriter
                map[Array<Boolean>::class.java] = ArrayWriters.boxedBooleanArray
                val awareWriter = AwareWriter(this, 0)
                this.delegate = awareWriter
                this.secondary = AwareWriter(this, 1)
                map[JsonConvertible::class.java] = awareWriter
                map[JsonStreamConvertible::class.java] = awareWriter
                map[JSONArray::class.java] = awareWriter
                map[JSONObject::class.java] = awareWriter
            }
        }
    }

    /**
     * If the layoutDelegate field is missing, getDeclaredField throws before secondary is set.
     * secondary stays null, and getPosition then returns null without logging.
     */
    constructor(sentryOptions: E_2) : this() {
        this.secondary = null
        this.delegate = sentryOptions
        try {
            val declaredField: AccessibleObject =
                androidx.compose.ui.node.D_2::class.java.getDeclaredField("layoutDelegate")
            this.secondary = declaredField
            declaredField.isAccessible = true
        } catch (e: Exception) {
            sentryOptions.d(
                SentryLevel.WARNING,
                "Could not find LayoutNode.layoutDelegate field"
            )
        }
    }

    /**
     * Used by of() with delegate holding the name copy and secondary holding the Options, and by
     * roles that take two collaborators in this order.
     */
    constructor(holder: Any?, handle: Any?) : this() {
        this.delegate = holder
        this.secondary = handle
    }

    /**
     * The argument order is reversed compared with the two-argument constructor: value goes to
     * secondary and allocator to delegate. The boolean only picks this overload.
     */
    constructor(value: Any?, allocator: Any?, unused: Boolean) : this() {
        this.secondary = value
        this.delegate = allocator
    }

    /**
     * Sizes the output array to the format list; createTracks fills it index by index.
     */
    constructor(list: List<*>) : this() {
        this.delegate = list
        this.secondary = arrayOfNulls<TrackOutput?>(list.size)
    }

    /**
     * Forwards to the logger in secondary only when one is set and g accepts the level. c and d
     * follow the same rule.
     */
    override fun a(sentryLevel: SentryLevel, th: Throwable?, str: String?, vararg objArr: Any?) {
        val logger = this.secondary as E_2?
        if (logger != null && g(sentryLevel)) {
            logger.a(sentryLevel, th, str, *objArr)
        }
    }

    /**
     * Counts slot ids per key taken from delegate. Once a key has been counted seven times, later
     * ids with that key are removed in place. For example, nine ids sharing one key keep the first
     * seven and drop the last two. The map is cleared first so counts from an earlier call do not
     * carry over.
     */
    override fun b(slotIds: g0_2) {
        val linkedHashMap = this.secondary as LinkedHashMap<Any?, Int>
        linkedHashMap.clear()
        val it = slotIds.a.iterator()
        while (it.hasNext()) {
            val obj = it.next()
            val key = (this.delegate as z_2).b(obj)
            val intValue = linkedHashMap[key] ?: 0
            if (intValue == 7) {
                it.remove()
            } else {
                linkedHashMap[key] = intValue + 1
            }
        }
    }

    /**
     * Fails the builder-requirement check unless savedStateHandleHolder was called first, since
     * that call is what puts the holder in secondary.
     */
    override fun build(): ActivityRetainedComponent {
        Preconditions.checkBuilderRequirement(
            this.secondary as SavedStateHandleHolder?,
            SavedStateHandleHolder::class.java
        )
        return ActivityRetainedComponentImpl(this.delegate as AppComponent?)
    }

    override fun c(sentryLevel: SentryLevel, str: String?, th: Throwable?) {
        val logger = this.secondary as E_2?
        if (logger != null && g(sentryLevel)) {
            logger.c(sentryLevel, str, th)
        }
    }

    override fun d(sentryLevel: SentryLevel, str: String?, vararg objArr: Any?) {
        val logger = this.secondary as E_2?
        if (logger != null && g(sentryLevel)) {
            logger.d(sentryLevel, str, *objArr)
        }
    }

    /**
     * Each call asks the factory in secondary for a new source and wraps it with the Context held
     * in delegate.
     */
    override fun create(): Source {
        val source = (this.secondary as SourceFactory).create()
        val context = this.delegate as Context?
        return ContextSource(context, source)
    }

    /**
     * Two slot ids count as compatible when the key function in delegate maps them to equal keys.
     */
    override fun f(first: Any?, second: Any?): Boolean {
        return (this.delegate as z_2).b(first) == (this.delegate as z_2).b(second)
    }

    /**
     * Accepts a level only in debug mode and only at or above the diagnostic level. With
     * diagnostic level WARNING, ERROR passes and DEBUG is rejected, because Sentry orders its
     * levels from DEBUG up to FATAL. A null level is always rejected.
     */
    override fun g(sentryLevel: SentryLevel?): Boolean {
        val options = this.delegate as U0_2
        val diagnosticLevel = options.diagnosticLevel
        return if (sentryLevel == null) {
            false
        } else options.isDebug() && sentryLevel.ordinal >= diagnosticLevel.ordinal
    }

    /**
     * Only closed blocks are handled. A block with a tag handler is passed to that handler, and
     * its children are not visited here. A block without one is rendered by recursing into its
     * children, where a null child list counts as empty.
     */
    fun render(list: List<HtmlBlock>) {
        for (block in list) {
            if (!block.isClosed()) {
                continue
            }
            val name = block.name
            val renderer = this.secondary as HtmlRenderer
            val handler = renderer.tagHandler(name)
            if (handler != null) {
                handler.handle(this.delegate as RenderVisitor?, renderer, block)
                continue
            }
            val children = block.children
            render(if (children == null) Collections.emptyList() else Collections.unmodifiableList(children))
        }
    }

    /**
     * For each format, gets a fresh track id, opens an output and validates that the MIME type is
     * CEA-608 or CEA-708. It then sets a format copied from selected fields of the source format
     * and stores the output at the same index. The loop ends once every slot of the array from the
     * list constructor has been filled.
     */
    fun createTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        var i = 0
        while (true) {
            val outputs = this.secondary as Array<TrackOutput?>
            if (i >= outputs.size) {
                return
            }
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val format = (this.delegate as List<*>)[i] as p_2
            val mimeType = format.n
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgument("Invalid closed caption MIME type provided: $mimeType", isClosedCaption)
            var formatId = format.a
            // A format without its own id takes the id generator's current format id.
            if (formatId == null) {
                idGenerator.checkInitialized()
                formatId = idGenerator.formatId
            }
            val builder = androidx.media3.common.o_2()
            builder.a = formatId
            builder.m = androidx.media3.common.MimeTypes.normalizeMimeType(mimeType)
            builder.e = format.e
            builder.d = format.d
            builder.F = format.G
            builder.p = format.q
            output.format(androidx.media3.common.p_2(builder))
            outputs[i] = output
            i++
        }
    }

    /**
     * Returns null when the map is empty. Otherwise it adds the calling thread to the caller's map
     * if it is missing, so the result always includes it.
     */
    fun getThreads(
        map: MutableMap<Thread, Array<StackTraceElement>>,
        threadIds: ArrayList<Long>?,
        ignoreCurrentThread: Boolean
    ): ArrayList<w_2>? {
        val currentThread = Thread.currentThread()
        var arrayList: ArrayList<w_2>? = null
        if (!map.isEmpty()) {
            arrayList = ArrayList<w_2>()
            if (!map.containsKey(currentThread)) {
                map[currentThread] = currentThread.stackTrace
            }
            for (entry in map.entries) {
                val key: Thread = entry.key
                // A thread is flagged as crashed if it is the current thread and that thread is
                // not ignored, or if its id appears in threadIds.
                val crashed = key == currentThread && !ignoreCurrentThread ||
                    threadIds != null && threadIds.contains(key.id)
                val value = entry.value
                val key2: Thread = entry.key
                val sentryThread = w_2()
                sentryThread.c = key2.name
                sentryThread.b = key2.priority
                sentryThread.a = key2.id
                sentryThread.g = key2.isDaemon
                sentryThread.d = key2.state.name
                sentryThread.e = crashed
                val frames = (this.delegate as androidx.compose.ui.text.platform.f_2).g(value)
                // Frames are attached only when stack traces are enabled in the options held in
                // secondary and the conversion produced at least one frame.
                if ((this.secondary as U0_2).isAttachStacktrace && frames != null && !frames.isEmpty()) {
                    val stackTrace = v_2(frames)
                    stackTrace.c = java.lang.Boolean.TRUE
                    sentryThread.i = stackTrace
                }
                arrayList.add(sentryThread)
            }
        }
        return arrayList
    }

    /**
     * Reads the layout node's layoutDelegate field through the Field reflected by the options
     * constructor. Any failure is logged as a warning through delegate, and the method returns
     * null.
     */
    fun getPosition(node: D_2): Bounds? {
        return if (this.secondary != null) {
            try {
                val coordinates: c0_2 = ((this.secondary as Field).get(node) as L_2).a()
                s.f(coordinates)
            } catch (e: Exception) {
                (this.delegate as E_2).c(
                    SentryLevel.WARNING,
                    "Could not fetch position for LayoutNode",
                    e
                )
                null
            }
        } else null
    }

    /**
     * Returns null when no row matches or the stored value is null. The cursor is closed and the
     * query released on both the success path and the failure path.
     */
    fun getLongValue(key: String): Long? {
        val parentSpan = Sentry.getSpan()
        var value: Long? = null
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        val query = x_2.b(1, "SELECT long_value FROM Preference where `key`=?")
        query.v(1, key)
        val database = this.delegate as androidx.room.t_2
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = QueryUtils.query(database, query)
        try {
            // The inner catch marks the span as failed with the exception before rethrowing it.
            // The outer catch then does the cleanup and finishes the span.
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    value = cursor.getLong(0)
                }
            } catch (e: Exception) {
                if (span != null) {
                    span.a(SpanStatus.INTERNAL_ERROR)
                    span.setThrowable(e)
                }
                throw e
            }
        } catch (th: Throwable) {
            cursor.close()
            if (span != null) {
                span.finish()
            }
            query.release()
            throw th
        }
        cursor.close()
        span?.d(SpanStatus.OK)
        query.release()
        return value
    }

    fun getStateValue(): MeasurePolicy {
        return (this.secondary as ParcelableSnapshotMutableState<*>).value as MeasurePolicy
    }

    /**
     * setTransactionSuccessful runs only after the insert returns, so a thrown insert leaves the
     * transaction unmarked when endTransaction runs in finally. The span is finished on every
     * path.
     */
    fun insertPreference(preference: Preference) {
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        val database = this.delegate as androidx.room.t_2
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (this.secondary as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
            if (span != null) {
                span.a(SpanStatus.OK)
            }
        } catch (e: Exception) {
            if (span != null) {
                span.a(SpanStatus.INTERNAL_ERROR)
                span.setThrowable(e)
            }
            throw e
        } finally {
            database.endTransaction()
            if (span != null) {
                span.finish()
            }
        }
    }

    /**
     * A status of 0 posts the result value to the callback. Any other status posts a task carrying
     * that status instead. Both are run on the Handler in secondary.
     */
    fun onResult(result: TypefaceResult) {
        val status = result.status
        val handler = this.secondary as Handler
        val callback = this.delegate as TypefaceCallback?
        if (status == 0) {
            handler.post(ResultTask(1, callback, result.value))
        } else {
            handler.post(StatusTask(callback, status, 1))
        }
    }

    /**
     * Stores the required holder and returns this so the call can be chained into build.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.secondary = Preconditions.checkNotNull(savedStateHandleHolder)
        return this
    }

    companion object {
        // Pre-encodes each name as a quoted JSON string so it can be matched as an option.
        @JvmStatic
        fun of(vararg names: String): AppHelper {
            try {
                val strings = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = com.airbnb.lottie.parser.moshi.a_2.e
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val c = name[index]
                        val replacement: String?
                        if (c < '\u0080') {
                            replacement = replacements[c.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < index) {
                            buffer.writeUtf8(name, last, index)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte(34)
                    // Drops the first byte written for this name before reading the rest, so each
                    // stored option starts at the name's first character and keeps the closing
                    // byte.
                    buffer.readByte()
                    strings[i] = buffer.readByteString()
                }
                @Suppress("UNCHECKED_CAST")
                return AppHelper(names.clone(), Options.of(*(strings as Array<ByteString>)))
            } catch (e: IOException) {
                // Buffer work happens in memory, so an IOException here is treated as impossible
                // and rethrown as an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
