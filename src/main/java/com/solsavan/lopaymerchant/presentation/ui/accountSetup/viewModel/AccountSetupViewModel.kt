/*
 * Drives an account-setup checklist screen. It loads the merchant's setup status, then rebuilds a
 * progress pill and two Compose-observed sections from that status and the current merchant. A
 * refresh is triggered in several ways: at start, when a socket reports completion, when a
 * broadcast targets this screen, or when the UI sends a refresh event. UI events go through
 * handleEvent, which turns each one into a single emitted state carrying either an action or a
 * navigation target. fetchAccountStatus must succeed before setupUIList runs, because the
 * checklist reads the accountSetup model it stores.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel

import android.os.Bundle

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf

import app.actions6.AccountSetupBackEvent
import app.actions6.AccountSetupEvents
import app.actions6.AccountSetupState
import setupstate.Dismiss as BackAction
import accountsetup.CheckDefaultReaderEvent
import accountsetup.CheckTapToPayTermsEvent
import app.actions6.ClaimReward
import accountsetup.HandleFirstPaymentEvent
import setupstate.Dismiss as NavigateBackAction
import app.actions6.NavigateBackEvent
import setupstate.Dismiss as NavigateNextAction
import app.actions6.NavigateNextEvent
import setupstate.Idle as NoAction
import setupstate.NoNavigation
import app.actions6.OpenMerchantEvent
import setupstate.ToBusinessSetup as OpenMerchantNavigation
import app.actions6.OpenUrl
import app.actions6.ParseArgs
import app.actions6.PendingEvent
import accountsetup.RefreshAccountStatusEvent
import app.actions6.SetupAction
import app.actions6.ShowClaimRewards
import app.actions6.ShowDialogEvent
import setupstate.ToCharge as ShowFirstPaymentAction
import accountsetup.ShowProgressAction
import accountsetup.ShowProgressEvent
import accountsetup.ShowRewardsAction
import accountsetup.ShowRewardsEvent
import setupstate.ShowTapToPayTerms as ShowTapToPayTermsAction
import app.actions6.ToBankAccounts
import app.actions6.UpsellState
import app.error.NoError
import app.shop.core.AppHelper
import app.ui.action.BaseScreenState
import app.theme.ColorPalette

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Success
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.Capability
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.toNumberedItem
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.ClaimScreenTag
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.RewardsDataState
import com.domain.domain.model.socket.SocketEventState as SocketEvent
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.UIHandler
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.gettingStarted.AccountSetupModel
import com.domain.data.dto.gettingStarted.BusinessOnboardingStatus
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.MerchantParams
import com.domain.data.params.RewardsParams
import com.domain.data.params.UserParams
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.merchant.isDisabled
import com.domain.domain.model.merchant.isOnBoardingCompleted
import com.domain.domain.model.referrals.RewardsDomainModel
import com.domain.domain.useCase.ClaimRewardUseCase
import com.domain.domain.useCase.GetAccountSetupUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.mapper.config.containsCapability
import com.domain.mapper.config.hasAcceptedTerms
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.HeaderListData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

/**
 * Keeps the checklist in mutable Compose state fields rather than in the emitted state. The
 * emitted AccountSetupState only carries one-shot actions, navigation and the loading flag.
 */
