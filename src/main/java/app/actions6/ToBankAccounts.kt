/*
 * CardInfoComposables subclass that carries an Android Bundle as its only property.
 */
package app.actions6

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class ToBankAccounts(
    val bundle: Bundle
) : CardInfoComposables()
