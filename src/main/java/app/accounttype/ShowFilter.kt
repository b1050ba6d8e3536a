/*
 * An AccountTypeComposables case that holds a start and an end Calendar, compared by value.
 */
package app.accounttype

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables
import java.util.Calendar

data class ShowFilter(val startOffset: Calendar, val endOffset: Calendar) : AccountTypeComposables()
