package com.solsavan.core.base

/**
 * Base of every screen event handed from a screen to its ViewModel, with the row and state helpers
 * that Java callers reach as statics.
 */
abstract class UseCaseKt {
    companion object {
        @JvmStatic
        fun hasOption(row: UIRow, option: UIRowOption): Boolean = row.hasOption(option)

        @JvmStatic
        fun hasOption(row: UiItem, option: UIRowOption): Boolean = row.hasOption(option)

        @JvmStatic
        fun isLoading(state: BaseViewModel2): Boolean = state.isLoading()

        /** A row followed by another in its group, so a divider goes under it. */
        @JvmStatic
        fun isSpacingRow(row: UIRow): Boolean = row.isFirstBetweenOrNone()

        /** The same for a list item (see [UiItem.isSpacingRow]). */
        @JvmStatic
        fun isSpacingRow(row: UiItem): Boolean = row.isSpacingRow()
    }
}

typealias UiEvent = UseCaseKt

typealias Success<T> = ResultResponse.Success<T>

typealias Failure<T> = ResultResponse.Failure<T>

typealias Request = Request2

typealias UiState = BaseViewModel2

typealias Resource<T> = ResultResponse<T>
