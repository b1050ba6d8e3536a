/*
 * StarIO10Exception subtype adding no members; the second constructor sets errorCode, which
 * otherwise stays None.
 */
package com.starmicronics.stario10

class StarIO10InvalidOperationException : StarIO10Exception {
    constructor(
        message: String
    ) : super(message)

    constructor(
        message: String,
        errorCode: StarIO10ErrorCode
    ) : this(message) {
        this.errorCode = errorCode
    }
}
