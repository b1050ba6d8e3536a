/*
 * StarIO10Exception subtype adding no members; the two-argument constructor sets errorCode,
 * otherwise left at None.
 */
package com.starmicronics.stario10

class StarIO10NotFoundException : StarIO10Exception {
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
