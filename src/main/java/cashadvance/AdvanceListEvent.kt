package cashadvance

import com.solsavan.core.base.UseCaseKt
import com.domain.domain.model.capital.CashAdvanceDomainModel

/** An advance chosen in the cash-advance list. */
data class AdvanceListEvent(val item: CashAdvanceDomainModel) : UseCaseKt()
