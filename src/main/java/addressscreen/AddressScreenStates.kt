package addressscreen

import android.os.Bundle
import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.config.CountryDomainModel

/** The address sheet's state: its one-off request and the base state. */
data class AddressUiState(val baseScreenState: AddressAction, @get:JvmName("stateValue") val state: BaseState) : BaseViewModel2() {
    override fun getState() = state

    val action: AddressAction get() = baseScreenState
}

/** Base of the address sheet's one-off requests. */
abstract class AddressAction

object NoAction : AddressAction()

/** Opens the country picker. */
object AddressLoadRequest : AddressAction()

/** Closes the sheet, handing delivery back to the caller when actionPerformed is set. */
data class AddressSaveRequest(val actionPerformed: Boolean, val userId: String, val delivery: AddressDomainModel?) :
    AddressAction()

/** The sheet's events. */
object SheetActionClose : BaseScreenState()

object SheetActionRetry : BaseScreenState()

/** The country field was tapped. */
object AddressScreenEvent : BaseScreenState()

data class AddressEdited(val address: AddressDomainModel) : BaseScreenState()

/** The arguments the sheet was opened with (address, purpose). */
data class DeliveryAddressResult(val bundle: Bundle) : BaseScreenState()

data class CountrySelected(val country: CountryDomainModel?) : BaseScreenState()
