/*
 * Action carrying an alert's title, its message and the label of its call-to-action button.
 */
package cardsetup

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class ShowAlert(val title: String, val message: String, val ctaTitle: String) :
    CardInfoComposables()
