/*
 * Renders one card pager page: the card face chosen by status, its masked last four digits and
 * type label, plus an add-card tile when no card in the list is physical. A second invoke overload
 * takes untyped arguments, casts them, and runs the typed invoke through a composable lambda.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.domain.domain.model.cards.CardStatus
import com.domain.mapper.cards.isPhysical
import com.domain.mapper.cards.isVirtual
import app.theme.Spacing
import com.solsavan.lopaymerchant.R

class CardPagerPage(
    private val fragment: YourCardFragment,
    private val padding: Spacing
) : @Composable (PagerScope, Int) -> Unit {
    /** The erased form of invoke, which the compose compiler leaves out of a class of a composable function type. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { invoke(p1 as PagerScope, p2 as Int) }
        // The cast lets the lambda be called with the caller's composer and change flags;
        // arguments of the wrong type throw ClassCastException.
        return (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    @Composable
    override operator fun invoke(pagerScope: PagerScope, page: Int) {
        // The page index reads straight from cards, so the pager's page count must not exceed the
        // list size.
        val card = fragment.viewModel.cards[page]
        // Drawable resource for the card face, depending on the card status
        val cardBackground = when (card.status) {
            // Only Frozen and Cancelled get their own faces; every other status uses the standard
            // image.
            CardStatus.Frozen -> R.drawable.img_sybevex_frozen_card
            CardStatus.Cancelled -> R.drawable.img_sybevex_stolen_card
            else -> R.drawable.img_sybevex_card
        }
        // A last4 of 1234 gives "**** 1234".
        val last4Text = "**** ${card.last4}"
        val cardType = if (card.isVirtual()) {
            fragment.strings.cardTypeVirtual
        } else {
            fragment.strings.cardTypePhysical
        }
        // Remembering the click lambda by fragment and card keeps the same instance across
        // recompositions until either changes.
        CreditCardItem(
            cardBackground = cardBackground,
            cardType = cardType,
            last4Text = last4Text,
            cornerRadius = 10.dp,
            widthFraction = 0.45f,
            onCardClick = remember(fragment, card) {
                { fragment.onCardClick(card) }
            },
        )
        if (fragment.viewModel.cards.isNotEmpty() && fragment.viewModel.cards.none { it.isPhysical() }) {
            AddAnotherCard(
                modifier = Modifier.padding(start = padding.defaultSpacing),
                widthFraction = 0.45f,
                onCardClick = remember(fragment) {
                    { fragment.onAddCardClick() }
                }
            )
        }
    }
}
