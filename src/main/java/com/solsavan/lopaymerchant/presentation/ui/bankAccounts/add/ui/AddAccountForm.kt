/*
 * Fills a lazy list with the add-account screen: a header item, the text fields for the type
 * chosen in the view model, and for debit cards a closing item. Field values are read from the
 * view model's form models when the list is built. Each edit replaces the form model with an
 * updated copy and then recomputes whether submit is enabled.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.actions.AddBankAccountModel
import app.actions.AddDebitCardModel
import app.theme.Spacing
import com.domain.data.local.LocalisationService
import com.domain.domain.model.bankAccounts.PayoutAccountType
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.AppHelpers
import com.sybevex.core.ui.composables.inputs.TextFieldComposable
import com.sybevex.core.ui.composables.inputs.TextFieldData

/**
 * The add-account form: the bank/card tabs, then the chosen type's fields, each writing its field of
 * the view model's form (a bank account's name, holder, routing and account numbers; a debit card's
 * holder, number, expiry, CVC and nickname, then the instant payout tip).
 */
fun LazyListScope.addAccountForm(fragment: AddAccountFragment, spacing: Spacing) {
    val viewModel = fragment.viewModel
    val strings = fragment.localisationService

    // Each bank row has its own placeholder and uses ImeAction.Next; the callback's second
    // argument is ignored. For example, typing 1234 in the account number replaces bankFormState
    // with copy(accountNumber = "1234"), and every other field is kept.
    fun bankField(type: UIRowType, label: String, text: String, hint: String, update: AddBankAccountModel.(String) -> AddBankAccountModel) =
        TextFieldData(type, label, text, hint, ImeAction.Next) { value, _ ->
            viewModel.bankFormState = viewModel.bankFormState.update(value)
            // Called after every change, so the submit state follows the form value just written.
            viewModel.updateSubmitEnabled()
        }

    // All card rows share formEnterPlaceholder as their hint.
    fun cardField(type: UIRowType, label: String, text: String, update: AddDebitCardModel.(String) -> AddDebitCardModel) =
        TextFieldData(type, label, text, strings.formEnterPlaceholder, ImeAction.Next) { value, _ ->
            viewModel.debitCardFormState = viewModel.debitCardFormState.update(value)
            viewModel.updateSubmitEnabled()
        }

    item { AddAccountContentItem(fragment, spacing).invoke(this) }
    // Any account type other than DebitCard shows the bank fields.
    val isCard = viewModel.payoutAccountType == PayoutAccountType.DebitCard
    // First, Between and Last mark each row's place in its group of four bank rows or five card
    // rows, in the order listed.
    val rows = if (!isCard) with(viewModel.bankFormState) {
        listOf(
            bankField(UIRowType.First, LocalisationService.hintAccountName(strings), accountName, strings.placeholderBankName) { copy(accountName = it) },
            bankField(UIRowType.Between, LocalisationService.hintHolderName(strings), accountHolder, strings.placeholderHolderName) { copy(accountHolder = it) },
            bankField(UIRowType.Between, LocalisationService.hintSortCode(strings), accountRouting, strings.placeholderSortCodeUS) { copy(accountRouting = it) },
            bankField(UIRowType.Last, LocalisationService.hintAccountNumber(strings), accountNumber, strings.placeholderAccountNumberUS) { copy(accountNumber = it) },
        )
    } else with(viewModel.debitCardFormState) {
        listOf(
            cardField(UIRowType.First, strings.debitCardFormName, name) { copy(name = it) },
            cardField(UIRowType.Between, strings.debitCardFormNumber, number) { copy(number = it) },
            cardField(UIRowType.Between, strings.debitCardFormExpiry, expiry) { copy(expiry = it) },
            cardField(UIRowType.Between, strings.debitCardFormCvc, cvc) { copy(cvc = it) },
            cardField(UIRowType.Last, strings.debitCardFormNickname, nickname) { copy(nickname = it) },
        )
    }
    // Each row is its own list item, padded on top by spacing.small.
    rows.forEach { row -> item { TextFieldComposable(row, Modifier.fillMaxWidth().padding(top = spacing.small)) } }
    // Only debit cards get the trailing item, built by the overload that takes spacing first.
    if (isCard) item { AddAccountContentItem(spacing, fragment).invoke(this) }
}

/** The instant payout tip's link: the page on which banks support instant payouts. */
class AddAccountFragmentCallback(private val fragment: AddAccountFragment, private val index: Int) : () -> Unit {
    /**
     * urlUSBankInstantSupported is read at click time, so the link comes from the localisation
     * service current at that moment.
     */
    override fun invoke() =
        AppHelpers.openUrlInBrowser(fragment.requireContext(), fragment.localisationService.urlUSBankInstantSupported, false)
}
