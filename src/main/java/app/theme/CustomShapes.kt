/*
 * Defines the app's corner shapes: seven stored shapes, six of them uniform radii from 0 to 24,
 * plus a sheet shape rounding only the top two corners. The other names are getters onto those
 * stored values, so changing a stored shape also changes every name that points at it.
 */
package app.theme

import shape.CornerShape
import shape.CornerShapes

class CustomShapes {
    val extraLarge: CornerShape = CornerShapes.uniform(24)
    val large: CornerShape = CornerShapes.uniform(22)
    val medium: CornerShape = CornerShapes.uniform(15)
    val small: CornerShape = CornerShapes.uniform(10)
    val none: CornerShape = CornerShapes.uniform(0)

    val extraSmall: CornerShape = CornerShapes.uniform(4)
    /**
     * Only topStart and topEnd are given, at 24, matching extraLarge's radius.
     */
    val bottomSheetShape: CornerShape = CornerShapes.perCorner(topStart = 24f, topEnd = 24f)

    /** The sheets' name for [bottomSheetShape]. */
    val bottomSheet: CornerShape get() = bottomSheetShape
    /**
     * Buttons reuse small, radius 10, so they change whenever small does.
     */
    val button: CornerShape get() = small

    /** The cards' shape, as the card screens read it. */
    val cardShape: CornerShape get() = medium

    /** The bar standing for a line of text on a placeholder card. */
    val band: CornerShape get() = small


    /**
     * The getter aliases are not compared, since each derives from a stored shape already checked
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomShapes) return false
        if (extraLarge != other.extraLarge) return false
        if (large != other.large) return false
        if (medium != other.medium) return false
        if (small != other.small) return false
        if (none != other.none) return false
        if (extraSmall != other.extraSmall) return false
        if (bottomSheetShape != other.bottomSheetShape) return false
        return true
    }


    /**
     * Combines the same seven shapes in the same order as equals, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = extraLarge.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + none.hashCode()
        result = 31 * result + extraSmall.hashCode()
        result = 31 * result + bottomSheetShape.hashCode()
        return result

    }

    override fun toString(): String {
        return "CustomShapes(extraLarge=$extraLarge, large=$large, medium=$medium, small=$small, none=$none, extraSmall=$extraSmall, bottomSheetShape=$bottomSheetShape)"
    }
}
