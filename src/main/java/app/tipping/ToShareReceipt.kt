/*
 * AuthAction for sharing a receipt, carrying its arguments in a Bundle.
 */
package app.tipping

import android.os.Bundle
import app.holder.AuthAction

data class ToShareReceipt(val bundle: Bundle) : AuthAction()
