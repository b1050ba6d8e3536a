/*
 * A failed service result that carries its error source and prints as Failed(error=...).
 */
package com.solsavan.lopaymerchant.services

import app.error.ErrorSource

data class FailedResult(val error: ErrorSource) : ServiceBase() {
    override fun toString(): String = "Failed(error=$error)"
}
