package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Shared colour constants.
 */
object ColorPalette {
    val primaryTone = Color(0xFF717CBC)

    /** A repayment's progress ring (packed), and its status pill on and off track. */
    val progressIndicator: Long = primaryTone.value.toLong()
    val onTrackBackground = primaryTone
    val offTrackBackground get() = errorTone

    /** Default checked-track and icon background colour of the switch rows. */
    val DefaultSwitchColor = primaryTone

    val lightPrimary = Color(0xFFAF52DE)
    /**
     * Differs by one in its literal from darkOnSecondary, so the two are distinct values.
     */
    val darkPrimary = Color(0xFF352F39)

    /**
     * Same literal as darkBackground, but the two are separate constants, so changing one leaves
     * the other as it is.
     */
    val darkSecondary = Color(0xFF26222A)
    val lightSecondary = Color(0xFFEFF0F1)
    val lightOnSecondary = Color(0xFFB4BAC1)
    val darkOnSecondary = Color(0xFF352F3A)

    val lightSurface = Color(0xFFE8EAED)
    val darkSurface = Color(0xFF1C1520)

    val lightBackground = Color(0xFFF7F8F9)
    val darkBackground = Color(0xFF26222A)

    val lightOnBackground = Color(0x80E7E9EB)
    val darkOnBackground = Color(0x801C1520)

    val errorTone = Color(0xFFD6505E)
    val lightOnError = Color(0xFFC33232)
    val darkOnError = Color(0xFF007AFF)

    val lightErrorContainer = Color(0xFFF1B61D)
    val darkErrorContainer = Color(0xFF407BFF)

    val tertiary = Color(0xFFDB5F2C)
    val darkTertiary = Color(0xFFFF3B2F)
    val lightOnTertiary = Color(0xFFFF8A36)
    val tertiaryContainer = Color(0xFF03A8A9)

    val neutralOnSurface = Color(0xFF101010)
    val neutralInverseSurface = Color(0xFFF6F6F6)

    val outline = Color(0xFFDD2B2B)
    val outlineVariant = Color(0xFFA2AAB6)
    /** The border of outlined fields. */
    val borderColor = outlineVariant

    val lightPrimaryContainer = Color(0xFF6D7186)
    val darkPrimaryContainer = Color(0xFF554672)

    val cashAdvanceIconTint = Color(0xFF34C759)
    val prequalifiedIconTint = Color(0xFFFFCC00)
    val prequalifiedTitleColor = Color(0xFFFFE27A)
    val readerUpdateIconTint = Color(0xFF007AFF)
    val referralIconTint = Color(0xFFAF52DE)
    /** Behind the referral QR code's white modules. */
    val qrCodeBackground = Color(0xFFAF52DE)
    /** Light pills with dark text (rewards, fee discounts) sit on the light background. */
    val pillBackground = lightBackground
    val bannerBackground = errorTone
    /** The offline pill: its background, and its message under the white title. */
    val offlineBackground = errorTone
    val offlineText = lightSecondary
    /** A section header's icon, and the icon of the row picked in a list. */
    val headerIcon = primaryTone
    /** The background of a row's leading icon (the tipping options' help icon). */
    val iconTint = primaryTone
    val selectedIcon = darkOnError

    /** The scale's colours under the names the screens and view models read. */
    val primary = primaryTone
    val highlight = primaryTone
    val muted = lightOnSecondary
    val accent = tertiary
    /** A list row's info text (ShowInfo), in the info icon's colour (primary). */
    val info = primary
    val rewardTint = tertiary
    @get:JvmName("getDarkTertiaryUpper")
    val DarkTertiary = darkTertiary
    val errorContainer = lightErrorContainer
    val onError = lightOnError
    val iconPrimary = neutralOnSurface
    val iconSecondary = lightOnSecondary
    /** The grey of a status row's icon. */
    val grey3 = lightOnSecondary
    val iconTertiary = primaryTone
    val emptyStateTint = lightOnSecondary
    val infoBackground = lightSecondary

    /** The names the card and history rows read. */
    val secondary = lightSecondary
    val badgeBackground = lightSecondary
    val iconBackgroundLight = lightSurface
    val iconBackgroundDark = darkSurface
    val basketIconBackground = lightBackground
    val statusOpen = cashAdvanceIconTint
    val statusClosed = errorTone
    /** A destructive option's tint, such as turning tipping off. */
    val negative = errorTone
    /** A folder deletion's tint. */
    val danger = errorTone

    /** An itemised row's image background, packed as the row data holds it. */
    val imageBackground: Long = lightSurface.value.toLong()

    /** A highlighted card row's background, and the dark text of the card buttons, packed as the card rows pass them. */
    val darkOnPrimary: Long = darkPrimary.value.toLong()
    val darkText: Long = neutralOnSurface.value.toLong()

    /** The primary tone, packed, as the input rows' icon tint falls back to it. */
    val COLOR_PRIMARY: Long = primaryTone.value.toLong()
}
