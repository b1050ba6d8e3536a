/*
 * Immutable state bundling one FragmentResultBus action, one BundleBuilder navigation value and a
 * BaseState; getState returns that BaseState unchanged.
 */
package app.tags.presentation

import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

data class CreateTagState(
    val action: FragmentResultBus,
    val navigation: BundleBuilder,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
