/*
 * Base exception for the library, carrying a StarIO10ErrorCode that defaults to None and can be
 * set only inside the module. toString appends the code's name after the standard exception text.
 */
package com.starmicronics.stario10

open class StarIO10Exception : Exception {
    var errorCode =
        StarIO10ErrorCode.None
        internal set

    constructor(
        message: String
    ) : super(message)

    constructor(
        message: String,
        errorCode: StarIO10ErrorCode
    ) : this(message) {
        this.errorCode = errorCode
    }

    override fun toString(): String {
        return String.format(
            "%s errorCode: %s",
            super.toString(),
            errorCode.name
        )
    }
}
