/*
 * A z_2 result carrying an id and a name, equal to another only when both strings match.
 */
package collections

import androidx.appcompat.widget.Y0_2
import androidx.work.z_2

class DismissWithResult(

    val id: String,
    val name: String

) : z_2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DismissWithResult) return false
        val otherId = other.id
        val ownId = id
        val differs = otherId != ownId
        return if (differs) false else other.name == name
    }

    override fun hashCode(): Int {
        val idHash = id.hashCode() * 31
        val nameHash = name.hashCode()
        // The id hash is weighted by 31 before the name hash is added, so id "a" (97) with name
        // "b" (98) gives 97 * 31 + 98 = 3105.
        return idHash + nameHash
    }

    override fun toString(): String {
        val prefix = "DismissWithResult(id="
        val idValue = id
        val separator = ", name="
        val builder = StringBuilder(prefix).append(idValue).append(separator)
        val nameValue = name
        val suffix = ")"
        val text = Y0_2.t(builder, nameValue, suffix)
        return text
    }
}
