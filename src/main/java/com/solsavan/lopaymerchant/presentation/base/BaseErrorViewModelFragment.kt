package com.solsavan.lopaymerchant.presentation.base

import androidx.sqlite.db.framework.h_2
import com.solsavan.core.base.UseCaseKt
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelFragment
import app.error.ErrorSource
import app.analytics.events.NoScreen
import javax.inject.Inject

/**
 * Wrapper around BaseViewModelFragment that handles errors and screen tracking
 * */
abstract class BaseErrorViewModelFragment<
        STATE : BaseViewModel2,
        EVENT : UseCaseKt,
        VIEW_MODEL : BaseViewModel<STATE, EVENT>
        > : BaseViewModelFragment<STATE, EVENT, VIEW_MODEL>() {
    /**
     * Like the analytics service, this must be injected before onError runs, or the lateinit read
     * throws.
     */
    @Inject
    lateinit var supportService: IntercomSupportService
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * This is final, so the base fragment's analytics always comes from this injection.
     */
    final override val analytics: AnalyticsService
        get() = analyticsService

    fun analyticsTracker(): AnalyticsService = analyticsService

    /** Kotlin callers that name the getter; the JVM name keeps it apart from the property's. */
    @JvmName("analyticsServiceOf")
    fun getAnalyticsService(): AnalyticsService = analyticsService

    @JvmName("localisationServiceOf")
    fun getLocalisationService() = localisationService

    private val errorHandler: h_2 = h_2(3)

    abstract val analyticsScreen: EventType

    /**
     * All fragment errors share one handler, labelled with analyticsScreen.name, and
     * this is final so subclasses cannot bypass it.
     */
    final override fun onError(
        error: ErrorSource,
    ) {
        errorHandler.s(
            error = error,
            requireContext(),
            screenName = analyticsScreen.name,
            requireActivity(),
            dialogUtils = dialogUtils,
            supportService = supportService,
            analyticsService = analyticsService,
            localisationService = localisationService,
        )
    }

    /** The state hooks under the names some screens override: navigation before the state, the action after it. */
    override fun onBeforeStateChange(viewModelState: STATE) = onNavigation(viewModelState)

    override fun onAfterStateChange(state: STATE) = onEvent(state)

    open fun onNavigation(viewModelState: STATE) {}

    open fun onEvent(state: STATE) {}

    override fun initViews() {
        // Returning NoScreen disables screen tracking, and other screens are tracked on every
        // initViews call.
        if (analyticsScreen !is NoScreen) {
            analyticsService.trackScreen(analyticsScreen)
        }
    }
}

/** The view model as the merged dispatchers read it, through a Lazy. */
val <S : BaseViewModel2, E : UseCaseKt, VM : BaseViewModel<S, E>> BaseErrorViewModelFragment<S, E, VM>.viewModelLazy: Lazy<VM>
    get() = lazyOf(viewModel)
