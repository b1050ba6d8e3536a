/*
 * Wraps a SolvoTroDomainModel as a BaseScreenState event whose equality, hash and text form all
 * come from that model.
 */
package app.presentation.events

import app.ui.action.BaseScreenState
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel

class UpdateSolvoTro(val person: SolvoTroDomainModel) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateSolvoTro) return false

        // == calls SolvoTroDomainModel's equals, so what counts as the same person is decided by
        // that model.
        if (person != other.person) return false

        return true
    }

    override fun hashCode(): Int {
        // Reuses the model's hash, keeping this hash consistent with equals only as long as the
        // model's own pair is consistent.
        return person.hashCode()
    }

    override fun toString(): String {
        return "UpdateSolvoTro(person=$person)"
    }


}
