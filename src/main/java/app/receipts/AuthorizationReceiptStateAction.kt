/*
 * Bundles an action, a navigation value and a base state into one data class, whose generated
 * equals and hashCode use all three, and whose getState hands the base state to the view-model
 * base.
 */
package app.receipts

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2
import io.sentry.config.b

data class AuthorizationReceiptStateAction(
    val action: h_2,
    val navigation: b,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState

    override fun toString(): String =
        "AuthorizationReceiptState(action=$action, navigation=$navigation, baseState=$baseState)"
}
