package com.solsavan.core.base

import app.error.ErrorSource
import app.error.NoError
import kotlin.random.Random

data class BaseState(
    val error: ErrorSource,
    val loading: Boolean,
    val isOffline: Boolean,
) {
    companion object {
        /**
         * Plain pass-through to the primary constructor.
         */
        fun create(
            error: ErrorSource,
            loading: Boolean,
            isOffline: Boolean,
        ): BaseState {
            return BaseState(error, loading, isOffline)
        }

        /** [create] under the name the receipt handlers call it by. */
        fun fromFailure(error: ErrorSource, loading: Boolean, isOffline: Boolean): BaseState = create(error, loading, isOffline)

        fun loading(): BaseState {
            // Loading clears any error and the offline flag.
            return create(NoError, true, false)
        }

        fun idle(): BaseState {
            return create(NoError, false, false)
        }

        /**
         * Failure always clears both the loading and offline flags.
         */
        fun failure(failure: ErrorSource): BaseState {
            return create(failure, false, false)
        }

        /** The failure of the given state, under the names the list collectors pass. */
        fun failure(error: ErrorSource, state: BaseState): BaseState = state.failure(error)
    }

    /**
     * No-argument form gives the same values as idle().
     */
    constructor(): this(NoError, false, false)

    /** Whether a request is running, under the name the screens read it by. */
    val isLoading: Boolean get() = loading

    /** [loading], as the activate card sheet reads it. */
    val mainScreenLoader: Boolean get() = loading

    /** States call these on a state they hold; each gives the same state as the companion's. */
    fun loading(): BaseState = Companion.loading()

    fun idle(): BaseState = Companion.idle()

    /** The state after a successful request: neither loading nor failed. */
    fun success(): BaseState = Companion.idle()

    fun failure(failure: ErrorSource): BaseState = Companion.failure(failure)

    /** The failure state under the name the view models' handlers call. */
    fun error(error: ErrorSource): BaseState = Companion.failure(error)
    fun withError(error: ErrorSource): BaseState = Companion.failure(error)
    fun fromError(error: ErrorSource): BaseState = Companion.failure(error)

    fun create(error: ErrorSource, isLoading: Boolean, isOffline: Boolean): BaseState = Companion.create(error, isLoading, isOffline)
    fun failure(error: ErrorSource, isLoading: Boolean, isOffline: Boolean): BaseState = Companion.create(error, isLoading, isOffline)

    // Instances never compare equal, not even to themselves.
    override fun equals(other: Any?): Boolean {
        return false
    }

    /**
     * Random per call, so a hash is never stable across calls.
     */
    override fun hashCode(): Int {
        return Random.nextInt()
    }
}
