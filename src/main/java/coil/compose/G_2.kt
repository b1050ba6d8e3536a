package coil.compose

import com.domain.domain.model.grid.CollectionItemDomainModel

/**
 * The app's merged predicate class (R8 placed it here): kind 7 matches the grid item whose id is
 * [value], as the shop's drop handler picks the folder it replaces.
 */
class G_2(private val value: Any?, private val kind: Int) : (CollectionItemDomainModel) -> Boolean {
    override fun invoke(item: CollectionItemDomainModel): Boolean = item.id == value
}
