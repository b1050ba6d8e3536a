package holder

/**
 * Kind 11: the detail of a printer's status: [code], the printer's detail code (0 when it reports
 * nothing), and [holdingPaper], whether paper waits at the printer's outlet.
 */
class StateHolder(val kind: Int, holdingPaper: Boolean) {
    @JvmField
    var code = 0

    @JvmField
    var holdingPaper: Boolean? = holdingPaper
}
