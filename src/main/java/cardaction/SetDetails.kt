/*
 * Action bringing a TransactionDomainModel together with an optional link note and link
 * description.
 */
package cardaction

import app.event.Action
import com.domain.domain.model.transactions.TransactionDomainModel

data class SetDetails(
    val linkNote: String?,
    val linkDescription: String?,
    val transaction: TransactionDomainModel
) : Action()
