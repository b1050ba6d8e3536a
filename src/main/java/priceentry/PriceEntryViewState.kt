package priceentry

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.domain.domain.model.common.PriceDomainModel

/**
 * The price entry sheet's state: what became of the sheet, a one-off effect and the base state.
 * The sheet reads the same state as its mode and result.
 */
data class PriceEntryViewState(
    val sheet: PriceEntrySheetStatus,
    val effect: PriceEntryEffect,
    val base: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = base

    val mode: PriceEntryMode = PriceEntryMode.Standard

    val result: PriceEntryResult = when (sheet) {
        PriceEntrySheetStatus.Hidden -> PriceEntryResult.Pending
        PriceEntrySheetStatus.Dismissed -> PriceEntryResult.Dismiss
        is PriceEntrySheetStatus.Confirmed -> PriceEntrySubmit(sheet.amount)
    }
}

/** The sheet's name for the price entry state. */
typealias PriceEntryState = PriceEntryViewState

sealed class PriceEntrySheetStatus {
    object Hidden : PriceEntrySheetStatus()
    object Dismissed : PriceEntrySheetStatus()
    data class Confirmed(val amount: PriceDomainModel) : PriceEntrySheetStatus()
}

sealed class PriceEntryEffect {
    object NoEffect : PriceEntryEffect()
}

enum class PriceEntryMode { Standard }

sealed class PriceEntryResult {
    object Pending : PriceEntryResult()
    object Dismiss : PriceEntryResult()
}

data class PriceEntrySubmit(val amount: PriceDomainModel) : PriceEntryResult()