@HiltViewModel
class AccountSetupViewModel @Inject constructor(
    val userService: UserService,
    private val socketService: SocketService,
    val rewardsService: RewardsService,
    private val getUserUseCase: GetUserUseCase,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    private val broadcastService: BroadcastSender,
    private val getMerchantUseCase: GetMerchantUseCase,
    private val claimRewardUseCase: ClaimRewardUseCase,
    val localisationService: LocalisationService,
    private val getAccountSetupUseCase: GetAccountSetupUseCase,
    val homeAnnouncementService: HomeAnnouncementService,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<AccountSetupState, BaseScreenState>() {
    var isPendingRefresh = false
    /**
     * Assigned only when fetchAccountStatus gets a Success result. setupUIList reads it, so
     * building the list before the first successful fetch throws Kotlin's uninitialised-property
     * exception.
     */
    lateinit var accountSetup: AccountSetupModel
    /**
     * Claim rows addressed by itemTag. ClaimReward finds a row by reward id and swaps in a loading
     * copy of it.
     */
    val rewards = mutableStateListOf<HelperPillData>()

    /**
     * Set true only when identity, bank account and business type are all complete. Both
     * isSetupComplete() and the required-section header icon read it.
     */
    private val setupComplete = mutableStateOf(false)
    /**
     * Each of these three holders stays null until setupUIList has run once, so observers must
     * handle an empty first frame.
     */
    val requiredSectionState = mutableStateOf<HeaderListData?>(null)
    val personaliseSectionState = mutableStateOf<HeaderListData?>(null)
    val progressPillState = mutableStateOf<AccountSetupProgressData?>(null)

    /** The checklist's parts under the names the list builder reads. */
    val progressData get() = progressPillState
    val uiRows get() = rewards
    val headerFirst get() = requiredSectionState
    val headerSecond get() = personaliseSectionState

    /**
     * Defaults to true. ParseArgs can turn it off through the "ENABLE_ACTIONS" bundle key, and a
     * bundle without that key leaves it true.
     */
    private var actionsEnabled: Boolean = true

    /** The sections under the names the sheet's list items read; the second list acts while actions are on. */
    val setupUIList get() = requiredSectionState
    val uiListState get() = personaliseSectionState

    fun isSwitchOn() = actionsEnabled

    /**
     * Fetches the user and the setup status, then starts three collectors. The socket and
     * broadcast collectors only ever trigger another fetchAccountStatus. The rewards collector
     * only emits reward actions.
     */
    init {
        refreshUser()
        fetchAccountStatus()
        triggerActionWithoutLoading(dispatcher) {
            // Only AccountSetupCompleted causes a re-fetch. Every other socket event is ignored.
            socketService.sharedEventFlow.collect {
                when (it) {
                    SocketEvent.AccountSetupCompleted -> {
                        fetchAccountStatus()
                    }
                    else -> {}
                }
            }
        }

        triggerActionWithoutLoading(dispatcher) {
            // Reacts only when the unclaimed list exists and has at least one entry. A null model
            // or an empty list emits nothing, which guarantees setupRewardsUI never sees an empty
            // list.
            rewardsService.state.collect {
                when (it) {
                    is RewardsDataState -> if (it.allRewards?.unclaimed?.isNotEmpty() == true) {
                        dispatchAction(ShowRewardsAction)
                        triggerActionWithLoading(dispatcher) {
                            setupRewardsUI(it.allRewards)
                        }
                    }
                    else -> {}
                }
            }
        }

        triggerActionWithoutLoading(dispatcher)  {
            // The pair may be null. Only a broadcast whose first element is UIHandler.AccountSetup
            // refreshes the checklist. setupUIList itself sends to UIHandler.Home, so its own
            // broadcast does not loop back here.
            broadcastService.broadcastState.collect { data ->
                when (data?.first) {
                    UIHandler.AccountSetup -> {
                        fetchAccountStatus()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initialState(): AccountSetupState = defaultState()
    override fun loadingState(): AccountSetupState = defaultState().copy(baseState = BaseState.loading())
    /**
     * The idle state differs from the initial one only in the BaseState flags passed here.
     */
    override fun idleState(): AccountSetupState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Every action goes out in a fresh default state. This resets navigation to NoNavigation and
     * baseState to its default, so the UI sees exactly one action per emission.
     */
    fun dispatchAction(action: SetupAction) {
        emitState(defaultState().copy(action = action))
    }

    /**
     * Runs the use case under the loading state with the current merchant id. A non-Success result
     * leaves accountSetup and every section unchanged, and no rebuild happens.
     */
    fun fetchAccountStatus() {
        triggerActionWithLoading(dispatcher) {
            getAccountSetupUseCase.invoke(
                request = AccountSetupParam.MerchantIdParam(merchantServices.getMerchantId()),
                options = DispatcherProvider
            ) { result ->
                if (result is Success) {
                    // The result is cast here because the callback's data is not typed as
                    // AccountSetupModel.
                    accountSetup = result.data as AccountSetupModel
                    // The rebuild runs in its own block, after accountSetup is assigned, so
                    // setupUIList never reads a stale or uninitialised model.
                    triggerActionWithoutLoading(dispatcher) {
                        setupUIList()
                    }
                }
            }
        }
    }

    fun isSetupComplete(): Boolean = setupComplete.value

    fun getAccountSetupTitle(): String = localisationService.accountSetupTitle

    /** A child screen reported a change: the merchant is reloaded, then the checklist. */
    fun performCallback(request: SetupAction) {
        triggerActionWithoutLoading(dispatcher) {
            // The result callback is empty. This call only asks for the merchant again, and the
            // checklist fetch follows it in the same block.
            getMerchantUseCase.invoke(MerchantParams.MerchantIDParam(merchantServices.getMerchantId()), DispatcherProvider) { }
            fetchAccountStatus()
        }
    }

    /**
     * Alias used by composables. It behaves exactly like handleEvent.
     */
    fun onEvent(event: BaseScreenState) = handleEvent(event)

    /**
     * Maps each screen event to one outcome: an emitted action, an emitted navigation target, a
     * stored flag, or a refresh. Events that are not listed fall through without effect.
     */
    fun handleEvent(event: BaseScreenState) {
        when (event) {
            // BackAction, NavigateNextAction and NavigateBackAction are all aliases of the same
            // Dismiss import. The back, next and navigate-back events therefore emit an identical
            // action.
            AccountSetupBackEvent -> dispatchAction(BackAction)
            is ParseArgs -> {
                actionsEnabled = event.bundle.getBoolean("ENABLE_ACTIONS", true)
            }
            is PendingEvent -> {
                // Records "onBoarding" as the KYC trigger source before the onboarding URL is
                // opened. It also starts analytics for "kyc.start" with "kyc.complete" passed as
                // its time-tracking key.
                userService.getDeviceStorage().saveKYCTriggerSource("onBoarding")
                analyticsService.track(
                    "kyc.start",
                    AccountSetupEvent.INSTANCE,
                    timeTrackingKeys = listOf("kyc.complete")
                )
                dispatchAction(OpenUrl(merchantServices.getOnBoardingUrl()))
            }
            is ShowDialogEvent -> {
                analyticsService.track(
                    "bank.start",
                    section = AccountSetupEvent.INSTANCE,
                    timeTrackingKeys = listOf("bank.complete")
                )
                // US merchants open bank accounts at the ACH account destination. Everyone else
                // gets Bundle.EMPTY and the graph's default start. This branch emits navigation,
                // not an action.
                val bundle = if (merchantServices.isUsMerchant()) {
                    bundleOf("start_destination_id" to com.sybevex.core.ui.R.id.ach_account_fragment)
                } else {
                    Bundle.EMPTY
                }
                emitState(defaultState().copy(navigation = ToBankAccounts(bundle)))
            }
            is OpenMerchantEvent -> {
                emitState(defaultState().copy(navigation = OpenMerchantNavigation))
            }
            is NavigateNextEvent -> {
                dispatchAction(NavigateNextAction)
            }
            is HandleFirstPaymentEvent -> {
                // The first-payment flag is written to device storage before the charge action is
                // emitted.
                userService.getDeviceStorage().setHandleFirstPayment(true)
                dispatchAction(ShowFirstPaymentAction)
            }
            is AccountSetupEvents -> {
                fetchAccountStatus()
            }
            is ClaimReward -> {
                val id = event.rewardId
                // Replacing the list entry, rather than changing it in place, lets the snapshot
                // list notify Compose. When no row matches, index stays -1, nothing is marked
                // loading, and -1 is still handed to the collector.
                triggerActionWithoutLoading(dispatcher) {
                    val index = rewards.indexOfFirst { it.itemTag == id }
                    if (index > -1) rewards[index] = rewards[index].withLoading(true)
                    claimRewardUseCase.invoke(
                        RewardsParams.ClaimRewardParam(id),
                        DispatcherProvider,
                        AccountSetupRewardCollector(index, this@AccountSetupViewModel)
                    )
                }
            }
            is ShowRewardsEvent -> {
                dispatchAction(ShowRewardsAction)
            }
            CheckDefaultReaderEvent -> {
                // Emits the default-reader upsell only when the merchant config lacks the
                // HasOrderedDefaultReader capability. Otherwise the event does nothing.
                if (!merchantServices.getMerchantConfig().containsCapability(Capability.HasOrderedDefaultReader)) {
                    dispatchAction(UpsellState(UpsellType.DefaultReader))
                }
            }
            CheckTapToPayTermsEvent -> {
                // Shows the terms only if "tapToPay" has not been accepted. Accepted terms make
                // this a no-op.
                if (!merchantServices.getMerchantConfig().hasAcceptedTerms("tapToPay")) {
                    dispatchAction(ShowTapToPayTermsAction)
                }
            }
            NavigateBackEvent -> dispatchAction(NavigateBackAction)
            RefreshAccountStatusEvent -> {
                fetchAccountStatus()
            }
            ShowProgressEvent -> dispatchAction(ShowProgressAction)
        }
    }

    /**
     * Requests the user. UserResultCollector handles the result, and this method does not touch
     * any checklist state.
     */
    fun refreshUser() {
        triggerActionWithoutLoading(dispatcher) {
            getUserUseCase.invoke(
                UserParams.GetUser(),
                DispatcherProvider,
                UserResultCollector(this@AccountSetupViewModel)
            )
        }
    }

    /**
     * Waits 500 ms, then emits ShowClaimRewards. With more than one unclaimed reward the payload
     * is null. With exactly one, that reward is passed. For example, three unclaimed gives null
     * and one unclaimed gives that reward. The caller guarantees the list is non-empty, so first()
     * cannot fail.
     */
    private suspend fun setupRewardsUI(rewards: RewardsDomainModel) {
        delay(500)
        dispatchAction(ShowClaimRewards(
            if (rewards.unclaimed.size > 1) null else rewards.unclaimed.first()
        ))
    }

    /**
     * Rebuilds the pill and both sections from accountSetup and the current merchant. It writes
     * the results straight into the Compose state holders, then re-requests the merchant and emits
     * a default state.
     */
    private suspend fun setupUIList() {

        // This one flag picks both the completed and the in-progress highlight, title and message
        // for the pill.
        val isOnBoardingComplete = merchantServices.getCurrentMerchant().isOnBoardingCompleted

        val pillHighlight = if (isOnBoardingComplete) {
            localisationService.accountSetupCompletePillHighlight
        } else {
            localisationService.accountProgressPillHighlight
        }

        val title = if (isOnBoardingComplete) {
            localisationService.accountSetupCompletePillTitle
        } else {
            localisationService.accountProgressPillTitle
        }

        val message = if (isOnBoardingComplete) {
            localisationService.accountSetupCompletePillMessage
        } else {
            localisationService.accountProgressPillMessage
        }

        // The pill's progress comes from the merchant's onboarding percentage, not from the
        // checklist flags computed below.
        val progressPillData = AccountSetupProgressData(
            progress = merchantServices.getCurrentMerchant().getOnBoardingPercentage(),
            title = title,
            message = message,
            highlights = listOf(
                Highlight(
                    text = pillHighlight
                )
            )
        )
        progressPillState.value = progressPillData

        // Every checklist row in both sections shares these options. The section headers use only
        // IsActionable.
        val completedStatusConfig = listOf(
            UIRowOption.ShowSubtitle,
            UIRowOption.IsActionable,
            UIRowOption.MultiLineTitle,
            UIRowOption.MultiLineSubtitle,
            UIRowOption.NoClickIndication,
        )

        // Runs on every rebuild while onboarding is complete, so each refresh sends ClaimScreenTag
        // to Home again.
        if (isOnBoardingComplete) {
            broadcastService.send(
                UIHandler.Home,
                ClaimScreenTag
            )
        }

        val isDeclined = merchantServices.getCurrentMerchant().isDisabled

        // Matches the raw status against each enum entry's value. A null or unrecognised status
        // falls back to Pending and counts as incomplete.
        val accountStatus = BusinessOnboardingStatus.entries
            .firstOrNull { it.value == accountSetup.businessOnboardingStatus }
            ?: BusinessOnboardingStatus.Pending

        // The comparisons with true turn a null flag into false.
        val isMandatoryIdentitiesComplete = accountStatus == BusinessOnboardingStatus.Completed
        val isMandatoryRegistrationComplete = accountSetup.completedBankAccount == true
        val isMandatoryBusinessSetupComplete = accountSetup.selectedBusinessType == true

        // account setup complete : required sections + identity verification
        setupComplete.value = isMandatoryIdentitiesComplete && isMandatoryRegistrationComplete && isMandatoryBusinessSetupComplete

        // This one palette colour serves as both background and title colour for completed rows.
        // It is also the personalise header's tint while that section is unfinished.
        val completedText = ColorPalette.darkErrorContainer

        // Completion wins over decline. A declined merchant whose identity is already Completed
        // still sees the completed row, and only a non-completed declined merchant sees the
        // documents-required text. All three variants open the merchant screen.
        val identityVerification = if (isMandatoryIdentitiesComplete) {
            StandardItemData(
                itemTitle = localisationService.requiredIdentityVerificationTitle.toNumberedItem("3"),
                uiRowType = UIRowType.Between,
                uiRowOptions = completedStatusConfig,
                itemSubtitle = localisationService.requiredIdentityVerificationCompleted,
                backgroundColor = completedText,
                ctaVector = Icons.Outlined.Done,
                titleColor = completedText,
                onClick = { handleEvent(OpenMerchantEvent) }
            )
        } else if (isDeclined) {
            StandardItemData(
                itemTitle = localisationService.infoDocsRequiredTitle.toNumberedItem("3"),
                uiRowType = UIRowType.Between,
                uiRowOptions = completedStatusConfig,
                itemSubtitle = localisationService.infoDocsRequiredBody,
                backgroundColor = ColorPalette.lightOnError,
                ctaVector = Icons.Outlined.Done,
                onClick = { handleEvent(OpenMerchantEvent) }
            )
        } else {
            StandardItemData(
                itemTitle = localisationService.requiredIdentityVerificationTitle.toNumberedItem("3"),
                uiRowType = UIRowType.Between,
                uiRowOptions = completedStatusConfig,
                itemSubtitle = localisationService.requiredIdentityVerificationBody,
                ctaVector = Icons.Outlined.Done,
                onClick = { handleEvent(OpenMerchantEvent) }
            )
        }


        // The icon and tint call isSetupComplete(), which setupComplete was assigned just above.
        // Building this header before that assignment would show the previous refresh's result.
        val mandatorySectionHeaderData = HeaderItemModel(
            uiRowOptions = listOf(UIRowOption.IsActionable),
            uiRowType = UIRowType.Header,
            itemTitle = localisationService.requiredToPayYouTitle,
            itemTag = "MandatorySection",
            imageVector = if (isSetupComplete()) Icons.Outlined.Done else AppHelper.helpIcon(),
            imageTint = if (isSetupComplete()) ColorPalette.tertiaryContainer else ColorPalette.darkTertiary,
        )

        // Unlike the other rows, this one has no flag and no click handler. It is always drawn in
        // the completed colours.
        val registrationRow = StandardItemData(
            itemTitle = localisationService.requiredRegistrationTitle.toNumberedItem("1"),
            uiRowType = UIRowType.Between,
            uiRowOptions = completedStatusConfig,
            itemSubtitle = localisationService.requiredRegistrationBody,
            backgroundColor = completedText,
            ctaVector = Icons.Outlined.Done,
            titleColor = completedText,
        )

        // The merchant screen opens only while the business type is still unselected. Once it is
        // complete, a tap does nothing.
        val businessSetupSection = StandardItemData(
            itemTitle = localisationService.requiredBusinessSetupTitle.toNumberedItem("2"),
            uiRowType = UIRowType.Between,
            uiRowOptions = completedStatusConfig,
            itemSubtitle = if (isMandatoryBusinessSetupComplete) {
                localisationService.requiredBusinessSetupDoneBody
            } else {
                localisationService.requiredBusinessSetupBody
            },
            backgroundColor = if (isMandatoryBusinessSetupComplete) completedText else null,
            ctaVector = Icons.Outlined.Done,
            titleColor = if (isMandatoryBusinessSetupComplete) completedText else null,
            onClick = {
                if (!isMandatoryBusinessSetupComplete) handleEvent(OpenMerchantEvent)
            }
        )

        // Uses completedBankAccount, through isMandatoryRegistrationComplete, for its subtitle,
        // colours and click. A tap opens the bank-account flow only while that flag is false.
        // UIRowType.Last marks it as the section's final row.
        val bankAccountRow = StandardItemData(
            itemTitle = localisationService.requiredBankAccountTitle.toNumberedItem("4"),
            uiRowType = UIRowType.Last,
            uiRowOptions = completedStatusConfig,
            itemSubtitle = if (isMandatoryRegistrationComplete) {
                localisationService.requiredBankAccountDoneBody
            } else {
                localisationService.requiredBankAccountBody
            },
            backgroundColor = if (isMandatoryRegistrationComplete) completedText else null,
            ctaVector = Icons.Outlined.Done,
            titleColor = if (isMandatoryRegistrationComplete) completedText else null,
            onClick = {
                if (!isMandatoryRegistrationComplete) handleEvent(ShowDialogEvent)
            }
        )


        // The list order 1, 2, 3, 4 matches the numbers given to each title by toNumberedItem. The
        // identity row is inserted third, between business setup and bank account.
        val headerData = HeaderListData(
            header = mandatorySectionHeaderData,
            listOf(registrationRow, businessSetupSection, identityVerification, bankAccountRow)
        )

        requiredSectionState.value  = headerData

        // The personalise header shows Done only when both of these flags are true.
        val isPaymentMethodSetupComplete = accountSetup.completedPaymentMethod.booleanOrFalse()
        val isAccountTypeComplete = accountSetup.completedAccountType.booleanOrFalse()

        val personalisationCompleted = isPaymentMethodSetupComplete && isAccountTypeComplete

        // Account types not listed here produce an empty subtitle when the account-type step is
        // complete.
        val accountTypeDescription = when (merchantServices.getCurrentMerchant().accountType) {
            AccountType.Premium -> localisationService.premiumAccountSelectedBody
            AccountType.Standard -> localisationService.standardAccountSelectedBody
            AccountType.Essential -> localisationService.essentialAccountSelectedBody
            else -> ""
        }


        // Shows Done with the tertiary tint when personalisation is complete, and Info with the
        // completed-row colour otherwise.
        val personaliseSybevexRow = HeaderItemModel(
            uiRowOptions = listOf(UIRowOption.IsActionable),
            uiRowType = UIRowType.Header,
            itemTitle = localisationService.personaliseSybevexTitle,
            itemTag = "PersonaliseSybevexSection",
            itemSubtitle = localisationService.personaliseSybevexBody,
            imageVector = if (personalisationCompleted) Icons.Outlined.Done else Icons.Outlined.Info,
            imageTint = if (personalisationCompleted) ColorPalette.tertiaryContainer else completedText,
        )

        // When complete, the subtitle names the selected account type. Otherwise it shows the
        // generic prompt. Either way a tap opens the merchant screen.
        val personaliseAccountTypeRow = StandardItemData(
            itemTitle = localisationService.accountTypesTitle.toNumberedItem("5"),
            uiRowType = UIRowType.Between,
            uiRowOptions = completedStatusConfig,
            itemSubtitle = if (isAccountTypeComplete) {
                accountTypeDescription
            } else {
                localisationService.personaliseAccountBody
            },
            backgroundColor = if (isAccountTypeComplete) completedText else null,
            ctaVector = Icons.Outlined.Done,
            titleColor = if (isAccountTypeComplete) completedText else null,
            onClick = { handleEvent(OpenMerchantEvent) },
        )

        // The payment-method row closes the personalise section. Only its subtitle and colours
        // depend on the flag, and its click is always active.
        val personalisePaymentMethodRow = StandardItemData(
            itemTitle = localisationService.personalisePaymentTitle.toNumberedItem("6"),
            uiRowType = UIRowType.Last,
            uiRowOptions = completedStatusConfig,
            itemSubtitle = if (isPaymentMethodSetupComplete) {
                localisationService.personalisePaymentDoneBody
            } else {
                localisationService.personalisePaymentBody
            },
            backgroundColor = if (isPaymentMethodSetupComplete) completedText else null,
            ctaVector = Icons.Outlined.Done,
            titleColor = if (isPaymentMethodSetupComplete) completedText else null,
            onClick = { handleEvent(OpenMerchantEvent) }
        )

        val personaliseSybevexGroup = HeaderListData(
            header = personaliseSybevexRow,
            listOf(personaliseAccountTypeRow, personalisePaymentMethodRow)
        )

        personaliseSectionState.value = personaliseSybevexGroup

        // Waits 200 ms after the sections are published, then re-requests the merchant in a
        // separate block, with the result discarded.
        delay(200)

        triggerActionWithoutLoading(dispatcher) {
            getMerchantUseCase.invoke(
                MerchantParams.MerchantIDParam(merchantServices.getMerchantId()),
                DispatcherProvider
            ) { }
        }

        // Emits a default state, which replaces any action or navigation left in the state by
        // earlier emissions with Idle and NoNavigation.
        emitState(defaultState())
    }

    companion object {
        /**
         * Idle action, no navigation and a default BaseState. Every emission starts from this
         * before its one field is overridden.
         */
        fun defaultState() = AccountSetupState(NoAction, NoNavigation, BaseState())
    }
}
