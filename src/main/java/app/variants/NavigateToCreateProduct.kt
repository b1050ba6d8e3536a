/*
 * Holds variants and the selected option sets; as a z_2 subclass it can fill
 * VariantsState.navigation.
 */
package app.variants

import androidx.work.z_2
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.VariantDomainModel

data class NavigateToCreateProduct(
    val variants: List<VariantDomainModel>,
    val selectedOptions: List<OptionSetDomainModel>
) : z_2()
