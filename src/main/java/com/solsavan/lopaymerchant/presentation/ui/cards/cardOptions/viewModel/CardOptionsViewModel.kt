/*
 * Drives the card options sheet by keeping the cached card list and one selected card, turning
 * that card into option rows plus a separate add-to-wallet row, and answering taps and screen
 * results sent in as UiEvents. The list comes from cardsService, and the selected card is fetched
 * again through the fetch use case. fetchCard swaps in the fetched card, matches it against the
 * device wallet's tokens, and rebuilds both row sets. Taps and results reach the screen as a fresh
 * state that holds one action or one navigation, so each emission replaces the previous one. Until
 * ArgumentsReceivedEvent, RefreshEffect or PhysicalCardOrderedEvent selects a card, requests carry
 * an empty card id.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel

import app.shop.core.AppHelper as AppAction
import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.CreditScore
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Summarize
import androidx.compose.material.icons.rounded.WarningAmber
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import cards.mvi.ActivateCard as ActivateCardEvent
import cards.mvi.AddCardEvent
import cards.mvi.AddCardToWalletNavigation
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.state.PushEphemeralKeyProvider
import okhttp3.ResponseBody
import cards.mvi.AddToPayEvent
import cards.mvi.ArgumentsReceived as ArgumentsReceivedEvent
import cards.mvi.ToCardDetails as CardDetailsNavigation
import cards.mvi.CardOptionsState
import cards.mvi.CardReplaced as CardReplacedEvent
import cards.mvi.CardReplacedEvent2
import cards.mvi.ClickCloseEvent
import cards.mvi.ClickDetailsAction
import cards.mvi.ClickEditEvent
import cards.mvi.ClickFaqEvent
import cards.mvi.ClickNothingEvent
import cards.mvi.ClickTokenEvent
import cards.mvi.CloseAction
import cards.mvi.ToContinueIDVerification as ContinueIdVerificationNavigation
import cards.mvi.FreezeCardEvent
import cards.mvi.GetEphemeralKeyEvent
import cardoptions.IdleAction
import cardoptions.IdleNavigation
import cards.mvi.OpenTermsEvent
import cards.mvi.OpenURL as OpenUrlAction
import cards.mvi.OrderCard as OrderCardAction
import cards.mvi.PhysicalCardEvent
import cards.mvi.PhysicalCardOrdered as PhysicalCardOrderedEvent
import cards.mvi.RefreshEffect
import cards.mvi.ToReplaceCard as ReplaceCardNavigation
import cards.mvi.ReplaceFlowEvent
import cards.mvi.ReplaceVirtualCardAction
import cards.mvi.ReplaceVirtualCardEvent
import cards.mvi.ShowActivateCard as ShowActivateCardAction
import cards.mvi.ShowCardInfo as ShowCardInfoAction
import cards.mvi.ToEmailVerification as ToEmailVerificationAction
import cards.mvi.ToTransactions as TransactionsNavigation
import cards.mvi.ViewCardDetailsEvent
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.TapAndPayManager
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CardParams
import com.domain.data.params.FreezeCardParam
import com.domain.domain.model.cards.CardDomainModel
import com.solsavan.core.base.Success
import com.domain.domain.model.cards.CardStatus
import com.domain.domain.model.cards.CardType
import com.domain.domain.useCase.AttachWalletTokenIdUseCase
import com.domain.domain.useCase.FetchSybevexCardUseCase
import com.domain.domain.useCase.GetCardEphemeralKeyUseCase
import com.domain.domain.useCase.ReplaceCardUseCase
import com.domain.domain.useCase.UpdateCardFreezeUseCase
import com.domain.mapper.cards.isActive
import com.domain.mapper.cards.isInactive
import com.domain.mapper.cards.isPhysical
import com.domain.utils.RequestBodyUtils
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchData
import com.sybevex.core.ui.composables.uiList.UiRowItem
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.CardDetailsClicked
import app.analytics.events.CardFAQOpened
import app.analytics.events.CardId
import app.analytics.events.CardPinRetrieveStartedEvent
import app.analytics.events.CardReplacementStarted
import app.analytics.events.CardTermsOpened
import app.di.dispatchers.NavigationTarget
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import events.UiEvent
import app.analytics.ml.FragmentResultBus as AppNavigation
import app.theme.ColorPalette
import app.theme.secondaryTone
import app.theme.lightOnPrimary

/**
 * Rows and wallet flags live in Compose snapshot state, so the sheet recomposes when they change.
 * Network work runs through triggerActionWithLoading or triggerActionWithoutLoading on the
 * injected dispatcher. Each use case hands its result to a callback, and that callback updates
 * this state.
 */
