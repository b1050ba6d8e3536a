package com.starmicronics.stario10

/**
 * A printer's status as the parsers read it off the wire: [a] offline, [b] cover open, [c] drawer
 * (compulsion switch) open, [d] paper empty, [e] paper near empty, [f] the reply to a command.
 */
class j_2 {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = false
    @JvmField var e = false
    @JvmField val f = CommandResponse()

    /** The status as the ports hand it on: any of offline, cover open or paper empty is an error. */
    fun toState() = LinkDetailState().also {
        it.hasError = a || b || d
        it.coverOpen = b
        it.drawerOpenCloseSignal = c
        it.paperEmpty = d
        it.paperNearEmpty = e
        it.detail.code = if (f.hasCommandResponse) f.commandResponseStatus else 0
    }

    class CommandResponse {
        var hasCommandResponse = false
        var commandResponseStatus = 0
    }
}
