package introstate

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

/** The intro's navigation to the SMS code check of [phoneNumber] (its last digits). */
data class ToVerifyMobile(val phoneNumber: String) : CardInfoAction()
