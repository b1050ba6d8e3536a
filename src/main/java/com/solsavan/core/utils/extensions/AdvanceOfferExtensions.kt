package com.solsavan.core.utils.extensions

import androidx.compose.runtime.inComposer
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the action and navigation values that screen states carry (NavigateBackAction,
 * NoNavigationAction, CashApplicationState.action...).
 */
abstract class AdvanceOfferExtensions {
    companion object {
        /**
         * The main screen's profile badge: the name's initials on the badge colour; a tap opens the
         * profile menu, and a picked option goes to onOptionSelected.
         */
        @JvmStatic
        @Composable
        fun ProfileIndicator(modifier: Modifier, data: profile2.ProfileIndicatorData) {
            val expanded = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
            androidx.compose.foundation.layout.Box(modifier) {
                androidx.compose.foundation.layout.Box(
                    Modifier.size(40.dp).background(data.bgColor, CircleShape).clickable { expanded.value = true },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(data.itemTitle.split(" ").mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString(""), color = Color.White)
                }
                androidx.compose.material3.DropdownMenu(expanded.value, { expanded.value = false }) {
                    data.options.forEach { option ->
                        androidx.compose.material3.DropdownMenuItem(
                            text = { Text(option.optionTitle) },
                            onClick = { expanded.value = false; data.onOptionSelected(option) },
                        )
                    }
                }
            }
        }

        /** A firmware update's progress ([com.sybevex.core.ui.composables.devices.ProgressIndicatorWithPercent]) for callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ProgressIndicatorWithPercent(modifier: Modifier, cancelInProgress: Boolean, progress: Float, composer: androidx.compose.runtime.Composer, changed: Int) =
            inComposer(composer) { com.sybevex.core.ui.composables.devices.ProgressIndicatorWithPercent(modifier, cancelInProgress, progress) }

        /** The offline pill ([OfflinePill]) under the settings screen's name, for callers that hand in their composer. */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun UnsupportedBox(title: String, message: String, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { OfflinePill(title, message, modifier) }
        }

        /** The shop's product list ([ProductList]) under the name its restart lambda calls, in the composer it hands in. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun PagerOverlay(
            modifier: Modifier, viewModel: com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel,
            hasSearch: Boolean, localisationService: com.domain.data.local.LocalisationService,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = inComposer(composer) { ProductList(modifier, viewModel, hasSearch, localisationService) }

        /** A label in [color] (a packed colour) whose tap runs [onClick], for callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ClickableLabel(modifier: Modifier, color: Long, text: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
            inComposer(composer) { Text(text, modifier.clickable { onClick() }, Color(color.toULong())) }

        /** The profile badge for callers that hand in their composer. */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun showProfileSection(modifier: Modifier, data: profile2.ProfileIndicatorData, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { ProfileIndicator(modifier, data) }
        }

        /** An offer's heading: its title over its subtitle. */
        @JvmStatic
        @Composable
        fun OfferHeader(title: String, subtitle: String, modifier: Modifier) = androidx.compose.foundation.layout.Column(modifier) {
            Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            Text(subtitle)
        }

        /** An offer's term rows; the terms row carries its own tap, and [onClick] is the offer's tap. */
        @JvmStatic
        @Composable
        fun AdvanceOfferItems(items: ArrayList<com.solsavan.core.base.UiItem>, onClick: () -> Unit) =
            androidx.compose.foundation.layout.Column(Modifier.clickable(onClick = onClick)) {
                items.forEach { com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent(data = it) }
            }

        /** A menu option: its icon, then its text; a tap runs [onClick]. */
        @Composable
        fun IconMenuItem(
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
            text: String,
            enabled: Boolean = true,
            icon: ImageVector,
            textColor: Color = LocalContentColor.current,
            iconColor: Color = LocalContentColor.current,
        ) {
            Row(
                modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, null, tint = iconColor)
                Spacer(Modifier.width(12.dp))
                Text(text, color = textColor)
            }
        }

        /** [IconMenuItem] in the compiler's form, as its restart lambda calls it (the order card's): the text's colour, then the icon's. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun IconTextButton(
            modifier: Modifier, onClick: Function0<*>, text: String, enabled: Boolean, textColor: androidx.compose.ui.graphics.x_2,
            iconColor: androidx.compose.ui.graphics.x_2, icon: ImageVector, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) = inComposer(composer) { IconMenuItem(modifier, { onClick() }, text, enabled, icon, Color(textColor.a.toULong()), Color(iconColor.a.toULong())) }

        /** The sheet's hide callback, as the sheets register it. */
        @Composable
        fun registerCallback(sheet: BottomSheetDialogFragment, onHidden: (Any?) -> Unit) = sheet.registerSheetCallback(onHidden)

        /** The account sheet's name for the sheet's hide callback. */
        @Composable
        fun observeFragmentEvents(sheet: BottomSheetDialogFragment, onHidden: (Any?) -> Unit) = registerCallback(sheet, onHidden)

        /** Hands the screen's arguments to [onArguments] once, when it is first composed. */
        @Composable
        fun registerCallback(fragment: Fragment, onArguments: (Bundle) -> Unit) {
            LaunchedEffect(fragment) { onArguments(fragment.arguments ?: Bundle.EMPTY) }
        }

        @Composable
        fun registerCallbacks(fragment: Fragment, onArguments: (Bundle) -> Unit) = registerCallback(fragment, onArguments)

        @Composable
        fun setupListeners(fragment: Fragment, onArguments: (Bundle) -> Unit) = registerCallback(fragment, onArguments)
    }
}
