/*
 * Carries a single integer count of card authorizations lacking expenses.
 */
package com.domain.data.dto.cards

data class ExpenseStatsModel(
    val authorizationsWithoutExpensesCount: Int,
)
