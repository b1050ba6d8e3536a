package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import com.domain.data.local.LocalisationService
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.merchant.showOnBoarding
import com.solsavan.core.base.UIRowOption
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.text.Highlight

/** The onboarding progress pill the charge and payout screens show, or null once onboarding no longer shows. */
fun buildOnBoardingPill(
    merchant: MerchantDomainModel,
    localisationService: LocalisationService,
    onClick: () -> Any?,
): AccountSetupProgressData? =
    if (!merchant.showOnBoarding()) null
    else AccountSetupProgressData(
        progress = merchant.getOnBoardingPercentage(),
        title = localisationService.accountProgressPillTitle,
        message = localisationService.accountProgressPillMessage,
        highlights = listOf(Highlight(localisationService.accountProgressPillHighlight)),
        options = listOf(UIRowOption.IsActionable),
        onClick = { onClick() },
    )
