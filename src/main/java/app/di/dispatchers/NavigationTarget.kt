package app.di.dispatchers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the screen actions a state carries (HandleMagicLink, BackWithFilter, NavigateToViewFile...).
 */
abstract class NavigationTarget {
    companion object {
        /** The icon of the physical card row on the card options sheet. */
        fun physicalCardIcon(): ImageVector = Icons.Outlined.CreditCard

        /** The info icon of a form's helper row (the create option set form's). */
        fun icon(): ImageVector = Icons.Outlined.Info
    }
}
