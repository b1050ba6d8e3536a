/*
 * Drives an upsell sheet. A ParseBundle event reads an UpsellType and an optional hardware model
 * from a Bundle, then builds the sheet's text, buttons and title image as Compose state. Later
 * button and toggle events turn into actions or navigation on UpsellState. The dismiss and
 * purchase branches read upsellType, so ParseBundle has to arrive first; until then those events
 * do nothing. The toggle events, the bundle and the reader dismiss path share isChecked, isOptedIn
 * and selectedHardware. Wait-list registration, config refresh and the reader order all run
 * through triggerActionWithLoading, and their replies go to handleResult.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import app.analytics.events.CashAdvanceUpsellCancelled
import app.analytics.events.CashAdvanceUpsellEligibleForWaitListViewed
import app.analytics.events.CashAdvanceUpsellEligibleViewed
import app.analytics.events.CashAdvanceUpsellInterestShownEvent
import app.analytics.events.CashAdvanceUpsellProceedEvent
import app.analytics.events.ReaderRequested
import com.solsavan.lopaymerchant.R
import upsell.AcceptLinksTerms
import upsell.DeclineLinksTerms
import app.card2.Dismiss.INSTANCE as Dismiss
import app.card2.DismissWithLater.INSTANCE as DismissWithLater
import app.card2.DismissWithSuccess.INSTANCE as DismissWithSuccess
import app.card2.IncludeBumperToggle
import app.card2.NoAction.INSTANCE as NoAction
import app.card2.NoNavigation.INSTANCE as NoNavigation
import app.card2.OpenTeamsInvite.INSTANCE as OpenTeamsInvite
import app.card2.OpenURL
import app.card2.ParseBundle
import app.card2.SheetPrimaryAction
import app.card2.SheetSecondaryAction
import app.card2.ShowAppSecurity.INSTANCE as ShowAppSecurity
import app.card2.ShowPasscodeSetupScreen.INSTANCE as ShowPasscodeSetupScreen
import app.card2.ShowPaymentBottomSheet
import app.card2.ShowSavings.INSTANCE as ShowSavings
import app.card2.TermsAcceptedToggle
import app.card2.ToCards.INSTANCE as ToCards
import app.card2.ToCashAdvanceApplication.INSTANCE as ToCashAdvanceApplication
import app.card2.ToOffers.INSTANCE as ToOffers
import app.card2.UpsellCloseEvent
import app.card2.UpsellDismissEvent
import app.card2.UpsellPaymentEvent
import app.card2.UpsellPurchaseEvent
import app.card2.UpsellRefreshEvent
import app.card2.UpsellState
import app.error.NoError
import app.event.Action
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Success
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.Capability
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellContentData
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.TapAndPayManager
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.hardware.PaymentMethodModel
import com.domain.data.local.LocalisationService
import com.domain.data.params.CommonParams
import com.domain.data.params.ConfigParams
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.hardware.HardwareDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.useCase.DefaultHardwareOrderUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.RegisterForWaitListUseCase
import com.domain.mapper.config.containsCapability
import com.domain.mapper.hardware.asHardwareOrder
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt supplies every dependency. dispatcher is what triggerActionWithLoading runs on, while the
 * use cases themselves are passed DispatcherProvider. The services are read on each event rather
 * than cached, so merchant config and capabilities are always current at the moment of the tap.
 */
