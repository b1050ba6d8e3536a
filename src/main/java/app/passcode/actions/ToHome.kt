/*
 * AppHelper subtype holding a Bundle, so it fits SetupPasscodeState's navigation field.
 */
package app.passcode.actions

import android.os.Bundle
import app.shop.core.AppHelper

data class ToHome(val bundle: Bundle) : AppHelper()
