package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/** The referral accent, which the intro's register button takes when a referral code was found. */
val ReferralColor: Color = ColorPalette.referralIconTint
