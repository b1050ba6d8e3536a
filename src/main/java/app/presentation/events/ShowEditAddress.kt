/*
 * Pairs an isPerson flag with an optional current address as an AdvanceOfferExtensions value;
 * equality, hash and text form use both fields, and a missing address is allowed.
 */
package app.presentation.events

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.domain.domain.model.common.AddressDomainModel

class ShowEditAddress(val isPerson: Boolean, val currentAddress: AddressDomainModel?) :
    AdvanceOfferExtensions() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowEditAddress) return false

        if (isPerson != other.isPerson) return false
        // == is null-aware here: two null addresses count as equal, and null never equals a
        // present address.
        if (currentAddress != other.currentAddress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isPerson.hashCode()
        // A null address contributes 0, so with isPerson true and no address the hash is 31 * 1231
        // + 0 = 38161.
        result = 31 * result + (currentAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShowEditAddress(isPerson=$isPerson, currentAddress=$currentAddress)"
    }


}
