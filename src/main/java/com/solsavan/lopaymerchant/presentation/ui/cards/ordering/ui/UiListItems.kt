/*
 * Draws a mixed list of UiItem rows in Compose. ListItemContent picks a composable by the row's
 * runtime class. addUIListItems feeds a row list into a lazy list and calls ListItemContent once
 * for each index as the list composes it. The addUIListItemsTo wrapper takes the scope as a plain
 * argument and only forwards to the extension. Nothing here holds state: each row draws from the
 * data object it is handed, so changing what a row shows means replacing that object in the list.
 */
@file:JvmName("UiListItems")

package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dropdown.DropdownItemData
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.AnnotatedTnCBox
import com.sybevex.core.ui.composables.uiList.AnnotatedTnCData
import com.sybevex.core.ui.composables.uiList.AuthorizationItemData
import com.sybevex.core.ui.composables.uiList.AuthorizationListItem
import com.sybevex.core.ui.composables.uiList.DescriptionItem
import com.sybevex.core.ui.composables.uiList.DescriptionItemData
import com.sybevex.core.ui.composables.uiList.HeaderItem
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.HeaderList
import com.sybevex.core.ui.composables.uiList.HeaderListData
import com.sybevex.core.ui.composables.uiList.ImageViewingData
import com.sybevex.core.ui.composables.uiList.ImageWrapperData
import com.sybevex.core.ui.composables.uiList.OfferItemData
import com.sybevex.core.ui.composables.uiList.OfferListItem
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardGhostItem
import com.sybevex.core.ui.composables.uiList.StandardGhostItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.StandardListItem
import com.sybevex.core.ui.composables.uiList.SwitchComposable
import com.sybevex.core.ui.composables.uiList.SwitchData
import com.sybevex.core.ui.composables.uiList.SwitchItem
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import com.sybevex.core.ui.composables.uiList.imageItem
import com.sybevex.core.ui.composables.uiList.mediaItem
import com.sybevex.core.ui.composables.uiList.summarySection
import com.sybevex.core.ui.composables.uiList.UIListRow
import com.sybevex.core.ui.composables.uiList.UiListRow
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstrainedTextField
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.DataRow
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.FilterComposable

/** Draws one list row with the row composable of its kind. */
@Composable
fun ListItemContent(modifier: Modifier = Modifier, data: UiItem) {
    // Branches are tested from top to bottom and the first matching type wins, so a class that
    // matched two branches would take the earlier one. Most branches pass the modifier first, but
    // AuthorizationListItem and StandardGhostItem take it second. Any class not listed falls to
    // else and draws nothing.
    when (data) {
        is StandardItemData -> StandardListItem(modifier, data)
        is SwitchData -> SwitchComposable(modifier, data)
        is SwitchItemData -> SwitchItem(modifier, data)
        is HeaderItemModel -> HeaderItem(modifier, data)
        is CTAHeaderItemData -> DataRow(modifier, data)
        is HeaderListData -> HeaderList(modifier, enabled = true, data = data)
        is DescriptionItemData -> DescriptionItem(modifier, data)
        is AuthorizationItemData -> AuthorizationListItem(data, modifier)
        // A row that can be removed is swiped away (end to start); the swipe hands it to its onRemove.
        is OfferItemData -> if (data.onRemove != null) {
            // The caller's modifier goes to the container only. The row inside is drawn with a
            // bare Modifier, so padding or size from the caller is applied once, around the
            // swipeable area. An offer row whose onRemove is null skips the container and is drawn
            // by OfferListItem, so it cannot be swiped.
            com.sybevex.core.ui.composables.uiList.SwipeToRemoveContainer(modifier, data, com.sybevex.core.ui.listRender.CallbackDispatcher(data, 2)) {
                // RowContentRenderer returns a function, which is called at once with the value
                // the container passes its content lambda.
                com.sybevex.core.ui.listRender.RowContentRenderer(Modifier, data, 2)(it)
            }
        } else OfferListItem(modifier, data)
        is StandardGhostItemData -> StandardGhostItem(data, modifier)
        is PeriodItemData -> summarySection(modifier, data)
        is ImageViewingData -> imageItem(modifier, data)
        is ImageWrapperData -> mediaItem(modifier, data)
        is AnnotatedTnCData -> AnnotatedTnCBox(modifier, data)
        is DropdownItemData -> DropdownListItem(modifier, data)
        is com.sybevex.core.ui.composables.button.ButtonDropdownModel -> com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.ButtonDropdown(modifier, data)
        is com.sybevex.core.ui.composables.merchant.MerchantCardData -> com.sybevex.core.ui.composables.merchant.MerchantCard(modifier, data)
        is UIListRow -> UiListRow(modifier, data)
        is TextFieldData -> ConstrainedTextField(modifier, data)
        is com.sybevex.core.ui.composables.inputs.StandardInputData -> com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.StandardInput(modifier, data)
        is com.sybevex.core.ui.composables.pos.EditCartQuantityItemData -> com.sybevex.core.ui.composables.pos.PosComposables2.EditCartQuantityItem(modifier, data, androidx.compose.runtime.currentComposer, 0)
        is com.sybevex.core.ui.composables.inputs.ContactNumberInputData -> com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ContactNumberInput(modifier, data)
        is FilterComposableModel -> ComposeWidgets.FilterComposable(modifier, data)
        is com.sybevex.core.ui.composables.text.StepIndicatorData -> com.sybevex.core.ui.composables.text.TextComposables.StepIndicator(modifier, data)
        is com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressData -> com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CashAdvanceProgress(modifier.fillMaxWidth(), data)
        // The savings sheet's referrals card (the dispatcher's referrals kind); a tap opens the referrals (the row callback's kind 20).
        is com.sybevex.core.ui.composables.savings.ReferralsCardData -> androidx.compose.foundation.layout.Box(
            modifier.clickable(onClick = com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ViewActionCallback(data, 20) as () -> Unit)
        ) { (com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.DispatchingFunction2(data, 16) as @Composable () -> Unit)() }
        else -> Unit
    }
}

/** Adds the rows to the list in order; getId, when given, keys each row (its position when it gives none). */
fun LazyListScope.addUIListItems(rows: List<UiItem>, getId: ((UiItem) -> Any?)? = null) {
    // With no getId, the key lambda is null and the lazy list keys rows by position, so remembered
    // row state follows the position, not the row. With getId, a row's id is its key, and a null
    // id falls back to the index: ids "a" and null on rows 0 and 1 give keys "a" and 1. Compose
    // rejects duplicate keys, so ids must be unique. They also must not equal the index of a row
    // whose id is null: id 1 on row 0 plus null on row 1 gives key 1 twice.
    items(
        count = rows.size,
        key = getId?.let { id -> { index: Int -> id(rows[index]) ?: index } },
    ) { index ->
        ListItemContent(data = rows[index])
    }
}

/**
 * Without this name, the wrapper would compile to the same static method as the extension above,
 * addUIListItems(LazyListScope, List, Function1), and the two would clash on the JVM; callers
 * reach it as addUIListItemsTo.
 */
@JvmName("addUIListItemsTo")
fun addUIListItems(scope: LazyListScope, rows: List<UiItem>, getId: ((UiItem) -> Any?)? = null) =
    scope.addUIListItems(rows, getId)
