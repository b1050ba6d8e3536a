/*
 * A BaseResult holding two strings: a time estimate and a required-at value.
 */
package com.solsavan.core.base

data class OnUpdateAvailable(val timeEstimate: String, val requiredAt: String) : BaseResult()
