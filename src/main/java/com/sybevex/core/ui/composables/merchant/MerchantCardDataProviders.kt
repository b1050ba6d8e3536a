package com.sybevex.core.ui.composables.merchant

import app.ui.dropdown.DropdownOptionsItem
import com.domain.data.local.LocalisationService
import com.domain.domain.model.merchant.AccountInReviewDomainModel
import com.domain.domain.model.merchant.AccountType

/** Builds the merchant card's data from what a screen holds. */
object MerchantCardDataProviders {

    /**
     * The card of an account on hold. Members see their role instead of the plan and no payout
     * frequency; the menu's options report their tag.
     */
    fun fromAccountInReview(
        data: AccountInReviewDomainModel,
        showBalance: Boolean,
        config: LocalisationService,
        actions: List<DropdownOptionsItem>,
        onClickDropdownItem: (String) -> Unit,
        onClickCard: () -> Unit,
    ): MerchantCardData {
        val isPremium = data.plan == AccountType.Premium
        return MerchantCardData(
            itemTitle = data.businessName,
            isOwner = data.isOwner,
            balanceTitle = config.payoutBalance,
            accountTitle = config.homeBalanceCardAccountCTA,
            payoutFrequency = if (data.isOwner) {
                config.getBlockedPayoutFrequency(data.schedule?.type != null, isPremium, data.schedule?.type)
            } else "",
            isPayoutPaused = false,
            accountTypeTitle = if (data.isOwner) config.getAccountType(data.plan) else config.teamsTeamMember,
            accountType = data.plan,
            balance = data.balance,
            isPremiumAccount = isPremium && data.isOwner,
            showQuickOptions = data.isOwner,
            showBalance = showBalance,
            dropdownOptions = actions,
            onClick = onClickCard,
            onOptionSelect = { option, _ -> onClickDropdownItem(option.name) },
        )
    }
}
