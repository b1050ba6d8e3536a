/*
 * Carries an id, a brand and an affiliate flag together as an AccountTypeComposables subtype.
 */
package app.presentation.rewards

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables

data class ToAffiliateScreen(
    val id:String,
    val brand:String,
    val isAffiliate:Boolean
): AccountTypeComposables()
