package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.domain.domain.model.cards.CardDomainModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab

/**
 * Navigation helpers that screens across the app share; subclasses are the screen actions that use them.
 */
abstract class CardUiHelpers {
    companion object {
        /** The contact number row, as the card ordering rows call it with their composer. */
        @JvmStatic
        fun ContactNumberRow(modifier: androidx.compose.ui.Modifier?, data: com.sybevex.core.ui.composables.inputs.ContactNumberInputData,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            ContactNumberInputRow.contactNumberInput(modifier, data, composer, changed, defaults)

        @JvmStatic
        fun exitFragmentActivity(fragment: Fragment) = fragment.exitFragmentActivity()

        @JvmStatic
        fun navigateTo(fragment: Fragment, destinationId: Int) = fragment.navigateTo(destinationId)

        /** Follows the action [fragmentId], handing the destination [args]. */
        @JvmStatic
        fun navigateTo(fragment: Fragment, fragmentId: Int, args: Bundle?) = fragment.navigateIfDestination(fragmentId, args)

        @JvmStatic
        fun navigateBack(fragment: Fragment) = fragment.navigateBack()

        @JvmStatic
        fun navigateIfDestination(fragment: Fragment, actionId: Int, args: Bundle? = null) =
            fragment.navigateIfDestination(actionId, args)

        /** Follows the action [actionId], handing the destination [args]. */
        @JvmStatic
        fun navigate(fragment: Fragment, actionId: Int, args: Bundle?) =
            fragment.findNavController().navigate(actionId, args)

        /** Shows the main screen's card tab, which shows the merchant's current card. */
        @JvmStatic
        fun openYourCard(activity: Activity, card: CardDomainModel) {
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId = BottomNavTab.Cards.ordinal
        }

        @JvmStatic
        fun navigateWithArgs(fragment: Fragment, actionId: Int, args: Bundle?) = navigate(fragment, actionId, args)
    }
}

/**
 * Leaves the screen: back to the screen below it in its activity's graph (a created category or a saved product
 * reports to the screen that opened it), or, for the activity's first screen, by closing the activity.
 */
fun Fragment.exitFragmentActivity() {
    if ((parentFragment as? androidx.navigation.fragment.NavHostFragment)?.navController?.popBackStack() != true) requireActivity().finish()
}

@JvmName("exitFragmentActivityOf")
fun exitFragmentActivity(fragment: Fragment) = fragment.exitFragmentActivity()

fun Fragment.navigateTo(destination: Int) {
    findNavController().navigate(destination)
}

/** Navigates to [destination] with [args]; the destination must be reachable from the current one. */
fun Fragment.navigateTo(destination: Int, args: Bundle?) {
    findNavController().navigate(destination, args)
}

@JvmName("navigateToFrom")
fun navigateTo(fragment: Fragment, destinationId: Int) = fragment.navigateTo(destinationId)

fun Fragment.navigateBack() {
    findNavController().popBackStack()
}

@JvmName("navigateBackFrom")
fun navigateBack(fragment: Fragment) = fragment.navigateBack()

/**
 * Navigates by the current destination's action [actionId], or to the graph's destination of that id when it is
 * not the current one, so a second tap does nothing.
 */
fun Fragment.navigateIfDestination(actionId: Int, args: Bundle? = null) {
    val navController = findNavController()
    val current = navController.currentDestination
    if (current?.getAction(actionId) != null || (current?.id != actionId && navController.graph.findNode(actionId) != null)) {
        navController.navigate(actionId, args)
    }
}

@JvmName("navigateIfDestinationFrom")
fun navigateIfDestination(fragment: Fragment, actionId: Int, args: Bundle? = null) =
    fragment.navigateIfDestination(actionId, args)
