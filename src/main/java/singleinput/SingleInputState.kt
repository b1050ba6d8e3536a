package singleinput

import android.os.Bundle
import app.velvelix.base.CollectionAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The single-field input sheet's state: its one-off effect and the base state. */
data class SingleInputState(
    val effectState: SingleInputEffect,
    @get:JvmName("baseState") val state: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = state
}

/** What the sheet does once: nothing, close, or hand the text back and close. */
sealed class SingleInputEffect
object SingleInputEffectNone : SingleInputEffect()
object SingleInputEffectDismiss : SingleInputEffect()
data class SingleInputEffectResult(val data: String) : SingleInputEffect()

/** The sheet's arguments (SCREEN_TITLE, SELECTED_ITEM). */
data class SingleInputInitEvent(val bundle: Bundle) : CollectionAction()
object SingleInputConfirmEvent : CollectionAction()
object SingleInputCancelEvent : CollectionAction()
