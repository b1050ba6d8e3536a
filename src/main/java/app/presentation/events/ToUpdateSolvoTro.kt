package app.presentation.events

import com.solsavan.core.utils.extensions.ComposeLayouts
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel

/**
 * Same equality and hash as UpdateSolvoTro but a ComposeLayouts subtype, so the two never
 * equal each other.
 */
class ToUpdateSolvoTro(val person: SolvoTroDomainModel) : ComposeLayouts() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToUpdateSolvoTro) return false

        if (person != other.person) return false

        return true
    }

    override fun hashCode(): Int {
        return person.hashCode()
    }

    override fun toString(): String {
        return "ToUpdateSolvoTro(person=$person)"
    }
}
