package coil.disk

/** The disk cache's journal state: [k] records that an I/O error occurred while writing it. */
class g_2 {
    @JvmField
    var k: Boolean = false
}
