package links

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers

/** What the links list shows next; ShowFilter, ShowCreateLink and ShareLink carry data. */
abstract class LinksListAction : AppUtilsKt() {
    object None : LinksListAction()
    object Refresh : LinksListAction()
    object Delete : LinksListAction()
    object LinkDeleted : LinksListAction()
}

/** Where the links list goes; ToOneTimeLinkDetail and ToOtherLinkDetail carry the link. */
abstract class LinksListNav : CardUiHelpers() {
    @Suppress("ClassName")
    object none : LinksListNav()
    object Exit : LinksListNav()
}
