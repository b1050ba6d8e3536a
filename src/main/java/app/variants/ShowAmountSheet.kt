/*
 * A NavigationAction, so it can fill VariantsState.action; it carries a nested UiEvent and a
 * title.
 */
package app.variants

import event.UiEvent
import app.navigation.NavigationAction

data class ShowAmountSheet(
    val event: UiEvent,
    val titleText: String,
) : NavigationAction()
