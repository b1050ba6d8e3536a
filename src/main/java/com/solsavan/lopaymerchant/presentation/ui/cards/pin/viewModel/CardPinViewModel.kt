/*
 * Turns each PinRequest into a new CardPinState for the card PIN screen. SetData reads the
 * selected item and bundle id from a bundle, appends two display rows to items, and emits
 * PinDataSet after a ten-second wait. ResetAction emits PinDataSet at once. ChangePinClicked logs
 * an analytics event, then emits ShowChangePin with the bundle id that SetData last stored. Every
 * emitted state copies currentState and sets navigation to Idle.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.pin.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.pin.PinRequest
import icons.cardIcon
import javax.inject.Inject
import pin.CardPinNavigation
import app.pin.CardPinState
import pin.PinAction
import app.theme.ColorPalette
import app.analytics.events.CardPinUpdateStartedEvent
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

@HiltViewModel
class CardPinViewModel @Inject constructor(
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<CardPinState, PinRequest>() {
    override fun initialState(): CardPinState = defaultState()

    /**
     * Built from a fresh default rather than currentState, so any current action and navigation
     * are dropped and only the base state is switched to loading.
     */
    override fun loadingState(): CardPinState = defaultState().copy(
        baseState = defaultState().baseState.loading()
    )

    /**
     * Also starts from defaults, replacing the default BaseState with an explicitly built one.
     */
    override fun idleState(): CardPinState = defaultState().copy(
        baseState = BaseState(NoError, false, true)
    )

    /**
     * Compose readers of this snapshot list recompose when it changes. SetData only appends and
     * never clears, so two SetData events leave four rows.
     */
    val items: SnapshotStateList<StandardItemData> = mutableStateListOf()
    var selectedItem: String = ""
    /**
     * Kept from SetData so that ChangePinClicked can pass it on as the id of ShowChangePin.
     */
    var bundleId: String = ""
    fun handleEvent(event: PinRequest) {
        when (event) {
            is PinRequest.SetData -> {
                // With the default argument, a missing key gives an empty string rather than null.
                selectedItem = event.bundle.getString("SELECTED_ITEM", "")
                bundleId = event.bundle.getString("bundle_id", "")
                // The first row shows the selected item with a card icon. The second shows the
                // localised info message with an info icon, and the highlight phrase is used as
                // both its text and its data.
                items.addAll(
                    elements = listOf(
                        StandardItemData(
                            itemTitle = selectedItem,
                            uiRowType = UIRowType.Single,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage
                            ),
                            imageVector = cardIcon()
                        ),
                        StandardItemData(
                            itemTitle = localisationService.cardPinDisplayForMessage,
                            uiRowType = UIRowType.Single,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.SmallWrappedText
                            ),
                            imageColor = ColorPalette.darkPrimaryContainer,
                            imageVector = Icons.Outlined.Info,
                            titleHighlights = listOf(
                                Highlight(
                                    text = localisationService.cardPinDisplayForHighlight,
                                    data = localisationService.cardPinDisplayForHighlight,
                                )
                            )
                        )
                    )
                )

                // The block is suspending and runs on the injected dispatcher, which lets it call
                // delay.
                triggerActionWithoutLoading(
                    dispatcher = dispatcher
                ) {
                    delay(10.seconds)
                    // currentState is read after the wait, so changes made during those ten
                    // seconds are kept and only action and navigation are overwritten.
                    emitState(
                        currentState.copy(
                            action = PinAction.PinDataSet,
                            navigation = CardPinNavigation.Idle
                        )
                    )
                }
            }

            // Emits the same state as SetData's delayed emit, but straight away.
            PinRequest.ResetAction -> {
                emitState(
                    currentState.copy(
                        action = PinAction.PinDataSet,
                        navigation = CardPinNavigation.Idle
                    )
                )

            }

            PinRequest.ChangePinClicked -> {
                // The event is tracked before the state change, so it is logged even if collectors
                // of the new state fail.
                analyticsService.trackMixpanelEvent(
                    event = CardPinUpdateStartedEvent
                )
                emitState(
                    currentState.copy(
                        action = PinAction.ShowChangePin(
                            id = bundleId
                        ),
                        navigation = CardPinNavigation.Idle
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Shared by initialState, loadingState and idleState, so all three start from an Initial
         * action and Idle navigation.
         */
        fun defaultState(): CardPinState {
            return CardPinState(
                action = PinAction.Initial,
                navigation = CardPinNavigation.Idle,
                baseState = BaseState()
            )
        }
    }

}
