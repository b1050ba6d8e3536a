package com.solsavan.core.base

import app.error.ErrorSource

/** A failed result's error as the base state a screen shows, under the names the merged result callbacks use. */
object ErrorMapper {
    fun fromFailure(error: ErrorSource, loading: Boolean, isOffline: Boolean): BaseState = BaseState.fromFailure(error, loading, isOffline)

    /** The failure state: neither loading nor offline. */
    fun describe(error: ErrorSource): BaseState = BaseState.failure(error)
}
