/*
 * Holds an integer tag and two untyped slots, first and second, and implements many unrelated
 * callback, adapter and query interfaces. Each constructor picks a tag and fills the slots with
 * the objects one role needs. Each method casts the slots back to the types its own constructor
 * stored, so a method only works on a holder built by the matching constructor; on any other
 * holder it fails at the cast. The roles include a JSON writer front end, a status-byte parser, an
 * MPEG-TS program table reader, a Room query, a response body converter, an Rx map observer, an
 * emoji span collector and an insets listener. Some methods also write into second: parse stores
 * its decoded status there, and getMap caches its snapshot there.
 */
package app.holder

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.text.Spannable
import android.text.SpannableString
import android.util.Range
import android.view.View
import android.view.WindowInsetsAnimation
import android.widget.EditText

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.solsavan.core.utils.extensions.Throwables
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.DbQueries
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.Checks
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.QueryArgs
import com.facebook.login.H_2
import com.starmicronics.stario10.commandparser.ParseStatus
import common.FlagSupport

import io.reactivex.disposables.Disposable

import emoji.EmojiMetadata
import emoji.EmojiProcessCallback
import emoji.EmojiSpan
import emoji.EmojiSpannable

import emojiwidget.ChangeWatcher
import emojiwidget.EditableFactory

import androidx.media3.extractor.ExtractorOutput
import androidx.media3.common.util.ParsableBitArray

import function.MapFunction

import androidx.core.graphics.Insets

import io.reactivex.internal.operators.observable.I0_2
import io.sentry.ILogger
import io.sentry.ISpan
import io.sentry.K0_2
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import io.sentry.a0_2
import io.sentry.e1_2
import io.sentry.m0_2

import java.io.BufferedInputStream
import java.io.IOException
import java.io.Writer
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.LinkedBlockingDeque

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.StringFormat

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster

import okhttp3.ResponseBody

import padding.RelativePadding

import app.parser.Parser as CommandParser
import app.parser.ParseResult

import pmt.PmtReader

import reactive.SingleObserver

import retrofit2.Converter

import sqlite.SupportSQLiteProgram
import sqlite.SupportSQLiteQuery

import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.SectionReader
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import ts.TsExtractor

import widget.PaddingInsetsListener

