package com.sybevex.core.ui.composables.merchant

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sybevex.core.ui.composables.others.LoadingIndicator
import theme.Dimens
import theme.LocalAppColors
import theme.LocalTypography
import java.util.Currency

/** Shows the balance's own currency symbol once its code is known; an unknown code keeps the symbol shown. */
internal fun currencyEffect(data: MerchantCardData, currencySymbol: MutableState<String>) {
    runCatching { Currency.getInstance(data.balance.currencyCode).symbol }.onSuccess { currencySymbol.value = it }
}

/**
 * The card's rows: the merchant's name and account type at the top start, the balance title and
 * the balance (hidden behind dots unless showBalance, a loader while loading) under them, then the
 * payout account and frequency.
 */
@Composable
internal fun ConstraintLayoutScope.merchantCardLayout(data: MerchantCardData, dimens: Dimens, currencySymbol: MutableState<String>) {
    val (titleRef, typeRef, balanceTitleRef, balanceRef, payoutRef) = createRefs()
    val typography = LocalTypography.current
    Text(data.itemTitle, Modifier.constrainAs(titleRef) { top.linkTo(parent.top); start.linkTo(parent.start) }, style = typography.titleLarge)
    Text(data.accountTypeTitle, Modifier.constrainAs(typeRef) { top.linkTo(titleRef.bottom, dimens.extraSmall); start.linkTo(parent.start) })
    Text(data.balanceTitle, Modifier.constrainAs(balanceTitleRef) { top.linkTo(typeRef.bottom, dimens.defaultSpacing); start.linkTo(parent.start) })
    val balanceModifier = Modifier.constrainAs(balanceRef) { top.linkTo(balanceTitleRef.bottom, dimens.extraSmall); start.linkTo(parent.start) }
    if (data.isLoading) {
        LoadingIndicator(balanceModifier, LocalAppColors.current.primary)
    } else {
        val amount = if (data.showBalance) currencySymbol.value + "%,.2f".format(data.balance.units / 100.0) else "••••"
        Text(amount, balanceModifier, style = typography.titleLarge)
    }
    Text(
        listOf(data.accountTitle, data.payoutFrequency).filter { it.isNotEmpty() }.joinToString(" · "),
        Modifier.constrainAs(payoutRef) { top.linkTo(balanceRef.bottom, dimens.defaultSpacing); start.linkTo(parent.start) },
        style = typography.bodyMedium,
    )
}
