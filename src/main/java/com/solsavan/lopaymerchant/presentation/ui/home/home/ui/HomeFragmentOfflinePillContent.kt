/*
 * Draws one of two composable blocks for a HomeFragment, chosen by ordinal, using the Spacing
 * passed in. The two public constructors differ only in argument order: (fragment, spacing) gives
 * ordinal 1, the announcements header, and (spacing, fragment) gives ordinal 0, the offline pill.
 * invoke takes the Composer as its second argument and the change flags as its third, and never
 * reads the first. Both branches take their text from the fragment's localization.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.x_2
import androidx.work.z_2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CtaHeaderComposables
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.theme.ColorPalette
import app.theme.Spacing

class HomeFragmentOfflinePillContent private constructor(
    val fragment: HomeFragment,
    val ordinal: Int,
    val spacing: Spacing,
) : (Any?, Any?, Any?) -> Unit {

    constructor(fragment: HomeFragment, spacing: Spacing) : this(fragment, 1, spacing)

    constructor(spacing: Spacing, fragment: HomeFragment) : this(fragment, 0, spacing)

    /**
     * The second and third arguments are cast without checks, so a non-Composer or a non-Number
     * value throws ClassCastException.
     */
    override fun invoke(value: Any?, value2: Any?, value0: Any?) {
        when (ordinal) {
            0 -> {
                val composer = value2 as Composer
                // The test below needs bit 0x10 set and bit 0x01 clear. For changed = 0x12, 0x12
                // and 0x11 is 0x10 = 16, so composer.D() decides the outcome. For 0x11 the result
                // is 17, and the row is always drawn.
                val changed = (value0 as Number).toInt()
                // Nothing changed: skip recomposition
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val modifier = a_2.v(p0_2.e(Modifier, 1.0f), spacing.regular, 0.0f, 2)
                    // The offline row uses the ColorPalette offline background and offline text
                    // colour for the subtitle, and the same x_2.f colour for both image and title.
                    // uiRowOptions asks for an image, top padding and a multi-line subtitle.
                    UiRowComposables.StandardItem(
                        modifier,
                        StandardItemData(
                            fragment.localization.getHomeOfflinePillTitle(),
                            UIRowType.Single,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.TopPadding,
                                UIRowOption.ShowSubtitle,
                                UIRowOption.MultiLineSubtitle
                            ),
                            backgroundColor = ColorPalette.offlineBackground,
                            subtitleColor = ColorPalette.offlineText,
                            imageVector = z_2.p(),
                            imageColor = Color(x_2.f.toULong()),
                            itemSubtitle = fragment.localization.getHomeOfflinePillMessage(),
                            titleColor = Color(x_2.f.toULong()),
                        ),
                        composer,
                        64,
                        0,
                    )
                }
            }
            else -> {
                val composer = value2 as Composer
                // This branch uses the same 0x11 mask test as the ordinal 0 branch.
                val changed = (value0 as Number).toInt()
                // Nothing changed: skip recomposition
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // action is null unless hasMoreAnnouncements is true, so the header gets a
                    // see-all label only while more announcements exist. The value is read again
                    // each time this branch runs.
                    val action =
                        if (fragment.viewModel.hasMoreAnnouncements.value) fragment.localization.getHomeAnnouncementsSeeAll()
                        else null
                    // spacing.regular is passed for three of the four float arguments below, and 0
                    // is passed for the fourth.
                    val padding = spacing.regular
                    val modifier = a_2.x(
                        Modifier,
                        padding,
                        padding,
                        padding,
                        0.0f,
                        8
                    )
                    val title = fragment.localization.getHomeAnnouncementsTitle()
                    // This header gets a close label, unlike the header in
                    // HomeFragmentSectionContent, which passes no crossText.
                    val crossText = fragment.localization.getHomeAnnouncementsClose()
                    val composerImpl = composer
                    // Remembers the click handler keyed on the fragment
                    composerImpl.X(1830743293)
                    // A new HomeHeaderAction with ordinal 1 is created and stored only when
                    // fragmentChanged is true or the slot holds Composer.Empty; otherwise the stored
                    // instance is reused.
                    val fragmentChanged = composerImpl.h(fragment)
                    var remembered = composerImpl.M()
                    if (fragmentChanged || remembered === Composer.Empty) {
                        // HomeHeaderAction is built with ordinal 1 here, while
                        // HomeFragmentSectionContent builds it with ordinal 0.
                        remembered = HomeHeaderAction(fragment, 1)
                        composerImpl.h0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onActionClick = remembered as () -> Unit
                    composerImpl.p(false)
                    CtaHeaderComposables.ctaHeader(
                        modifier,
                        CTAHeaderItemData(
                            title = title,
                            actionText = action,
                            crossText = crossText,
                            onActionClick = onActionClick,
                        ),
                        composerImpl,
                        64,
                    )
                }
            }
        }
    }
}
