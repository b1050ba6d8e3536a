package app.income

import app.event.Action
import com.domain.domain.model.gettingStarted.IncomeRangeDomainModel

/** The sheet's buttons. */
sealed class IncomeRangeEvent : Action() {
    object Back : IncomeRangeEvent()

    object Submit : IncomeRangeEvent()
}

/** Loads the ranges; [name] is the range chosen before, shown selected. */
data class FetchIncomeRanges(val name: String?) : Action()

/** A range tapped in the list; null clears the choice. */
data class IncomeRangeSelected(val range: IncomeRangeDomainModel?) : Action()

/** The range that Submit sends. */
data class SetIncomeRangeModel(val range: IncomeRangeDomainModel?)
