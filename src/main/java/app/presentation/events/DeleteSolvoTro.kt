/*
 * Wraps one id string as a BaseScreenState event whose equality, hash and text form all come from
 * that id alone.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class DeleteSolvoTro(val id: String) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so only another DeleteSolvoTro can get past this
        // check.
        if (other !is DeleteSolvoTro) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "DeleteSolvoTro(id=$id)"
    }


}
