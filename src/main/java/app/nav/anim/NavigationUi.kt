package app.nav.anim

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

private const val TAG = "NavigationUI"

// True when this destination or one of its parents has the given id
fun NavDestination.hasDestination(destId: Int): Boolean {
    for (destination in hierarchy) {
        if (destination.id == destId) {
            return true
        }
    }
    return false
}
