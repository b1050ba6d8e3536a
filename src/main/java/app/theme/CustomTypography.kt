/*
 * Builds sixteen text styles as constructor defaults, each from AppTypography.fontFamily, a weight
 * and a number passed through packIntWithLowTag, and lets a caller replace any of them when
 * constructing. Getter aliases and getRegular map many further names onto those sixteen, and the
 * companion's LocalAppTypography reads AppTypography's local on each access. equals, hashCode and
 * toString cover only the sixteen stored styles, because everything else derives from them.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.packIntWithLowTag

/**
 * Defaults coincide in places: titleLarge, labelLarge and f16semiBold all pass 16 with W600
 * (SemiBold is W600), yet each is its own parameter, so overriding one leaves the others
 * unchanged.
 */
open class CustomTypography(
    val displayLarge: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(28),
        fontWeight = FontWeight.SemiBold,
        fontFamily = AppTypography.fontFamily,
    ),
    val displayMedium: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(26),
        fontWeight = FontWeight.SemiBold,
        fontFamily = AppTypography.fontFamily,
    ),
    val displaySmall: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(24),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val headlineLarge: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(22),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val headlineMedium: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(20),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val headlineSmall: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(18),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),

    val titleLarge: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(16),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val titleMedium: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(14),
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypography.fontFamily,
    ),
    val titleSmall: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(12),
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypography.fontFamily,
    ),
    // Подписи и основной текст (Body)
    val bodyLarge: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(14),
        fontWeight = FontWeight.Light,
        fontFamily = AppTypography.fontFamily,
    ),
    val bodyMedium: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(12),
        fontWeight = FontWeight.Light,
        fontFamily = AppTypography.fontFamily,
    ),
    val bodySmall: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(10),
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypography.fontFamily,
    ),


    val labelLarge: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(16),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val labelMedium: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(14),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val labelSmall: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(12),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val f16semiBold: TextStyle = TextStyle(
        fontSize = packIntWithLowTag(16),
        fontWeight = FontWeight.SemiBold,
        fontFamily = AppTypography.fontFamily,
    ),

) {
    /** The styles under the names the composed code reads. */
    val body: TextStyle get() = bodyLarge
    // Every alias is a getter, not a stored copy, so it reads the current constructor value and
    // follows any style passed in when the instance is built.
    val bodyStyle: TextStyle get() = bodyLarge
    val searchStyle: TextStyle get() = bodyLarge
    // OTP text uses headlineLarge, size 22, the largest headline.
    val otpStyle: TextStyle get() = headlineLarge
    val labelStyle: TextStyle get() = labelMedium
    val titleStyle: TextStyle get() = titleLarge
    val title: TextStyle get() = titleLarge
    val display: TextStyle get() = displayLarge
    val displayText: TextStyle get() = displayLarge
    // The unqualified headline names map to headlineSmall, size 18, not to the largest headline.
    val headline: TextStyle get() = headlineSmall
    val headlineStyle: TextStyle get() = headlineSmall
    val heading: TextStyle get() = headlineSmall
    val headerText: TextStyle get() = headlineSmall
    val label: TextStyle get() = labelMedium
    // Button labels take labelLarge, size 16, while label, labelStyle and actionText take
    // labelMedium, size 14.
    val buttonLabel: TextStyle get() = labelLarge
    val actionText: TextStyle get() = labelMedium
    // caption, captionText and helper all read bodySmall, the smallest default at size 10.
    val caption: TextStyle get() = bodySmall
    val captionText: TextStyle get() = bodySmall
    val helper: TextStyle get() = bodySmall
    // titleMedium is 14 at Normal weight, heavier than the Light bodyLarge of the same size.
    val subHeadMedium: TextStyle get() = titleMedium
    val bodyText: TextStyle get() = bodyLarge
    val baseStyle: TextStyle get() = bodyLarge
    val inputText: TextStyle get() = bodyLarge
    val cardStyle: TextStyle get() = bodyLarge
    // Subtitles take bodyMedium, 12 at Light weight.
    val subtitleStyle: TextStyle get() = bodyMedium
    val titleText: TextStyle get() = titleLarge

    /** The older scale by size: tiny 10, small 12, regular 14, medium 14 (heavier), large 16. */
    val tiny: TextStyle get() = bodySmall
    // small reads bodyMedium, not labelSmall, so it is Light rather than W600 at the same size 12.
    val small: TextStyle get() = bodyMedium
    /** 12 sp in the regular weight (a status pill's text). */
    val f12Regular: TextStyle get() = labelSmall.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Normal)
    // A function, not a property, so callers write getRegular() where the other scale names are
    // read as properties.
    fun getRegular(): TextStyle = bodyLarge
    val medium: TextStyle get() = titleMedium
    // large is titleLarge, 16 at W600, the top of the older scale.
    val large: TextStyle get() = titleLarge

    companion object {
        // Read when asked: AppTypography's own initialisation runs this companion's first, before its local exists.
        val LocalAppTypography get() = AppTypography.LocalTypography
    }

    // Compares all sixteen styles. A style added to the constructor but not compared here would
    // let two differing typographies compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check, so a subclass instance passes and is then compared style by style like any
        // other.
        if (other !is CustomTypography) return false
        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false
        if (f16semiBold != other.f16semiBold) return false

        return true
    }

    // Folds the same sixteen styles in the order equals checks them, multiplying by 31 at each
    // step; overflow wraps in Int and does no harm, and equal instances always get equal hashes.
    override fun hashCode(): Int {
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        result = 31 * result + f16semiBold.hashCode()
        return result
    }

    // Lists only the sixteen stored styles; aliases are left out since each repeats one of them.
    override fun toString(): String {
        return "CustomTypography(displayLarge=$displayLarge, displayMedium=$displayMedium, displaySmall=$displaySmall, headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall, f16semiBold=$f16semiBold)"
    }
}