class ValueHolder : OnApplyWindowInsetsListener, CommandParser, EmojiProcessCallback, H_2,
    Converter<Any?, Any?>, SingleObserver, m0_2, SectionPayloadReader, SupportSQLiteQuery {
    /**
     * Selects the role. toString reads it, and the level constructor uses it to decide which maps
     * to create; the other constructors set it but no method shown here branches on it.
     */
    @JvmField
    var tag: Int
    /**
     * Primary slot, whose type depends on the constructor: a database, an editor, a JSON writer,
     * an SQL string, a deque, a map, insets, a bit buffer, an observer or a wrapper.
     */
    @JvmField
    var first: Any? = null
    /**
     * Secondary slot, typed by the constructor as well; parse and getMap overwrite it later.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores the three values as given; methods such as loadProperties, onApplyWindowInsets and
     * handleEmoji depend on the caller putting the right types here.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Keeps the database in first, which getTagsForWorkSpec later casts back and queries.
     */
    constructor(db: RoomDatabase) {
        tag = 0
        first = db
        second = EntityAdapter(db, 6)
        StatementHolder(db, 19)
    }

    override fun a(): List<*>? = first as List<*>?

    override fun getSignatures(): List<Byte> = a() as List<Byte>

    /**
     * Attaches a ChangeWatcher to the editor, then swaps in a single shared EditableFactory for
     * it.
     */
    constructor(editText: EditText) {
        tag = 6
        first = editText
        val changeWatcher = ChangeWatcher(editText)
        second = changeWatcher
        editText.addTextChangedListener(changeWatcher)
        // Double-checked lazy init: the unlocked test skips the lock once the factory exists, and
        // the second test inside the lock stops two threads that raced past the first check from
        // each building one.
        if (EditableFactory.instance == null) synchronized(EditableFactory.lock) {
            if (EditableFactory.instance == null) {
                val factory = EditableFactory()
                try {
                    // The platform watcher class is looked up by reflection without initialising
                    // it; if the lookup throws, watcherClass is left as it was and the factory is
                    // still published.
                    EditableFactory.watcherClass = Class.forName(
                        "android.text.DynamicLayout\$ChangeWatcher",
                        false,
                        EditableFactory::class.java.classLoader
                    )
                } catch (e: Throwable) {
                    // Ignored: the class may be missing.
                }
                // Published only after watcherClass has been set, so any thread that sees the
                // instance also sees the lookup result.
                EditableFactory.instance = factory
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Binds the argument array held in second; with the SQL-only constructor that array is null.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
        QueryArgs.bind(
            statement,
            second as Array<Any?>?
        )
    }

    /**
     * Pairs a deserializer with a holder whose b field convert later uses as the string format.
     */
    constructor(loader: KSerializer<*>, serializer: androidx.datastore.core.m) {
        tag = 11
        first = loader
        second = serializer
    }

    /**
     * Wraps the writer in a JsonWriter; the maxDepth value goes into the helper in second, which
     * writeTypedValue delegates to.
     */
    constructor(out: Writer, maxDepth: Int) {
        tag = 13
        first = JsonWriter(out)
        second = a0_2(maxDepth)
    }

    /**
     * SQL text in first for getSql and its bind arguments in second for bindTo.
     */
    constructor(sql: String, noArgsArgs: Array<Any?>?) {
        tag = 18
        first = sql
        second = noArgsArgs
    }

    constructor(sql: String) : this(sql, null)

    constructor(logger: ILogger, item: e1_2) {
        tag = 14
        // Blocking deque of events; push puts the item at the head, which peekEvent then reads.
        val deque = LinkedBlockingDeque<e1_2>()
        first = deque
        // The logger is checked only after the deque is stored in first, but before anything is
        // put in second.
        Checks.requireNonNull(logger, "logger is required")
        second = logger
        deque.push(item)
    }

    /**
     * The tag doubles as a switch. Level 7 gets two insertion-ordered maps, level 17 gets one
     * HashMap in first and leaves second null for getMap to fill, and any other level leaves both
     * slots null.
     */
    constructor(level: Int) {
        tag = level
        when (level) {
            7 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }

            17 -> first = HashMap<Any?, Any?>()
        }
    }

    /**
     * Converts the platform animation bounds to compat insets; toString prints them for tag 9.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 9
        first = Insets.toCompatInsets(bounds.lowerBound)
        second = Insets.toCompatInsets(bounds.upperBound)
    }

    constructor(extractor: TsExtractor) {
        tag = 16
        second = extractor
        // Four-byte scratch buffer that consume refills with each 4-byte program entry.
        first = ParsableBitArray(ByteArray(4), 4)
    }

    /**
     * The upstream operator goes in second, whose mapping function onSuccess applies, and the
     * downstream observer goes in first.
     */
    constructor(source: I0_2, observer: SingleObserver) {
        tag = 12
        second = source
        first = observer
    }

    /**
     * Caches the wrapper's i() result in second, which d() returns as the Activity.
     */
    constructor(fragment: K0_2) {
        tag = 10
        first = fragment
        second = fragment.i()
    }

    /**
     * Scans the first length bytes for a 4-byte status block. Each start index i is tried in turn:
     * Failure moves on to the next index, while Success or Incomplete is returned at once. If
     * every index fails, the result is Incomplete so more bytes can arrive.
     */
    override fun parse(length: Int, data: List<Byte>): ParseResult {
        for (i in 0 until length) {
            val result: ParseResult = run parse@{
                if (length <= i) return@parse ParseResult(ParseStatus.Incomplete)
                // The list holds boxed numbers, so each entry is narrowed to a byte before its
                // bits are masked.
                val byteValue = (data[i] as Number).toByte()
                val bit0 = com.starmicronics.stario10.util.BitFlags.b
                // Header test on the byte at i: bits 0 and 1 must differ from flags b and c, bit 4
                // must equal f, and bit 7 must differ from i; any other pattern makes this start
                // index a Failure.
                if (com.starmicronics.stario10.util.BitFlags(byteValue.toInt() and 1) != bit0) {
                    val bit1 = com.starmicronics.stario10.util.BitFlags.c
                    if (com.starmicronics.stario10.util.BitFlags(byteValue.toInt() and 2) != bit1) {
                        val bit4 = com.starmicronics.stario10.util.BitFlags.f
                        if (com.starmicronics.stario10.util.BitFlags(byteValue.toInt() and 0x10) == bit4) {
                            val bit7 = com.starmicronics.stario10.util.BitFlags.i
                            if (com.starmicronics.stario10.util.BitFlags(byteValue.toInt() and 0x80) != bit7) {
                                // Example: a header at i = 2 in a 5-byte list gives end = 6 > 5,
                                // so the scan stops with Incomplete instead of trying later
                                // indices.
                                val end = i + 4
                                if (length < end) return@parse ParseResult(ParseStatus.Incomplete)
                                var z = true
                                var offset = 1
                                // The three trailing bytes must each fail the header's bit-4 test
                                // and have bit 7 different from flag i; otherwise the block is
                                // rejected as a Failure.
                                while (offset < 4) {
                                    val next = FlagSupport.byteOf(data[offset + i] as Number, bit4, "flags", bit4, "flags")
                                    if (com.starmicronics.stario10.util.BitFlags(next.toInt() and 0x10) != bit4) {
                                        if (com.starmicronics.stario10.util.BitFlags(next.toInt() and 0x80) != bit7) {
                                            offset++
                                            continue
                                        }
                                    }
                                    return@parse ParseResult(ParseStatus.Failure)
                                }
                                // From here on, indices are relative to the matched block: list[0]
                                // is the header and list[2] holds the paired flags.
                                val list = data.subList(i, end)
                                val status = com.starmicronics.stario10.j_2()
                                val first0 = (list[0] as Number).toByte()
                                val bit2 = com.starmicronics.stario10.util.BitFlags.d
                                // Status fields c, a and b are set from bits 2, 3 and 5 of the
                                // header byte.
                                status.c = com.starmicronics.stario10.util.BitFlags(first0.toInt() and 4) == bit2
                                val first1 = (list[0] as Number).toByte()
                                val bit3 = com.starmicronics.stario10.util.BitFlags.e
                                status.a = com.starmicronics.stario10.util.BitFlags(first1.toInt() and 8) == bit3
                                val first2 = (list[0] as Number).toByte()
                                val bit5 = com.starmicronics.stario10.util.BitFlags.g
                                status.b = com.starmicronics.stario10.util.BitFlags(first2.toInt() and 0x20) == bit5
                                val second0 = FlagSupport.byteOf(list[1] as Number, bit2, "flags", bit2, "flags")
                                com.starmicronics.stario10.util.BitFlags(second0.toInt() and 4) == bit2
                                val second1 = FlagSupport.byteOf(list[1] as Number, bit3, "flags", bit3, "flags")
                                com.starmicronics.stario10.util.BitFlags(second1.toInt() and 8) == bit3
                                val second2 = FlagSupport.byteOf(list[1] as Number, bit5, "flags", bit5, "flags")
                                com.starmicronics.stario10.util.BitFlags(second2.toInt() and 0x20) == bit5
                                val third0 = FlagSupport.byteOf(list[2] as Number, bit0, "flags", bit0, "flags")
                                val z1: Boolean
                                // Field e is true only when both bit 0 and bit 1 of the third byte
                                // match their flags.
                                if (com.starmicronics.stario10.util.BitFlags(third0.toInt() and 1) == bit0) {
                                    val third1 = FlagSupport.byteOf(list[2] as Number, bit1, "flags", bit1, "flags")
                                    z1 = com.starmicronics.stario10.util.BitFlags(third1.toInt() and 2) == bit1
                                } else {
                                    z1 = false
                                }
                                status.e = z1
                                val third2 = FlagSupport.byteOf(list[2] as Number, bit2, "flags", bit2, "flags")
                                // Field d starts true and stays true only if bit 2 and bit 3 of
                                // the third byte both match; a mismatch in either clears it.
                                if (com.starmicronics.stario10.util.BitFlags(third2.toInt() and 4) == bit2) {
                                    val third3 = FlagSupport.byteOf(list[2] as Number, bit3, "flags", bit3, "flags")
                                    if (com.starmicronics.stario10.util.BitFlags(third3.toInt() and 8) != bit3) {
                                        z = false
                                    }
                                } else {
                                    z = false
                                }
                                status.d = z
                                // The decoded status is kept in second for the caller to read
                                // after a Success.
                                second = status
                                // The range covers the four matched bytes, for example 0 until 4
                                // for a block at the start.
                                return@parse ParseResult(ParseStatus.Success, Range(i, end))
                            }
                        }
                    }
                }
                ParseResult(ParseStatus.Failure)
            }
            if (result.state != ParseStatus.Failure) return result
        }
        return ParseResult(ParseStatus.Incomplete)
    }

    /**
     * Reads a Program Association Table section: a table id byte, then a byte whose top bit is the
     * section syntax indicator. Only table id 0 with that bit set is processed; anything else
     * returns without changes.
     */
    override fun consume(p: ParsableByteArray) {
        do {
            if (p.readUnsignedByte() != 0) {
            } else if ((p.readUnsignedByte() and 128) == 0) {
            } else {
                // Skips the remaining six header bytes, so everything left is parsed as 4-byte
                // program entries; for example, 12 bytes left gives 3 entries.
                p.skipBytes(6)
                val count: Int = p.bytesLeft() / 4
                for (i in 0 until count) {
                    val bits: ParsableBitArray = first as ParsableBitArray
                    p.readBytes(bits.data, 0, 4)
                    bits.setPosition(0)
                    // Each entry is a 16-bit program number, 3 reserved bits and a 13-bit PID.
                    val programNumber: Int = bits.readBits(16)
                    bits.skipBits(3)
                    // Program number 0 carries the network PID, which is skipped instead of
                    // getting a reader.
                    if (programNumber == 0) {
                        bits.skipBits(13)
                    } else {
                        val pid: Int = bits.readBits(13)
                        val payloadReaders = (second as TsExtractor).payloadReaders
                        // Registers a PMT section reader only once per PID and counts it in
                        // remainingPmts, so a PID listed twice is neither registered nor counted
                        // again.
                        if (payloadReaders.get(pid) == null) {
                            payloadReaders.put(pid, SectionReader(PmtReader(second as TsExtractor, pid)))
                            (second as TsExtractor).remainingPmts++
                        }
                    }
                }
                (second as TsExtractor).payloadReaders.remove(0)
                // Removing the reader for PID 0 after the first table has been handled means later
                // sections on that PID are no longer passed here.
                return
            }
        } while (false)
    }

    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {}

    /**
     * Reads the whole response body into a string, then decodes it with the stored deserializer
     * through the format held in the serializer's b field.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val serializer = second as androidx.datastore.core.m
        val loader = first as DeserializationStrategy<*>
        val string = body.string()
        return (serializer.b as StringFormat).decodeFromString(loader, string)
    }

    /**
     * Returns the value the K0_2 constructor cached, or null for other holders whose second is
     * empty.
     */
    override fun d(): Activity? = second as Activity?

    override fun getSql(): String? = first as String?

    override fun handleEmoji(
        text: CharSequence,
        start: Int,
        end: Int,
        metadata: EmojiMetadata
    ): Boolean {
        // Entries with flag bit 4 set get no span; returning true keeps the processing going.
        if ((metadata.flags and 4) > 0) return true
        // The spannable is created lazily on the first emoji, so it stays null when no emoji gets
        // a span; plain text is copied into a SpannableString because the plain input cannot take
        // spans.
        if ((first as EmojiSpannable?) == null)
            first = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        // The flag value 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
        // stays outside the emoji span.
        val span = EmojiSpan(metadata)
        (first as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Null when handleEmoji never added a span.
     */
    override fun getResult(): Any? = first as EmojiSpannable?

    @Throws(IOException::class)
    fun beginObject(): ValueHolder? {
        // Opens a JSON object by pushing scope value 3 onto the writer's int stack (array b, depth
        // c) and writing the brace.
        val out = first as JsonWriter
        out.g()
        out.a()
        val i2 = out.c
        var iArr = out.b
        // Grows the stack by doubling when it is full; for example, depth 32 in a 32-slot array
        // becomes 64 slots before the push.
        if ((i2 == iArr.size)) out.b = Arrays.copyOf(iArr, i2 * 2)
        iArr = out.b
        val i3 = out.c
        out.c = i3 + 1
        iArr[i3] = 3
        // 123 is the character code of the opening brace.
        out.a.write(123)
        return this
    }

    /**
     * Passes the same scope value 3 that beginObject pushed, along with the closing brace.
     */
    @Throws(IOException::class)
    fun endObject(): ValueHolder? {
        (first as JsonWriter).b(3, '}', 5)
        return this
    }

    /**
     * Synchronized so that two callers cannot both build the snapshot; the first call copies first
     * into an unmodifiable map and caches it, and later changes to first are not seen after that.
     */
    @Synchronized
    fun getMap(): Map<Any?, Any?>? {
        if ((second as Map<Any?, Any?>?) == null) {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<Any?, Any?>?
    }

    /**
     * Runs a single-parameter Room query for the distinct tags of one work spec, wrapped in a
     * Sentry child span when a span is active.
     */
    fun getTagsForWorkSpec(workSpecId: String?): java.util.ArrayList<String?> {
        val parentSpan: ISpan? = Sentry.getSpan()
        val span: ISpan? =
            if (parentSpan != null) parentSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkTagDao") else null
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL, which matches no rows under =.
        if (workSpecId == null) acquire.bindNull(1) else acquire.bindString(1, workSpecId)
        val db = first as RoomDatabase
        // Room rejects this blocking query while a suspending transaction is running on the
        // thread.
        db.assertNotSuspendingTransaction()
        val query: Cursor = DbQueries.query(db, acquire)
        val items = try {
            try {
                // Presized to the row count; null columns are kept as null entries and are not
                // skipped.
                val list = java.util.ArrayList<String?>(
                    query.getCount()
                )
                while (query.moveToNext()) {
                    val string = if ((query.isNull(0))) null else query.getString(0)
                    list.add(string)
                }
                list
            } catch (e: Exception) {
                // Marks the span as INTERNAL_ERROR with the cause before the exception reaches the
                // cleanup below.
                if (span != null) {
                    val spanStatus = SpanStatus.INTERNAL_ERROR
                    span.a(spanStatus)
                    span.setThrowable(e)
                }
                throw e
            }
        } catch (e: Throwable) {
            // On failure the cursor is closed, the span is finished and the query is released
            // before rethrowing, so nothing leaks.
            query.close()
            span?.finish()
            acquire.release()
            throw e
        }
        // Success path: the same cleanup runs, but the span is finished with status OK.
        query.close()
        span?.d(SpanStatus.OK)
        acquire.release()
        return items
    }

    /**
     * Hands the listener a fresh copy of the stored padding, so its changes never reach the stored
     * values and each pass starts from the same numbers.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val relativePadding = RelativePadding()
        relativePadding.start = (second as RelativePadding).start
        relativePadding.top = (second as RelativePadding).top
        relativePadding.end = (second as RelativePadding).end
        relativePadding.bottom = (second as RelativePadding).bottom
        return (first as PaddingInsetsListener).onApplyWindowInsets(
            view, insets, relativePadding
        )
    }

    /**
     * Loads a properties file from the path in first. A missing file, a directory or an unreadable
     * file gives null.
     */
    fun loadProperties(): java.util.Properties? {
        val filePath = (first as String)
        return try {
            val file = java.io.File(filePath)
            if ((file.isFile)) {
                if (file.canRead()) {
                    val inputStream: java.io.InputStream = BufferedInputStream(
                        java.io.FileInputStream(file)
                    )
                    // use closes the buffered stream even when load throws.
                    inputStream.use { stream ->
                        val properties = java.util.Properties()
                        properties.load(stream)
                        properties
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: java.io.IOException) {
            (second as ILogger)
                .log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", filePath)
            null
        }
    }

    /**
     * Stores the name for the next value. It rejects a null name, a name already waiting (f is
     * set), and a writer whose stack depth is 0.
     */
    fun writeName(name: String?): ValueHolder? {
        val out = first as JsonWriter
        if (name == null) {
            throw NullPointerException("name == null")
        }
        if (out.f != null) {
            throw IllegalStateException()
        }
        if (out.c == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        out.f = name
        return this
    }

    /**
     * Reads the head event without removing it; null when the deque is empty.
     */
    fun peekEvent(): e1_2? {
        return (first as LinkedBlockingDeque<e1_2>).peek()
    }

    /**
     * Errors and subscriptions pass straight to the downstream observer in first.
     */
    override fun onError(e: Throwable) {
        (first as SingleObserver).onError(e)
    }

    override fun onSubscribe(d: Disposable) {
        (first as SingleObserver).onSubscribe(d)
    }

    /**
     * Applies the upstream mapping function before passing the value on.
     */
    override fun onSuccess(value: Any) {
        val mapped: Any = try {
            ((second as I0_2).c as MapFunction).apply(value)
        } catch (th: Throwable) {
            // Fatal errors are rethrown; other errors go to onError, and the early return ensures
            // the observer never also gets onSuccess.
            Throwables.throwIfFatal(th)
            onError(th)
            return
        }
        (first as SingleObserver).onSuccess(mapped)
    }

    @Throws(IOException::class)
    fun writeLong(value: Long): ValueHolder? {
        val out = first as JsonWriter
        out.g()
        out.a()
        // Writes the decimal text unquoted; for example, -5 becomes -5.
        out.a.write(value.toString())
        return this
    }

    /**
     * Encoding is delegated to the a0_2 helper created with maxDepth, which gets this holder so it
     * can call back into the write methods.
     */
    @Throws(IOException::class)
    fun writeTypedValue(logger: ILogger, v: Any?): ValueHolder? {
        (second as a0_2).a(this, logger, v)
        return this
    }

    @Throws(IOException::class)
    fun writeNullableBoolean(value: Boolean?): ValueHolder? {
        val out = first as JsonWriter
        // A null Boolean goes to the writer's d() method; otherwise the bare literal true or false
        // is written.
        if (value == null) {
            out.d()
        } else {
            out.g()
            out.a()
            out.a.write(if (value) "true" else "false")
        }
        return this
    }

    /**
     * Writes a number as its toString text; null goes to d() like the other nullable writers.
     */
    @Throws(IOException::class)
    fun writeNumber(value: Number?): ValueHolder? {
        val out = first as JsonWriter
        if (value == null) {
            out.d()
        } else {
            out.g()
            val string = value.toString()
            // Non-finite values are caught by their text form; for example, Double.NaN prints as
            // NaN and is rejected with IllegalArgumentException.
            if ((string == "-Infinity") || (string == "Infinity") || (string == "NaN")) throw IllegalArgumentException(
                "Numeric values must be finite, but was $value"
            )
            out.a()
            out.a.append(string)
        }
        return this
    }

    /**
     * Only tag 9 holders print their lower and upper insets; every other tag uses the default
     * Object text.
     */
    override fun toString(): String {
        when (tag) {
            9 -> {
                return "Bounds{lower=" + first + " upper=" + second + "}"
            }
            else -> return super.toString()
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val wrapper = first as K0_2
        // Prefers the AndroidX fragment in b_2 and falls back to the platform fragment in c; if
        // both are null the request is dropped.
        val fragment = (wrapper.b_2 as Fragment?)
        fragment?.startActivityForResult(intent, requestCode) ?: run {
            val fragment2 = wrapper.c as android.app.Fragment?
            fragment2?.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Null goes to d(); any other string is passed to the writer's f method, while the long,
     * boolean and number writers write their text directly.
     */
    @Throws(IOException::class)
    fun writeString(value: String?): ValueHolder? {
        val out = first as JsonWriter
        if (value == null) {
            out.d()
        } else {
            out.g()
            out.a()
            out.f(value)
        }
        return this
    }

    /**
     * Same steps as writeNullableBoolean without the null case.
     */
    @Throws(IOException::class)
    fun writeBoolean(value: Boolean): ValueHolder? {
        val out = first as JsonWriter
        out.g()
        out.a()
        out.a.write(if (value) "true" else "false")
        return this
    }
}
