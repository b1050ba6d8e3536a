/*
 * AppUtils subclass carrying a Bundle, with data class equality over it.
 */
package payout

import app.core.AppUtils
import android.os.Bundle

data class AskForThreshold(val bundle: Bundle) : AppUtils()
