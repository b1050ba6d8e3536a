/*
 * Pairs a list of statements with a forOpenBanking flag as an AdvanceOfferExtensions value,
 * compared and hashed by both.
 */
package app.presentation.events

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import java.util.ArrayList

/**
 * The list is typed ArrayList<*>, so any element type is accepted and nothing here checks what the
 * elements are.
 */
class ShowStatements(val statements: ArrayList<*>, val forOpenBanking: Boolean) :
    AdvanceOfferExtensions() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowStatements) return false

        if (forOpenBanking != other.forOpenBanking) return false
        // ArrayList equality is element by element in order, so the same statements in a different
        // order give unequal events.
        if (statements != other.statements) return false

        return true
    }

    override fun hashCode(): Int {
        var result = forOpenBanking.hashCode()
        // The list hash depends on its elements, so changing the list after use as a map key
        // changes this hash too.
        result = 31 * result + statements.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowStatements(forOpenBanking=$forOpenBanking, statements=$statements)"
    }


}
