package app.nav.anim

import androidx.navigation.u_2
import androidx.navigation.w_2

private const val TAG = "NavigationUI"

// True when this destination or one of its parents has the given id
fun w_2.hasDestination(destId: Int): Boolean {
    for (destination in u_2.c(this)) {
        if (destination.h == destId) {
            return true
        }
    }
    return false
}
