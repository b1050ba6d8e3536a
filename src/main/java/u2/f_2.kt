package u2

/** A compiled SQL statement's argument slots (1-based), as the statement binder fills them. */
interface f_2 {
    /** Binds null at [index]. */
    fun L(index: Int)

    /** Binds the bytes [value] at [index]. */
    fun E(index: Int, value: ByteArray)

    /** Binds [value] at [index]. */
    fun I(value: Double, index: Int)

    /** Binds [value] at [index]. */
    fun C(index: Int, value: Long)

    /** Binds the text [value] at [index]. */
    fun v(index: Int, value: String)
}
