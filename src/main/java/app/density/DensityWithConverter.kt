/*
 * Implements Density by handing sp conversion to a ScaleConverter and packing its result together
 * with a type tag, so each value carries its unit into toPx.
 */
package app.density

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.packFloatBits
import scaling.ScaleConverter

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ScaleConverter
) : Density {

    override fun toSp(px: Float): Long {
        // 4294967296L is the unit type tag for Sp
        return packFloatBits(converter.convertToSp(px), 4294967296L)
    }

    override fun toPx(packed: Long): Float {
        // Throws IllegalStateException unless the packed value carries the same Sp tag that toSp
        // writes.
        check(UnitType.matches(PackedUnit.typeOf(packed), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.convertFromSp(PackedUnit.valueOf(packed))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        // Float.compareTo rather than == keeps equals in step with Float.hashCode: NaN equals NaN,
        // and 0.0 differs from -0.0.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
