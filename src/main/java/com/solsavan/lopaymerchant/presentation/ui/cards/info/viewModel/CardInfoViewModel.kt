/*
 * Drives an informational card screen: it keeps the title, body, card label, last digits and
 * call-to-action in Compose state, and turns UI events into emitted states that carry a
 * notification action. A CardInfoOpenEvent must come first, because it reads the bundle, stores
 * the card info type and fills the texts and call-to-action for that type. The close and retry
 * events then branch on the stored type to dismiss, navigate to card activation, schedule a
 * notification or request an ephemeral key. Every navigateTo call builds its state from a fresh
 * initial state, so no earlier action is carried into the next emission.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cardinfo.ActivateCardNavigation
import app.notification.action.CancelScheduledNotification.INSTANCE as CancelScheduledNotification
import cardinfo.CardInfoBackEvent
import app.notification.action.CardInfoCloseEvent
import cardinfo.CardInfoOpenEvent
import app.notification.action.CardInfoRefreshEvent
import app.notification.action.CardInfoRetryEvent
import app.notification.action.CardInfoState
import app.notification.action.DismissNotification.INSTANCE as DismissNotification
import app.notification.action.NoNavigationNotification.INSTANCE as NoNavigationNotification
import app.notification.action.NoNotificationAction.INSTANCE as NoNotificationAction
import app.notification.action.SetNotificationSchedule.INSTANCE as SetNotificationSchedule
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UseCaseDefaults
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoCTAType
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoCtaData
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.TapAndPayManager
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CardParams
import com.domain.domain.model.cards.CardType
import com.domain.domain.model.merchant.isOnBoardingCompleted
import com.domain.domain.useCase.GetCardEphemeralKeyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import event.UiEvent
import io.ktor.util.pipeline.h_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt supplies the dependencies. The dispatcher is used only for the ephemeral key request
 * started from the close event.
 */
