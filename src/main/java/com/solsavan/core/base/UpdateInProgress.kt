/*
 * A BaseResult holding only a time estimate string.
 */
package com.solsavan.core.base

data class UpdateInProgress(val timeEstimate: String) : BaseResult()
