/*
 * Holds the state for the onboarding host screen: at construction it picks the navigation start
 * destination from the current onboarding status, and it keeps Compose state for the toolbar
 * title, back-button visibility and step index. Events go through handleEvent. The InitializeEvent
 * sent from init starts collecting the service's step flow into stepIndex. Back and dismiss-dialog
 * events emit a fresh default state with a single field changed, so each emission clears whatever
 * the previous one carried.
 */
package com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import actions.OnboardingActivityAction
import app.error.NoError
import app.onboarding.BackEvent
import app.onboarding.DefaultContentState
import app.onboarding.DefaultNavigationState
import app.onboarding.DestinationChanged
import app.onboarding.DismissDialogEvent
import com.solsavan.lopaymerchant.R
import onboarding.DismissDialogNavigationState
import app.onboarding.InitializeEvent
import onboarding.NavigateBackState
import app.onboarding.OnboardingActivityState
import app.onboarding.UpdateToolbarTitle

import com.solsavan.core.base.BaseState
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.BusinessInfoForm
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.BlockedStatus
import com.solsavan.lopaymerchant.services.CompletedStatus
import com.solsavan.lopaymerchant.services.FailedStatus
import com.solsavan.lopaymerchant.services.InProgressStatus
import com.solsavan.lopaymerchant.services.LoadingStatus
import com.solsavan.lopaymerchant.services.NotStartedStatus
import com.solsavan.lopaymerchant.services.RefreshingStatus
import com.solsavan.lopaymerchant.services.UnknownStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class OnboardingActivityViewModel @Inject constructor(
    merchantService: MerchantServices,
    val onboardingService: OnboardingService,
    businessInfoService: BusinessInfoForm,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<OnboardingActivityState, OnboardingActivityAction>() {

    /**
     * Starts empty and changes only through UpdateToolbarTitle; toolbarTitle exposes this same
     * object.
     */
    val title = mutableStateOf("")

    // Navigation destination id to start from for the current onboarding status
    val startDestinationId: Int = when (onboardingService.status.value) {
        NotStartedStatus, LoadingStatus -> {
            // Constructing the view model sets the business info purpose as a side effect, but
            // only while onboarding is not started or still loading.
            businessInfoService.purpose = BusinessInfoPurpose.AccountSetup ?: BusinessInfoPurpose.UpdateBusiness
            R.id.businessOnboardingFragment
        }

        is InProgressStatus -> R.id.setupProgressFragment
        CompletedStatus -> {
            // A completed onboarding goes to add-account for US merchants and to open banking for
            // everyone else.
            if (merchantService.isUsMerchant()) R.id.addAccountFragment else R.id.openBankingFragment
        }

        FailedStatus -> R.id.accountFailedFragment
        BlockedStatus -> R.id.onboardingBlockedFragment
        RefreshingStatus, UnknownStatus -> R.id.onboardingLoadingFragment
    }

    val isBackVisible = mutableStateOf(false)
    /**
     * Seeded once from getStepIndex, then overwritten by each value the step flow emits after
     * InitializeEvent.
     */
    val stepIndex = mutableIntStateOf(onboardingService.getStepIndex())

    /** The toolbar and step indicator under the names the host's layout reads; just the title shows while back is hidden. */
    val toolbarTitle get() = title
    val currentStep get() = stepIndex
    /**
     * Recomputed whenever isBackVisible changes, so the plain title and the back button are never
     * shown together.
     */
    val showJustText = derivedStateOf { !isBackVisible.value }

    // Destinations on which the back button is shown
    private val fragmentNames = listOf(
        "BusinessCategoryFragment",
        "BusinessSubCategoryFragment",
        "BusinessInfoFragment",
        "AddAccountFragment",
        "OpenBankingFragment"
    )

    init {
        // Runs after the property initializers above, so fragmentNames and stepIndex exist before
        // any event is handled.
        handleEvent(InitializeEvent)
    }

    override fun initialState(): OnboardingActivityState = defaultState()

    private fun defaultState() = OnboardingActivityState(
        navigation = DefaultNavigationState,
        action = DefaultContentState,
        baseState = BaseState()
    )

    override fun loadingState(): OnboardingActivityState = defaultState().copy(
        baseState = BaseState.loading()
    )

    override fun idleState(): OnboardingActivityState = defaultState().copy(
        baseState = BaseState(NoError, false, true)
    )

    fun handleEvent(event: OnboardingActivityAction) {
        when (event) {
            InitializeEvent -> triggerActionWithoutLoading(dispatcher) {
                // collect suspends for as long as the coroutine lives and writes every emitted
                // step straight into stepIndex.
                onboardingService.onboardingStepState.collect { step ->
                    stepIndex.intValue = step
                }
            }

            is UpdateToolbarTitle -> {
                title.value = event.title
            }

            is DestinationChanged -> {
                // Exact, case-sensitive match: the label "BusinessInfoFragment" shows back, while
                // "SetupProgressFragment" or any other label hides it.
                isBackVisible.value = fragmentNames.contains(event.label)
            }

            // Building from defaultState also resets navigation and baseState, so this emission
            // carries only the navigate-back action.
            BackEvent -> emitState(
                defaultState().copy(
                    action = NavigateBackState
                )
            )

            // Same reset pattern as back: only navigation is set, to dismiss the dialog, and the
            // action returns to default content.
            DismissDialogEvent -> emitState(
                defaultState().copy(
                    navigation = DismissDialogNavigationState
                )
            )
        }
    }
}
