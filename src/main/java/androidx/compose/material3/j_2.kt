/*
 * Runs a composable lambda with the caller's composer and a changed value of 0, so that
 * ButtonDefaults.buttonColors(), which needs a composition, can be read from plain code.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** ButtonDefaults.buttonColors() for callers that hand in their composer. */
object j_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ButtonColors {
        val body: @Composable () -> ButtonColors = { ButtonDefaults.buttonColors() }
        return (body as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}
