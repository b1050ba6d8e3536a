package com.solsavan.core.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UiEvent
import com.solsavan.core.base.isLoading
import com.solsavan.core.network.monitor.NetworkMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<STATE : BaseViewModel2, EVENT : UiEvent> : ViewModel() {

    lateinit var networkMonitor: NetworkMonitor

    /**
     * initialState() runs while the base class is being constructed, before subclass properties
     * are initialized, so it must not read them.
     */
    var currentState = initialState()
        private set

    /**
     * A default Channel is a rendezvous channel, so each send suspends until collected, and
     * receiveAsFlow hands each state to only one collector. A late collector gets no replay of
     * currentState.
     */
    private val stateChannel = Channel<STATE>()

    val stateFlow = stateChannel.receiveAsFlow()

    abstract fun initialState(): STATE

    abstract fun idleState(): STATE

    abstract fun loadingState(): STATE

    fun emitState(newState: STATE) {
        viewModelScope.launch {
            // currentState changes only when this coroutine runs, so reading it right after
            // emitState can still return the old value.
            currentState = newState
            stateChannel.send(newState)
        }
    }

    /** The name most view models and their collectors emit a state by. */
    fun setState(newState: STATE) = emitState(newState)
    fun updateState(newState: STATE) = emitState(newState)
    /** Emits the current state as the reducer changes it. */
    fun setState(reduce: STATE.() -> STATE) = emitState(currentState.reduce())

    // Emits the given state, then falls back to the initial state after a short delay.
    fun emitClearingState(newState: STATE) {
        viewModelScope.launch {
            emitState(newState)
            delay(500L)
            // Resets to initialState(), not idleState(), 500 ms after the first emit is launched,
            // unless a newer state has replaced it.
            if (currentState === newState) emitState(initialState())
        }
    }

    open fun collectNetworkStatus() {
        viewModelScope.launch {
            // Requires networkMonitor to be assigned first, or this throws
            // UninitializedPropertyAccessException.
            networkMonitor.connected.collect { connected ->
                if (connected) onNetworkAvailable()
                else onNetworkLost()
            }
        }
    }

    /**
     * An unassigned monitor counts as disconnected here, unlike triggerAction*, which skip the
     * check.
     */
    fun isNetworkAvailable(): Boolean =
        if (this::networkMonitor.isInitialized) networkMonitor.isConnected() else false

    protected open fun onNetworkAvailable() {}

    protected open fun onNetworkLost() {}

    fun runIfConnected(
        onDisconnected: (() -> Unit)? = null,
        onConnected: () -> Unit
    ) {
        if (isNetworkAvailable()) {
            onConnected()
        } else {
            // When onDisconnected is given, invoke returns a non-null Unit, so ensureLoadingState
            // runs only when no callback is passed.
            onDisconnected?.invoke() ?: ensureLoadingState()
        }
    }

    fun triggerActionWithLoading(
        dispatcher: CoroutineDispatcher,
        onNetworkError: (() -> Unit)? = null,
        bypassNetworkCheck: Boolean = false,
        action: suspend () -> Unit
    ) {
        viewModelScope.launch(dispatcher) {
            // An uninitialized monitor skips the connectivity check.
            if (this@BaseViewModel::networkMonitor.isInitialized && !networkMonitor.isConnected() && !bypassNetworkCheck) {
                onNetworkError?.invoke()
                ensureLoadingState()
                return@launch
            }

            if (!currentState.isLoading()) {
                emitState(loadingState())
            }
            action()
        }
    }

    fun triggerActionWithoutLoading(
        dispatcher: CoroutineDispatcher,
        onNetworkError: (() -> Unit)? = null,
        bypassNetworkCheck: Boolean = false,
        action: suspend () -> Unit
    ) {
        viewModelScope.launch(dispatcher) {
            // An uninitialized monitor skips the connectivity check.
            if (this@BaseViewModel::networkMonitor.isInitialized && !networkMonitor.isConnected() && !bypassNetworkCheck) {
                onNetworkError?.invoke()
                ensureLoadingState()
                return@launch
            }
            action()
        }
    }

    /** The profile view model's names for the two above. */
    fun launchWithLoading(dispatcher: CoroutineDispatcher, onNetworkError: (() -> Unit)? = null, block: suspend () -> Unit) =
        triggerActionWithLoading(dispatcher, onNetworkError, action = block)

    fun launchWithoutLoading(dispatcher: CoroutineDispatcher, block: suspend () -> Unit) =
        triggerActionWithoutLoading(dispatcher, action = block)

    /** The settings view model's names: a job without, and a request with, the loading state. */
    fun launchJob(dispatcher: CoroutineDispatcher, onError: (() -> Unit)? = null, block: suspend () -> Unit) =
        triggerActionWithoutLoading(dispatcher, onError, action = block)

    fun launchRequest(dispatcher: CoroutineDispatcher, onError: (() -> Unit)? = null, block: suspend () -> Unit) =
        triggerActionWithLoading(dispatcher, onError, action = block)

    protected fun ensureLoadingState() {
        // Emits idle only when the current state is not a network error, so that error stays
        // visible.
        if (!currentState.getState().isOffline) emitState(idleState())
    }

    /** The same as [handleResult] on [result], for the collectors that a view model hands its results to. */
    @JvmName("handleResultOf")
    fun handleResult(
        result: ResultResponse<*>,
        successAction: (Success<*>) -> STATE,
        errorAction: (Failure<*>) -> STATE,
    ) = result.handleResult(successAction, errorAction)

    /** [handleResult] with the merged collectors' untyped handlers, each returning the new state. */
    @JvmName("handleResultUntyped")
    @Suppress("UNCHECKED_CAST")
    fun handleResult(
        result: ResultResponse<*>,
        successAction: (Nothing) -> Any?,
        errorAction: (Nothing) -> Any?,
    ) = result.handleResult({ (successAction as (Any) -> Any?)(it) as STATE }, { (errorAction as (Any) -> Any?)(it) as STATE })

    protected fun ResultResponse<*>.handleResult(
        successAction: (Success<*>) -> STATE,
        errorAction: (Failure<*>) -> STATE,
    ) {
        when (this) {
            is Success -> emitState(successAction(this))
            is Failure -> emitClearingState(errorAction(this))
        }
    }

    companion object {
        /**
         * [handleResult] for the result collectors, whose handlers are untyped functions or take
         * the result under their own type.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <S : BaseViewModel2> handleResult(
            viewModel: BaseViewModel<S, *>,
            result: ResultResponse<*>,
            successAction: (Nothing) -> Any?,
            errorAction: (Nothing) -> Any?,
        ) = viewModel.handleResult(
            result,
            { (successAction as (Any) -> Any?)(it) as S },
            { (errorAction as (Any) -> Any?)(it) as S }
        )
    }
}
