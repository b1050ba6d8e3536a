/*
 * Pairs an isPerson flag with a phone region model as a BaseScreenState event; equality needs both
 * the flag and the model to match.
 */
package app.presentation.events

import app.ui.action.BaseScreenState
import com.domain.domain.model.config.PhoneRegionDomainModel

class SetUpdatedCountry(val isPerson: Boolean, val model: PhoneRegionDomainModel) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetUpdatedCountry) return false

        if (isPerson != other.isPerson) return false
        // The model is compared with ==, so it uses PhoneRegionDomainModel's own equals.
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isPerson.hashCode()
        // Seeds with the flag's hash, 1231 for true or 1237 for false, then adds the model hash:
        // for false that is 31 * 1237 + m = 38347 + m, wrapping on Int overflow.
        result = 31 * result + model.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetUpdatedCountry(isPerson=$isPerson, model=$model)"
    }


}
