/*
 * Backs the replace-card screen with a Compose-observable list of rows: a header, three reason
 * choices and a shipping-address row. It keeps the chosen reason, the card id and the address in
 * mutable fields. Every row click and screen event goes through onEvent, which restyles the reason
 * rows, changes the address subtitle, or emits a new ReplaceCardState for dialogs and navigation.
 * ConfirmReplaceRequest or any UiAction calls orderReplacementCard, which sends the reason,
 * address, card id and merchant id through ReplaceCardUseCase. The response goes to onCardOrdered
 * or onCardOrderFailed in ReplaceCardResultHandler.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Done
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.state.CardReplaceReason
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CardParams
import com.domain.domain.useCase.ReplaceCardUseCase
import com.domain.mapper.common.getDisplayAddress
import com.domain.utils.RequestBodyUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import action.CancelReplaceRequest
import action.ConfirmReplaceRequest
import action.NavigateBack.INSTANCE as NavigateBack
import action.NoAction.INSTANCE as NoAction
import action.NoNavigation.INSTANCE as NoNavigation
import action.ReplaceCardState
import action.SelectReason
import action.SetCardId
import action.ShowEditAddress
import action.ShowReasonDialog
import action.UiAction
import action.UpdateAddress

import app.error.NoError
import app.event.Action
import app.theme.ColorPalette
import app.analytics.events.CardReplacementFailed
import app.analytics.events.ReasonEvent

import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * cardsService, analyticsService and reason are visible outside the class because the
 * result-handler extension functions in this package read them.
 */
