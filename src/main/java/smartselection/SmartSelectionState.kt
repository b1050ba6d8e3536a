package smartselection

import app.velvelix.base.CollectionAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.enums.SmartSelectionOptions

/** What the smart-selection screen does next: nothing beyond redrawing its rows. */
sealed class SmartSelectionEffect
object SmartSelectionEffectNone : SmartSelectionEffect()

/** The smart-selection screen's status: it is only ever idle. */
enum class SmartSelectionStatus { Idle }

/** The effect and status a new smart-selection state starts with. */
object SmartSelectionDefaults {
    val primary: SmartSelectionEffect = SmartSelectionEffectNone
    val secondary: SmartSelectionStatus = SmartSelectionStatus.Idle
}

data class SmartSelectionState(
    val effectState: SmartSelectionEffect,
    val status: SmartSelectionStatus,
    // The getter takes another JVM name, so that getState() can be BaseViewModel2's.
    @get:JvmName("baseState") val state: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = state
}

/** The master switch turns smart selection on or off. */
data class AbilityToggled(val enabled: Boolean) : CollectionAction()

/** One option's switch is turned on or off. */
data class OptionToggled(val option: SmartSelectionOptions, val selected: Boolean) : CollectionAction()
