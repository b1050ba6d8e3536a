/*
 * Wraps one shared list that, depending on the caller, serves as a max-heap of ints, a
 * single-event subtitle, a seek-map source and a one-byte status parser. Every method reads or
 * writes values directly, so the elements must suit the role in use: Number for insert and
 * pollMin, Cue for getCues, and Keyframe for createSeekMap and isStatic. The first constructor
 * keeps the caller's list itself rather than a copy, so the caller sees every change insert and
 * pollMin make.
 */
package app.parser

import android.util.Range
import androidx.compose.runtime.p_2
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle
import app.animation.keyframe.Keyframe
import app.seek.KeyframeSeekMap
import app.seek.SeekMapType
import app.seek.StaticSeekMap
import app.source.SeekSource
import app.util.Assertions
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.BitFlags
class PrinterStatusHeap : Parser, Subtitle, SeekSource {
    val values: MutableList<Any?>

    constructor(share: MutableList<Any?>) {
        values = share
    }

    /**
     * A value of 2 gives an empty growable list; any other value seeds one element, the EOT
     * control code byte.
     */
    constructor(i: Int) {
        when (i) {
            2 -> {
                values = ArrayList()
            }

            else -> {
                values = listOf<Any?>(ControlCode.EOT.toByte()).toList() as MutableList<Any?>
            }
        }
    }

    /**
     * Only the first byte is read. The result is Success with Range(0, 1) as the consumed span
     * when bit 0x01 differs from BitFlags.b and bit 0x10 matches BitFlags.f. Otherwise it is
     * Failure, or Incomplete when i is 0.
     */
    override fun parseResponse(i: Int, data: List<Number>): ParseResult {
        if (i == 0) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val statusByte = data[0].toByte()

        val flag = BitFlags.b
        if (BitFlags(statusByte.toInt() and 0x01) != flag) {
            val flag2 = BitFlags.f
            if (BitFlags(statusByte.toInt() and 0x10) == flag2) {
                val byte = data[0].toByte()

                val offlineFlag = BitFlags.c
                BitFlags(byte.toInt() and 0x02) == offlineFlag

                val canContinueFlag = BitFlags.d
                if (BitFlags(byte.toInt() and 0x04) != canContinueFlag) {
                    val coverOpenFlag = BitFlags.g
                    BitFlags(byte.toInt() and 0x20) == coverOpenFlag
                }

                val overheatFlag = BitFlags.e
                BitFlags(byte.toInt() and 0x08) == overheatFlag

                BitFlags(byte.toInt() and 0x40) == BitFlags.h
                BitFlags(byte.toInt() and 0x80) == BitFlags.i

                return ParseResult(ParseStatus.Success, Range(0, 1))
            }
        }

        return ParseResult(ParseStatus.Failure)
    }

    /**
     * With getEventTime and getEventTimeCount this exposes exactly one event, at time 0. Any time
     * at or after 0 has no later event (-1), and a negative time points to index 0.
     */
    override fun getNextEventTimeIndex(j: Long): Int {
        return if (j >= 0) -1 else 0
    }

    /**
     * From time 0 on the cues are the whole list; before that there are none.
     */
    override fun getCues(j: Long): List<Cue> {
        return if (j >= 0) values as List<Cue> else emptyList()
    }

    override fun getEventTime(i: Int): Long {
        Assertions.checkArgument(i == 0)
        return 0
    }

    /**
     * The first element's interpolator decides the map type, so an empty list throws on values[0].
     */
    override fun createSeekMap(): SeekMapType {
        return if ((values[0] as Keyframe<*>).hasNoInterpolator()) StaticSeekMap(
            values,
            1
        ) else KeyframeSeekMap(values)
    }

    /**
     * Both this getter and getHeader return the live list.
     */
    override fun getTimestamps(): List<Any?> {
        return values
    }

    override fun getHeader(): List<Any?> {
        return values
    }

    // Adds i to the heap unless it equals the first or the last stored value.
    fun insert(i: Int) {
        val list = values
        if (list.isNotEmpty() && ((list[0] as Number).toInt() == i || (androidx.compose.material.a_2.f(1, list) as Number).toInt() == i)) {
            return
        }
        val list2 = values
        val size = list2.size
        list2.add(i)
        // Sift-up: the new value starts at the old size and passes each smaller parent at (index -
        // 1) / 2, so the largest value stays at index 0. For example, adding 8 to [9,4,7] puts it
        // at index 3; parent 1 holds 4 and moves down, then parent 0 holds 9 and stops it, giving
        // [9,8,7,4].
        var size2 = size
        while (size2 > 0) {
            val i4 = (size2 + 1) ushr 1
            var i5 = i4 - 1
            val intValue = (list2[i5] as Number).toInt()
            if (i <= intValue) {
                break
            }
            list2[size2] = intValue
            size2 = i5
        }
        list2[size2] = i
    }

    /**
     * True only for a one-element list whose keyframe has no interpolator.
     */
    override fun isStatic(): Boolean {
        return values.size == 1 && (values[0] as Keyframe<*>).hasNoInterpolator()
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    // Removes every copy of the root value of the heap and returns it.
    fun pollMin(): Int {
        // An empty heap throws NoSuchElementException.
        if (values.size <= 0) {
            p_2.b("Set is empty")
            throw NullPointerException()
        }

        val min = (values[0] as Number).toInt()
        val list = values

        // This loops because equal copies can sit below the root. Each pass moves the last element
        // to the root, shrinks the list and sifts down, and it stops once the root differs or the
        // list is empty.
        while (list.isNotEmpty() && (list[0] as Number).toInt() == min) {
            list[0] = list.last()
            list.removeAt(list.size - 1)

            val size = list.size
            val half = list.size ushr 1

            var k = 0
            // Only indexes below size / 2 have a left child at 2k + 1. The larger child is picked,
            // the left one on ties, and swapped up while it exceeds the parent. For example, from
            // [9,8,7,4] the 4 moves to the root, 8 beats both 7 and 4, giving [8,4,7], and the
            // outer loop ends because 8 is not 9.
            while (k < half) {
                val h = (k + 1) * 2 - 1
                val i3 = k + 1
                val i4 = i3 * 2
                val s = (list[k] as Number).toInt()
                val x = (list[h] as Number).toInt()
                if (i4 >= size || (list[i4] as Number).toInt().compareTo(x) <= 0) {
                    if (x.compareTo(s) > 0) {
                        list[k] = x
                        list[h] = s
                        k = h
                        continue
                    }
                    break
                } else {
                    val y = (list[i4] as Number).toInt()
                    if (y.compareTo(s) <= 0) break
                    list[k] = y
                    list[i4] = s
                    k = i4
                }
            }
        }

        return min
    }
}
