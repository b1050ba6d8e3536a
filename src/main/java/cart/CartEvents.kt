/*
 * The cart's data-free actions, each a singleton object. Every send of one is the same instance,
 * matched by identity.
 */
package cart

import app.event.Action

/*
 * The cart screen's events that carry nothing; CartViewModel.onEvent handles each.
 */
object ChargeAmountAction : Action()
object ChargeCartAction : Action()
object ChargeOptionsRequested : Action()
object RefreshSaleAction : Action()
object EditSelectedItem : Action()
object ShowDeleteAlert : Action()
object ShowFullDescription : Action()
object EditDescription : Action()
object ResetCart : Action()
object FetchCart : Action()
object DeleteSale : Action()
object CheckSaleId : Action()
object ClearState : Action()
