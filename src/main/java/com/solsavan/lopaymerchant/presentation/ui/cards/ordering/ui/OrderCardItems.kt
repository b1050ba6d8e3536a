/*
 * Composable lambda that renders one of three order-card sections, picked by a private kind that
 * is fixed by which public constructor is called. Kind 0 shows a physical-card info panel whose
 * title and single feature line have {{price}} replaced by the view model's card price. Kind 1
 * shows a masked PIN input, and kind 2 shows a terms checkbox whose highlight links to the card
 * terms URL. Kinds 1 and 2 keep their callbacks in composer slots keyed by the view model. They
 * send user input back through OrderCardActionHandler instances built with codes 1, 3 and 4.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.HeaderAndFeaturesCard
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.StandardInputRows
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.TextComposables
import app.analytics.events.CardPin
import app.theme.ColorPalette
import app.theme.Spacing

/**
 * The primary constructor is private, so kind can only be 0, 1 or 2, each set by one secondary
 * constructor.
 */
class OrderCardItems private constructor(
    private val kind: Int, private val viewModel: OrderCardViewModel,
    private val localisation: LocalisationService, private val spacing: Spacing,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * The argument order (viewModel, localisation, spacing) selects kind 2, the terms checkbox.
     * The three overloads differ only in parameter order, so reordering arguments at a call site
     * changes which section is drawn.
     */
    constructor(viewModel: OrderCardViewModel, localisation: LocalisationService, spacing: Spacing) :
        this(2, viewModel, localisation, spacing)

    /**
     * The argument order (spacing, viewModel, localisation) selects kind 1, the PIN input.
     */
    constructor(spacing: Spacing, viewModel: OrderCardViewModel, localisation: LocalisationService) :
        this(1, viewModel, localisation, spacing)

    /**
     * The argument order (spacing, localisation, viewModel) selects kind 0, the info panel.
     */
    constructor(spacing: Spacing, localisation: LocalisationService, viewModel: OrderCardViewModel) :
        this(0, viewModel, localisation, spacing)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
            composer.R()
            return
        }
        when (kind) {
            0 -> {
                val modifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.ui.Modifier, 0.0f, spacing.small, 0.0f, 0.0f, 13,
                )
                val icon = Icons.Outlined.Info
                val backgroundColor = ColorPalette.darkPrimaryContainer
                // The same {{price}} substitution runs on the title and on the body, so the card
                // price text appears wherever either string contains the placeholder.
                val title = localisation.cardsInfoPanelFirstPhysicalTitle.replaceAllPairs(
                    "{{price}}" to viewModel.cardPrice.asUIText(),
                )
                val header = localisation.cardsInfoPanelFirstPhysicalSubtitle
                val body = localisation.cardsInfoPanelFirstPhysicalBody
                // features holds exactly one entry, the substituted body. The subtitle goes in as
                // the header instead.
                val features = listOf(
                    body.replaceAllPairs(
                        "{{price}}" to viewModel.cardPrice.asUIText(),
                    ),
                )
                CardInfoComposables.HeaderAndFeaturesCard(
                    modifier,
                    HeaderAndFeaturesData(
                        title, null, null, header, null, null, null, null, features, false, false,
                        backgroundColor, icon, null, 78814,
                    ),
                    composer, 64, 0,
                )
            }
            1 -> {
                val modifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.ui.Modifier, 0.0f, spacing.small, 0.0f, 0.0f, 13,
                )
                // The field shows whatever pinValue() returns at this composition.
                val pin = viewModel.pinValue()
                val cardPin = CardPin
                // The title gets an asterisk through appendAsterisk. PasswordVisualTransformation
                // masks the typed characters.
                val title = localisation.setupPinTitle.appendAsterisk()
                val transformation = PasswordVisualTransformation()
                val placeholder = localisation.formEnterPlaceholder
                val type = UIRowType.First
                val composerImpl = composer as ComposerImpl
                // Value-change handler, remembered per view model
                composerImpl.X(-898989354)
                val viewModelChanged = composerImpl.h(viewModel)
                var onValueChange = composerImpl.M()
                // The handler is rebuilt only when viewModelChanged is true or M() still returns
                // Composer.Empty. Otherwise the stored instance is reused, so recomposition keeps the same
                // lambda.
                if (viewModelChanged || onValueChange === Composer.Empty) {
                    onValueChange = OrderCardActionHandler(viewModel, 1)
                    composerImpl.h0(onValueChange)
                }
                // If the stored slot object is not a Function1, this cast throws
                // ClassCastException.
                val function = onValueChange as Function1<*, *>
                // Each X(...) call in these files is followed by exactly one p(false) after its
                // handler is stored. Keep the pairs together when adding or removing a handler.
                composerImpl.p(false)
                StandardInputRows.StandardInputRow(
                    modifier, null, false, null,
                    StandardInputData(
                        null, type, title, null, pin, null, placeholder, false, null, null, false, 0, null, 8,
                        cardPin, null, transformation, 0, null, 0, null, null, function, 16687017,
                    ),
                    composerImpl, 32768, 14,
                )
            }
            else -> {
                // The checkbox reflects termsAccepted as read at this composition.
                val isTermsAccepted = viewModel.termsAccepted.value
                val firstReaderTncTitle = localisation.firstReaderTncTitle
                val modifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.ui.Modifier, 0.0f, spacing.defaultSpacing, 1,
                )
                val highlightText = localisation.firstReaderTnCHighlight
                val termsUrl = localisation.urlSybevexCardsTerms
                val composerImpl = composer as ComposerImpl
                // empty is captured once and compared against both slots below.
                val empty = Composer.Empty
                // Link click handler, remembered per view model
                composerImpl.X(-898921970)
                val viewModelChanged = composerImpl.h(viewModel)
                var onLinkClick = composerImpl.M()
                if (viewModelChanged || onLinkClick === empty) {
                    // Code 3 builds the link handler, which the Highlight receives as a (String)
                    // -> Unit.
                    onLinkClick = OrderCardActionHandler(viewModel, 3)
                    composerImpl.h0(onLinkClick)
                }
                // This cast checks only that the object is a Function1, because the String
                // parameter type is erased.
                val linkFunction = onLinkClick as (String) -> Unit
                composerImpl.p(false)
                // The single Highlight pairs the highlight text with termsUrl and the link
                // handler.
                val highlightList = listOf(
                    Highlight(
                        highlightText, termsUrl, null, null, null, null, linkFunction, 60,
                    ),
                )
                // Check change handler, remembered per view model
                composerImpl.X(-898933853)
                // The view model is checked again for this second slot, so each handler is rebuilt
                // on its own check.
                val viewModelChangedAgain = composerImpl.h(viewModel)
                var onCheckedChange = composerImpl.M()
                if (viewModelChangedAgain || onCheckedChange === empty) {
                    // Code 4 builds the checked-change handler. Codes 1, 3 and 4 here and code 0
                    // in OrderCardRows are the only OrderCardActionHandler codes used in these
                    // files.
                    onCheckedChange = OrderCardActionHandler(viewModel, 4)
                    composerImpl.h0(onCheckedChange)
                }
                val function = onCheckedChange as Function1<*, *>
                composerImpl.p(false)
                TextComposables.HighlightedCheckboxText(
                    modifier, firstReaderTncTitle, isTermsAccepted, null as androidx.compose.ui.graphics.Color?, highlightList, 0L,
                    0L, 0L, 0L, 0L, function, composerImpl, 0, 0, 1000,
                )
            }
        }
    }
}
