package app.runnables

import com.domain.data.dto.gettingStarted.BusinessCategoryModel

/**
 * The app's list orderings under one comparator; [kind] names the list.
 * Kind 8: business categories by name.
 */
class CategoryComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> compareValues((a as BusinessCategoryModel).categoryName, (b as BusinessCategoryModel).categoryName)
        else -> error("CategoryComparator has no kind $kind")
    }
}
