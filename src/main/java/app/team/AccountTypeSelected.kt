/*
 * A UI event reporting a chosen account type as a string. It equals another such event only when
 * the strings match exactly.
 */
package app.team

import app.event.UiEvent

class AccountTypeSelected(val accountType: String) : UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountTypeSelected) return false

        // The comparison is case-sensitive, so values that differ only in letter case are distinct
        // events.
        if (accountType != other.accountType) return false

        return true
    }

    override fun hashCode(): Int {
        return accountType.hashCode()
    }

    override fun toString(): String {
        return "AccountTypeSelected(accountType=$accountType)"
    }
}
