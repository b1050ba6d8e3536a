/*
 * Drives a constraint layout composition step by step inside a Robolectric activity. It reads a
 * measurer and a scope from remembered slots and splits the pair from l_2.d into a measure policy
 * and a callback. It then lays out two boxes in MultiMeasureLayout: the first is linked through
 * l_2.c and the second starts 5.dp after the first's end. After the main looper idles, it checks
 * the width and x position that the children's layout callbacks recorded.
 */
package androidx.constraintlayout.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.d0_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InlinedConstraintLayoutTest {
    @Suppress("DEPRECATION")
    @Test
    fun childrenAreMeasuredAndPlacedByTheConstraintsTheirBlocksLink() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // These starting values remain if the callbacks never fire, which makes the assertions
        // fail instead of passing by chance.
        var secondX = -1f
        var firstWidth = 0
        activity.setContent {
            // The remembered measurer, scope and remeasure flag, as the inlined layouts read them.
            val composer = currentComposer
            val measurerSlot = androidx.compose.material.a_2.g(composer, 1, 2)
            // Composer.Empty in the slot means nothing is remembered yet, so the value comes from
            // d0_2.f. Otherwise the remembered value is reused.
            val measurer = (if (measurerSlot === Composer.Empty) d0_2.f(composer) else measurerSlot) as v_2
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(2)
            val scopeSlot = composer.rememberedValue()
            // The scope is read in the same way as the measurer, from the next slot, with d0_2.e
            // as the fallback.
            val scope = (if (scopeSlot === Composer.Empty) d0_2.e(composer) else scopeSlot) as o_2
            composer.endReplaceableGroup()
            val remeasure = remember { mutableStateOf(false) }
            val (policy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, composer)
            MultiMeasureLayout(Modifier, {
                // The value of scope.b is captured before the children are declared and compared
                // again after them. onHelpersChanged runs only if it changed.
                val hash = scope.b
                scope.g()
                val refs = scope.d().b_2
                val first = refs.c()
                val second = refs.c()
                Box(o_2.b(Modifier.size(40.dp), first, { s: ConstrainScope -> l_2.c(s.d, s.c.b, 0f, 6) })
                    .onGloballyPositioned { firstWidth = it.size.width })
                Box(o_2.b(Modifier.size(10.dp), second, { s: ConstrainScope -> s.start.linkTo(first.end, 5.dp) })
                    .onGloballyPositioned { secondX = it.positionInParent().x })
                if (scope.b != hash) onHelpersChanged()
            }, policy)
            composer.endReplaceableGroup()
        }
        // Idling the main looper lets the pending composition, measure and layout run, so the
        // globally positioned callbacks have fired before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val density = activity.resources.displayMetrics.density
        // Sizes are in pixels. The first box is 40.dp, so 40 × density. The second box starts at
        // the first box's end plus the 5.dp margin, so (40 + 5) × density. The 1f tolerance
        // absorbs rounding.
        assertEquals(40 * density, firstWidth.toFloat(), 1f)
        assertEquals(45 * density, secondX, 1f)
    }
}
