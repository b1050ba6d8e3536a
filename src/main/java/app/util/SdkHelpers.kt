/*
 * Collects unrelated helpers in one open class that implements many callback interfaces, most of
 * them with empty, constant or throwing bodies. Its main piece, h, encodes text into a Data Matrix
 * symbol. It turns the text into codewords, either by a compact search or by a mode-switching
 * encoder loop with padding, then appends error-correction codewords, places the bits diagonally
 * into the data regions, frames each region and scales the result into a BitGrid.
 * createAdaptiveTrackSelections turns track definitions into fixed or adaptive selections after
 * building checkpoint lists. The companion object holds app-event helpers whose shared state lives
 * in other objects such as LoggerState, EventQueue and SdkState, plus colour, typeface and parcel
 * utilities, and many of those accesses are wrapped by CrashReporter so a class flagged as
 * crashing is skipped and thrown errors go to handleThrowable instead of propagating.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import androidx.compose.animation.core.o_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.q_2
import androidx.compose.ui.text.font.w_2
import androidx.paging.O0_2
import app.animation.keyframe.Keyframe
import app.barcode.TextSegmenter
import app.bits.BitGrid
import app.check.HintChecks
import app.components.ComponentSpec
import app.crash.CrashReporter
import app.dispatch.EventQueue
import app.dispatch.LoggerState
import app.dispatch.OperationalData
import app.dispatch.ScheduledTask
import app.dispatch2.DispatchCallbacks
import app.extractor.ExtractorOutput
import app.extractor.SeekMap
import app.extractor.TrackOutput
import app.facebook.login.AppContext
import app.facebook.login.FeatureFlags
import app.gps.AppEventTask
import app.gps.AraTriggers
import app.ids.KeyframesWrapper
import app.log.PlayerLog
import app.matrix.ModuleMatrix
import app.ondevice.OnDeviceProcessing
import app.paca.PacaProcessor
import app.phone.PhoneCallbacks
import app.purchase.PurchaseSettings
import app.referrer.ReferrerCallback
import app.sequence.CustomSequence
import app.services.ServiceCallbacks
import app.strings.StringSlices
import app.tasks.EnqueueTask
import app.text.SubtitleCue
import app.trackselection.AdaptiveSelection
import app.trackselection.BaseSelection
import app.trackselection.Checkpoint
import app.trackselection.FixedSelection
import app.trackselection.MonitoredFactory
import app.trackselection.Selection
import app.trackselection.SelectionDefinition
import app.work.WorkCallbacks
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.LoggingBehavior
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.OperationalDataEnum
import com.facebook.appevents.internal.a_2
import com.facebook.internal.FeatureManager
import com.google.common.collect.A1_2
import com.google.common.collect.C1_2
import com.google.common.collect.ImmutableList
import com.google.common.collect.P1_2
import com.google.firebase.components.ComponentRegistrar
import com.google.i18n.phonenumbers.Phonemetadata
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import com.google.zxing.datamatrix.encoder.c_2
import com.google.zxing.datamatrix.encoder.d_2
import com.google.zxing.datamatrix.encoder.g_2
import com.google.zxing.datamatrix.encoder.h_2
import com.google.zxing.datamatrix.encoder.i_2
import com.google.zxing.datamatrix.encoder.j_2
import com.google.zxing.datamatrix.encoder.k_2
import com.google.zxing.datamatrix.encoder.l_2
import sdk.internal.ActionRunner
import sdk.internal.ActivityResultDispatcher
import sdk.internal.ActivityResultHandler
import sdk.internal.SdkState
import java.io.Serializable
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.EnumMap
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * Most overrides below return fixed values, do nothing or throw, so callers reaching this class
 * through those interfaces get inert behaviour; the substantial logic lives in h,
 * createAdaptiveTrackSelections and the companion helpers.
 */
