/*
 * Bottom sheet for ordering a card. It draws OrderCardComposable with its view model, and after
 * each state change it acts on the state's action. It can open another sheet and register a
 * FragmentResultBus listener that sends that sheet's result back to the view model as an event. It
 * can also schedule a reminder that the card has arrived, or publish a result and close. Callers
 * learn the outcome under "CARD_ORDERED_LISTENER": Dismiss sends an empty bundle, and a completed
 * order sends a bundle with the card details.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.createNotificationIntent
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType
import com.solsavan.lopaymerchant.presentation.ui.terms.ui.TermsBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.cards.CardType
import com.domain.domain.model.common.AddressPurpose
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import java.util.Calendar
import app.actions5.Dismiss.INSTANCE as Dismiss
import app.actions5.HandleCardOrdered
import app.actions5.NoAction.INSTANCE as NoAction
import app.actions5.OrderCardState
import app.actions5.ShowCardPayment
import app.actions5.ShowCountrySelector.INSTANCE as ShowCountrySelector
import app.actions5.ShowEditAddress
import app.actions5.ShowTerms.INSTANCE as ShowTerms
import app.actions5.UpdateAddress
import app.actions5.UpdateCountry
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.solsavan.core.base.UiEvent as Action
import app.analytics.events.OrderCardEvent
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class OrderCardBottomSheet : Hilt_OrderCardBottomSheet<OrderCardState, Action, OrderCardViewModel>() {

    @Composable
    override fun MainContent(
        state: OrderCardState,
        spacing: Spacing,
        isEnabled: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        configureBottomSheet(false)
        // remember(this) passes the same dismiss lambda to registerCallback on every recomposition
        // instead of a new one each time.
        val callback = remember(this) { { _: Any? -> dismissAllowingStateLoss() } }
        AdvanceOfferExtensions.registerCallback(this, callback)

        OrderCardComposable(
            state = state,
            spacing = spacing,
            colorScheme = colorScheme,
            viewModel = viewModel,
            modifier = Modifier.clip(shapes.bottomSheetShape),
            localisationService = localisationService,
        )
    }

    override fun onAfterStateChange(state: OrderCardState) {
        // Each action is handled once per state change; NoAction leaves the sheet as it is.
        when (val action = state.action) {
            NoAction -> Unit
            Dismiss -> {
                // This uses the same key as a completed order but sends Bundle.EMPTY, so the
                // listener gets a result with no card type, last four or card id.
                FragmentResultBus.setResult(
                    this,
                    "CARD_ORDERED_LISTENER",
                    Bundle.EMPTY
                )
                dismissAllowingStateLoss()
            }
            is ShowEditAddress -> {
                AddressScreenBottomSheet().apply {
                    arguments = BundleBuilder.of(
                        "updated_delivery_address" to action.currentAddress,
                        "SELECTED_TYPE" to AddressPurpose.VirtualCard
                    )
                }.also {
                    it.show(parentFragmentManager, it.tag)
                }

                // The listener is registered after the address sheet is shown and reads the
                // address back under the same "updated_delivery_address" key that was used to pass
                // it in.
                FragmentResultBus.setResultListener(
                    this,
                    "address_updated_listener"
                ) { _, bundle ->
                    bundle.getParcelable<AddressDomainModel>("updated_delivery_address").let {
                        viewModel.onEvent(UpdateAddress(it as AddressDomainModel))
                    }
                }
            }

            ShowCountrySelector -> {
                CountryCodeBottomSheet().also {
                    it.show(parentFragmentManager, it.tag)
                }

                // Unlike the address case, a missing "SELECTED_ITEM" is skipped through ?.let, so
                // no UpdateCountry event is sent.
                FragmentResultBus.setResultListener(
                    this,
                    "fragment_result_listener"
                ) { _, bundle ->
                    bundle.getSerializable("SELECTED_ITEM")?.let {
                        viewModel.onEvent(UpdateCountry(it as PhoneRegionDomainModel))
                    }
                }
            }

            is HandleCardOrdered -> {
                // Only physical cards get an arrival reminder; other card types go straight to
                // publishing the result.
                if (viewModel.cardType == CardType.Physical) {
                    val alarmManager =
                        requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    // Below Android 12 (S) no permission check is made; from S on, the reminder is
                    // skipped without notice if exact alarms are not allowed, and the order result
                    // is still published below.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                        // Calendar is lenient by default, so adding 5 to DAY_OF_YEAR rolls over
                        // the year end; for example, day 363 of a 365-day year becomes day 3 of
                        // the next year. The variable holds epoch milliseconds, not a Calendar.
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) + 5)
                        }.timeInMillis

                        // RTC_WAKEUP fires at that wall-clock time and wakes the device; the
                        // pending intent carries the localised card-arrived title and message.
                        alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            calendar,
                            CardUiHelpers.createNotificationIntent(
                                requireActivity() as BaseActivity<*>,
                                120,
                                localisationService.cardArrivedNotificationTitle,
                                localisationService.cardArrivedNotificationMessage
                            )
                        )
                    }
                }
                // These keys must match those the "CARD_ORDERED_LISTENER" receiver reads; the
                // value under "SELECTED_TYPE" is the action's type, not the view model's cardType.
                FragmentResultBus.setResult(
                    this,
                    "CARD_ORDERED_LISTENER",
                    BundleBuilder.of(
                        "CARD_TYPE" to viewModel.cardType,
                        "SELECTED_TYPE" to action.type,
                        "LAST_FOUR" to action.lastFour,
                        "SELECTED_ITEM" to action.cardId

                    )
                )
                dismissAllowingStateLoss()
            }

            is ShowCardPayment -> {
                DeliveryPaymentBottomSheet().apply {
                    // The encrypted PIN travels to the payment sheet under the "bundle_id" key.
                    arguments = BundleBuilder.of(
                        "MERCHANT_PURCHASE_ITEM" to MerchantPurchaseItem.PhysicalRewardCard,
                        "CARD_HOLDER" to action.cardHolder,
                        "bundle_id" to action.encryptedPin
                    )
                }.also {
                    it.show(parentFragmentManager, it.tag)
                }

                // This reply is handled by a separate OrderCardResultListener object, not an
                // inline lambda like the address and country replies.
                FragmentResultBus.setResultListener(
                    this,
                    "DELIVERY_PAYMENT_LISTENER",
                    OrderCardResultListener(this, 2)
                )
            }

            ShowTerms -> {
                // No result listener is registered for the terms sheet, so closing it sends
                // nothing back to this sheet or its view model.
                TermsBottomSheet().apply {
                    arguments = BundleBuilder.of(
                        "SELECTED_TYPE" to TermsType.TermsOfService,
                        "SELECTED_ITEM" to localisationService.urlMdSybevexCardsTerms
                    )
                }.also {
                    it.show(parentFragmentManager, it.tag)
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment through viewModels(), so it lasts across
     * configuration changes for as long as the sheet does.
     */
    override val viewModel: OrderCardViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = OrderCardEvent.CARDS_ORDERING

}
