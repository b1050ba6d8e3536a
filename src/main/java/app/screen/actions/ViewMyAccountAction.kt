/*
 * AppHelper action holding an AccountInReviewDomainModel, compared and hashed by that model alone.
 */
package app.screen.actions

import app.shop.core.AppHelper
import com.domain.domain.model.merchant.AccountInReviewDomainModel

class ViewMyAccountAction(
    val accountInReviewData: AccountInReviewDomainModel
) : AppHelper() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewMyAccountAction) return false

        // The result rests wholly on AccountInReviewDomainModel.equals, so value equality here
        // holds only as far as that model provides it.
        if (accountInReviewData != other.accountInReviewData) return false

        return true
    }

    override fun hashCode(): Int {
        return accountInReviewData.hashCode()
    }

    override fun toString(): String {
        // The label prints ViewMyAccount rather than the class name.
        return "ViewMyAccount(accountInReviewData=$accountInReviewData)"
    }
}
