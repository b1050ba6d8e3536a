package app.shop.target

/**
 * A support target that IntercomSupportService.handleAction opens: the chat, the help centre or an FAQ page.
 */
sealed interface HelpAction

object IntercomHome : HelpAction
object HelpCenter : HelpAction
object SavingsFaq : HelpAction
object TapToPayFaq : HelpAction
object ProductsFaq : HelpAction
object ReferralsFaq : HelpAction
object ConnectingTerminalFaq : HelpAction
object CardReaderFaq : HelpAction
object TapToPayTroubleshooting : HelpAction
object PosCollections : HelpAction
class ActionWithPayload : HelpAction