@HiltViewModel
class ReplaceCardViewModel @Inject constructor(
    internal val cardsService: CardsService,
    val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    private val replaceCardUseCase: ReplaceCardUseCase,
    localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ReplaceCardState, Action>() {

    private val inputText = mutableStateOf("")
    /**
     * Backing snapshot list for uiRows; rows are replaced by index so Compose readers see each
     * change.
     */
    private val items = mutableStateListOf<UiItem>()
    val uiRows: List<UiItem> get() = items
    /**
     * Set true when a reason is selected, and set false by the first lambda that
     * orderReplacementCard passes to triggerActionWithLoading.
     */
    var isLoading by mutableStateOf(false)
    /**
     * Holds the card id from SetCardId and is sent as cardId; until SetCardId arrives it stays an
     * empty string.
     */
    private var note = ""
    /**
     * Starts as Damaged, so an order placed with no selection is sent as damaged. The result
     * handlers read it for analytics and for isLostOrStolen.
     */
    internal var reason = CardReplaceReason.Damaged
    /**
     * Read once from the current merchant when the view model is built and replaced by
     * UpdateAddress. The address row subtitle and the request body both use it.
     */
    private var shippingAddress = merchantServices.getCurrentMerchant().location.address

    /**
     * Each reason row is tagged with its enum name. Its onClick sets reason and then forwards
     * SelectReason, which sets reason again and restyles the rows.
     */
    init {
        items.clear()
        items.addAll(
            listOf(
                HeaderItemModel(
                    itemTitle = localisationService.replaceCardReasonHeader,
                    uiRowType = UIRowType.Header,
                    imageVector = Icons.Outlined.CreditCard,
                    imageTint = ColorPalette.headerIcon
                ),
                StandardItemData(
                    itemTitle = localisationService.replaceCardReplaceTitle,
                    uiRowType = UIRowType.Between,
                    itemTag = CardReplaceReason.Damaged.name,
                    uiRowOptions = listOf(
                        UIRowOption.ShowSubtitle,
                        UIRowOption.IsActionable,
                        UIRowOption.MultiLineSubtitle
                    ),
                    onClick = {
                        this@ReplaceCardViewModel.reason = CardReplaceReason.Damaged
                        onEvent(SelectReason(CardReplaceReason.Damaged))
                    },
                    itemSubtitle = localisationService.replaceCardReplaceSubtitle,
                    ctaVector = Icons.Outlined.Done
                ),
                StandardItemData(
                    itemTitle = localisationService.replaceCardLostTitle,
                    uiRowType = UIRowType.Between,
                    itemTag = CardReplaceReason.Lost.name,
                    uiRowOptions = listOf(
                        UIRowOption.ShowSubtitle,
                        UIRowOption.IsActionable,
                        UIRowOption.MultiLineSubtitle
                    ),
                    onClick = {
                        this@ReplaceCardViewModel.reason = CardReplaceReason.Lost
                        onEvent(SelectReason(CardReplaceReason.Lost))
                    },
                    itemSubtitle = localisationService.replaceCardLostSubtitle,
                    ctaVector = Icons.Outlined.Done
                ),
                StandardItemData(
                    itemTitle = localisationService.replaceCardStolenTitle,
                    uiRowType = UIRowType.Last,
                    itemTag = CardReplaceReason.Stolen.name,
                    uiRowOptions = listOf(
                        UIRowOption.ShowSubtitle,
                        UIRowOption.IsActionable,
                        UIRowOption.MultiLineSubtitle
                    ),
                    onClick = {
                        this@ReplaceCardViewModel.reason = CardReplaceReason.Stolen
                        onEvent(SelectReason(CardReplaceReason.Stolen))
                    },
                    itemSubtitle = localisationService.replaceCardStolenSubtitle,
                    ctaVector = Icons.Outlined.Done
                ),
                StandardItemData(
                    itemTitle = localisationService.cardShippingAddressTitle,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(
                        UIRowOption.ShowSubtitle,
                        UIRowOption.IsActionable,
                        UIRowOption.TopPadding,
                        UIRowOption.MultiLineSubtitle
                    ),
                    onClick = {
                        onEvent(ShowReasonDialog)
                    },
                    itemSubtitle = shippingAddress.getDisplayAddress(),
                    itemTag = "Address"
                )
            )
        )
    }

    override fun initialState(): ReplaceCardState {
        return defaultState()
    }

    /**
     * Only baseState changes, so action and navigation stay NoAction and NoNavigation.
     */
    override fun loadingState(): ReplaceCardState {
        return defaultState().copy(
            baseState = defaultState().baseState.loading()
        )
    }

    override fun idleState(): ReplaceCardState {
        return defaultState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }

    /**
     * Only ShowReasonDialog and CancelReplaceRequest emit state here; SelectReason, UpdateAddress
     * and SetCardId only change fields and rows. Any other Action is ignored.
     */
    fun onEvent(event: Action) {
        when (event) {
            is SelectReason -> {
                isLoading = true
                reason = event.reason
                // Exactly one row is checked. For example, picking Stolen gives the Stolen row
                // alpha 1 with the selected icon colour, and gives Lost and Damaged alpha 0.1 with
                // no icon colour.
                when (reason) {
                    CardReplaceReason.Lost -> {
                        updateReasonRow(CardReplaceReason.Lost.name, true)
                        updateReasonRow(CardReplaceReason.Damaged.name, false)
                        updateReasonRow(CardReplaceReason.Stolen.name, false)
                    }
                    CardReplaceReason.Stolen -> {
                        updateReasonRow(CardReplaceReason.Stolen.name, true)
                        updateReasonRow(CardReplaceReason.Lost.name, false)
                        updateReasonRow(CardReplaceReason.Damaged.name, false)
                    }
                    CardReplaceReason.Damaged -> {
                        updateReasonRow(CardReplaceReason.Damaged.name, true)
                        updateReasonRow(CardReplaceReason.Lost.name, false)
                        updateReasonRow(CardReplaceReason.Stolen.name, false)
                    }
                }
            }
            is UpdateAddress -> {
                shippingAddress = event.address
                // If no row's getTitle() equals "Address", index is -1 and only the field changes.
                val index = items.indexOfFirst { it.getTitle() == "Address" }
                if (index >= 0) {
                    val currentItem = items[index]
                    // Only a StandardItemData can be copied with a new subtitle; other row types
                    // are left as they are.
                    if (currentItem is StandardItemData) {
                        items[index] = currentItem.copy(
                            itemSubtitle = shippingAddress.getDisplayAddress()
                        )
                    }
                }
            }
            is SetCardId -> {
                note = event.id
            }
            // Asks the screen to open address editing, passing in the current address.
            ShowReasonDialog -> {
                val newState = defaultState().copy(
                    action = ShowEditAddress(shippingAddress)
                )
                emitState(newState)
            }
            ConfirmReplaceRequest -> {
                orderReplacementCard()
            }
            CancelReplaceRequest -> {
                // A cancellation is logged under the failure event with the reason user_cancelled
                // before navigating back.
                analyticsService.trackMixpanelEvent(CardReplacementFailed, ReasonEvent to "user_cancelled")
                val newState =  defaultState().copy(
                    navigation = NavigateBack
                )
                emitState(newState)
            }
            is UiAction -> {
                // Any UiAction places the order, the same as ConfirmReplaceRequest.
                orderReplacementCard()
            }
        }
    }

    /**
     * reason, shippingAddress and note are read when the block runs, so the latest selection,
     * address and card id are sent.
     */
    private fun orderReplacementCard() {
        triggerActionWithLoading(
            dispatcher,
            {
                isLoading = false
            }
        ) {
            // The reason is sent as a lowercased enum name, so Lost becomes "lost"; this is the
            // same string logged with the ordered event.
            val addressBodyRequest = requestBodyUtils.replaceCardBody(
                reason.name.lowercase(),
                shippingAddress
            )

            // handleResult is given both handlers from ReplaceCardResultHandler, and each of them
            // returns a ReplaceCardState.
            replaceCardUseCase(
                CardParams.BodyParam(
                    cardId = note,
                    merchantId = merchantServices.getMerchantId(),
                    requestBody = addressBodyRequest
                ),
                DispatcherProvider
            ) { response ->
                handleResult(response, { onCardOrdered(it) }, { onCardOrderFailed(it) })
            }
        }
    }

    /**
     * Replaces the first StandardItemData whose getTitle() equals text with a copy. A checked row
     * gets alpha 1 and ColorPalette.selectedIcon; an unchecked row gets alpha 0.1 and a null icon
     * colour. If no row matches, nothing changes.
     */
    private fun updateReasonRow(text: String, isChecked: Boolean) {
        val index = items.indexOfFirst { it.getTitle() == text && it is StandardItemData }
        if (index >= 0) {
            val standard = items[index] as StandardItemData
            val alpha = if (isChecked) 1f else .1f
            items[index] = standard.copy(
                titleAlpha = alpha,
                ctaIconColor = if (isChecked) ColorPalette.selectedIcon else null
            )
        }
    }

    companion object {
        /**
         * Every state built in this view model and its result handlers is a copy of this one. An
         * action or navigation therefore never carries over into the next state.
         */
        fun defaultState(): ReplaceCardState {
            return ReplaceCardState(NoAction, NoNavigation, BaseState())
        }
    }
}
