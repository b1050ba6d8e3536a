package app.screen.actions

import app.shop.core.AppHelper

/** Where the blocked-account screen goes next. */
sealed class MerchantBannedNavigation

object NavigateToCards : MerchantBannedNavigation()

object NavigateToIntro : MerchantBannedNavigation()

object NoNavigation : MerchantBannedNavigation()

/** The blocked-account screen's one-off actions besides opening a url or the account. */
object NoEffect : AppHelper()

object EmailSupportEffect : AppHelper()
