package androidx.datastore.preferences.protobuf

import android.content.Context
import android.os.Bundle
import app.analytics.events.ParamName
import androidx.datastore.preferences.core.Preferences
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import com.solsavan.core.data.dataStore
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/** Null-checked access to the app's stores. */
object d0_2 {

    /** [modifier] padded by [padding] and filling [fraction] of the width; the group [key] is opened for the caller to close. */
    @JvmStatic
    fun b(modifier: Modifier, padding: Dp, fraction: Float, composer: Composer, key: Int): Modifier {
        composer.startReplaceGroup(key)
        return modifier.padding(padding).fillMaxWidth(fraction)
    }

    /** Closes the current group, opens the group [key] and returns the value it remembers. */
    @JvmStatic
    fun i(composer: Composer, isNode: Boolean, key: Int): kotlin.Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * The preferences of [context]'s device store; [owner] is the checked value, named [name] in
     * the NullPointerException when it is null.
     */
    @JvmStatic
    fun x(context: Context, owner: Context?, name: String): Flow<Preferences> {
        if (owner == null) throw NullPointerException("$name must not be null")
        return context.dataStore.data
    }

    /**
     * Whether the fragment result [bundle] holds [key]. [requestKey] and [bundle] are checked first,
     * named [requestKeyName] and [bundleName] in the NullPointerException when null.
     */
    @JvmStatic
    fun D(bundle: Bundle?, requestKey: String?, requestKeyName: String, bundleName: String, key: String): Boolean {
        if (requestKey == null) throw NullPointerException("$requestKeyName must not be null")
        if (bundle == null) throw NullPointerException("$bundleName must not be null")
        return bundle.containsKey(key)
    }

    /** A new random id, as text; [name] names the expression it stands for. */
    @JvmStatic
    fun o(name: String): String = UUID.randomUUID().toString()

    /** The analytics parameter [name] paired with [value], as the trackers take it. */
    @JvmStatic
    fun v(name: String, value: kotlin.Any): Pair<ParamName, kotlin.Any> =
        ParamName(name) to value

    /**
     * Links a start or end edge to [anchor] as l_2.c does; [scope] is the block's scope, passed
     * along but not read.
     */
    @JvmStatic
    fun A(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int, scope: kotlin.Any?) =
        l_2.c(anchorable, anchor, margin, mask)

    /** The same link with a Dp margin. */
    @JvmStatic
    fun A(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, mask: Int, scope: kotlin.Any?) =
        l_2.c(anchorable, anchor, margin, mask)

    /** The same link for a top or bottom edge, as l_2.b does. */
    @JvmStatic
    fun A(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int, scope: kotlin.Any?) =
        l_2.b(anchorable, anchor, margin, mask)

    /** The same top or bottom link with a Dp margin. */
    @JvmStatic
    fun A(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, mask: Int, scope: kotlin.Any?) =
        l_2.b(anchorable, anchor, margin, mask)

    /** Links a top or bottom edge to [anchor] as l_2.b does; [scope] is passed along, not read. */
    @JvmStatic
    fun z(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int, scope: kotlin.Any?) =
        l_2.b(anchorable, anchor, margin, mask)

    /** The same link with a Dp margin (the theme's spacings). */
    @JvmStatic
    fun z(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, mask: Int, scope: kotlin.Any?) =
        l_2.b(anchorable, anchor, margin, mask)

    /** The same link with a margin held as an int state. */
    @JvmStatic
    fun z(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Int, mask: Int, scope: kotlin.Any?) =
        z(anchorable, anchor, margin.toFloat(), mask, scope)

    /** The same link for a start or end edge. */
    @JvmStatic
    fun z(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int, scope: kotlin.Any?) =
        l_2.c(anchorable, anchor, margin, mask)

    /** [modifier] then [other], opening the groups [outerKey] and [innerKey] whose slots follow. */
    @JvmStatic
    fun d(modifier: Modifier, other: Modifier, composer: Composer, outerKey: Int, innerKey: Int): Modifier {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return modifier.then(other)
    }

    /** A new ConstraintLayout scope, remembered in [composer]'s current slot. */
    @JvmStatic
    fun e(composer: Composer): o_2 = o_2().also { composer.updateRememberedValue(it) }

    /** A new ConstraintLayout measurer at the current density, remembered in [composer]'s current slot. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun f(composer: Composer): v_2 = v_2(composer.consume(LocalDensity)).also { composer.updateRememberedValue(it) }
}
