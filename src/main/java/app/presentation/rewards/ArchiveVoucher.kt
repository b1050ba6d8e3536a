/*
 * Carries one voucher id as a BaseScreenState; instances are equal when their ids match.
 */
package app.presentation.rewards

import app.ui.action.BaseScreenState

data class ArchiveVoucher(
    val voucherId: String
): BaseScreenState()
