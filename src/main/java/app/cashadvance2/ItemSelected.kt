/*
 * Wraps one CashAdvanceDomainModel as a UseCaseKt subclass, so equality follows that item.
 */
package app.cashadvance2

import com.solsavan.core.base.UseCaseKt
import com.domain.domain.model.capital.CashAdvanceDomainModel

data class ItemSelected(
    val item: CashAdvanceDomainModel
): UseCaseKt()
