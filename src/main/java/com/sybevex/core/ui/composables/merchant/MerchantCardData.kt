/*
 * Holds everything one merchant card shows and the callbacks it fires, as a list item. A second
 * constructor takes the merchant mappers' argument names and maps them onto the primary fields. It
 * also adapts the menu click callback to the card's option-select shape.
 */
package com.sybevex.core.ui.composables.merchant

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.merchant.AccountType
import app.ui.dropdown.DropdownOptionsItem
import android.app.Activity

/**
 * In the mapping constructor, showMenu sets both isOwner and showQuickOptions, and
 * onMoreMenuDismissed becomes onClick, so it runs on every card tap. onOptionSelect is null when
 * onMenuItemClicked is null. Otherwise it finds the first menu item whose optionTag equals the
 * option's name, such as the item tagged "MyAccount" for MerchantCardOption.MyAccount, and calls
 * back with that item and a null activity, ignoring the Boolean. If no tag matches, nothing is
 * called. itemTag, uiRowType and uiRowOptions keep their defaults there.
 */
data class MerchantCardData(
    val itemTitle: String,
    val itemTag: String = "MerchantCardData",
    val uiRowType: UIRowType = UIRowType.Single,
    val uiRowOptions: List<UIRowOption> = emptyList(),
    val isOwner: Boolean,
    val balanceTitle: String,
    val accountTitle: String, val payoutFrequency: String,
    val isPayoutPaused: Boolean,
    val accountTypeTitle: String,
    val accountType: AccountType?,
    val balance: PriceDomainModel,
    val isPremiumAccount: Boolean,
    val showQuickOptions: Boolean,
    val isLoading: Boolean = false,
    val showBalance: Boolean,
    val balanceUpdatedAt: String? = null,
    val dropdownOptions: List<DropdownOptionsItem>,
    val onClick: (() -> Unit)?,
    val onOptionSelect: ((MerchantCardOption, Boolean) -> Unit)?
) : UiItem() {
    /** The card under the merchant mappers' names: the menu items are the dropdown's options, matched by tag. */
    constructor(
        businessName: String, uuid: String?, showMenu: Boolean, title: String, cta: String, payoutFrequency: String,
        isPaused: Boolean, subtitle: String, accountType: AccountType?, amount: PriceDomainModel, showPremium: Boolean,
        showBalance: Boolean, showCTALoading: Boolean, balanceUpdatedAt: String?, menuItems: List<PopupMenuItem>,
        onMoreMenuDismissed: (() -> Unit)?, onMenuItemClicked: ((PopupMenuItem, BaseActivity?) -> Unit)?
    ) : this(
        itemTitle = businessName, isOwner = showMenu, balanceTitle = title, accountTitle = cta,
        payoutFrequency = payoutFrequency, isPayoutPaused = isPaused, accountTypeTitle = subtitle,
        accountType = accountType, balance = amount, isPremiumAccount = showPremium, showQuickOptions = showMenu,
        isLoading = showCTALoading, showBalance = showBalance, balanceUpdatedAt = balanceUpdatedAt,
        dropdownOptions = menuItems, onClick = onMoreMenuDismissed,
        onOptionSelect = onMenuItemClicked?.let { click ->
            { option, _ -> menuItems.find { it.optionTag == option.name }?.let { click(it, null) } }
        }
    )
}

/** A merchant card menu's item: the dropdown's option. */
typealias PopupMenuItem = DropdownOptionsItem

/** The screen a card menu pick was made on. */
typealias BaseActivity = Activity
