package com.solsavan.lopaymerchant.services

import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.gettingStarted.AccountSetupModel
import com.domain.domain.useCase.GetAccountSetupUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.GetUserUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Holds the onboarding status as a StateFlow. On CompletedStatus it loads merchant, card, user and
 * rewards data.
 */
class OnboardingService(
    val userService: UserService,
    val cardsService: CardsService,
    val socketService: SocketService,
    val getUserUseCase: GetUserUseCase,
    private val rewardsService: RewardsService,
    private val dispatcher: CoroutineDispatcher,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val getMerchantUseCase: GetMerchantUseCase,
    val getAccountSetupUseCase: GetAccountSetupUseCase,
    val homeAnnouncementService: HomeAnnouncementService
) {

    /**
     * Stays LoadingStatus until the first refresh or explicit update.
     */
    val mutableStatus = MutableStateFlow<OnboardingStatus>(LoadingStatus)
    val status: StateFlow<OnboardingStatus> = mutableStatus.asStateFlow()

    var accountSetup: AccountSetupModel? = null

    /**
     * The collector runs updateStep again for each settled status. StateFlow ignores an emit equal
     * to its current value, so this does not loop.
     */
    init {
        CoroutineScope(dispatcher).launch {
            mutableStatus.collectSocketStatus()
        }
        // KYC completion and finished video verification arrive on the socket and refresh the step.
        CoroutineScope(dispatcher).launch {
            collectSocketStatus()
        }
    }

    /**
     * LoadingStatus and RefreshingStatus are transient, so they trigger no step handling.
     */
    private suspend fun MutableStateFlow<OnboardingStatus>.collectSocketStatus() {
        collect { newStatus ->
            if (newStatus != LoadingStatus && newStatus != RefreshingStatus) {
                mutableStatus.updateStep(newStatus)
            }
        }
    }

    /**
     * RefreshingStatus and UnknownStatus share index 6. For example, CompletedStatus gives 3.
     */
    fun getStepIndex(): Int {
        return when (mutableStatus.value) {
            NotStartedStatus -> 0
            LoadingStatus -> 1
            is InProgressStatus -> 2
            CompletedStatus -> 3
            FailedStatus -> 4
            BlockedStatus -> 5
            RefreshingStatus,
            UnknownStatus -> 6
        }
    }

    /** The step index, again each time the status changes. */
    val onboardingStepState: Flow<Int> get() = status.map { getStepIndex() }

    /** The step index of the current status. */
    fun currentStep(): Int = getStepIndex()

    /** Back to the loading state of a new session (merchant switch). */
    fun reset() {
        accountSetup = null
        mutableStatus.value = LoadingStatus
    }

    /** A bank account counts towards onboarding: the status is loaded again. */
    fun onBankAccountAdded() = refreshStatus()

    /** A card ordered during onboarding: the status reloads, which moves onboarding on to the wallet step. */
    fun openWalletSetup() = refreshStatus()

    fun onboardingCompleted() = updateCurrentStep(CompletedStatus)

    fun refreshStatus() {
        CoroutineScope(dispatcher).launch {
            loadOnboardingStatus()
        }
    }

    /**
     * RefreshingStatus shows while the use case runs. Any failure ends in UnknownStatus rather
     * than leaving it refreshing.
     */
    private suspend fun loadOnboardingStatus() {
        mutableStatus.updateStep(RefreshingStatus)

        // OnboardingUpdateCollector stores the account setup and publishes its step.
        runCatching {
            refreshOnboardingStatus()
        }.onFailure {
            mutableStatus.updateStep(UnknownStatus)
        }
    }

    /**
     * Emits first, then runs the completion loads in this order, each awaited in turn. A null user
     * or merchant skips only its own step.
     */
    private suspend fun MutableStateFlow<OnboardingStatus>.updateStep(newStep: OnboardingStatus) {
        emit(newStep)

        if (newStep == CompletedStatus) {

            homeAnnouncementService.sendRefreshEvent()
            refreshMerchant()
            cardsService.fetchRemoteCards()
            refreshUser()
            rewardsService.refreshRewards()
        }
    }

    /**
     * Launched on the injected dispatcher, so the caller does not wait and the status changes
     * asynchronously.
     */
    fun updateCurrentStep(step: OnboardingStatus) {
        CoroutineScope(dispatcher).launch {
            mutableStatus.updateStep(step)
        }
    }
}
