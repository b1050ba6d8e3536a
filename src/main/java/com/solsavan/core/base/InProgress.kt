/*
 * A BaseResult holding a serial number, which may be null.
 */
package com.solsavan.core.base

data class InProgress(val serialNumber: String?) : BaseResult()
