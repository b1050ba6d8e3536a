package app.theme

import androidx.compose.ui.text.M_2
import androidx.compose.ui.text.font.FontWeight
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.packIntWithLowTag

/**
 * Each group steps down by 2: display 28/26/24, headline 22/20/18, title 16/14/12, body 14/12/10,
 * label 16/14/12. Label sizes repeat the title sizes, and titleMedium matches bodyLarge at 14, so
 * such pairs differ only in the weight passed. All styles share AppTypography.fontFamily. Every
 * parameter has a default, so a caller passes only the styles it changes.
 */
open class CustomTypography(
    val displayLarge: M_2 = M_2(
        fontSize = packIntWithLowTag(28),
        fontWeight = FontWeight.SemiBold,
        fontFamily = AppTypography.fontFamily,
    ),
    val displayMedium: M_2 = M_2(
        fontSize = packIntWithLowTag(26),
        fontWeight = FontWeight.SemiBold,
        fontFamily = AppTypography.fontFamily,
    ),
    val displaySmall: M_2 = M_2(
        fontSize = packIntWithLowTag(24),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val headlineLarge: M_2 = M_2(
        fontSize = packIntWithLowTag(22),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val headlineMedium: M_2 = M_2(
        fontSize = packIntWithLowTag(20),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val headlineSmall: M_2 = M_2(
        fontSize = packIntWithLowTag(18),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),

    val titleLarge: M_2 = M_2(
        fontSize = packIntWithLowTag(16),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val titleMedium: M_2 = M_2(
        fontSize = packIntWithLowTag(14),
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypography.fontFamily,
    ),
    val titleSmall: M_2 = M_2(
        fontSize = packIntWithLowTag(12),
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypography.fontFamily,
    ),
    // Подписи и основной текст (Body)
    val bodyLarge: M_2 = M_2(
        fontSize = packIntWithLowTag(14),
        fontWeight = FontWeight.Light,
        fontFamily = AppTypography.fontFamily,
    ),
    val bodyMedium: M_2 = M_2(
        fontSize = packIntWithLowTag(12),
        fontWeight = FontWeight.Light,
        fontFamily = AppTypography.fontFamily,
    ),
    val bodySmall: M_2 = M_2(
        fontSize = packIntWithLowTag(10),
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypography.fontFamily,
    ),


    val labelLarge: M_2 = M_2(
        fontSize = packIntWithLowTag(16),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val labelMedium: M_2 = M_2(
        fontSize = packIntWithLowTag(14),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val labelSmall: M_2 = M_2(
        fontSize = packIntWithLowTag(12),
        fontWeight = FontWeight.W600,
        fontFamily = AppTypography.fontFamily,
    ),
    val f16semiBold: M_2 = M_2(
        fontSize = packIntWithLowTag(16),
        fontWeight = FontWeight.SemiBold,
        fontFamily = AppTypography.fontFamily,
    ),

) {
    /** The styles under the names the composed code reads. */
    val body: M_2 get() = bodyLarge
    val bodyStyle: M_2 get() = bodyLarge
    val searchStyle: M_2 get() = bodyLarge
    val otpStyle: M_2 get() = headlineLarge
    val labelStyle: M_2 get() = labelMedium
    val titleStyle: M_2 get() = titleLarge
    val title: M_2 get() = titleLarge
    val display: M_2 get() = displayLarge
    val displayText: M_2 get() = displayLarge
    val headline: M_2 get() = headlineSmall
    val headlineStyle: M_2 get() = headlineSmall
    val heading: M_2 get() = headlineSmall
    val headerText: M_2 get() = headlineSmall
    val label: M_2 get() = labelMedium
    val buttonLabel: M_2 get() = labelLarge
    val actionText: M_2 get() = labelMedium
    val caption: M_2 get() = bodySmall
    val captionText: M_2 get() = bodySmall
    val helper: M_2 get() = bodySmall
    val subHeadMedium: M_2 get() = titleMedium
    val bodyText: M_2 get() = bodyLarge
    val baseStyle: M_2 get() = bodyLarge
    val inputText: M_2 get() = bodyLarge
    val cardStyle: M_2 get() = bodyLarge
    val subtitleStyle: M_2 get() = bodyMedium
    val titleText: M_2 get() = titleLarge

    /** The older scale by size: tiny 10, small 12, regular 14, medium 14 (heavier), large 16. */
    val tiny: M_2 get() = bodySmall
    val small: M_2 get() = bodyMedium
    /** 12 sp in the regular weight (a status pill's text). */
    val f12Regular: M_2 get() = labelSmall.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Normal)
    fun getRegular(): M_2 = bodyLarge
    val medium: M_2 get() = titleMedium
    val large: M_2 get() = titleLarge

    companion object {
        // Read when asked: AppTypography's own initialisation runs this companion's first, before its local exists.
        val LocalAppTypography get() = AppTypography.LocalTypography
    }

    // Compares all sixteen styles. A style added to the constructor but not compared here would
    // let two differing typographies compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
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

    // Hashes exactly the fields equals compares, so equal instances always share a hash. With
    // three styles hashing to a, b and c the result is (31 * a + b) * 31 + c.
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

    // Lists every style by name; keep it in step with the constructor when styles are added.
    override fun toString(): String {
        return "CustomTypography(displayLarge=$displayLarge, displayMedium=$displayMedium, displaySmall=$displaySmall, headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall, f16semiBold=$f16semiBold)"
    }
}
