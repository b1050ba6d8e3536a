package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

/**
 * A bank account as a list row: the bank's name over the subtitle (by default the holder and the
 * account's last four digits), tagged with the account id; tapping the row runs onClick.
 */
fun BankAccountDomainModel.bankAccountRow(
    uiRowType: UIRowType,
    subtitle: String = "$accountHolderName •••• ${lastFour.orEmpty()}",
    options: List<UIRowOption>,
    onClick: () -> Unit,
): UiItem = StandardItemData(
    itemTitle = name,
    uiRowType = uiRowType,
    itemTag = id,
    uiRowOptions = options,
    itemSubtitle = subtitle,
    onClick = onClick,
)

@JvmName("bankAccountRowOf")
fun bankAccountRow(account: BankAccountDomainModel, uiRowType: UIRowType, subtitle: String, options: List<UIRowOption>, onClick: () -> Unit): UiItem =
    account.bankAccountRow(uiRowType, subtitle, options, onClick)

/** The row with its default subtitle. */
fun BankAccountDomainModel.bankAccountRowDefault(uiRowType: UIRowType, options: List<UIRowOption>, onClick: () -> Unit): UiItem =
    bankAccountRow(uiRowType = uiRowType, options = options, onClick = onClick)

@JvmName("bankAccountRowDefaultOf")
fun bankAccountRowDefault(account: BankAccountDomainModel, uiRowType: UIRowType, rowOptions: List<UIRowOption>, accountSelectAction: () -> Unit): UiItem =
    account.bankAccountRowDefault(uiRowType, rowOptions, accountSelectAction)
