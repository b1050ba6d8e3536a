package intro

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/** The intro screen's action on a rooted device, which it shows instead of navigating. */
object RootedDevice : CardInfoComposables()
