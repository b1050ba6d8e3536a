/*
 * Carries a reward amount, kept as a String, as an AccountTypeScreen subtype.
 */
package app.accounttype.events

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class HandleRewardClaimed(val amount: String) : AccountTypeScreen()
