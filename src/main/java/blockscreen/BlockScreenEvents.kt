package blockscreen

import app.login.ActionBase
import app.shop.core.AppHelper

/** The blocked-account screen's primary button (FAQ, or email support when more info is needed). */
object PrimaryCtaTapped : ActionBase()

object ContactSupportTapped : ActionBase()

object ReviewProcessTapped : ActionBase()

/** The account card or its "my account" option was tapped. */
object ViewMyAccountTapped : ActionBase()

/** Opens support from the blocked-account screen. */
object ContactSupportEffect : AppHelper()
