package io.sentry

import android.app.Activity
import android.util.Range
import androidx.fragment.app.Fragment
import app.parser.ParseResult
import app.parser.Parser
import com.starmicronics.stario10.LinkDetailState
import com.starmicronics.stario10.commandparser.ParseStatus

/**
 * The app's merged holder under a shrunk name. Wraps either an androidx fragment ([b_2]) or a
 * framework one ([c]). Kind 4: a printer's automatic status, the four status bytes an ESC/POS
 * printer sends unasked, read by [G] into [c].
 */
class K0_2() : Parser {
    @JvmField var b_2: Any? = null
    @JvmField var c: Any? = null
    private var kind = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }

    /** The activity of whichever fragment is held. */
    fun i(): Activity? = (b_2 as Fragment?)?.activity ?: (c as android.app.Fragment?)?.activity

    /** Incomplete below four bytes; Failure when the bits every status byte fixes don't match. */
    fun G(length: Int, data: List<Byte>): ParseResult {
        if (length < 4) return ParseResult(ParseStatus.Incomplete)
        if (data[0].toInt() and 0x93 != 0x10 || (1..3).any { data[it].toInt() and 0x90 != 0 }) {
            return ParseResult(ParseStatus.Failure)
        }
        c = LinkDetailState().also {
            it.drawerOpenCloseSignal = data[0].toInt() and 0x04 != 0
            it.coverOpen = data[0].toInt() and 0x20 != 0
            it.paperNearEmpty = data[2].toInt() and 0x03 != 0
            it.paperEmpty = data[2].toInt() and 0x0C != 0
            // Offline, cover open, paper out or any error the second byte reports.
            it.hasError = data[0].toInt() and 0x08 != 0 || it.coverOpen || it.paperEmpty || data[1].toInt() and 0x6C != 0
        }
        return ParseResult(ParseStatus.Success, Range(0, 4))
    }

    override fun parse(length: Int, data: List<Byte>) = G(length, data)
}
