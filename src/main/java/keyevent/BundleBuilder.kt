package keyevent

import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.History
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.os.bundleOf

/**
 * Base of the actions a screen state carries, with the helpers that build argument and result bundles.
 */
abstract class BundleBuilder {
    /** The email receipt screen's actions. */
    object NONE : BundleBuilder()
    object EXIT : BundleBuilder()
    object SENT : BundleBuilder()

    companion object {
        @JvmStatic
        fun build(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        @JvmStatic
        fun bundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        @JvmStatic
        fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

        @JvmStatic
        fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        @JvmStatic
        fun inBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        @JvmStatic
        fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        /** A bundle with nothing in it, for sheets whose arguments must be non-null. */
        @JvmStatic
        fun empty(): Bundle = Bundle()

        /** Icon of the button that turns selection mode on. */
        @JvmStatic
        fun icon(): ImageVector = Icons.Outlined.CheckCircle

        /** Icon of the savings' activity row. */
        @JvmStatic
        fun getActivityIcon(): ImageVector = Icons.Outlined.History

        /** Length of a key in bits. */
        @JvmStatic
        fun bitLength(bytes: ByteArray): Int = bytes.size * 8
    }
}