@HiltViewModel
class CardInfoViewModel @Inject constructor(
    val cardsService: CardsService,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val onboardingService: OnboardingService,
    val localisationService: LocalisationService,
    val digitalWalletService: TapAndPayManager,
    val getCardEphemeralKeyUseCase: GetCardEphemeralKeyUseCase,
    val dispatcher: CoroutineDispatcher
): BaseViewModel<CardInfoState, UiEvent>() {

    /**
     * The text states start empty, and only the CardInfoOpenEvent branch writes them. cardTypeText
     * and lastFourText are filled only for the AddToWallet and PhysicalCardOrdered types.
     */
    val cardTypeText = mutableStateOf("")
    val titleText = mutableStateOf("")
    val bodyText = mutableStateOf("")
    val lastFourText = mutableStateOf("")
    /**
     * Stays null until an open event sets a call-to-action. A close with AddToWallet copies it
     * through ?., so if it is still null, setCta receives null again.
     */
    val ctaState: MutableState<CardInfoCtaData?> = mutableStateOf(null)

    /** The card image's label and last digits, under the names the card image reads. */
    val cardName get() = cardTypeText
    /**
     * These getters return the same MutableState objects as cardTypeText and lastFourText, so a
     * write through either name is seen through the other.
     */
    val cardLastDigits get() = lastFourText

    /**
     * Set only when an AddToWallet open event arrives. It is sent as the card id in the ephemeral
     * key request.
     */
    var selectedItemId: String = ""
    /**
     * Defaults to PhysicalCardOrdered, so a close event that arrives before any open event just
     * dismisses the screen.
     */
    var cardInfoType: CardInfoType = CardInfoType.PhysicalCardOrdered

    /**
     * Initial state of the view model.
     */
    override fun initialState(): CardInfoState = createInitialState()
    /**
     * Each call builds a new state with no-op notification and navigation actions and a default
     * BaseState. loadingState and idleState derive their states from it.
     */
    fun createInitialState(): CardInfoState {
        return CardInfoState(
            notificationAction = NoNotificationAction,
            navigationAction = NoNavigationNotification,
            state = BaseState()
        )
    }

    /**
     * Triggered when the loading state is needed.
     */
    override fun loadingState(): CardInfoState = createInitialState().copy(
        state = createInitialState().state.loading()
    )

    /**
     * Triggered when idle state is needed.
     */
    override fun idleState(): CardInfoState = createInitialState().copy(
        state = BaseState(NoError, false, true)
    )

    /**
     * Because the state starts from createInitialState, only the notification action differs from
     * the defaults. The navigation action and base state are reset on every call.
     */
    fun navigateTo(notificationAction: h_2) {
        emitState(createInitialState().copy(notificationAction = notificationAction))
    }

    /**
     * Triggered when an action has been delivered from the UI.
     * @param event The action from the UI
     */
    fun onEvent(event: UiEvent) {
        // Open fills the screen. Close, retry, refresh and back each end in a navigateTo call,
        // except when close starts the key request.
        when (event) {
            CardInfoCloseEvent -> {
                // The outcome depends on cardInfoType as stored by the last open event.
                when (cardInfoType) {
                    CardInfoType.AddToWallet -> {
                        // With a wallet id, the call-to-action is marked as loading and an
                        // ephemeral key is requested for the selected card and current merchant.
                        // Without a wallet id, the screen is dismissed.
                        if (digitalWalletService.hasWalletId()) {
                            triggerActionWithLoading(dispatcher = dispatcher) {
                                setCta(ctaState.value?.copyWithLoading(true))
                                getCardEphemeralKeyUseCase.invoke(
                                    CardParams.IdParam(selectedItemId, merchantServices.getMerchantId()),
                                    UseCaseDefaults,
                                    androidx.compose.foundation.text.input.internal.a_2(this@CardInfoViewModel, 17)
                                )
                            }
                        } else {
                            navigateTo(DismissNotification)
                        }
                    }
                    CardInfoType.ActivateCard -> {
                        // Uses the first card from the service. If there are no cards, the id
                        // falls back to an empty string, and navigation still happens.
                        val cardId = cardsService.getCards().firstOrNull()?.id ?: ""
                        navigateTo(ActivateCardNavigation(cardId))
                    }
                    // AddedToWallet and PhysicalCardOrdered both just dismiss on close.
                    CardInfoType.AddedToWallet -> navigateTo(DismissNotification)
                    CardInfoType.PhysicalCardOrdered -> navigateTo(DismissNotification)
                }

            }
            CardInfoRetryEvent -> {
                when (cardInfoType) {
                    CardInfoType.AddToWallet -> {
                        // Onboarding status is refreshed here only while the current merchant has
                        // not completed onboarding. The wallet id check then decides between
                        // scheduling a notification and dismissing.
                        if (!merchantServices.currentMerchant.isOnBoardingCompleted) onboardingService.refreshStatus()
                        if (digitalWalletService.hasWalletId()) {
                            navigateTo(SetNotificationSchedule)
                        } else {
                            navigateTo(DismissNotification)
                        }
                    }
                    else -> navigateTo(DismissNotification)
                }
            }
            // A refresh always dismisses, whatever the card info type.
            CardInfoRefreshEvent -> {
                navigateTo(DismissNotification)
            }
            is CardInfoOpenEvent -> {
                val bundle = event.bundle
                // On API 33 and later, the type is read through BundleArguments, and on older
                // versions through the deprecated getSerializable. A missing key or a value that
                // is not a CardInfoType gives null, and !! then throws, so the opener must supply
                // SELECTED_TYPE.
                val type = (if (bundle.containsKey("SELECTED_TYPE")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleArguments.getSelectedCardInfoType(bundle) as? CardInfoType
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("SELECTED_TYPE") as? CardInfoType
                    }
                } else {
                    null
                })!!
                // The type is stored before it is used, so later close and retry events branch on
                // it.
                cardInfoType = type

                when (type) {
                    CardInfoType.AddedToWallet -> {
                        setTitle(localisationService.cardInWalletTitle)
                        setBody(localisationService.cardInWalletBody)
                        setCta(
                            CardInfoCtaData(
                                primaryLabel = localisationService.ctaDone,
                                type = CardInfoCTAType.Standard,
                                onPrimaryPress = CardInfoUnitAction(this, 7)
                            )
                        )
                        // Of the open cases, only this one also emits a notification action.
                        navigateTo(CancelScheduledNotification)
                    }
                    CardInfoType.ActivateCard -> {
                        setTitle(localisationService.activateCardInfoTitle)
                        setBody(localisationService.activateCardInfoBody)
                        setCta(
                            CardInfoCtaData(
                                primaryLabel = localisationService.activateCardInfoPriCTA,
                                secondaryLabel = localisationService.activateCardInfoSecCTA,
                                type = CardInfoCTAType.Standard,
                                onPrimaryPress = CardInfoUnitAction(this, 5),
                                onSecondaryPress = CardInfoUnitAction(this, 6)
                            )
                        )
                    }
                    CardInfoType.AddToWallet -> {
                        // LAST_FOUR and SELECTED_ITEM are required for this type, and !! throws if
                        // either is absent.
                        lastFourText.value = bundle.getString("LAST_FOUR")!!
                        selectedItemId = bundle.getString("SELECTED_ITEM")!!
                        // CARD_TYPE is optional. If it is missing or not a CardType, the code
                        // falls through to CardType.Virtual.
                        val cardType = (if (bundle.containsKey("CARD_TYPE")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                BundleArguments.getCardType(bundle)
                            } else {
                                @Suppress("DEPRECATION")
                                bundle.getSerializable("CARD_TYPE") as? CardType
                            }
                        } else {
                            null
                        }) ?: CardType.Virtual

                        // A virtual card gets the virtual label and the set-up title. Any other
                        // type gets the physical label and the order-complete title.
                        if (cardType == CardType.Virtual) {
                            cardTypeText.value = localisationService.cardTypeVirtual
                            setTitle(localisationService.cardSetUpTitle)
                        } else {
                            cardTypeText.value = localisationService.cardTypePhysical
                            setTitle(localisationService.cardOrderCompleteTitle)
                        }

                        // With a wallet id, the wallet name replaces every {{name}} in the set-up
                        // body. A non-virtual card gets the order-complete body, a blank line, and
                        // then that set-up text. A virtual card gets the set-up text alone.
                        val cta = if (digitalWalletService.hasWalletId()) {
                            val walletName = "Google Pay"
                            val setUpBody = localisationService.cardSetUpBody.replaceAllPairs("{{name}}" to walletName)
                            val body = if (cardType != CardType.Virtual) {
                                "${localisationService.cardOrderCompleteBody}\n\n$setUpBody"
                            } else {
                                setUpBody
                            }

                            setBody(body)
                            // This call-to-action sets only a secondary label and uses the
                            // AddToWallet CTA type instead of Standard.
                            CardInfoCtaData(
                                secondaryLabel = localisationService.cardSetUpCTA,
                                type = CardInfoCTAType.AddToWallet,
                                onPrimaryPress = CardInfoUnitAction(this, 0),
                                onSecondaryPress = CardInfoUnitAction(this, 1)
                            )
                        } else {
                            // Without a wallet id, the physical card body is shown whatever the
                            // card type.
                            setBody(localisationService.physicalCardBody)
                            CardInfoCtaData(
                                primaryLabel = localisationService.ctaDone,
                                type = CardInfoCTAType.Standard,
                                onPrimaryPress = CardInfoUnitAction(this, 2),
                                onSecondaryPress = CardInfoUnitAction(this, 3)
                            )
                        }
                        // The call-to-action is set once, after the wallet check has chosen it.
                        setCta(cta)
                    }
                    CardInfoType.PhysicalCardOrdered -> {
                        // This type needs LAST_FOUR but not SELECTED_ITEM, so selectedItemId keeps
                        // its previous value.
                        lastFourText.value = bundle.getString("LAST_FOUR")!!
                        cardTypeText.value = localisationService.cardTypePhysical
                        setTitle(localisationService.cardOrderCompleteTitle)
                        setBody(localisationService.cardOrderCompleteBody)
                        setCta(
                            CardInfoCtaData(
                                primaryLabel = localisationService.ctaDone,
                                type = CardInfoCTAType.Standard,
                                onPrimaryPress = CardInfoUnitAction(this, 4)
                            )
                        )
                    }
                }
            }
            // Back refreshes onboarding status unconditionally, unlike retry, which does so only
            // while onboarding is incomplete. It then dismisses.
            CardInfoBackEvent -> {
                onboardingService.refreshStatus()
                navigateTo(DismissNotification)
            }
        }
    }

    /**
     * A second entry point with the same behaviour as onEvent.
     */
    fun acceptEvent(event: UiEvent) = onEvent(event)

    /**
     * Accepts null, which clears the call-to-action for any reader of ctaState.
     */
    fun setCta(cta: CardInfoCtaData?) {
        ctaState.value = cta
    }

    /**
     * setBody and setTitle write Compose state, so the text items reading bodyText and titleText
     * redraw.
     */
    fun setBody(body: String) {
        bodyText.value = body
    }

    fun setTitle(title: String) {
        titleText.value = title
    }
}