@HiltViewModel
class CardOptionsViewModel @Inject constructor(
    val cardsService: CardsService,
    private val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val replaceCardUseCase: ReplaceCardUseCase,
    val localisationService: LocalisationService,
    val digitalWalletService: TapAndPayManager,
    private val fetchSybevexCardUseCase: FetchSybevexCardUseCase,
    private val updateCardFreezeUseCase: UpdateCardFreezeUseCase,
    private val attachWalletTokenIdUseCase: AttachWalletTokenIdUseCase,
    private val getCardEphemeralKeyUseCase: GetCardEphemeralKeyUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<CardOptionsState, UiEvent>() {

    /**
     * Set by CardReplacedEvent. Once it is true, a finished freeze request refetches the card
     * instead of applying the new status locally.
     */
    var cardStolen = false
    /**
     * Set when the wallet reports an added card before any card is selected.
     */
    var pendingWalletAdd = false
    /**
     * The card whose options are shown. The server copy from fetchCard replaces it, and
     * ArgumentsReceivedEvent, RefreshEffect, PhysicalCardOrderedEvent and CardReplacedEvent2 also
     * set it.
     */
    var selectedCard: CardDomainModel? = null
    /**
     * Cached cards from cardsService. They are reloaded on refresh, on a card order and on a
     * replacement result, and are used to decide whether any physical card exists.
     */
    val cards: SnapshotStateList<CardDomainModel> = mutableStateListOf()
    /**
     * Holds mixed row models (header, switch, standard rows, info panel). buildRows clears it and
     * fills it again each time.
     */
    val rowItems: SnapshotStateList<Any> = mutableStateListOf()
    /**
     * Last four digits of the selected card, exposed to the sheet as cardNumber.
     */
    private val last4 = mutableStateOf("")
    private val isBusy = mutableStateOf(false)
    /** The wallet row's busy flag (the ephemeral key is on its way), as the options list reads it. */
    val isLoading: androidx.compose.runtime.State<Boolean> get() = ephemeralKeyLoading
    /**
     * Null hides the wallet row. buildAddToPayRow sets it after each fetch and after each freeze
     * change.
     */
    val addToPayRow = mutableStateOf<UiRowItem?>(null)
    /**
     * buildRows recomputes it from the selected card. A newly ordered physical card forces it to
     * true.
     */
    val canAddToPay = mutableStateOf(false)
    /**
     * True from the start of an ephemeral key request until its result arrives, whether that
     * result succeeds or fails.
     */
    val ephemeralKeyLoading = mutableStateOf(false)
    /**
     * Issuer token id of the wallet token matched to the selected card, or empty when none matched
     * on the last fetch.
     */
    private var tokenId = ""

    /**
     * No action, no navigation and a default BaseState. emitAction and emitNavigation copy this,
     * so every emission starts clean.
     */
    override fun initialState(): CardOptionsState = CardOptionsState(IdleAction, IdleNavigation, BaseState())

    companion object {
        /** The idle state the result handlers start from: no action, no navigation. */
        fun defaultState(): CardOptionsState = CardOptionsState(IdleAction, IdleNavigation, BaseState())
    }
    /**
     * Same idle state, with its BaseState switched to loading.
     */
    override fun loadingState(): CardOptionsState =
        initialState().copy(baseState = initialState().baseState.loading())
    override fun idleState(): CardOptionsState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * The cached list is filled once here. The wallet listener is registered so that later wallet
     * changes refresh the selected card.
     */
    init {
        cards.addAll(cardsService.getCards())
        // When the wallet changes, its token list is read and the card fetched again, which keeps the
        // wallet's token for it (AddToPayEvent, ClickTokenEvent) and attaches it to the selected card.
        digitalWalletService.tokenListener = com.solsavan.lopaymerchant.services.DataChangedCallback {
            // Token listing only happens when the wallet client exists. The completed task first
            // goes to a TaskCompleteListener, then the card is fetched, so the token match in
            // fetchCard sees the new list.
            digitalWalletService.tapAndPayClient?.listTokens()?.addOnCompleteListener { tokens ->
                com.solsavan.lopaymerchant.services.TaskCompleteListener(digitalWalletService, 0).onComplete(tokens)
                fetchCard()
            }
        }
    }

    /**
     * Sends the token id as a single-value body under "cardTokenId". On any result the card is
     * fetched again, so the rows reflect the new attachment.
     */
    fun attachWalletTokenId(tokenId: String) {
        triggerActionWithoutLoading(dispatcher) {
            val merchantId = merchantServices.getMerchantId()
            val cardId = selectedCard?.id ?: ""
            val cardParams = CardParams.BodyParam(
                cardId = cardId,
                merchantId = merchantId,
                requestBody = requestBodyUtils.getSingleValueBody("cardTokenId", tokenId),
            )

            attachWalletTokenIdUseCase(cardParams, DispatcherProvider) {
                fetchCard()
            }
        }
    }

    /**
     * Runs with loading shown. Rows are rebuilt even when the fetch fails, and they then use the
     * card already held.
     */
    fun fetchCard() {
        triggerActionWithLoading(dispatcher) {
            val merchantId = merchantServices.getMerchantId()
            val cardId = selectedCard?.id ?: ""
            val cardParams = CardParams.IdParam(
                cardId = cardId,
                merchantId = merchantId,
            )

            // Example: the card has no token ids and last4 "1234", the wallet holds token "T1"
            // with fpanLastFour "1234", and tokenId is empty. T1 is attached and tokenId becomes
            // "T1". On the refetch the attach triggers, T1 equals tokenId, so it is not sent
            // again.
            fetchSybevexCardUseCase(cardParams, DispatcherProvider) {
                // The fetched card replaces the cached one, so the rows show its state as the server holds it.
                (it as? Success<*>)?.let { result -> selectedCard = result.data as CardDomainModel }
                // The wallet's token for this card, by token id or last four digits; the card's list gets it if it lacks it,
                // once for a newly found token (a failed attach or fetch refetches, which must not attach it again).
                val token = digitalWalletService.tokens?.firstOrNull { t -> selectedCard?.walletGooglePayCardTokenIds?.contains(t.issuerTokenId) == true || t.fpanLastFour == selectedCard?.last4 }
                if (token != null && token.issuerTokenId != tokenId && selectedCard?.walletGooglePayCardTokenIds?.contains(token.issuerTokenId) == false) attachWalletTokenId(token.issuerTokenId)
                tokenId = token?.issuerTokenId.orEmpty()
                buildRows()
                // The frozen flag is read after the card is replaced, so the wallet row's tap
                // follows the fetched status.
                buildAddToPayRow(selectedCard?.status == CardStatus.Frozen)
            }
        }
    }

    /**
     * Rows are appended in display order: header, freeze and replace, physical card info, order
     * card, PIN panel, transactions, details/PIN/order group, then FAQ and terms.
     */
    fun buildRows() {
        rowItems.clear()
        selectedCard?.apply {
            // && binds tighter than ||. This is true when the card is physical and inactive, or
            // when its replacement is physical and inactive.
            val contactlessEnabled = this.isPhysical() && this.isInactive() || (
                    this.replacement?.isPhysical() == true && this.replacement?.isInactive() == true
                    )
            canAddToPay.value = contactlessEnabled
        }
        rowItems.add(
            HeaderItemModel(
                itemTitle = localisationService.cardOptionsTitle,
                itemTag = "CardOptionsHeader",
            ),
        )
        // Shared by the details, PIN and order rows in the group below.
        val actionableImageOptions =
            listOf(UIRowOption.IsActionable, UIRowOption.ShowImage)
        // Freeze and replace card rows are shown only for cards that are neither cancelled nor inactive
        if (selectedCard?.status != CardStatus.Cancelled &&
            selectedCard?.isInactive() == false
        ) {
            val isFrozen = selectedCard?.status == CardStatus.Frozen
            // The switch reflects the held status. A toggle sends its new checked value as
            // FreezeCardEvent, which also gives it the tag "Frozen" that the freeze handler looks
            // for.
            val frozenSwitchData = SwitchData(
                uiRowOptions = listOf(UIRowOption.ShowSubtitle),
                itemTitle = localisationService.freezeCardTitle,
                uiRowType = UIRowType.Single,
                itemTag = "Frozen",
                itemSubtitle = if (isFrozen) localisationService.cardFrozenSubtitle else localisationService.cardNotFrozenSubtitle,
                isChecked = isFrozen,
                checkedTrackColor = ColorPalette.secondaryTone,
                onCheck = { handleEvent(FreezeCardEvent(it as Boolean)) },
            )
            rowItems.add(frozenSwitchData)

            val actionableImageRow =
                listOf(UIRowOption.IsActionable, UIRowOption.TopPadding, UIRowOption.ShowImage)
            // Physical cards get the lost-and-replace wording. Virtual cards get the plain replace
            // wording, and their tap turns into ClickDetailsAction in the PhysicalCardEvent
            // handler.
            val replaceCardTitle = if (selectedCard?.isPhysical() == true) {
                localisationService.cardLostReplaceTitle
            } else {
                localisationService.cardReplaceTitle
            }
            rowItems.add(
                StandardItemData(
                    itemTitle = replaceCardTitle,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = actionableImageRow,
                    imageColor = ColorPalette.darkTertiary,
                    imageVector = Icons.Rounded.WarningAmber,

                    onClick = { handleEvent(PhysicalCardEvent) },
                ),
            )
        }
        // An inactive physical card gets an information row, which has no click handler.
        if (selectedCard?.status == CardStatus.Inactive) {
            if (selectedCard?.isPhysical() == true) {
                val rightMultiLineRecordType = listOf(
                    UIRowOption.MultiLineSubtitle,
                    UIRowOption.ShowSubtitle,
                    UIRowOption.TopPadding,
                    UIRowOption.ShowImage,
                )
                rowItems.add(
                    StandardItemData(
                        itemTitle = localisationService.physicalCardTitle,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = rightMultiLineRecordType,
                        imageColor = ColorPalette.darkPrimaryContainer,
                        imageVector = NavigationTarget.physicalCardIcon(),

                        itemSubtitle = localisationService.physicalCardBody,
                    ),
                )
            }
        }

        // check if we need to show order card option
        val orderingCategoryDisplayed = cards.any { it.isPhysical() }
        // For active or frozen cards, the order row with subtitle is added only when no cached
        // card is physical.
        if (((selectedCard?.isActive() == true) || (selectedCard?.status == CardStatus.Frozen))) {
            if (!orderingCategoryDisplayed) {
                val actionableRow =
                    listOf(
                        UIRowOption.ShowSubtitle,
                        UIRowOption.IsActionable,
                        UIRowOption.TopPadding,
                        UIRowOption.ShowImage,
                    )
                rowItems.add(
                    StandardItemData(
                        itemTitle = localisationService.orderPhysicalCardTitle,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = actionableRow,
                        imageColor = ColorPalette.lightOnPrimary,
                        imageVector = Icons.Outlined.CreditCard,
                        itemSubtitle = localisationService.orderPhysicalCardSubtitle,
                        onClick = { handleEvent(AddCardEvent) },
                    ),
                )
            }
        }

        // Chip and PIN counts only for a physical card that is not cancelled. The replacement card
        // is checked separately below, so either one is enough to show the panel.
        val isCardPinRequired =
            selectedCard?.let { card -> card.status != CardStatus.Cancelled && card.chipAndPinRequired && card.isPhysical() } == true
        val isReplacementPinRequired =
            selectedCard?.replacement?.let { replacement -> replacement.status != CardStatus.Cancelled && replacement.chipAndPinRequired && replacement.isPhysical() } == true

        // The first-payment panel is skipped for UK merchants.
        if ((isCardPinRequired || isReplacementPinRequired) && merchantServices.getIsUkMerchant().not()) {
            rowItems.add(
                HeaderAndFeaturesData(
                    title = localisationService.cardsInfoPanelFirstPaymentTitle,
                    rightTopRows = listOf(UIRowOption.TopPadding, UIRowOption.BottomPadding),
                    subtitle = localisationService.cardsInfoPanelFirstPaymentSubtitle,
                    rightRecordType = listOf(
                        localisationService.cardsInfoPanelFirstPaymentBody,
                    ),
                    imageVector = Icons.Outlined.Info,
                    panelColor = ColorPalette.darkPrimaryContainer,
                    onClick = {},
                ),
            )
        }

        // Cancelled cards get a standalone transactions row. All others open a group that the rows
        // below continue.
        rowItems.add(
            StandardItemData(
                itemTitle = localisationService.cardSeeTransactionsTitle,
                uiRowType = if (selectedCard?.status != CardStatus.Cancelled) UIRowType.First else UIRowType.Single,
                uiRowOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.TopPadding,
                    UIRowOption.IsActionable,
                ),
                imageVector = Icons.Outlined.Summarize,

                onClick = { handleEvent(ClickNothingEvent) },
            ),
        )

        // Card details, PIN and order rows for Active, Frozen and Inactive cards
        if (
            selectedCard?.status == CardStatus.Active ||
            selectedCard?.status == CardStatus.Frozen ||
            selectedCard?.status == CardStatus.Inactive
        ) {
            // The details row appears only when the card has a reveal URL.
            if (selectedCard?.revealDetailsUrl != null) {
                rowItems.add(
                    StandardItemData(
                        itemTitle = localisationService.cardSeeCardDetailsTitle,
                        uiRowType = if (selectedCard?.isPhysical() == false && orderingCategoryDisplayed) UIRowType.Last else UIRowType.Between,
                        uiRowOptions = actionableImageOptions,
                        imageVector = Icons.Outlined.Info,

                        onClick = { handleEvent(ClickEditEvent) },
                    ),
                )
            }
            // The PIN row opens email verification through ViewCardDetailsEvent.
            if (selectedCard?.isPhysical() == true) {
                rowItems.add(
                    StandardItemData(
                        itemTitle = localisationService.cardSeeCardPinTitle,
                        uiRowType = UIRowType.Last,
                        uiRowOptions = actionableImageOptions,
                        imageVector = Icons.Outlined.CreditScore,

                        onClick = { handleEvent(ViewCardDetailsEvent) },
                    ),
                )
            }

            //  Only add the Order Physical card row if a physical card has not been ordered yet.
            if (!orderingCategoryDisplayed) {
                rowItems.add(
                    StandardItemData(
                        itemTitle = localisationService.orderPhysicalCardCTA,
                        uiRowType = UIRowType.Last,
                        uiRowOptions = actionableImageOptions,
                        imageVector = Icons.Outlined.CreditCard,

                        onClick = { handleEvent(AddCardEvent) },
                    ),
                )
            }
        }

        // FAQ and terms are always appended as a First/Last pair, whatever the card state.
        val actionableBoundedCardsRow =
            listOf(UIRowOption.IsActionable, UIRowOption.ShowImage, UIRowOption.BottomPadding)
        val iconColor = ColorPalette.tertiaryContainer
        rowItems.addAll(
            listOf(
                StandardItemData(
                    uiRowType = UIRowType.First,
                    itemTitle = localisationService.dashFaq,
                    onClick = { handleEvent(ClickFaqEvent) },
                    imageColor = iconColor,
                    uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.TopPadding, UIRowOption.ShowImage),
                    imageVector = AppAction.getHelpOutline(),
                ),
                StandardItemData(
                    uiRowOptions = actionableBoundedCardsRow,
                    imageColor = iconColor,
                    imageVector = Icons.Outlined.Description,

                    uiRowType = UIRowType.Last,
                    itemTitle = localisationService.cardSeeTnCTitle,
                    onClick = { handleEvent(OpenTermsEvent) },
                ),
            ),
        )
    }

    /**
     * Call it after selectedCard changes. The tap action captures isCardFrozen and tokenState at
     * build time.
     */
    fun buildAddToPayRow(isCardFrozen: Boolean) {
        // The row needs a card that is not cancelled and is not reported inactive.
        val canShowAddToPay = selectedCard?.status != CardStatus.Cancelled && selectedCard?.isActive() != false
        // Only with a device wallet, and while the card has no token in it or its token awaits identity
        // verification (state 3), which the tap then continues.
        val tokenState = digitalWalletService.tokens?.firstOrNull { it.issuerTokenId == tokenId }?.tokenState
        // When the card is frozen, the row stays visible but its tap does nothing. Otherwise a
        // token in state 3 continues verification, and no token starts push provisioning by
        // fetching an ephemeral key.
        addToPayRow.value =
            if (canShowAddToPay && digitalWalletService.hasWalletId() && (tokenState == null || tokenState == 3)) {
                UiRowItem(
                    type = UIRowType.Single,
                    rows = listOf(UIRowOption.BottomPadding),
                    title = localisationService.cardAddToPayTitle,
                    subtitle = localisationService.cardAddToPaySubtitle,
                    action = { if (!isCardFrozen) handleEvent(if (tokenState == 3) ClickTokenEvent else GetEphemeralKeyEvent) },
                )
            } else {
                null
            }
    }

    /**
     * Entry point for the screen, the same as calling handleEvent.
     */
    fun onEvent(event: UiEvent) = handleEvent(event)

    /** The sheet's names for what this view model holds. */
    var walletTokenId: String
        get() = tokenId
        set(value) { tokenId = value }
    /**
     * Snapshot state of the selected card's last four digits.
     */
    val cardNumber get() = last4
    /**
     * The aliases below map sheet calls onto the fetch and the matching events.
     */
    fun loadCardOptions() = fetchCard()
    fun getEphemeralKey() = handleEvent(GetEphemeralKeyEvent)
    fun replaceVirtualCard() = handleEvent(ReplaceVirtualCardEvent)
    fun onPhysicalCardClick() = handleEvent(PhysicalCardEvent)
    /** A tap the row did not take itself runs the row's own click, if it has one. */
    fun onOptionClick(option: Any) { (option as? StandardItemData)?.onClick?.invoke() }

    /**
     * Public route for the sheet to push an AppAction through the same state emission.
     */
    fun sendEffect(action: AppAction) = emitAction(action)

    /**
     * Each branch either emits one action or navigation, starts a request, or re-enters
     * handleEvent with another event.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            // region Utils
            ClickFaqEvent -> {
                // The FAQ and terms taps both log an analytics event, then open a localised URL as
                // an action.
                analyticsService.trackMixpanelEvent(CardFAQOpened)
                val uri = localisationService.urlSybevexCardsFAQ
                emitAction(OpenUrlAction(uri))
            }

            ClickCloseEvent -> emitAction(CloseAction)
            // endregion
            GetEphemeralKeyEvent -> {
                // The loading flag is set inside the launched block, so it turns on only once the
                // request is under way.
                triggerActionWithoutLoading(dispatcher) {
                    ephemeralKeyLoading.value = true
                    val merchantId = merchantServices.getMerchantId()
                    val cardId = selectedCard?.id ?: ""
                    val cardParams = CardParams.IdParam(
                        cardId = cardId,
                        merchantId = merchantId,
                    )
                    getCardEphemeralKeyUseCase(cardParams, DispatcherProvider) {
                        ephemeralKeyLoading.value = false
                        // The key's JSON goes to the push provisioning screen the sheet starts (string() consumes the body).
                        (it as? Success<*>)?.let { key -> emitNavigation(AddCardToWalletNavigation(PushEphemeralKeyProvider((key.data as ResponseBody).string()))) }
                    }
                }
            }

            // region Card Overflow details
            ClickEditEvent -> {
                // With no selected card, neither tracking nor navigation happens.
                selectedCard?.apply {
                    analyticsService.trackMixpanelEvent(CardDetailsClicked, CardId to this.id)
                    emitNavigation(CardDetailsNavigation(this))
                }
            }

            // The replacement start is logged for both card kinds. Physical cards navigate to
            // replacement with their id, and virtual ones get ClickDetailsAction.
            PhysicalCardEvent -> {
                analyticsService.trackMixpanelEvent(CardReplacementStarted)
                if (selectedCard?.isPhysical() == true) {
                    selectedCard?.let { emitNavigation(ReplaceCardNavigation(it.id)) }
                } else {
                    emitAction(ClickDetailsAction)
                }
            }

            // endregion
            ViewCardDetailsEvent -> {
                analyticsService.trackMixpanelEvent(CardPinRetrieveStartedEvent)
                // Only emitted when a card id exists.
                selectedCard?.id?.let {
                    emitAction(ToEmailVerificationAction(it))
                }
            }

            // Opens the wallet's view of the token held in tokenId. Exceptions thrown while
            // building the request and exceptions from the finished task both go to Sentry.
            AddToPayEvent -> {
                val callback: (Exception) -> Unit = { exception ->
                    Sentry.captureException(exception)
                }

                try {
                    // The token service provider is passed as the constant 4.
                    val request = ViewTokenRequest.Builder()
                        .setIssuerTokenId(tokenId)
                        .setTokenServiceProvider(4)
                        .build()
                    digitalWalletService.tapAndPayClient?.let { client ->
                        client.viewToken(request).addOnCompleteListener { task ->
                            task.exception?.let(callback)
                        }
                    }
                } catch (e: Exception) {
                    Sentry.captureException(e)
                }
            }
            OpenTermsEvent -> {
                analyticsService.trackMixpanelEvent(CardTermsOpened)
                val uri = localisationService.urlSybevexCardsTerms
                emitAction(OpenUrlAction(uri))
            }

            AddCardEvent -> {
                // The order flow receives the physical card type under "SELECTED_TYPE".
                val navExtras = bundleOf("SELECTED_TYPE" to CardType.Physical)
                emitAction(OrderCardAction(navExtras))
            }

            ClickTokenEvent -> {
                // Passes the held tokenId to identity verification. The wallet row sends this
                // event only for a token in state 3.
                emitNavigation(ContinueIdVerificationNavigation(tokenId))
            }
            CardReplacedEvent2 -> {
                // Switches to the replacement card if there is one, then fetches whichever card is
                // now selected.
                selectedCard = selectedCard?.replacement ?: selectedCard
                fetchCard()
            }

            is FreezeCardEvent -> {
                // The requested state, true to freeze and false to unfreeze.
                val isFrozen = event.enabled
                // The "Frozen" row is set enabled before the request starts.
                setItemEnabled(rowItems, "Frozen", true)
                // buildRows is passed along with the dispatcher as a second lambda, and the
                // request itself runs without the loading state.
                triggerActionWithoutLoading(dispatcher, { buildRows() }) {
                    val merchantId = merchantServices.getMerchantId()
                    val cardId = selectedCard?.id ?: ""
                    val freezeCardParam = CardParams.IdParam(
                        cardId = cardId,
                        merchantId = merchantId,
                    )
                    val cardParams = if (isFrozen) {
                        FreezeCardParam.Freeze(freezeCardParam)
                    } else {
                        FreezeCardParam.UnFreeze(freezeCardParam)
                    }
                    // Example: switching on sends Freeze. On success the status becomes Frozen, so
                    // the rebuilt switch is checked with the frozen subtitle, and the wallet row
                    // ignores taps.
                    updateCardFreezeUseCase(cardParams, DispatcherProvider) {
                        if (cardStolen) {
                            fetchCard()
                        } else {
                            // A saved change gives the card the requested status, so the rebuilt
                            // rows show it; FrozenStateHandler tracks the reply and shows a failure.
                            if (it is Success<*>) selectedCard = selectedCard?.copy(status = if (isFrozen) CardStatus.Frozen else CardStatus.Active)
                            handleResult(it, FrozenStateHandler(this@CardOptionsViewModel, isFrozen), FrozenStateHandler(isFrozen, this@CardOptionsViewModel))
                            // The wallet row is rebuilt before the rows, using the status just
                            // applied.
                            buildAddToPayRow(selectedCard?.status == CardStatus.Frozen)
                            buildRows()
                        }
                    }
                }
            }
            is ActivateCardEvent -> emitAction(ShowActivateCardAction(cardId = event.cardId))
            is ArgumentsReceivedEvent -> {
                // "SELECTED_ITEM" names the card to show, with an empty string when absent.
                val bundle = event.bundle
                val currentCardId = bundle.getString("SELECTED_ITEM", "")
                if (bundle.containsKey("CARD_ADDED_TO_WALLET")) {
                    // Picks the first cached card with no wallet token ids. If every card has one,
                    // nothing changes.
                    val cardIndex = cards.indexOfFirst { it.walletGooglePayCardTokenIds.isEmpty() }
                    if (cardIndex > -1) {
                        // If there's an already selected card, update it and fetch card details
                        if (selectedCard != null) {
                            selectedCard = cards[cardIndex]
                            fetchCard()
                        } else {
                            // No card is selected yet, remember the pending wallet addition
                            pendingWalletAdd = true
                        }
                    }
                }
                // This match is assigned last, so when both keys are present, the card from
                // "SELECTED_ITEM" ends up selected.
                val selectedCardModel = cards.find { it.id == currentCardId }

                selectedCardModel?.let {
                    selectedCard = it
                    last4.value = it.last4
                    fetchCard()
                }
            }

            // Activation targets the replacement card's id when there is one, then the current
            // card's id, then an empty id.
            ReplaceFlowEvent ->
                handleEvent(
                    ActivateCardEvent(
                        cardId =
                        selectedCard?.replacement?.id ?: selectedCard?.id ?: "",
                    ),
                )

            //region Card Order
            is PhysicalCardOrderedEvent -> {
                // return leaves handleEvent entirely, so nothing else runs for this event.
                if (event.bundle == Bundle.EMPTY) return
                event.bundle.apply {
                    // Only a bundle carrying "SELECTED_TYPE" reloads the list and selects the
                    // ordered card.
                    if (this.containsKey("SELECTED_TYPE")) {
                        val cardId = this.getString("SELECTED_ITEM")
                        cards.clear()
                        cards.addAll(cardsService.getCards())
                        cards.find { it.id == cardId }?.apply {
                            selectedCard = this
                            this@CardOptionsViewModel.last4.value = this.last4
                            // Rows are built from the cached card without a fetch. The ordered
                            // card's info is then shown, and return ends handling.
                            buildRows()
                            canAddToPay.value = true
                            emitAction(ShowCardInfoAction(event.bundle))
                            return
                        }
                    }
                }
            }
            //endregion
            RefreshEffect -> {
                // Reloads the list and selects its first card. With an empty list the previous
                // selection is kept and no fetch runs.
                cards.clear()
                cards.addAll(cardsService.getCards())
                cards.firstOrNull()?.let {
                    selectedCard = it
                    fetchCard()
                }
            }
            ReplaceVirtualCardEvent -> {
                // The action is emitted before the request starts, so the sheet reacts at once.
                emitAction(ReplaceVirtualCardAction)
                triggerActionWithoutLoading(dispatcher, { buildRows() }) {
                    // The replacement reason is sent as "lost", with the merchant's address as the
                    // delivery location.
                    val bodyParams = requestBodyUtils.replaceCardBody(
                        "Lost".lowercase(),
                        merchantServices.currentMerchant.location.address,
                    )
                    val cardParams = CardParams.BodyParam(
                        cardId = selectedCard?.id ?: "",
                        merchantId = merchantServices.getMerchantId(),
                        requestBody = bodyParams,
                    )
                    // The new card takes the old one's place, the sheet hears it and the card is fetched again.
                    replaceCardUseCase(cardParams, DispatcherProvider, CardOptionsStateCollector(this@CardOptionsViewModel))
                }
            }

            // region Card Replaced

            is CardReplacedEvent -> {
                // The bundle decides the freeze direction: stolen freezes, otherwise an unfreeze
                // is sent. Because cardStolen is set first, that request's result refetches the
                // card.
                val isStolen = event.bundle.getBoolean("CARD_STOLEN", false)
                cardStolen = true
                handleEvent(FreezeCardEvent(isStolen))
                // Reload the card list when the result carries a selected card type
                event.bundle.apply {
                    // The freeze request is already sent at this point. Only the list reload and
                    // card info need a non-empty bundle that carries "SELECTED_TYPE".
                    if (this == Bundle.EMPTY) return

                    if (!this.containsKey("SELECTED_TYPE")) return

                    cards.clear()
                    cards.addAll(cardsService.getCards())
                    emitAction(ShowCardInfoAction(this))
                }
            }
            // endregion
            ClickNothingEvent -> {
                // The transactions row sends this event, and it navigates only when a card is
                // selected.
                selectedCard?.apply {
                    emitNavigation(TransactionsNavigation(this.id))
                }
            }
        }
    }

    /**
     * Sends the action over a clean idle state, so any previous navigation is cleared.
     */
    private fun emitAction(action: AppAction) {
        emitState(initialState().copy(action = action))
    }

    /**
     * Sends the navigation over a clean idle state, so any previous action is cleared.
     */
    private fun emitNavigation(navigation: AppNavigation) {
        emitState(initialState().copy(navigation = navigation))
    }
}
