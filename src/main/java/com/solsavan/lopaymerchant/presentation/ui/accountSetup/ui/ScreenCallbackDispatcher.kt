/*
 * Routes one callback to one of many screens: the integer `kind` fixed at construction picks a
 * branch of `invoke`, and that branch casts `target` and `arg` to the types it expects. Most
 * branches take a `LazyListScope` and fill it with the target's rows, while the rest wrap a
 * `String`, `Number` or `Boolean` in an action, or write it into the target's view model. A wrong
 * pairing of `kind`, `target` and `arg` throws `ClassCastException` at the cast. The object keeps
 * no state beyond its two constructor values.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import addaccount.AddAccountAction
import openbanking.OpenBankingAction
import bankverification.SubmitCodeEvent
import businesscategory.BusinessCategoryAction
import app.velvelix.state.UpdateLastFour
import expensecard.ExpenseCardAction
import app.filebrowser.SearchBank
import app.state.SearchActivity
import cardtransactions.TransactionSearchAction
import settings.SettingsAction
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.AllActivityFragment
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui.AddAccountFragment
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui.AccountsListFragment
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui.OpenBankingFragment
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui.BankVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.ui.BusinessCategoryFragment
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel.BusinessCategoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.changePin.ui.ChangePinBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui.ExpenseCardSettingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.ui.CardPinBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.viewModel.CardPinViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.ui.ReplaceCardFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui.CardTransactionsFragment
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartFragment
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartItemIdMapper
import com.solsavan.lopaymerchant.presentation.ui.cart.description.ui.CartDescBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui.EditCartFragment
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui.VariantItem
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui.VariantSelectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui.PdfPageItem
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui.PayExtraAdvanceBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui.SolvoTroFragment
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui.UploadStatementBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.ui.AddProductToGridBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.branding.ui.BrandingFragment
import com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel.BrandingViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui.PaymentSetupFragment
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.statement.ui.StatementDescBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui.TippingSetupFragment
import com.solsavan.lopaymerchant.presentation.ui.customerData.ui.CustomerDataBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.ui.DataCollectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet

/**
 * The constructor values must agree: `kind` decides which type `target` is cast to and what `arg`
 * must be. For example, kind 5 with a `BankVerificationBottomSheet` target and the argument
 * "123456" submits that string through `submitCode`.
 */
