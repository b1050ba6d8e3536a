/*
 * Holds a NavigationTarget, a g_2 navigation value, a BaseState and input fields, with inputFields
 * defaulting to a new RegistrationInputFields; getState hands back baseState.
 */
package app.account

import app.di.dispatchers.NavigationTarget

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

import org.slf4j.helpers.g_2

data class RegistrationState(
    val action: NavigationTarget,
    val navigation: g_2,
    val baseState: BaseState,
    val inputFields: RegistrationInputFields = RegistrationInputFields(),
) : BaseViewModel2() {
    override fun getState() = baseState
}
