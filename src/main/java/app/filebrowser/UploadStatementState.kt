/*
 * Holds a b action, a NavigationTarget and a BaseState together, and getState returns the stored
 * BaseState unchanged.
 */
package app.filebrowser

import app.di.dispatchers.NavigationTarget
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.sentry.config.b

data class UploadStatementState(
    val action: b,
    val navigation: NavigationTarget,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
