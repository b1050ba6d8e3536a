/*
 * StarIO10Exception subtype that also carries an optional LinkDetailState status. The secondary
 * constructor sets errorCode and status, which default to None and null.
 */
package com.starmicronics.stario10

class StarIO10UnprintableException(
    message: String
) : StarIO10Exception(
    message = message
) {
    var status: LinkDetailState? = null
        internal set

    constructor(
        message: String,
        errorCode: StarIO10ErrorCode = StarIO10ErrorCode.None,
        status: LinkDetailState? = null
    ) : this(message) {
        this.errorCode = errorCode
        this.status = status
    }
}
