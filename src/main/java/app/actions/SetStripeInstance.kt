/*
 * An ActionBase subtype whose only field is a Stripe client object.
 */
package app.actions

import app.login.ActionBase
import com.stripe.android.Stripe

data class SetStripeInstance(val stripe: Stripe) : ActionBase()
