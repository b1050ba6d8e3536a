/*
 * Pairs an isPerson flag with an address as a BaseScreenState event; two events are equal only
 * when both the flag and the address match.
 */
package app.presentation.events

import app.ui.action.BaseScreenState
import com.domain.domain.model.common.AddressDomainModel

class SetUpdatedAddress(val isPerson: Boolean, val address: AddressDomainModel) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetUpdatedAddress) return false

        if (isPerson != other.isPerson) return false
        // Address equality is whatever AddressDomainModel's equals defines, reached through ==.
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isPerson.hashCode()
        // The flag seeds the hash with Kotlin's Boolean hash, 1231 for true and 1237 for false;
        // true gives 31 * 1231 + h = 38161 + h, false gives 38347 + h, with overflow wrapping in
        // Int.
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetUpdatedAddress(isPerson=$isPerson, address=$address)"
    }


}
