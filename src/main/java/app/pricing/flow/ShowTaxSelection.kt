/*
 * Carries a list of TaxDomainModel entries as a single z_2 value.
 */
package app.pricing.flow

import androidx.work.z_2
import com.domain.domain.model.common.TaxDomainModel

internal data class ShowTaxSelection(val taxes: List<TaxDomainModel>) : z_2()
