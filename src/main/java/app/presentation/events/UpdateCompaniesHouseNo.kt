/*
 * Wraps a number string as a BaseScreenState event, equal to another exactly when the strings
 * match.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class UpdateCompaniesHouseNo(val number: String) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCompaniesHouseNo) return false

        // The comparison is on the raw string: values differing only by a leading zero or a space
        // are unequal.
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        return number.hashCode()
    }

    override fun toString(): String {
        return "UpdateCompaniesHouseNo(number=$number)"
    }


}