@HiltViewModel
class UpsellViewModel @Inject constructor(
    val cardsService: CardsService,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val digitalWalletService: TapAndPayManager,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val registerForWaitListUseCase: RegisterForWaitListUseCase,
    val defaultHardwareOrderUseCase: DefaultHardwareOrderUseCase,
    val dispatcher: CoroutineDispatcher,
    ) : BaseViewModel<UpsellState, Action>() {

    /**
     * Only ParseBundle writes this, and only when the bundle holds a readable SELECTED_TYPE. While
     * it is null, the dismiss and purchase events reach their null branches and do nothing.
     */
    var upsellType: UpsellType? = null
    /**
     * Only IncludeBumperToggle writes this. With the default of false, the reader order sent on
     * dismiss has its accessories stripped.
     */
    var isOptedIn: Boolean = false
    /**
     * Only TermsAcceptedToggle writes this. The DefaultReader dismiss path needs it to be true
     * before it opens the payment sheet.
     */
    var isChecked: Boolean = false
    /**
     * Filled from the bundle's HARDWARE_MODEL through asHardwareOrder. A later bundle without that
     * key leaves the earlier value in place.
     */
    var selectedHardware: HardwareDomainModel? = null

    /**
     * Compose observes this state, so a composable that reads it recomposes when ParseBundle picks
     * a new image. The accessories image is the starting value, and the ReaderAccessories branch
     * never changes it.
     */
    var titleResId by mutableIntStateOf(R.drawable.img_accessories_upsell)
        private set
    /**
     * Null until ParseBundle builds content for a type, or, for the reader, its order reply.
     */
    var upsellContent: UpsellContentData? by mutableStateOf(null)
        private set
    /**
     * The setter is private, so this is the only public way to change the title image. The
     * DefaultReader branch calls it before its order reply arrives.
     */
    fun setTitleRes(resId: Int) {
        titleResId = resId
    }
    /**
     * The property's private setter compiles to a JVM method with the same name and parameter,
     * setUpsellContent(UpsellContentData). This rename avoids that platform declaration clash
     * while Kotlin callers keep the plain name.
     */
    @JvmName("updateUpsellContent")
    fun setUpsellContent(content: UpsellContentData?) {
        upsellContent = content
    }
    companion object {
        /**
         * This is the base for every state the class emits. Each setState copies it and changes a
         * single field, so a new action or navigation never carries over an earlier one.
         */
        fun defaultState() = UpsellState(
            action = NoAction,
            navigation = NoNavigation,
            baseState = BaseState()
        )
    }

    override fun initialState(): UpsellState = defaultState()
    /**
     * Starts from the default and changes only baseState, through its loading() call, so action
     * and navigation stay at NoAction and NoNavigation.
     */
    override fun loadingState(): UpsellState = defaultState().copy(
        baseState = defaultState().baseState.loading()
    )
    /**
     * Builds a fresh BaseState with NoError and two flags in place of the default one.
     */
    override fun idleState(): UpsellState = defaultState().copy(
        baseState = BaseState(NoError, false, true)
    )
    /** The content's button: runs the upsell's own action for its type. */
    fun runAction() = onEvent(UpsellDismissEvent)
    /**
     * A plain pass-through, so UI code can send any Action without naming onEvent.
     */
    fun handleEvent(event: Action) = onEvent(event)

    /** The sheet's name for [showYourCard]. */
    fun onAction(action: AppUtilsKt) = showYourCard(action)

    /**
     * Replaces the whole state with the default plus this action, so any navigation set earlier is
     * cleared whenever an action is shown.
     */
    fun showYourCard(action: AppUtilsKt) {
        setState(defaultState().copy(
            action = action
            ))
    }

    /**
     * Every button, toggle and bundle event comes through here. Most branches end in exactly one
     * state change: showYourCard for an action, or setState with navigation. The toggle branches
     * change only the Compose content, and ParseBundle changes only the fields and content.
     */
    fun onEvent(event: Action) {
        when (event) {
        // Closing acts the same for every upsell type and does not depend on upsellType.
        UpsellCloseEvent -> {
            showYourCard(Dismiss)
        }
        // This is the primary button for every content built below, since each onPrimaryClick
        // sends this event. What follows therefore depends on the stored upsellType.
        UpsellDismissEvent -> {
            when (upsellType) {
                // Opens the localised shop URL. Printers does the same below.
                UpsellType.ReaderAccessories -> {
                    showYourCard(OpenURL(
                            localisationService.urlSybeVexShop,
                        ))
                    }

                    UpsellType.DefaultReader -> {
                        // Both checks must hold: the terms box is ticked, and the merchant config
                        // does not yet have HasOrderedDefaultReader. If either fails, the tap
                        // emits nothing and the sheet stays as it is.
                        if (
                            isChecked &&
                            !(merchantServices.getMerchantConfig())
                                .containsCapability(Capability.HasOrderedDefaultReader)
                        ) {
                            // Example: if selectedHardware has two accessories and isOptedIn is
                            // false, the copy with no accessories is used. If isOptedIn is true,
                            // takeIf returns null and the elvis falls back to the original with
                            // both accessories. If selectedHardware is null, the result is null
                            // either way.
                            val hardware =
                                selectedHardware?.copy(
                                    accessories = emptyList()
                                ).takeIf { !isOptedIn }
                                    ?: selectedHardware
                            analyticsService.trackMixpanelEvent(ReaderRequested)
                            // The reader is always sent as NotFreeCardReader along with the
                            // hardware picked above, which may be null.
                            showYourCard(
                                ShowPaymentBottomSheet(
                                    MerchantPurchaseItem.NotFreeCardReader,
                                    hardware
                                )
                            )
                        }
                    }

                    // Savings, Teams, AccountUpgraded and PaymentLinks each map straight to one
                    // fixed action, with no checks.
                    UpsellType.Savings -> {
                        showYourCard(ShowSavings)
                    }

                    UpsellType.Printers -> {
                        showYourCard(
                            OpenURL(
                                localisationService.urlSybeVexShop,
                            ))
                    }

                UpsellType.Teams -> {
                    showYourCard(OpenTeamsInvite)
                }
                UpsellType.AccountUpgraded -> {
                    showYourCard(Dismiss)
                }
                // Accepting the links terms does not check isChecked here, so the accept action
                // goes out whether or not the box was ticked.
                UpsellType.PaymentLinks -> {
                    showYourCard(AcceptLinksTerms)
                }
                UpsellType.CashAdvance -> {
                    // The wait-list capability is checked before eligibility. A merchant whose
                    // config has both takes the wait-list path, and one with neither gets no state
                    // change at all.
                    if ((merchantServices.getMerchantConfig()).containsCapability(Capability.CashAdvanceWaitList)) {
                        analyticsService.trackMixpanelEvent(CashAdvanceUpsellInterestShownEvent)
                        // Registration runs under the loading state. A registered merchant's
                        // config is refreshed, so the capabilities are re-read; a failure shows.
                        triggerActionWithLoading(dispatcher) {
                            registerForWaitListUseCase(
                                ConfigParams.WaitListParam(
                                    merchantServices.getMerchantId(),
                                    "cashAdvance"
                                ), DispatcherProvider
                            ) {
                                if (it is Success<*>) refreshMerchantConfig()
                                else handleResult(it, UpsellLambda(this@UpsellViewModel, 2), UpsellLambda(this@UpsellViewModel, 2))
                            }
                        }
                    } else if ((merchantServices.getMerchantConfig()).containsCapability(Capability.EligibleForCashAdvance)) {
                        // An eligible merchant is tracked and sent to the application screen
                        // through navigation rather than an action.
                        analyticsService.trackMixpanelEvent(CashAdvanceUpsellProceedEvent)
                        setState(
                            defaultState().copy(
                                navigation = ToCashAdvanceApplication
                            )
                        )
                    }
                }
                // No type has been parsed yet, so the primary button has no effect.
                null -> {}
            }
        }
        // This is the secondary button for every content built below. Each type maps to the exit
        // that fits its own wording.
        UpsellPurchaseEvent -> {
            when (upsellType) {
                // All four of these types share a plain dismiss.
                UpsellType.ReaderAccessories,
                UpsellType.DefaultReader,
                UpsellType.Savings,
                UpsellType.Printers,
                    -> showYourCard(Dismiss)

                UpsellType.Teams -> {
                    showYourCard(DismissWithLater)
                }
                // The upgraded-account screen's secondary button goes to offers through
                // navigation, unlike the other types, which use actions.
                UpsellType.AccountUpgraded -> {
                    setState(
                        defaultState().copy(
                            navigation = ToOffers
                        )
                    )
                }
                UpsellType.PaymentLinks -> {
                    showYourCard(DeclineLinksTerms)
                }
                // The cancel event is tracked for every cash advance merchant, whichever of the
                // two content versions was shown.
                UpsellType.CashAdvance -> {
                    analyticsService.trackMixpanelEvent(CashAdvanceUpsellCancelled)
                    showYourCard(Dismiss)
                }
                null -> {}
            }
        }
        // The PaymentLinks content sends this event from onShowTerms, so the terms link opens the
        // privacy URL.
        UpsellRefreshEvent -> {
            showYourCard(
                OpenURL(
                    localisationService.urlPrivacy,
                ))
        }
        is TermsAcceptedToggle -> {
            // The flag is stored even when no content exists yet, so a later DefaultReader dismiss
            // still sees it.
            isChecked = event.checked
            // If upsellContent is null, the safe call leaves it null. Otherwise only termsAccepted
            // changes on the copy, so the checkbox follows the flag.
            setUpsellContent(
                upsellContent?.copy(
                    termsAccepted = isChecked
                )
            )
        }
        is ParseBundle -> {
            // The bundle is read twice and independently: once for the type and once for the
            // hardware model. Either key may be missing without affecting the other.
            val bundle = event.bundle
            val type = if (bundle.containsKey("SELECTED_TYPE")) {
                // From API 33 the typed getSerializable is used. Older releases use the deprecated
                // form, and the safe cast turns a value of any other type into null rather than an
                // exception.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("SELECTED_TYPE", UpsellType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("SELECTED_TYPE") as? UpsellType
                }
            } else {
                null
            }
            // A missing or unreadable type leaves upsellType and the content as they were. Only
            // the hardware read below still runs.
            if (type != null) {
                upsellType = type
                // The viewed event fires only for cash advance. It uses the same order as the
                // dismiss path, wait list first, so a merchant with neither capability sends no
                // event.
                upsellType.takeIf {
                    it == UpsellType.CashAdvance
                }?.let {
                    when {
                        (merchantServices
                            .getMerchantConfig()).containsCapability(Capability.CashAdvanceWaitList) -> {
                            analyticsService.trackMixpanelEvent(CashAdvanceUpsellEligibleForWaitListViewed)
                        }
                        (merchantServices
                            .getMerchantConfig()).containsCapability(Capability.EligibleForCashAdvance) -> {
                            analyticsService.trackMixpanelEvent(CashAdvanceUpsellEligibleViewed)
                        }
                    }
                }
                // Each branch except DefaultReader builds its content at once. The `!!` on
                // upsellType cannot fail inside these branches, because the type was just set from
                // a non-null value.
                when (upsellType) {
                    UpsellType.AccountUpgraded -> {
                        // Picks at most one announcement row. A merchant with no payout schedule
                        // config gets the scheduled payout row first. Otherwise the wallet row
                        // appears only when a wallet id exists, there are no tokens, and at least
                        // one card is on file. In every other case the row is null.
                        val rowItem: StandardItemData? = when {
                            (merchantServices.getCurrentMerchant()).payoutSchedule.config == null -> {
                                val schedulePayoutAnn = StandardItemData(
                                    itemTitle = localisationService.scheduledPayoutAnnTitle,
                                    itemSubtitle = localisationService.scheduledPayoutAnnBody,
                                    uiRowType = UIRowType.Single,
                                    imageVector = Icons.Outlined.Schedule,
                                    uiRowOptions = listOf(
                                        UIRowOption.MultiLineSubtitle,
                                        UIRowOption.MultiLineTitle,
                                        UIRowOption.InvertColours,
                                        UIRowOption.IsActionable,
                                        UIRowOption.ShowSubtitle,
                                        UIRowOption.ShowImage
                                    ),
                                    itemTag = "ScheduledPayouts",
                                    onClick = { onEvent(UpsellDismissEvent) },
                                )
                                schedulePayoutAnn
                            }

                            (digitalWalletService.hasWalletId() &&
                                    digitalWalletService.tokens.isNullOrEmpty() &&
                                    cardsService.getCards().isNotEmpty()) -> {
                                val rewardsWalletAnn = StandardItemData(
                                    itemTitle = localisationService.rewardsWalletAnnTitle,
                                    itemSubtitle = localisationService.rewardsWalletAnnBody,
                                    uiRowType = UIRowType.Single,
                                    drawableId = R.drawable.img_sybevex_card_vertical,
                                    uiRowOptions = listOf(
                                        UIRowOption.MultiLineSubtitle,
                                        UIRowOption.MultiLineTitle,
                                        UIRowOption.InvertColours,
                                        UIRowOption.IsActionable,
                                        UIRowOption.UseFullImage,
                                        UIRowOption.ShowSubtitle,
                                        UIRowOption.ShowImage
                                    ),
                                    itemTag = "DigitalWallet",
                                    onClick = { onEvent(UpsellDismissEvent) },
                                )
                                rewardsWalletAnn
                            }

                            else -> {
                                null
                            }
                        }

                        // The account type chooses the body text: Standard gets the plain upgraded
                        // body, and every other type gets the premium body.
                        val accountType = (merchantServices.getCurrentMerchant()).accountType
                        setTitleRes(R.drawable.img_account_upgraded)
                        setUpsellContent(
                            UpsellContentData(
                                itemTitle = localisationService.accountTypeUpgradedTitle,
                                itemBody = if (accountType == AccountType.Standard) {
                                    localisationService.accountTypeUpgradedBody
                                } else {
                                    localisationService.accountTypeUpgradedPremiumBody
                                },
                                primaryCTA = localisationService.ctaDone,
                                secondaryCTA = localisationService.accountTypeUpgradedSecCTA,
                                upsellType = upsellType!!,
                                textAlign = TextAlign.Start,
                                announcement = rowItem,
                                onPrimaryClick = { onEvent(UpsellDismissEvent) },
                                onSecondaryClick = { onEvent(UpsellPurchaseEvent) }
                            )
                        )
                    }

                    // No title image is set here, so the sheet keeps whatever titleResId holds,
                    // which starts as the accessories image.
                    UpsellType.ReaderAccessories -> {
                        setUpsellContent(
                            UpsellContentData(
                                itemTitle = localisationService.accessoriesUpsellTitle,
                                itemBody = localisationService.accessoriesUpsellBody,
                                primaryCTA = localisationService.accessoriesPrimaryCTA,
                                secondaryCTA = localisationService.accessoriesSecondaryCTA,
                                upsellType = upsellType!!,
                                onPrimaryClick = { onEvent(UpsellDismissEvent) },
                                onSecondaryClick = { onEvent(UpsellPurchaseEvent) },
                            )
                        )
                    }

                    // The secondary button uses the shared "later" label, which matches
                    // DismissWithLater on the purchase path.
                    UpsellType.Teams -> {
                        setTitleRes(R.drawable.img_teams_terms)
                        setUpsellContent(
                            UpsellContentData(
                                itemTitle = localisationService.dashTeams,
                                itemBody = localisationService.teamsV2IntroBody,
                                primaryCTA = localisationService.teamsV2IntroCtaPrimary,
                                secondaryCTA = localisationService.ctaLater,
                                upsellType = upsellType!!,
                                textAlign = TextAlign.Start,
                                onPrimaryClick = { onEvent(UpsellDismissEvent) },
                                onSecondaryClick = { onEvent(UpsellPurchaseEvent) },
                            )
                        )
                    }

                    UpsellType.DefaultReader -> {
                        // The title is set here. The reader order is loaded through the use case
                        // under the loading state, and its reply builds the content (UpsellLambda 1).
                        setTitleRes(if (merchantServices.hasSmallCardReader()) R.drawable.img_m2_upsell else R.drawable.img_reader_upsell)
                        triggerActionWithLoading(dispatcher) {
                            // The merchant id is read when the coroutine runs, not when the bundle
                            // arrives.
                            val merchantId = CommonParams.MerchantIdParam(merchantServices.getMerchantId())
                            defaultHardwareOrderUseCase(merchantId, DispatcherProvider) {
                                handleResult(it, UpsellLambda(this@UpsellViewModel, 1), UpsellLambda(this@UpsellViewModel, 2))
                            }
                        }
                    }

                    UpsellType.PaymentLinks -> {
                        setTitleRes(R.drawable.img_links_upsell)
                       // The content starts with the box unticked. After that, onCheckedChange
                       // sends TermsAcceptedToggle, and that event keeps isChecked and
                       // termsAccepted together.
                       setUpsellContent(
                            UpsellContentData(
                                itemTitle = localisationService.linksTnCTitle,
                                itemBody = localisationService.linksTnCBody,
                                primaryCTA = localisationService.linksTnCCTAPri,
                                secondaryCTA = localisationService.linksTnCCTASec,
                                bodyHighlights = listOf(
                                    Highlight(
                                        text = localisationService.linksTnCBodyHighlight
                                    )
                                ),
                                onShowTerms = { onEvent(UpsellRefreshEvent) },
                                upsellType = upsellType!!,
                                textAlign = TextAlign.Start,
                                onPrimaryClick = { onEvent(UpsellDismissEvent) },
                                onSecondaryClick = { onEvent(UpsellPurchaseEvent) },
                                onCheckedChange = { checked -> onEvent(TermsAcceptedToggle(checked)) },
                                termsAccepted = false
                            )
                        )
                    }

                    // The body comes from a function, unlike the other types, which read localised
                    // properties.
                    UpsellType.Printers -> {
                        setTitleRes(R.drawable.img_printer_upsell)
                        setUpsellContent(
                            UpsellContentData(
                                itemTitle = localisationService.printerSupportTitle,
                                itemBody = localisationService.getPrinterSupportBody(),
                                primaryCTA = localisationService.dashVisitStore,
                                secondaryCTA = localisationService.ctaLater,
                                bodyHighlights = listOf(
                                    Highlight("1234", "1234")
                                ),
                                upsellType = upsellType!!,
                                textAlign = TextAlign.Start,
                                onPrimaryClick = { onEvent(UpsellDismissEvent) },
                                onSecondaryClick = { onEvent(UpsellPurchaseEvent) },
                            )
                        )
                    }

                    // The same localised text is passed for both arguments of the body highlight.
                    UpsellType.Savings -> {
                        setTitleRes(R.drawable.img_piggy_upsell)
                        setUpsellContent(
                            UpsellContentData(
                                itemTitle = localisationService.savingsUpsellTitle,
                                itemBody = localisationService.savingsUpsellBody,
                                primaryCTA = localisationService.savingsUpsellPriCTA,
                                secondaryCTA = localisationService.savingsUpsellSecCTA,
                                bodyHighlights = listOf(
                                    Highlight(
                                        localisationService.savingsUpsellBodyHighlight,
                                        localisationService.savingsUpsellBodyHighlight
                                    )
                                ),
                                upsellType = upsellType!!,
                                textAlign = TextAlign.Start,
                                onPrimaryClick = { onEvent(UpsellDismissEvent) },
                                onSecondaryClick = { onEvent(UpsellPurchaseEvent) },
                            )
                        )
                    }

                    // The title image is set for any cash advance merchant. Content is built only
                    // for the wait-list or eligible case, so a merchant with neither capability
                    // keeps the previous content, which is null on a first parse.
                    UpsellType.CashAdvance -> {
                        setTitleRes(R.drawable.img_advance_upsell)

                        // The wait-list merchant sees the ineligible text, and its primary button
                        // then registers interest through the dismiss path.
                        if (merchantServices.getMerchantConfig().containsCapability(Capability.CashAdvanceWaitList)) {
                            setUpsellContent(
                                UpsellContentData(
                                    itemTitle = localisationService.cashAdvanceUpsellIneligibleTitle,
                                    itemBody = localisationService.cashAdvanceUpsellIneligibleBody,
                                    primaryCTA = localisationService.cashAdvanceUpsellIneligibleCtaPrimary,
                                    secondaryCTA = localisationService.cashAdvanceUpsellIneligibleCtaSecondary,
                                    bodyHighlights = listOf(
                                        Highlight(
                                            text = localisationService.cashAdvanceUpsellIneligibleBodyHighlight
                                        )
                                    ),
                                    upsellType = upsellType!!,
                                    textAlign = TextAlign.Start,
                                    onPrimaryClick = { onEvent(UpsellDismissEvent) },
                                    onSecondaryClick = { onEvent(UpsellPurchaseEvent) },
                                )
                            )
                        } else if (merchantServices.getMerchantConfig().containsCapability(Capability.EligibleForCashAdvance)) {
                            // The maximum comes from a null-safe chain. If there is no cash
                            // advance, no available amount, or no maximum, the chain yields null.
                            val maximumUIText =
                                merchantServices.getCashAdvance()?.availableAdvanceAmount?.maximum?.asUIText()
                            // removeCentsSuffix is applied to the shown amount before it goes into
                            // the body. When the chain is null, orEmpty means the {{maximum}}
                            // placeholder is replaced by nothing.
                            val maximum = maximumUIText?.removeCentsSuffix().orEmpty()
                            setUpsellContent(
                                UpsellContentData(
                                    itemTitle = localisationService.cashAdvanceUpsellTitle,
                                    itemBody = localisationService.cashAdvanceUpsellBody
                                        .replaceAllPairs("{{maximum}}" to maximum),
                                    primaryCTA = localisationService.cashAdvanceUpsellCtaPrimary,
                                    secondaryCTA = localisationService.cashAdvanceUpsellCtaSecondary,
                                    upsellType = upsellType!!,
                                    textAlign = TextAlign.Start,
                                    onPrimaryClick = { onEvent(UpsellDismissEvent) },
                                    onSecondaryClick = { onEvent(UpsellPurchaseEvent) },
                                    bodyHighlights = listOf(
                                        Highlight(
                                            text = localisationService.cashAdvanceUpsellBodyHighlight
                                        )
                                    ),
                                )
                            )
                        }
                    }

                    // This branch cannot be reached after the non-null check above. It exists only
                    // so the `when` covers every case.
                    null -> {}
                }
            }
            (if (bundle.containsKey("HARDWARE_MODEL")) {
                // The same API 33 split as for the type: the typed getParcelable from Tiramisu
                // onward, and the deprecated call plus a safe cast before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "HARDWARE_MODEL",
                        PaymentMethodModel.Hardware::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(
                        "HARDWARE_MODEL"
                    ) as? PaymentMethodModel.Hardware
                }
            } else {
                null
            })?.let {
                // Converted into an order model once, at parse time. The DefaultReader dismiss
                // later decides whether accessories stay.
                selectedHardware = it.asHardwareOrder()
            }
        }
        is IncludeBumperToggle -> {
            // Only this event changes the bumper flag. The content copy mirrors it in
            // includeBumper, and stays null if no content exists yet.
            isOptedIn = event.checked
            setUpsellContent(
                upsellContent?.copy(
                    includeBumper = isOptedIn
                )
            )
        }
        // Goes to the cards screen through navigation, which clears any action currently shown.
        UpsellPaymentEvent -> {
            setState(defaultState().copy(
                navigation = ToCards
            ))
        }
        // The two sheet buttons map to the passcode setup screen and the app security screen.
        SheetPrimaryAction -> showYourCard(ShowPasscodeSetupScreen)
        SheetSecondaryAction -> showYourCard(ShowAppSecurity)
    }
    }
    /**
     * Called only after a successful wait-list registration. It runs under a fresh loading state,
     * so the sheet stays busy while the config reloads.
     */
    private fun refreshMerchantConfig() {
        triggerActionWithLoading(dispatcher) {
            // The merchant id is read again inside the coroutine, so the refresh asks for the same
            // merchant the registration used.
            getMerchantConfigUseCase(
                ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()),
                DispatcherProvider
            ) {
                // The refreshed config is saved and the sheet shows the wait-list alert (UpsellLambda 5).
                handleResult(it, UpsellLambda(this@UpsellViewModel, 5), UpsellLambda(this@UpsellViewModel, 2))
            }
        }
    }

}
