package com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import stripeverification.AddAccount
import stripeverification.ChooseAccountType
import stripeverification.ChooseCardOrdering
import app.accounts.Continue
import app.accounts.NoNavigation
import stripeverification.OnboardingResumed
import stripeverification.RetryStatus
import stripeverification.StripeUiData
import app.accounts.StripeVerificationParams
import app.accounts.ToAccountType
import app.accounts.ToAddAccount
import app.accounts.ToCardOrdering
import app.accounts.ToOpenBanking
import stripeverification.ToWebKyc
import app.velvelix.base.CollectionAction
import app.error.ErrorInfo
import com.solsavan.core.data.dto.ErrorResponseDTO
import app.error.NoError
import app.error.ErrorSource
import routing.ActionBase
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.WebKYC
import com.solsavan.lopaymerchant.services.SocketService
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.gettingStarted.BusinessOnboardingStatus
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.domain.useCase.GetAccountSetupUseCase
import com.sybevex.core.ui.composables.text.Highlight
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class StripeVerificationViewModel @Inject constructor(
    private val userService: DeviceDataStore,
    private val socketService: SocketService,
    private val merchantService: MerchantServices,
    val analyticsService: AnalyticsService,
    private val onboardingService: OnboardingService,
    private val localisationService: LocalisationService,
    private val getAccountSetupUseCase: GetAccountSetupUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<StripeVerificationParams, CollectionAction>() {

    /**
     * Starts with the same copy and image as the fallback branch of applyOnboardingStatus. The
     * description starts empty and hasActions starts false.
     */
    private val mutableUiState = MutableStateFlow(
        StripeUiData(
            igniteCtaTitle = localisationService.ctaContinue,
            igniteImage = R.drawable.ic_stripe_home_image,
            requestDescription = localisationService.onboardingStripeHelperBody,
            requestTitle = localisationService.onboardingStripeHelperTitle,
            stripeTitle = localisationService.onboardingStripeTitle,
            isRefreshing = false,
            hasActions = false,
            description = emptyList()
        )
    )

    /**
     * Maps an onboarding status onto the screen. Every branch clears isRefreshing and emits the
     * default state, which resets navigation to NoNavigation. Only REQUIRE_VIDEO sets hasActions
     * and a description highlight. The other branches keep whatever description was already shown.
     */
    private fun applyOnboardingStatus(status: BusinessOnboardingStatus) {
        when (status) {
            BusinessOnboardingStatus.VideoVerification -> {
                updateUiData(
                    uiData = uiState.value.copy(
                        igniteCtaTitle = localisationService.onboardingVideoVerificationCta,
                        igniteImage = R.drawable.ic_stripe_kyc_images,
                        requestDescription = localisationService.onboardingVideoVerificationHelperBody,
                        requestTitle = localisationService.onboardingVideoVerificationHelperTitle,
                        stripeTitle = localisationService.onboardingVideoVerificationTitle,
                        isRefreshing = false,
                        hasActions = true,
                        description = listOf(
                            Highlight(
                                text = localisationService.onboardingVideoVerificationHelperBodyHighlight
                            )
                        )
                    )
                )

                // With navigation back at NoNavigation, a later OnboardingResumed reads the cached
                // status instead of fetching again.
                emitState(defaultState())
            }


            BusinessOnboardingStatus.MoreInformation -> {
                updateUiData(
                    uiState.value.copy(
                        igniteCtaTitle = localisationService.stripeStatusMoreDocsCta,
                        igniteImage = R.drawable.ic_stripe_kyc_images,
                        requestDescription = localisationService.stripeStatusMoreDocsHelperBody,
                        requestTitle = localisationService.stripeStatusMoreDocsHelperTitle,
                        stripeTitle = localisationService.stripeStatusMoreDocsTitle,
                        isRefreshing = false,
                        hasActions = false

                    )
                )
                emitState(defaultState())
            }

            else -> {
                updateUiData(
                    uiState.value.copy(
                        igniteCtaTitle = localisationService.ctaContinue,
                        igniteImage = R.drawable.ic_stripe_home_image,
                        requestDescription = localisationService.onboardingStripeHelperBody,
                        requestTitle = localisationService.onboardingStripeHelperTitle,
                        stripeTitle = localisationService.onboardingStripeTitle,
                        isRefreshing = false,
                        hasActions = false

                    )
                )
                emitState(defaultState())
            }
        }
    }


    /**
     * Must stay declared after mutableUiState, because property initializers run in declaration
     * order.
     */
    val uiState = mutableUiState.asStateFlow()

    /** The status collector's names for the strings, its events, the status and the screen data. */
    val localisation: LocalisationService get() = localisationService
    fun sendEvent(event: CollectionAction) = handleEvent(event)
    fun handleOnboardingStatus(status: BusinessOnboardingStatus) = applyOnboardingStatus(status)
    fun updateUiState(uiData: StripeUiData) = updateUiData(uiData)
    val currentMerchant get() = merchantService.currentMerchant
    val loader get() = this

    /**
     * Clears a loading state left on the screen, read once the states emitted before it are in: the status
     * handlers emit first (a navigation), and the screen acts on the last state of a frame.
     */
    fun hide() {
        viewModelScope.launch { if (currentState.baseState.loading) emitState(currentState.copy(baseState = BaseState())) }
    }

    /** Shows the failed request's error on a fresh default state. */
    fun showDialog(error: ErrorSource) = emitState(defaultState().copy(baseState = BaseState.failure(error)))

    /**
     * Starts from defaultState, so any loading or error in baseState is dropped along with setting
     * the navigation.
     */
    private fun setPendingEvent(event: ActionBase) {
        var currentState = defaultState()

        emitState(currentState.copy(navigation = event))
    }

    /**
     * Listens to socket events for the whole life of the view model. A completed video request
     * triggers a status refetch.
     */
    init {
        triggerActionWithoutLoading(dispatcher) {
            socketService.sharedEventFlow.collect(
                collector = VideoRequestCompleteCollector(viewModel = this@StripeVerificationViewModel)
            )
        }
    }

    /**
     * Shows the loading CTA title first. After a 1000 ms pause it requests the account setup for
     * the current merchant, and the results go to ViewModelStateCollector.
     */
    fun fetchOnboardingStatus() {
        triggerActionWithLoading(dispatcher) {
            updateUiData(
                uiState.value.copy(
                    igniteCtaTitle = localisationService.onboardingStripeLoadingCta
                )
            )

            delay(1000)

            val params = AccountSetupParam.MerchantIdParam(
                merchantId = merchantService.merchantId
            )

            val states = ViewModelStateCollector(viewModel = this@StripeVerificationViewModel, kind = 0)

            getAccountSetupUseCase.invoke(
                request = params,
                collector = states,
                options = DispatcherProvider
            )
        }
    }

    fun defaultState(): StripeVerificationParams {
        return StripeVerificationParams(
            navigation = NoNavigation.instance,
            baseState = BaseState()
        )
    }

    /**
     * Every pending navigation is emitted on a fresh default state, so earlier errors do not carry
     * over.
     */
    fun handleEvent(event: CollectionAction) {
        when (event) {
            is Continue -> {
                // Saved before branching, so both the video and the standard KYC paths record the
                // same trigger source.
                userService.saveKYCTriggerSource(method = "onBoarding")

                if (event.requiresVideoVerification) {
                    // The video URL is nullable. Without it, no navigation happens and a generic
                    // error is shown instead.
                    val url = merchantService.currentMerchant.kycStatus.requestedVideos.url

                    if (url != null) {
                        val events = listOf(
                            "video_verification.complete"
                        )

                        // Tagged with the matching completion event, which
                        // VideoRequestCompleteCollector tracks when the socket reports it.
                        analyticsService.track(
                            area = "video_verification.start",
                            section = AccountSetupEvent,
                            timeTrackingKeys = events
                        )

                        setPendingEvent(
                            event = ToWebKyc(onBoardingUrl = url)
                        )
                    } else {
                        val title = localisationService.genericErrorTitle
                        val body = localisationService.genericErrorBody

                        val state = defaultState().baseState.failure(
                            failure = ErrorInfo(
                                body,
                                ErrorResponseDTO(null, null, body, title)
                            )
                        )

                        // Navigation stays NoNavigation here, so only the error is surfaced.
                        val currentState = defaultState()

                        emitState(
                            newState = currentState.copy(baseState = state)
                        )
                    }
                } else {
                    val events = listOf(
                        "kyc.complete"
                    )


                    analyticsService.track(
                        area = "kyc.start",
                        section = AccountSetupEvent,
                        timeTrackingKeys = events
                    )

                    setPendingEvent(
                        event = ToWebKyc(onBoardingUrl = merchantService.onBoardingUrl)
                    )
                }
            }

            is OnboardingResumed -> {
                // Coming back from the web KYC flow means the status may have changed, so it is
                // fetched again. Otherwise the cached status is applied, and only when it is a
                // WebKYC step; other steps are ignored.
                when (currentState.navigation) {
                    is ToWebKyc -> {
                        fetchOnboardingStatus()
                    }

                    else -> {
                        when (val event = onboardingService.mutableStatus.value) {
                            is WebKYC -> {
                                applyOnboardingStatus(event.status)
                            }

                            else -> {}
                        }
                    }
                }

            }

            ChooseAccountType -> setPendingEvent(event = ToAccountType.instance)
            AddAccount -> {
                // US merchants add an account directly, and all others go through open banking.
                if (merchantService.isUsMerchant) {
                    setPendingEvent(event = ToAddAccount.instance)
                } else {
                    setPendingEvent(event = ToOpenBanking.instance)
                }
            }

            // Shows the pull-to-refresh indicator. The branches of applyOnboardingStatus set it
            // back to false.
            RetryStatus -> {
                updateUiData(
                    uiState.value.copy(
                        isRefreshing = true
                    )
                )

                fetchOnboardingStatus()
            }

            ChooseCardOrdering -> setPendingEvent(event = ToCardOrdering.instance)
        }
    }

    override fun initialState(): StripeVerificationParams {
        return defaultState()
    }

    /**
     * A default state whose baseState is switched to loading. Navigation is NoNavigation.
     */
    override fun loadingState(): StripeVerificationParams {
        return defaultState().copy(
            baseState = defaultState().baseState.loading()
        )
    }

    /**
     * Marks the screen as initialised, with no error and no loading.
     */
    override fun idleState(): StripeVerificationParams {
        return defaultState().copy(
            baseState = BaseState(
                error = NoError,
                loading = false,
                isOffline = true
            )
        )
    }

    /**
     * Replaces the whole UI data with a snapshot the caller built from uiState.value at call time.
     */
    private fun updateUiData(uiData: StripeUiData) {
        triggerActionWithoutLoading(dispatcher) {
            mutableUiState.update {
                uiData
            }
        }
    }

}
