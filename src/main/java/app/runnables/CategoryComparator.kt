package app.runnables

import com.domain.domain.model.cashAdvance.AdvanceOfferDomainModel
import com.domain.data.dto.gettingStarted.BusinessCategoryModel
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import com.domain.domain.model.reports.TeamSummaryDomainModel

/**
 * The app's list orderings under one comparator; [kind] names the list.
 * Kind 8: business categories by name.
 */
class CategoryComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> compareValues((a as BusinessCategoryModel).categoryName, (b as BusinessCategoryModel).categoryName)
        // Subscriptions, by status (the order of SubscriptionStatus); cash-advance offers, by amount
        9 -> if (a is AdvanceOfferDomainModel) compareValues(a.amount.units, (b as AdvanceOfferDomainModel).amount.units)
            else compareValues((a as SubscriptionDomainModel).status, (b as SubscriptionDomainModel).status)
        // The team summary's members, by name
        19 -> compareValues((a as TeamSummaryDomainModel.TeamMember).name, (b as TeamSummaryDomainModel.TeamMember).name)
        else -> error("CategoryComparator has no kind $kind")
    }
}