open class SdkHelpers : DispatchCallbacks,
    ExtractorOutput,
    ServiceCallbacks,
    PhoneCallbacks,
    WorkCallbacks,
    com.google.zxing.b,
    androidx.appcompat.app.b,
    androidx.compose.ui.text.font.B,
    KeyframesWrapper,
    O0_2,
    androidx.profileinstaller.d_2 {
    /**
     * With isValueChanged always false, a start delay of 0, an end progress of 1 and isEmpty
     * always true, this behaves as an empty keyframe set spanning progress 0 to 1; calling
     * getCurrentKeyframe or isCachedValueEnabled throws IllegalStateException.
     */
    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    override fun getStartDelayProgress(): Float {
        return 0f
    }

    /**
     * Both font callbacks funnel into createTypeface: this one passes the family name held in
     * name.f, while j passes null so the default family is used.
     */
    override fun c(name: w_2, weight: FontWeight, style: Int): Typeface {
        return createTypeface(name.f, weight, style)
    }

    override fun j(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    /**
     * Each extractor output callback rejects the call with UnsupportedOperationException, so
     * nothing here records tracks or seek maps.
     */
    override fun seekMap(seekMap: SeekMap?) {
        throw UnsupportedOperationException()
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun a(code: Int, data: Serializable?) {
    }

    override fun m(): Boolean {
        return true
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getCurrentKeyframe(): Keyframe<Float> {
        throw IllegalStateException("not implemented")
    }

    override fun getEndProgress(): Float {
        return 1.0f
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Encodes contents as a Data Matrix symbol and renders it into a BitGrid of at least 200 by
     * 200. Null contents throws NullPointerException from the !!, while empty contents or any
     * format other than DATA_MATRIX throws IllegalArgumentException. hints must be a non-null
     * EnumMap, otherwise the cast below fails.
     */
    override fun h(contents: String?, format: BarcodeFormat?, width: Int, height: Int, hints: MutableMap<Any?, Any?>?): BitGrid {
        var encoded = contents!!
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw IllegalArgumentException(format.toString())
        }
        // The shape starts as FORCE_NONE and is replaced only when the DATA_MATRIX_SHAPE hint is
        // present; the same shape is used both during encoding and when k_2.e picks the symbol.
        var symbolShape = SymbolShapeHint.FORCE_NONE
        @Suppress("UNCHECKED_CAST")
        val hintMap = hints as EnumMap<EncodeHintType, Any?>
        val shapeHint = hintMap[EncodeHintType.DATA_MATRIX_SHAPE] as SymbolShapeHint?
        if (shapeHint != null) {
            symbolShape = shapeHint
        }

        // The MIN_SIZE and MAX_SIZE hints are only passed to HintChecks.check and take no further
        // part in choosing the symbol here.
        HintChecks.check(hintMap[EncodeHintType.MIN_SIZE])
        HintChecks.check(hintMap[EncodeHintType.MAX_SIZE])

        val codewords: String
        // The compact branch runs only when DATA_MATRIX_COMPACT is present and its string form
        // parses as true; an absent hint or any other value takes the default encodation branch.
        if (hintMap.containsKey(EncodeHintType.DATA_MATRIX_COMPACT) &&
            java.lang.Boolean.parseBoolean(hintMap[EncodeHintType.DATA_MATRIX_COMPACT]!!.toString())
        ) {
            // Minimal (compact) encodation
            val gs1Format = hintMap.containsKey(EncodeHintType.GS1_FORMAT) &&
                java.lang.Boolean.parseBoolean(hintMap[EncodeHintType.GS1_FORMAT]!!.toString())
            // Charset.forName throws for an unknown or unsupported name; without the hint,
            // encoding stays null and is passed to h_2 as such.
            val encoding: Charset? = if (hintMap.containsKey(EncodeHintType.CHARACTER_SET)) {
                Charset.forName(hintMap[EncodeHintType.CHARACTER_SET]!!.toString())
            } else {
                null
            }
            // When the GS1_FORMAT hint parses as true, 29 is passed to h_2 as the gs argument;
            // otherwise -1 is passed.
            val gs = if (gs1Format) 29 else -1
            val shape: Int
            // The two prefix and suffix tests pick shape 5 or 6 and replace the text with
            // StringSlices.slice(2, 7, contents); when neither matches, shape is 0 and the
            // contents go to h_2 unchanged.
            if (contents.startsWith("") && contents.endsWith("")) {
                encoded = StringSlices.slice(2, 7, contents)
                shape = 5
            } else if (contents.startsWith("") && contents.endsWith("")) {
                encoded = StringSlices.slice(2, 7, contents)
                shape = 6
            } else {
                shape = 0
            }

            // symbols has one row per position from 0 to dims and six columns. Row 0 is seeded by
            // j_2.b with no previous entry, and each non-null entry of row i is then passed back
            // to j_2.b while i is below dims.
            val highLevel = h_2(encoded, encoding, gs, symbolShape, shape)
            val dims = highLevel.b.size
            @Suppress("UNCHECKED_CAST")
            val symbols = java.lang.reflect.Array.newInstance(g_2::class.java, dims + 1, 6) as Array<Array<g_2?>>
            j_2.b(highLevel, symbols, 0, null)
            for (i in 1..dims) {
                for (j in 0 until 6) {
                    val variant = symbols[i][j]
                    if (variant != null && i < dims) {
                        j_2.b(highLevel, symbols, i, variant)
                    }
                }
                // Row i-1 is cleared once row i has been processed; only the last row,
                // symbols[dims], is read afterwards and it is never cleared.
                for (j in 0 until 6) {
                    symbols[i - 1][j] = null
                }
            }

            // Picks the column of the last row with the smallest f, adding 1 for columns 1 to 3.
            // The comparison is strict, so ties keep the lower column: f of 10 in column 0 and 9
            // in column 1 gives 10 against 10, so column 0 wins.
            var minSymbolSize = Int.MAX_VALUE
            var idx = -1
            for (m in 0 until 6) {
                val variant = symbols[dims][m]
                if (variant != null) {
                    var s = variant.f
                    if (m in 1..3) {
                        s++
                    }
                    if (s < minSymbolSize) {
                        idx = m
                        minSymbolSize = s
                    }
                }
            }

            // When no entry of the last row is reachable, the input cannot be encoded, and the
            // exception text carries highLevel's string form.
            if (idx < 0) {
                throw IllegalStateException("$highLevel\"")
            }
            val variant = symbols[dims][idx]
            val result = i_2(variant)
            // ISO-8859-1 maps each byte to the char of the same value from 0 to 255, so each
            // codeword survives as exactly one char.
            codewords = String(result.a, StandardCharsets.ISO_8859_1)
        } else {
            // Default encodation, switching between the encoders below
            val forceC40 = hintMap.containsKey(EncodeHintType.FORCE_C40) &&
                java.lang.Boolean.parseBoolean(hintMap[EncodeHintType.FORCE_C40]!!.toString())
            // encoders is indexed by mode number: the value an encoder leaves in context.e selects
            // the next slot, so the order of these six entries must match the mode numbers the
            // encoders write. c40Encoder sits at index 1 and is also called directly by the
            // FORCE_C40 path.
            val c40Encoder = androidx.work.impl.b(4)
            val encoders = arrayOf<com.google.zxing.datamatrix.encoder.b>(
                androidx.profileinstaller.l_2(4), c40Encoder,
                l_2(0), l_2(1),
                androidx.profileinstaller.l_2(5), androidx.sqlite.db.framework.h_2(4)
            )
            // The context receives the shape; in the prefix and suffix cases one leading codeword
            // is written, context.g is set to 2 and context.d is advanced by 7 before any encoder
            // runs.
            val context = c_2(contents)
            context.b = symbolShape
            if (contents.startsWith("") && contents.endsWith("")) {
                context.d('\u00ec')
                context.g = 2
                context.d += 7
            } else if (contents.startsWith("") && contents.endsWith("")) {
                context.d('\u00ed')
                context.g = 2
                context.d += 7
            }
            val codewordBuilder = context.c
            var encodingMode: Int
            // In the FORCE_C40 path, every remaining character goes through c40Encoder.i into
            // buffer. lastPos and lastLength remember the last point at which buffer held a whole
            // number of triples, so a partial tail can be rolled back.
            if (forceC40) {
                val buffer = StringBuilder()
                var lastPos = context.d
                var lastLength = 0
                var lastCharSize = 0
                while (context.b()) {
                    val ch = context.a()
                    context.d++
                    lastCharSize = c40Encoder.i(buffer, ch)
                    if (buffer.length % 3 == 0) {
                        lastPos = context.d
                        lastLength = buffer.length
                    }
                }
                // For a partial tail the estimate counts 2 codewords per complete triple plus 1;
                // for example, 7 buffered values give 7/3*2 = 4 plus 1. The tail is kept only when
                // it fits exactly: 2 leftover values need exactly 2 free, and 1 leftover needs
                // exactly 1 free and a last character size of at most 3. Otherwise buffer and
                // context.d revert to the last triple boundary.
                if (lastLength != buffer.length) {
                    val unwritten = buffer.length / 3 * 2
                    val curCodewordCount = codewordBuilder.length + unwritten + 1
                    context.c(curCodewordCount)
                    val available = context.f.b - curCodewordCount
                    val rest = buffer.length % 3
                    if (rest == 2 && available != 2 || rest == 1 && (lastCharSize > 3 || available != 1)) {
                        buffer.setLength(lastLength)
                        context.d = lastPos
                    }
                }
                if (buffer.length > 0) {
                    context.d('\u00e6')
                }
                c40Encoder.o(context, buffer)
                encodingMode = context.e
                context.e = -1
            } else {
                encodingMode = 0
            }
            // While context.b() reports more input, the current mode's encoder consumes part of
            // it; a non-negative context.e is a mode switch request, taken and reset to -1 here.
            while (context.b()) {
                encoders[encodingMode].b(context)
                val newMode = context.e
                if (newMode >= 0) {
                    context.e = -1
                    encodingMode = newMode
                }
            }
            // The capacity is read from context.f.b after context.c has been given the current
            // codeword count.
            val len = codewordBuilder.length
            context.c(codewordBuilder.length)
            val capacity = context.f.b
            if (len < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
                context.d('\u00fe')
            }
            if (codewordBuilder.length < capacity) {
                codewordBuilder.append('\u0081')
            }
            // Pad the remaining capacity with pseudo-random codewords
            while (codewordBuilder.length < capacity) {
                // Each pad value depends only on its 1-based position. At length 10 the position
                // is 11, 11*149 % 253 = 121 and 121+130 = 251, which is kept. At length 2 the
                // position is 3, 447 % 253 = 194 and 194+130 exceeds 254, so 194-124 = 70 is used
                // instead. Every pad value therefore lies between 1 and 254.
                val pseudoRandom = (codewordBuilder.length + 1) * 149 % 253
                var padding = pseudoRandom + 130
                if (padding > 254) {
                    padding = pseudoRandom - 124
                }
                codewordBuilder.append(padding.toChar())
            }
            codewords = codewordBuilder.toString()
        }

        // k_2.e chooses a symbol for this codeword count and shape; its b must equal the count
        // exactly, otherwise IllegalArgumentException is thrown.
        val code = k_2.e(codewords.length, symbolShape)
        val errorCorrectionTable = d_2.a
        val msgLength = codewords.length
        val k = code.b
        if (msgLength != k) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }

        val n = code.c
        val sb = StringBuilder(k + n)
        sb.append(codewords)
        // A single block gets its error-correction codewords appended directly from d_2.a(n,
        // codewords). With several blocks, block m takes every n0-th data codeword starting at m,
        // and its d_2.a output is written at k+m, k+m+n0 and so on. For example, with n0 = 2 and k
        // = 6, block 0 uses codewords 0, 2 and 4, and block 1 uses 1, 3 and 5.
        val n0 = code.c()
        if (n0 == 1) {
            sb.append(d_2.a(n, codewords))
        } else {
            // setLength extends the builder with zero chars up to its capacity of k+n, so
            // setCharAt can address the interleaved slots after the data.
            sb.setLength(sb.capacity())
            val iArray = IntArray(n0)
            val lArray = IntArray(n0)

            for (m in 0 until n0) {
                val j = m + 1
                iArray[m] = code.a(j)
                lArray[m] = code.h
            }

            for (m in 0 until n0) {
                val length = iArray[m]
                val sb2 = StringBuilder(length)

                var j = m
                while (j < k) {
                    sb2.append(codewords[j])
                    j += n0
                }

                val s = sb2.toString()
                val encodedData = d_2.a(lArray[m], s)

                var n2 = 0
                var y = m
                while (y < lArray[m] * n0) {
                    sb.setCharAt(k + y, encodedData[n2])
                    y += n0
                    ++n2
                }
            }
        }

        val fullCodewords = sb.toString()

        val dataRegionsX = code.b()
        val regionWidth = code.d
        val dataRegionsY = code.d()
        val regionHeight = code.e

        // The placement grid covers only the data area, regions across times regionWidth columns
        // by regions down times regionHeight rows; the region borders are added later in
        // ModuleMatrix.
        val placement = TextSegmenter(fullCodewords, dataRegionsX * regionWidth, dataRegionsY * regionHeight)
        var col = 0
        var pos = 0
        var row = 4
        var numColumns = 0
        var numRows = 0
        var secondLastRow = 0

        // Placement walks the grid in alternating diagonal sweeps starting at row 4 and column 0,
        // as in the ECC200 placement procedure. Before each sweep, four corner conditions
        // (numColumns not a multiple of 4, numColumns % 8 == 4, and numColumns a multiple of 8
        // with row numRows+4 at column 2) can place a whole codeword in a corner pattern. pos
        // counts codewords placed so far.
        do {
            numColumns = placement.numColumns
            numRows = placement.numRows
            if (row == numRows && col == 0) {
                val lastRow = numRows - 1
                placement.placeModule(lastRow, 0, pos, 1)
                placement.placeModule(lastRow, 1, pos, 2)
                placement.placeModule(lastRow, 2, pos, 3)
                placement.placeModule(0, numColumns - 2, pos, 4)
                val lastCol = numColumns - 1
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, lastCol, pos, 6)
                placement.placeModule(2, lastCol, pos, 7)
                placement.placeModule(3, lastCol, pos, 8)
                pos++
            }

            secondLastRow = numRows - 2
            if (row == secondLastRow && col == 0 && numColumns % 4 != 0) {
                placement.placeModule(numRows - 3, 0, pos, 1)
                placement.placeModule(secondLastRow, 0, pos, 2)
                placement.placeModule(numRows - 1, 0, pos, 3)
                placement.placeModule(0, numColumns - 4, pos, 4)
                placement.placeModule(0, numColumns - 3, pos, 5)
                placement.placeModule(0, numColumns - 2, pos, 6)
                val lastCol = numColumns - 1
                placement.placeModule(0, lastCol, pos, 7)
                placement.placeModule(1, lastCol, pos, 8)
                pos++
            }

            if (row == secondLastRow && col == 0 && numColumns % 8 == 4) {
                placement.placeModule(numRows - 3, 0, pos, 1)
                placement.placeModule(secondLastRow, 0, pos, 2)
                placement.placeModule(numRows - 1, 0, pos, 3)
                placement.placeModule(0, numColumns - 2, pos, 4)
                val lastCol = numColumns - 1
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, lastCol, pos, 6)
                placement.placeModule(2, lastCol, pos, 7)
                placement.placeModule(3, lastCol, pos, 8)
                pos++
            }

            if (row == numRows + 4 && col == 2 && numColumns % 8 == 0) {
                val lastRow = numRows - 1
                placement.placeModule(lastRow, 0, pos, 1)
                val lastCol = numColumns - 1
                placement.placeModule(lastRow, lastCol, pos, 2)
                val thirdLastCol = numColumns - 3
                placement.placeModule(0, thirdLastCol, pos, 3)
                val secondLastCol = numColumns - 2
                placement.placeModule(0, secondLastCol, pos, 4)
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, thirdLastCol, pos, 6)
                placement.placeModule(1, secondLastCol, pos, 7)
                placement.placeModule(1, lastCol, pos, 8)
                pos++
            }

            // Sweep upward diagonally
            while (true) {
                // isUnset takes the column first, while placeUtah and placeModule take the row
                // first; keep that argument order when editing.
                if (row < numRows && col >= 0 && placement.isUnset(col, row)) {
                    placement.placeUtah(row, col, pos)
                    pos++
                }
                val nextRow = row - 2
                val nextCol = col + 2
                if (nextRow < 0 || nextCol >= numColumns) {
                    break
                }
                row = nextRow
                col = nextCol
            }

            // Sweep downward diagonally
            var downRow = row - 1
            // The downward sweep starts one row up and five columns right of where the upward
            // sweep stopped. After it, the next upward sweep starts five rows down and one column
            // left, and the outer loop ends only once both row and col are past the grid.
            var downCol = col + 5
            while (true) {
                if (downRow >= 0 && downCol < numColumns && placement.isUnset(downCol, downRow)) {
                    placement.placeUtah(downRow, downCol, pos)
                    pos++
                }
                val nextRow = downRow + 2
                val nextCol = downCol - 2
                if (nextRow >= numRows || nextCol < 0) {
                    break
                }
                downCol = nextCol
                downRow = nextRow
            }

            row = downRow + 5
            col = downCol - 1
        } while (row < numRows || col < numColumns)

        val lastCol = numColumns - 1
        val lastRow = numRows - 1
        // If the bottom-right cell is still unset, it and the cell at row numRows-2 and column
        // numColumns-2 are set to 1; secondLastRow still holds numRows-2 from the last iteration.
        // bits is indexed as row*numColumns + col.
        val cornerUnset = placement.isUnset(lastCol, lastRow)
        val bits = placement.bits as ByteArray
        if (cornerUnset) {
            val one = 1.toByte()
            bits[lastRow * numColumns + lastCol] = one
            bits[secondLastRow * numColumns + (numColumns - 2)] = one
        }

        // Each region gains a two-module border in each direction, so ModuleMatrix is
        // regionsX*(regionWidth+2) by regionsY*(regionHeight+2); one 8 by 8 region, for example,
        // becomes 10 by 10.
        val afterLength = code.b() * regionWidth
        val afterWidth = code.d() * regionHeight
        val beforeLength = code.b() * 2 + code.b() * regionWidth
        val beforeWidth = code.d() * 2 + code.d() * regionHeight
        val matrix = ModuleMatrix(beforeLength, beforeWidth)
        var sRow = 0

        for (m in 0 until afterWidth) {
            val rowInRegion = m % regionHeight
            // The top border row of each region band is dark on even columns and light on odd
            // columns.
            if (rowInRegion == 0) {
                var fillCol = 0
                var j = 0
                while (true) {
                    val regionsLength = code.b() * regionWidth
                    if (j >= code.b() * 2 + regionsLength) {
                        break
                    }
                    matrix.set(fillCol, sRow, j % 2 == 0)
                    ++fillCol
                    ++j
                }

                ++sRow
            }

            var sCol = 0

            for (j in 0 until afterLength) {
                val colInRegion = j % regionWidth
                // Each region row starts with a dark column and ends with a column that is dark
                // only on even data rows m.
                if (colInRegion == 0) {
                    matrix.set(sCol, sRow, true)
                    ++sCol
                }

                matrix.set(sCol, sRow, bits[m * numColumns + j] == 1.toByte())
                val nextCol = sCol + 1
                if (colInRegion == regionWidth - 1) {
                    matrix.set(nextCol, sRow, m % 2 == 0)
                    sCol += 2
                } else {
                    sCol = nextCol
                }
            }

            ++sRow
            // The bottom border row of each region band is dark along its full width.
            if (rowInRegion == regionHeight - 1) {
                var fillCol = 0
                var j = 0
                while (true) {
                    val regionsLength = code.b() * regionWidth
                    if (j >= code.b() * 2 + regionsLength) {
                        break
                    }
                    matrix.set(fillCol, sRow, true)
                    ++fillCol
                    ++j
                }

                ++sRow
            }
        }

        // The output is at least 200 by 200 and each module is scaled by a whole-number factor. An
        // 18 by 18 matrix, for example, gives a factor of 200/18 = 11, covers 198 pixels and
        // leaves 1 pixel of padding on each side. When either side exceeds 200, the grid matches
        // the matrix size, the factor works out to 1 and there is no padding.
        val originalWidth = matrix.width
        val outputWidth = max(200, originalWidth)
        val originalHeight = matrix.height
        val outputHeight = max(200, originalHeight)

        val multiple = min(outputWidth / originalWidth, outputHeight / originalHeight)
        var leftPadding = (outputWidth - originalWidth * multiple) / 2
        var topPadding = (outputHeight - originalHeight * multiple) / 2

        val outputBit: BitGrid
        if (200 >= originalHeight && 200 >= originalWidth) {
            outputBit = BitGrid(200, 200)
        } else {
            outputBit = BitGrid(originalWidth, originalHeight)
            leftPadding = 0
            topPadding = 0
        }

        // Every byte is cleared to give a light background; each dark module is then drawn as a
        // multiple-by-multiple square at its scaled offset.
        val outputBits = outputBit.bits
        for (index in outputBits.indices) {
            outputBits[index] = 0
        }

        var y = 0
        var outputY = topPadding

        while (y < originalHeight) {
            var x = 0
            var outputX = leftPadding

            while (x < originalWidth) {
                if (matrix.get(x, y) == 1) {
                    outputBit.setRegion(outputX, outputY, multiple, multiple)
                }

                ++x
                outputX += multiple
            }

            ++y
            outputY += multiple
        }

        return outputBit
    }

    override fun k() {
    }

    override fun d() {
    }

    override fun f() {
    }

    /**
     * Returns the metadata's country code; null metadata throws NullPointerException.
     */
    override fun l(metadata: Phonemetadata.PhoneMetadata?): Any? {
        return metadata!!.countryCode
    }

    override fun u() {
    }

    override fun shutdown() {
    }

    override fun refresh() {
    }

    /**
     * Draws the edge as a single straight segment ending at (length, 0).
     */
    fun getEdgePath(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        path.lineTo(length, 0.0f)
    }

    /**
     * Lazily creates the shared a_2 stored in a_2.c, using double-checked locking on this
     * instance. If reading a_2.c throws, the value is treated as absent. Returns null when no
     * value exists and the SDK is not initialized. While a_2 is flagged as crashing, a new
     * instance is still returned but is not stored.
     */
    fun getOrCreateInstance(): a_2? {
        val crashing = CrashReporter.isCrashing(a_2::class.java)
        var existing: a_2? = null
        var current: a_2?
        if (!crashing) {
            current = try {
                a_2.c
            } catch (th: Throwable) {
                CrashReporter.handleThrowable(a_2::class.java, th)
                null
            }
        } else {
            current = null
        }
        if (current == null) {
            synchronized(this) {
                if (!AppContext.sdkInitialized.get()) {
                    return null
                }
                if (!CrashReporter.isCrashing(a_2::class.java)) {
                    try {
                        existing = a_2.c
                    } catch (th: Throwable) {
                        CrashReporter.handleThrowable(a_2::class.java, th)
                    }
                }
                if (existing == null) {
                    val created = a_2()
                    current = created
                    if (!CrashReporter.isCrashing(a_2::class.java)) {
                        try {
                            a_2.c = created
                        } catch (th: Throwable) {
                            CrashReporter.handleThrowable(a_2::class.java, th)
                        }
                    }
                } else {
                    current = existing
                }
            }
        }
        return current
    }

    /**
     * Requests the package with flag 64 and returns its signatures array; an unknown package
     * throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String?): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    fun isCustomSequence(sequence: CharSequence?): Boolean {
        return sequence is CustomSequence
    }

    /**
     * Rebuilds each named component with MonitoredFactory(5, name, component) in place of its
     * factory, keeping its name, provided interfaces, dependencies, instantiation, type and
     * published events. Unnamed components are added unchanged, and the input order is kept.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentSpec<*>> {
        val list = ArrayList<ComponentSpec<*>>()
        @Suppress("UNCHECKED_CAST")
        for (entry in registrar.components as List<ComponentSpec<*>>) {
            var component = entry
            val name = component.name
            if (name != null) {
                val factory = MonitoredFactory(5, name, component)
                val type = component.type
                val publishedEvents = component.publishedEvents
                val providedInterfaces = component.providedInterfaces
                val dependencies = component.dependencies
                val instantiation = component.instantiation
                component = ComponentSpec(name, providedInterfaces, dependencies, instantiation, type, factory, publishedEvents)
            }
            list.add(component)
        }
        return list
    }

    /**
     * Maps the token to "ACCESS_TOKEN_REMOVED" in SdkState.stringsToReplace; the inner lock is on
     * the same object, which a JVM monitor lets the holding thread re-enter.
     */
    fun registerAccessToken(accessToken: String) {
        synchronized(this) {
            AppContext.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
            synchronized(this) {
                SdkState.stringsToReplace.put(accessToken, "ACCESS_TOKEN_REMOVED")
            }
        }
    }

    /**
     * The first handler registered for a request code is kept, and later registrations for the
     * same code return without replacing it; the lock is this instance.
     */
    @Synchronized
    fun registerStaticCallback(requestCode: Int, callback: ActivityResultHandler) {
        val callbacks = ActivityResultDispatcher.staticCallbacks
        if (callbacks.containsKey(requestCode)) {
            return
        }
        callbacks.put(requestCode, callback)
    }

    /**
     * Produces one selection per definition: a null definition or an empty track list leaves null,
     * one track gives a FixedSelection and several give an AdaptiveSelection. Before that, it
     * builds a checkpoint list for each multi-track definition, each list starting with
     * Checkpoint(0, 0).
     */
    fun createAdaptiveTrackSelections(definitions: Array<SelectionDefinition?>): Array<Selection?> {
        val selectedDefinitions = ArrayList<ImmutableList.Builder<Checkpoint>?>()
        for (i in definitions.indices) {
            val definition = definitions[i]
            if (definition != null && definition.tracks.size > 1) {
                val selectedDefinitionsBuilder = ImmutableList.builder<Checkpoint>()
                selectedDefinitionsBuilder.add(Checkpoint(0L, 0L))
                selectedDefinitions.add(selectedDefinitionsBuilder)
            } else {
                selectedDefinitions.add(null)
            }
        }
        val length = definitions.size
        val adaptiveIndices = Array(length) { LongArray(0) }

        // Each definition's per-track values from group.d[track].i are collected with -1 replaced
        // by 0 and sorted in ascending order; a null definition gets an empty array.
        // futureBandwidth then starts at each array's lowest value, or 0 when the array is empty.
        for (i in definitions.indices) {
            val definition = definitions[i]
            if (definition == null) {
                adaptiveIndices[i] = LongArray(0)
            } else {
                val tracks = definition.tracks
                adaptiveIndices[i] = LongArray(tracks.size)
                for (j in tracks.indices) {
                    val track = tracks[j]
                    val trackBitrate = definition.group.d[track].i.toLong()
                    adaptiveIndices[i][j] = if (trackBitrate == -1L) 0L else trackBitrate
                }
                Arrays.sort(adaptiveIndices[i])
            }
        }

        val timeBeforeGroupChanges = IntArray(length)
        val futureBandwidth = LongArray(length)

        for (i in 0 until length) {
            val adaptiveIndex = adaptiveIndices[i]
            futureBandwidth[i] = if (adaptiveIndex.isEmpty()) 0L else adaptiveIndex[0]
        }

        AdaptiveSelection.addCheckpoint(selectedDefinitions, futureBandwidth)
        // In groups with more than one value, each gap between neighbours is keyed by its log
        // midpoint, normalized to the group's log range, with the group index i as the value. For
        // example, 100, 200 and 400 give logs 4.61, 5.30 and 5.99, so the keys are 0.25 and 0.75,
        // and two values always give 0.5. When the first and last values are equal, every gap gets
        // the key 1.0.
        val bandwidthToAdaptiveIndex: A1_2<Double, Int> = C1_2(P1_2.natural<Double>()).c().T()
        for (i in 0 until length) {
            val adaptiveIndex = adaptiveIndices[i]
            if (adaptiveIndex.size > 1) {
                val logBitrates = DoubleArray(adaptiveIndex.size)
                for (j in logBitrates.indices) {
                    val bitrate = adaptiveIndices[i][j]
                    logBitrates[j] = if (bitrate != -1L) ln(bitrate.toDouble()) else 0.0
                }
                val lastIndex = logBitrates.size - 1
                val logBitrateRange = logBitrates[lastIndex] - logBitrates[0]

                for (j in 0 until lastIndex) {
                    val logBitrateChunk = (logBitrates[j] + logBitrates[j + 1]) * 0.5
                    bandwidthToAdaptiveIndex.put(
                        if (logBitrateRange == 0.0) 1.0 else (logBitrateChunk - logBitrates[0]) / logBitrateRange,
                        i
                    )
                }
            }
        }

        // Walking the values in the map's order, each step moves one group to its next value and
        // records a checkpoint. timeBeforeGroupChanges serves here as a per-group index, and a
        // group with v values appears at most v-1 times, so the index stays inside its array.
        val valuesList = ImmutableList.copyOf(bandwidthToAdaptiveIndex.values())
        for (i in valuesList.indices) {
            val selectedIndex = valuesList[i]
            val nextIndex = ++timeBeforeGroupChanges[selectedIndex]
            futureBandwidth[selectedIndex] = adaptiveIndices[selectedIndex][nextIndex]
            AdaptiveSelection.addCheckpoint(selectedDefinitions, futureBandwidth)
        }

        // A final checkpoint is taken after doubling the value of each group that has a checkpoint
        // list.
        for (selectedIndex in definitions.indices) {
            if (selectedDefinitions[selectedIndex] != null) {
                futureBandwidth[selectedIndex] *= 2L
            }
        }

        AdaptiveSelection.addCheckpoint(selectedDefinitions, futureBandwidth)

        val finalAdaptiveIndices = ImmutableList.builder<ImmutableList<Checkpoint>>()
        for (i in selectedDefinitions.indices) {
            val builder = selectedDefinitions[i]
            finalAdaptiveIndices.add(
                if (builder == null) ImmutableList.of() else builder.build()
            )
        }
        val checkpoints: List<ImmutableList<Checkpoint>> = finalAdaptiveIndices.build()
        val adaptedDefinitions = arrayOfNulls<Selection>(definitions.size)

        for (i in definitions.indices) {
            val value = definitions[i]
            if (value != null) {
                val indices = value.tracks
                if (indices.size != 0) {
                    val group = value.group
                    val adaptedDefinition: BaseSelection
                    if (indices.size == 1) {
                        adaptedDefinition = FixedSelection(group, intArrayOf(indices[0]))
                    } else {
                        val groupCheckpoints = checkpoints[i]
                        val adaptiveSelection = AdaptiveSelection(group, indices)
                        if (25000L < 10000) {
                            PlayerLog.warn(
                                "AdaptiveTrackSelection",
                                "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs"
                            )
                        }
                        ImmutableList.copyOf(groupCheckpoints)
                        adaptedDefinition = adaptiveSelection
                    }
                    adaptedDefinitions[i] = adaptedDefinition
                }
            }
        }
        return adaptedDefinitions
    }

    /**
     * Returns true only for instances of the AdaptiveSdkHelpers subclass.
     */
    fun isAdaptiveInstance(): Boolean {
        return this is AdaptiveSdkHelpers
    }

    companion object {
        @JvmField
        var instance: SdkHelpers? = null

        /**
         * Reads LoggerState.flushBehavior under LoggerState's static lock; it returns null when
         * LoggerState is flagged as crashing or when the read throws.
         */
        @JvmStatic
        fun getFlushBehavior(): AppEventsLogger.FlushBehavior? {
            var behavior: AppEventsLogger.FlushBehavior? = null
            synchronized(LoggerState.getStaticLock()) {
                val crashing = CrashReporter.isCrashing(LoggerState::class.java)
                behavior = null
                if (!crashing) {
                    try {
                        behavior = LoggerState.flushBehavior
                    } catch (th: Throwable) {
                        CrashReporter.handleThrowable(LoggerState::class.java, th)
                    }
                }
            }
            return behavior
        }

        /**
         * Starts a referrer connection only while "is_referrer_updated" is false, then returns
         * whatever "install_referrer" currently holds. The connection reports back through the
         * listener after startConnection returns, so the call that starts it returns the
         * previously stored value. Exceptions thrown by startConnection are ignored.
         */
        @JvmStatic
        fun fetchInstallReferrer(): String? {
            val referrerHelpers = ReferrerCallback(0)

            val sharedPreferences =
                AppContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE)

            if (!sharedPreferences.getBoolean("is_referrer_updated", false)) {
                val referrerClientTask = InstallReferrerClient.newBuilder(AppContext.getApplicationContext()).build()
                val listener = io.sentry.internal.debugmeta.c_2(3, referrerClientTask, referrerHelpers)
                try {
                    referrerClientTask.startConnection(listener)
                } catch (_: Exception) {
                }
            }

            return AppContext.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getString("install_referrer", null)
        }

        /**
         * Evaluates one channel of the HSL-to-RGB formula, with n choosing the channel offset. For
         * example, h=0, s=1, l=0.5 and n=0 give k=0 and a=0.5, the clamp gives -1, and the result
         * is 1.0.
         */
        @JvmStatic
        fun computeHslRedChannel(h: Float, s: Float, l: Float, n: Int): Float {
            val k = (n + h / 30.0f) % 12f
            val a = s * min(l, 1.0f - l)
            return l - a * max(-1f, min(k - 3.0f, min(9.0f - k, 1.0f)))
        }

        /**
         * Uses the value-based form with 60-degree sectors, treating l as the value: the result is
         * l - l*s*clamp(k). For example, h=120, s=1, l=1 and n=5 give k=1, so the result is 0.
         */
        @JvmStatic
        fun computeHslGreenChannel(h: Float, s: Float, l: Float, n: Int): Float {
            val k = (n + h / 60.0f) % 6.0f
            return l - l * s * max(0.0f, min(k, min(4.0f - k, 1.0f)))
        }

        /**
         * Creates the one-thread background executor under LoggerState's lock only when none is
         * set; a later call finds it set and returns before scheduling. ScheduledTask(3) runs at
         * once and then every 86400 seconds (24 hours). If storing the executor was skipped
         * because LoggerState is flagged as crashing, checkNotNull throws IllegalStateException.
         */
        @JvmStatic
        fun scheduleDailyExecutorTask() {
            synchronized(LoggerState.getStaticLock()) {
                if (LoggerState.getBackgroundExecutor() != null) {
                    return
                }
                val executor = ScheduledThreadPoolExecutor(1)
                if (!CrashReporter.isCrashing(LoggerState::class.java)) {
                    try {
                        LoggerState.backgroundExecutor = executor
                    } catch (th: Throwable) {
                        CrashReporter.handleThrowable(LoggerState::class.java, th)
                    }
                }
            }
            val task = ScheduledTask(3)
            val executor = checkNotNull(LoggerState.getBackgroundExecutor())
            executor.scheduleAtFixedRate(
                task,
                0L,
                86400L,
                TimeUnit.SECONDS
            )
        }

        /**
         * Forwards its three arguments unchanged to logMessage.
         */
        @JvmStatic
        fun logInfo(behavior: LoggingBehavior, tag: String, string: String) {
            logMessage(
                behavior,
                tag,
                string
            )
        }

        @JvmStatic
        fun logFormatted(
            behavior: LoggingBehavior,
            tag: String,
            format: String,
            vararg args: Any?
        ) {
            AppContext.isLoggingBehaviorEnabled(behavior)
        }

        @JvmStatic
        fun logMessage(behavior: LoggingBehavior, tag: String, string: String) {
            AppContext.isLoggingBehaviorEnabled(behavior)
        }

        /**
         * Creates a 91-entry table of zeros on the first call and caches it in o_2.s; later calls
         * return the same array, so writes to it are shared.
         */
        @JvmStatic
        fun getCachedFloatTable(): FloatArray {
            var floatTable = o_2.s
            if (floatTable != null) {
                return floatTable
            }
            floatTable = FloatArray(91)
            o_2.s = floatTable
            return floatTable
        }

        /**
         * First enqueues the event on EventQueue's single-thread executor. Then, behind feature
         * flags, it forwards the event for on-device processing, ARA triggers and PACA processing,
         * and finally runs the activate-app check for explicit events. Guarded steps hand failures
         * to CrashReporter instead of throwing, so a failure in one of them does not stop the
         * later steps.
         */
        @JvmStatic
        fun logAppEvent(event: AppEvent, pair: AccessTokenAppIdPair) {
            var activateRequested = false
            val executor = LoggerState.backgroundExecutor
            val collection = EventQueue.appEventCollection
            if (!CrashReporter.isCrashing(EventQueue::class.java)) {
                try {
                    EventQueue.singleThreadExecutor.execute(EnqueueTask(1, pair, event))
                } catch (th: Throwable) {
                    CrashReporter.handleThrowable(EventQueue::class.java, th)
                }
            }
            run onDevice@{
                if (ActionRunner.isEnabled(FeatureManager.Feature.OnDevicePostInstallEventProcessing) &&
                    OnDeviceProcessing.isEnabled()
                ) {
                    val applicationId = pair.applicationId
                    if (!CrashReporter.isCrashing(OnDeviceProcessing::class.java)) {
                        try {
                            val manager = OnDeviceProcessing.instance
                            if (!CrashReporter.isCrashing(manager)) {
                                try {
                                    val allowed = event.isImplicit &&
                                        OnDeviceProcessing.allowedImplicitEvents.contains(event.name)
                                    // Implicit events are only forwarded when explicitly allowed
                                    if (event.isImplicit && !allowed) {
                                        return@onDevice
                                    }
                                } catch (th: Throwable) {
                                    // A throw during the allow check skips the on-device task,
                                    // just as a disallowed implicit event does.
                                    CrashReporter.handleThrowable(manager, th)
                                    return@onDevice
                                }
                                AppContext.getExecutor().execute(AppEventTask(applicationId, event, 1))
                            }
                        } catch (th: Throwable) {
                            CrashReporter.handleThrowable(OnDeviceProcessing::class.java, th)
                        }
                    }
                }
            }
            if (ActionRunner.isEnabled(FeatureManager.Feature.GPSARATriggers)) {
                val manager = AraTriggers.instance
                val appID = pair.applicationId
                if (!CrashReporter.isCrashing(manager)) {
                    try {
                        AppContext.getExecutor().execute(AppEventTask(appID, event, 0))
                    } catch (th: Throwable) {
                        CrashReporter.handleThrowable(manager, th)
                    }
                }
            }
            if (ActionRunner.isEnabled(FeatureManager.Feature.GPSPACAProcessing)) {
                PacaProcessor.instance.processEvent(
                    pair.applicationId,
                    event
                )
            }
            // For explicit events, until activation has been recorded, an "fb_mobile_activate_app"
            // event sets LoggerState.isActivateAppEventRequested and any other name logs the
            // warning below; once the flag is true, neither happens. If reading the flag fails, it
            // is treated as false.
            if (!event.getIsImplicit()) {
                if (!CrashReporter.isCrashing(LoggerState::class.java)) {
                    try {
                        activateRequested = LoggerState.isActivateAppEventRequested
                    } catch (th: Throwable) {
                        CrashReporter.handleThrowable(LoggerState::class.java, th)
                    }
                }
                if (!activateRequested) {
                    if (event.name == "fb_mobile_activate_app") {
                        if (!CrashReporter.isCrashing(LoggerState::class.java)) {
                            try {
                                LoggerState.isActivateAppEventRequested = true
                            } catch (th: Throwable) {
                                CrashReporter.handleThrowable(LoggerState::class.java, th)
                            }
                        }
                    } else {
                        val d = SdkState.helpers
                        logInfo(
                            LoggingBehavior.APP_EVENTS,
                            "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events."
                        )
                    }
                }
            }
        }

        /**
         * Passes two keys with "1" or "0" values through io.sentry.config.b.d, feeds the bundle
         * and data returned by the first call into the second call, and returns the pair from the
         * second call.
         */
        @JvmStatic
        fun applyAutoLogFlags(params: Bundle?, iapParametersObject: OperationalData?): Pair<Bundle?, OperationalData?> {
            val implicitPurchaseFlag = if (PurchaseSettings.isImplicitPurchaseLoggingEnabled()) "1" else "0"
            val parameters = OperationalData.parameters
            var triple = io.sentry.config.b.d(
                OperationalDataEnum.IAPParameters,
                "is_implicit_purchase_logging_enabled",
                implicitPurchaseFlag,
                params,
                iapParametersObject
            )
            val iapParametersBundle = triple.first as Bundle?
            val iapParameters = triple.second as OperationalData?
            triple = io.sentry.config.b.d(
                OperationalDataEnum.IAPParameters,
                "is_autolog_app_events_enabled",
                if (FeatureFlags.isAutoLogAppEventsEnabled()
                ) "1"
                else "0",
                iapParametersBundle,
                iapParameters
            )
            val newAutologParametersBundle = triple.first as Bundle?
            return Pair(newAutologParametersBundle, triple.second as OperationalData?)
        }

        /**
         * The fast path returns Typeface.DEFAULT when q_2.a(style, 0) holds, the weight is Normal
         * and the name is null or empty. Otherwise a null name starts from the default family, any
         * other name, including an empty one, goes through Typeface.create(name, NORMAL), and the
         * final platform call applies weight.a and the italic flag from q_2.a(style, 1).
         */
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            // Create a Typeface object based on the provided parameters
            if (q_2.a(style, 0) && weight == FontWeight.Normal && name.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val baseTypeface = if (name == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(name, Typeface.NORMAL)
            }
            return Typeface.create(baseTypeface, weight.a, q_2.a(style, 1))
        }

        /**
         * Each cue becomes a Bundle, and the list plus the version go into one wrapper Bundle that
         * is written to a pooled Parcel; the bytes are taken with marshall before recycle returns
         * the parcel to the pool.
         */
        @JvmStatic
        fun marshallEventBundle(events: List<SubtitleCue>, nativeLibVersion: Long): ByteArray {
            val eventsBundle = ArrayList<Bundle>(events.size)
            val executing = events.iterator()
            while (executing.hasNext()) {
                eventsBundle.add(executing.next().toBundle())
            }

            val wrapperBuilder = Bundle()
            wrapperBuilder.putParcelableArrayList("", eventsBundle)
            wrapperBuilder.putLong("", nativeLibVersion)

            val marshallContext = Parcel.obtain()
            marshallContext.writeBundle(wrapperBuilder)
            val marshalledEvents = marshallContext.marshall()
            marshallContext.recycle()
            return marshalledEvents
        }

        @JvmStatic
        fun getUnspecifiedColor(): Long {
            return androidx.compose.ui.graphics.x_2.b
        }
    }
}
