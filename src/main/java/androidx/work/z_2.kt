package androidx.work

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.WifiOff
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Base of the one-off actions a screen state hands to its screen (dialogs, results, links).
 */
abstract class z_2 {
    companion object {
        /** The JWK member [key] of [json] as a [type]; null when absent, ParseException when of another type. */
        @JvmStatic
        fun <T> i(json: Map<*, *>, key: String, type: Class<T>): T? {
            val value = json[key] ?: return null
            if (!type.isInstance(value)) throw java.text.ParseException("Unexpected type of JSON object member with key $key", 0)
            return type.cast(value)
        }

        /** The JWK member [key] of [json] as a string. */
        @JvmStatic
        fun m(json: Map<*, *>, key: String): String? = i(json, key, String::class.java)

        /** Fails with an IllegalStateException carrying message. */
        @JvmStatic
        fun y(message: String): Nothing = throw IllegalStateException(message)

        /** The icon of the offline pill. */
        @JvmStatic
        fun p(): ImageVector = Icons.Outlined.WifiOff

        /** The drag indicator icon of the reorderable rows, built once on first use. */
        @JvmField
        var b_2: ImageVector? = null

        /** The icon of a retry action. */
        @JvmStatic
        fun l(): ImageVector = Icons.Outlined.Refresh

        /** The navigation controller of [fragment]. */
        @JvmStatic
        fun d(fragment: Fragment): Nav = Nav(NavHostFragment.findNavController(fragment))
    }

    /** A fragment's navigation controller under its compiled short names. */
    class Nav(private val controller: NavController) {
        /** Pops the back stack to [destinationId], that entry too when [inclusive]. */
        fun u(destinationId: Int, inclusive: Boolean): Boolean = controller.popBackStack(destinationId, inclusive)

        /** Goes up one level, as the screens' cancel buttons do. */
        fun s(): Boolean = controller.navigateUp()
    }
}
