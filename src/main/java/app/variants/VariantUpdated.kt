/*
 * Carries one variant; as a z_2 subclass it can fill VariantsState.navigation.
 */
package app.variants

import androidx.work.z_2
import com.domain.domain.model.pos.VariantDomainModel

data class VariantUpdated(val variantDomainModel: VariantDomainModel): z_2()
