package com.sybevex.core.ui.composables.savings

/** The savings card's data, under the name the list items pass it by. */
typealias SavingsData = SavingsOverviewData
