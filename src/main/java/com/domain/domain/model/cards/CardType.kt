/*
 * The two kinds of card, Virtual or Physical.
 */
package com.domain.domain.model.cards

enum class CardType {
    Virtual,
    Physical,
}