class ScreenCallbackDispatcher(
    val target: Any,
    val kind: Int,
) : Function1<Any, Unit> {

    /**
     * Nothing is returned. A branch either emits list items into the given scope, or it forwards
     * `arg` to a view model or state holder and acts only through that side effect.
     */
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val step2 = target as com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupBottomSheet
                val scope = arg as LazyListScope
                // A null `progressData` adds no progress card. Otherwise the card is keyed by
                // `itemTag`, so it keeps its identity across recompositions.
                step2.viewModel.progressData.value?.let { item ->
                    scope.item(key = item.itemTag) {
                        AccountSetupProgressCard(progress = item)
                    }
                }
                // An empty `uiRows` is skipped. Non-empty rows get their ids from
                // `AccountSetupRowIdMapper` instead of the call's default.
                if (step2.viewModel.uiRows.isNotEmpty()) {
                    scope.addUIListItems(
                        rows = step2.viewModel.uiRows,
                        getId = AccountSetupRowIdMapper
                    )
                }
                // Lazy list items appear in the order they are added: progress card, then rows,
                // then the first header, then the second header.
                step2.viewModel.headerFirst.value?.let { data ->
                    scope.item(key = data.header.id) {
                        step2.HeaderFirstItem()
                    }
                }
                // This header is also keyed by `header.id`. Compose rejects a key used twice in
                // one list, so the two header ids must differ from each other and from the row
                // keys.
                step2.viewModel.headerSecond.value?.let { data ->
                    scope.item(key = data.header.id) {
                        step2.HeaderSecondItem()
                    }
                }
            }

            1 -> {
                val activity = target as com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.AllActivityFragment
                // The raw search text is wrapped in `SearchActivity` before it reaches the view
                // model.
                val it = arg as String
                activity.viewModel.search(SearchActivity(it))
            }

            2 -> {
                val account = target as com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui.AddAccountFragment
                // `arg` may be any `Number` subtype. `toInt()` truncates, so a `Long` 3 gives
                // index 3 and a `Double` 2.7 gives 2.
                val index = (arg as Number).toInt()
                account.viewModel.selectAccountType(AddAccountAction(index))
            }

            3 -> {
                val id = target as AccountsListFragment
                val it = arg as LazyListScope
                // Unlike kinds 0 and 13, no `getId` is passed here.
                it.addUIListItems(rows = id.viewModel.rows)
            }

            4 -> {
                val openingBankingFragment = target as OpenBankingFragment
                // The string is wrapped in `OpenBankingAction` and passed to `search`.
                openingBankingFragment.viewModel.search(OpenBankingAction(arg as String))
            }

            5 -> {
                val bankVerification = target as BankVerificationBottomSheet
                // The entered code reaches the view model only inside `SubmitCodeEvent`.
                bankVerification.viewModel.submitCode(SubmitCodeEvent(arg as String))
            }

            6 -> {
                val businessCategory = target as BusinessCategoryFragment
                val viewModel = businessCategory.viewModel
                // The chosen category string is wrapped in `BusinessCategoryAction`.
                viewModel.selectCategory(BusinessCategoryAction(arg as String))
            }

            7 -> {
                val activateCardBottomSheet = target as ActivateCardBottomSheet
                // Each change to the entered digits is forwarded as `UpdateLastFour`.
                activateCardBottomSheet.viewModel.updateLastFour(UpdateLastFour(arg as String))
            }

            8 -> {
                val changePinBottomSheet = target as ChangePinBottomSheet
                val scope = arg as LazyListScope
                scope.addUIListItems(
                    rows = changePinBottomSheet.viewModel.rows
                )
            }

            9 -> {
                val expenseCardSettingsBottomSheet = target as ExpenseCardSettingsBottomSheet
                val viewModel = expenseCardSettingsBottomSheet.viewModel
                // `arg` must be a `Boolean`. Any other type fails the cast before `onEvent` is
                // reached.
                viewModel.onEvent(ExpenseCardAction(arg as Boolean))
            }

            10 -> {
                val cardPinBottomSheet = target as CardPinBottomSheet
                val scope = arg as LazyListScope
                val viewModel = cardPinBottomSheet.viewModel
                // The rows come from the view model's `items` property, not a property named
                // `rows`.
                scope.addUIListItems(
                    rows = viewModel.items
                )
            }

            11 -> {
                val replaceCardFragment = target as ReplaceCardFragment
                val it = arg as LazyListScope
                it.addUIListItems(rows = replaceCardFragment.viewModel.uiRows)
            }

            12 -> {
                val cardTransactionsFragment = target as CardTransactionsFragment
                // The query is wrapped in `TransactionSearchAction`.
                cardTransactionsFragment.viewModel.search(TransactionSearchAction(arg as String))
            }

            13 -> {
                val cartFragment = target as CartFragment
                val scope = arg as LazyListScope
                // The header item has no key, so it is tracked by position. It stays first because
                // the row calls below come after it.
                scope.item {
                    cartFragment.CartHeader()
                }
                // Cart rows use `CartItemIdMapper` for their ids. Footer rows follow with the
                // default.
                scope.addUIListItems(
                    rows = cartFragment.viewModel.cartRows,
                    getId = CartItemIdMapper
                )
                scope.addUIListItems(rows = cartFragment.viewModel.footerRows)
            }

            14 -> {
                val cartDescBottomSheet = target as CartDescBottomSheet
                val text = arg as String
                // The text is written straight into the `inputText` holder, so every keystroke
                // replaces the whole value.
                cartDescBottomSheet.viewModel.inputText.value = text
            }

            15 -> {
                val cartFragment = target as EditCartFragment
                val scope = arg as LazyListScope
                scope.addUIListItems(rows = cartFragment.viewModel.editRows)
            }

            16 -> {
                val variantSelectionBottomSheet = target as VariantSelectionBottomSheet
                val scope = arg as LazyListScope
                // Each element of `variants` becomes one `VariantItem`. No key is given, so items
                // are identified by position.
                scope.items(variantSelectionBottomSheet.viewModel.variants) { variant ->
                    VariantItem(variant)
                }
            }

            17 -> {
                // In this branch the target is the renderer itself, not a screen.
                val pdfRenderer = target as PdfRenderer
                val scope = arg as LazyListScope
                // The range is half-open. A `pageCount` of 3 gives i = 0, 1, 2, and a `pageCount`
                // of 0 adds no items. Each item captures its own `i`.
                for (i in 0..<pdfRenderer.pageCount) {
                    scope.item {
                        PdfPageItem(pdfRenderer, i)
                    }
                }
            }

            18 -> {
                val bottomSheet = target as PayExtraAdvanceBottomSheet
                (arg as LazyListScope).addUIListItems(rows = bottomSheet.viewModel.rows)
            }

            19 -> {
                val solvoTroFragment = target as SolvoTroFragment
                (arg as LazyListScope).addUIListItems(rows = solvoTroFragment.viewModel.personRows)
            }

            20 -> {
                val uploadStatementBottomSheet = target as UploadStatementBottomSheet
                // The bank search text is wrapped in `SearchBank` for `onSearch`.
                uploadStatementBottomSheet.viewModel.onSearch(SearchBank(arg as String))
            }

            21 -> {
                val addProductToGridBottomSheet = target as AddProductToGridBottomSheet
                val scope = arg as LazyListScope
                scope.addUIListItems(rows = addProductToGridBottomSheet.viewModel.rows)
            }

            22 -> {
                val brandingFragment = target as BrandingFragment
                val scope = arg as LazyListScope
                val viewModel = brandingFragment.viewModel
                scope.addUIListItems(
                    rows = viewModel.uiRows
                )
            }

            23 -> {
                val paymentSetupFragment = target as PaymentSetupFragment
                val scope = arg as LazyListScope
                // The view model is reached through `viewModelDelegate.value`, which is read again
                // on every call.
                val viewModel = paymentSetupFragment.viewModelDelegate.value
                scope.addUIListItems(rows = viewModel.rows)
            }

            24 -> {
                // In this branch the target is a view model, not a screen.
                val settingsViewModel = target as SettingsViewModel
                // The string is wrapped in `SettingsAction` and passed to `onAction`.
                settingsViewModel.onAction(SettingsAction(arg as String))
            }

            25 -> {
                val statementDescBottomSheet = target as StatementDescBottomSheet
                (arg as LazyListScope).addUIListItems(rows = statementDescBottomSheet.viewModel.rows)
            }

            26 -> {
                val tippingSetupFragment = target as TippingSetupFragment
                (arg as LazyListScope).addUIListItems(rows = tippingSetupFragment.viewModel.rows)
            }

            27 -> {
                val customerDataBottomSheet = target as CustomerDataBottomSheet
                (arg as LazyListScope).addUIListItems(rows = customerDataBottomSheet.viewModel.rows)
            }

            28 -> {
                // Data collection rows are emitted the same way as in kinds 25 to 27.
                val dataCollectionBottomSheet = target as DataCollectionBottomSheet
                (arg as LazyListScope).addUIListItems(rows = dataCollectionBottomSheet.viewModel.rows)
            }

            else -> {
                (target as DeliveryPaymentBottomSheet).viewModel.paymentEnabled.value = arg as Boolean
            }
        }
    }
}

/** The dispatcher under the name the content lambdas build it by. */
typealias AccountSetupLambda = ScreenCallbackDispatcher
