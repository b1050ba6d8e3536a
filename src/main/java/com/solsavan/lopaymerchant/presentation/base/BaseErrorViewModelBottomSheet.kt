/*
 * Base bottom sheet that sends view-model errors to one shared handler, labelled with the sheet's
 * analytics screen, and tracks a screen view when its views are set up. analyticsScreen falls back
 * to screenName, which defaults to NoScreen, so a sheet that overrides neither reports nothing.
 */
package com.solsavan.lopaymerchant.presentation.base

import androidx.sqlite.db.framework.h_2
import com.solsavan.core.base.UseCaseKt
import com.solsavan.core.utils.extensions.hideKeyboard
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import app.error.ErrorSource
import app.analytics.events.NoScreen
import javax.inject.Inject

abstract class BaseErrorViewModelBottomSheet<
        STATE : BaseViewModel2,
        EVENT : UseCaseKt,
        VIEW_MODEL : BaseViewModel<STATE, EVENT>
        > : BaseViewModelBottomSheet<STATE, EVENT, VIEW_MODEL>() {
    @Inject
    lateinit var supportService: IntercomSupportService
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Final, so the base sheet's analytics always resolve to the injected service.
     */
    final override val analytics: AnalyticsService
        get() = analyticsService

    private val errorHandler: h_2 = h_2(3)

    /** The screen the sheet reports; a sheet that names only its screenName reports that. */
    open val analyticsScreen: EventType get() = screenName

    open val screenName: EventType get() = NoScreen

    /** The analytics service under the sale sheets' name. */
    val analyticsManager: AnalyticsService get() = analyticsService

    /** Navigation the sheet renders before the state is applied. */
    open fun renderState(viewModelState: STATE) {}

    /**
     * renderState runs before the new state is applied, and its default does nothing.
     */
    override fun onBeforeStateChange(viewModelState: STATE) = renderState(viewModelState)

    final override fun onError(
        error: ErrorSource,
    ) {
        // requireContext and requireActivity throw IllegalStateException if the sheet is no longer
        // attached when the error arrives.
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

    /**
     * A subclass that overrides initViews without calling super loses screen tracking.
     */
    override fun initViews() = trackScreenView()

    open fun trackScreenView() {
        // A type check, so any NoScreen value skips tracking.
        if (analyticsScreen !is NoScreen) {
            analyticsService.trackScreen(analyticsScreen)
        }
    }

    /** Hides the soft keyboard from this sheet's view. */
    fun hideKeyboard() {
        view?.hideKeyboard()
    }
}
