/*
 * Screen state that wraps one non-null cash advance domain model.
 */
package app.details

import app.ui.action.BaseScreenState
import com.domain.domain.model.capital.CashAdvanceDomainModel

data class SetCashAdvanceDetail(
    val detail: CashAdvanceDomainModel
) : BaseScreenState()
