/*
 * Composable lambda that draws one of three order-card detail rows, chosen by kind. Kind 0 draws
 * the name-on-card text field, and kind 1 draws the contact number row with country name, dial
 * code and flag. Any other kind draws the card holder address field. Each row reads its current
 * value from OrderCardViewModel at composition time and its labels from LocalisationService. Rows
 * 1 and 2 store their callbacks in composer slots, building a new instance only when the view
 * model check is true or the slot still holds Composer.Empty, so recompositions keep the same
 * callback.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import app.analytics.events.ContactNumber
import app.analytics.events.NameOnCard

/**
 * kind is a public constructor parameter, so any Int is accepted, and every value other than 0 and
 * 1 draws the address row.
 */
class OrderCardRows(private val service: LocalisationService, private val viewModel: OrderCardViewModel, private val kind: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
            composer.R()
            return
        }
        when (kind) {
            0 -> {
                // The name row is actionable with top padding and row type First. The address row
                // below uses only IsActionable and type Last.
                val optionsList = listOf(
                    UIRowOption.IsActionable,
                    UIRowOption.TopPadding,
                )
                val nameOnCardTitle = service.nameOnCardTitle
                val formEnterPlaceholder = service.formEnterPlaceholder
                val fieldType = NameOnCard
                // The value comes straight from nameOnCard, and unlike the other two rows, no
                // callback is built for this row.
                val value = viewModel.nameOnCard
                val type = UIRowType.First
                PaymentCardUtils.TextFieldRow(
                    null,
                    TextFieldData(
                        optionsList, type, nameOnCardTitle, null, null, value, formEnterPlaceholder, fieldType, 0, 0,
                        null, 2, null, 0, false, 0, null, null, null, null, null, null, 16772888,
                    ),
                    composer, 64, 1,
                )
            }
            1 -> {
                val cardContactNumberTitle = service.cardContactNumberTitle
                val fieldType = ContactNumber
                val contactNumber = viewModel.contactNumberValue()
                // Both this value and the address value below are cast to String?, so a non-String
                // state value throws ClassCastException.
                val dialCode = viewModel.contactDialCode.value as String?
                val countryFlag = viewModel.contactCountryFlag.value
                val countryName = viewModel.contactCountryName.value
                // The row type is Between, matching the First and Last types used by the other two
                // rows.
                val type = UIRowType.Between
                val composerImpl = composer as ComposerImpl
                val empty = Composer.Empty
                // Click handler, remembered per view model
                composerImpl.X(-899042328)
                val viewModelChanged = composerImpl.h(viewModel)
                var onClick = composerImpl.M()
                if (viewModelChanged || onClick === empty) {
                    // OrderCardClickHandler with code 1 becomes the row's no-argument click
                    // callback, cast to Function0 below.
                    onClick = OrderCardClickHandler(viewModel, 1)
                    composerImpl.h0(onClick)
                }
                val function = onClick as Function0<*>
                composerImpl.p(false)
                // Value-change handler, remembered per view model
                composerImpl.X(-899038230)
                val viewModelChangedAgain = composerImpl.h(viewModel)
                var onValueChange = composerImpl.M()
                if (viewModelChangedAgain || onValueChange === empty) {
                    // Code 0 builds the one-argument value-change handler for the number field.
                    onValueChange = OrderCardActionHandler(viewModel, 0)
                    composerImpl.h0(onValueChange)
                }
                val function1 = onValueChange as Function1<*, *>
                composerImpl.p(false)
                CardUiHelpers.ContactNumberRow(
                    null,
                    ContactNumberInputData(
                        null, type, cardContactNumberTitle, countryName, dialCode, countryFlag, contactNumber, 0,
                        fieldType, null, function, function1, 2595,
                    ),
                    composerImpl, 64, 1,
                )
            }
            else -> {
                val optionsList = listOf(UIRowOption.IsActionable)
                val formCardHolderAddress = service.formCardHolderAddress
                val formEnterPlaceholder = service.formEnterPlaceholder
                val value = viewModel.cardHolderAddress.value as String?
                val type = UIRowType.Last
                val composerImpl = composer as ComposerImpl
                // Field handler, remembered per view model
                composerImpl.X(-899018972)
                val viewModelChanged = composerImpl.h(viewModel)
                var handler = composerImpl.M()
                if (viewModelChanged || handler === Composer.Empty) {
                    // DispatchingFunction2 with code 1 is the address field's two-argument
                    // callback and the only Function2 handler in these files.
                    handler = DispatchingFunction2(
                        viewModel, 1,
                    )
                    composerImpl.h0(handler)
                }
                // If the slot holds anything other than a Function2, this cast throws.
                val function = handler as Function2<*, *, *>
                composerImpl.p(false)
                PaymentCardUtils.TextFieldRow(
                    null,
                    TextFieldData(
                        optionsList, type, formCardHolderAddress, null, null, value, formEnterPlaceholder,
                        null, 0, 0, null, 0, null, 0, false, 0, null, null, null, null, null, function, 8388504,
                    ),
                    composerImpl, 64, 1,
                )
            }
        }
    }
}
