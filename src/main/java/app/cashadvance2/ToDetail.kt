/*
 * Carries one CashAdvanceDomainModel as a ComposeLayouts subclass, the type AdvanceListState holds
 * as navigation.
 */
package app.cashadvance2

import com.solsavan.core.utils.extensions.ComposeLayouts
import com.domain.domain.model.capital.CashAdvanceDomainModel

data class ToDetail(
    val detail: CashAdvanceDomainModel
): ComposeLayouts()
