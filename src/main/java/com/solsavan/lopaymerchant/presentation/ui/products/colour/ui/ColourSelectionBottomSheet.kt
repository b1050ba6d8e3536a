/*
 * Shows a bottom sheet where the user picks a colour by hue, saturation and value, then hands the
 * result back to the screen that opened it. The composable keeps all three components in one
 * remembered triple that starts at red. The swatch writes saturation and value, the bar writes
 * hue, and a preview box shows the combined colour. Save passes that colour to the view model, and
 * when the state later carries NavigateBackWithColor the sheet publishes it and closes. The close
 * and cancel buttons, and a Dismiss action, close the sheet without publishing anything here.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.events.ColourSelection.INSTANCE as ColourSelection
import app.velvelix.base.CollectionAction
import app.analytics.ml.FragmentResultBus
import app.theme.AppLocals
import app.theme.LocalColorScheme
import app.theme.LocalShapes
import app.theme.Spacing
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel.ColourSelectionViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.SybeVexComposables
import dagger.hilt.android.AndroidEntryPoint
import ui.colour.ColourSelectionState
import ui.colour.Dismiss.instance as Dismiss
import ui.colour.NavigateBackWithColor
import app.account.NoAction.INSTANCE as NoAction
import app.account.NoNavigation.INSTANCE as NoNavigation

@AndroidEntryPoint
class ColourSelectionBottomSheet :
    Hilt_ColourSelectionBottomSheet<ColourSelectionState, CollectionAction, ColourSelectionViewModel>() {
    /**
     * The view model comes from viewModels(), so it is scoped to this fragment and lasts as long
     * as the sheet does.
     */
    override val viewModel: ColourSelectionViewModel by viewModels()

    @Composable
    override fun MainContent(state: ColourSelectionState) {
        isSlideUpAnimationEnabled(false)
        val dimen: Spacing = AppLocals.LocalDimens.current
        ConstraintLayout(
            modifier =
            Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(LocalColorScheme.current.surface)
                .fillMaxWidth(),
        ) {
            // The title is linked to the top and the buttons to the bottom, and the content is
            // linked between them, so the picker always sits between header and actions.
            val (title, content, buttons) = createRefs()

            SybeVexComposables.BottomSheetHeader(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(dimen.vertical)
                        .constrainAs(title) {
                            top.linkTo(parent.top)
                        },
                title =
                    localisationService.productsSelectColourTitle,
                onClose = {
                    dismissAllowingStateLoss()
                },
            )
            // Hue, saturation and value of the picked colour
            var colour by remember {
                // colorToHSV fills the array with hue in degrees (0 to 360) and saturation and
                // value (0 to 1); for opaque red this gives (0, 1, 1).
                val hsv = FloatArray(3)
                android.graphics.Color.colorToHSV(Color.Red.toArgb(), hsv)
                mutableStateOf(Triple(hsv[0], hsv[1], hsv[2]))
            }
            // Keyed on the triple, so a new holder is built each time any component changes.
            // Color.hsv requires hue in 0..360 and saturation and value in 0..1, so both picker
            // callbacks must stay in those ranges. For example, hue 120 with (1, 1) gives pure
            // green.
            val selectedColour = remember(colour) {
                mutableStateOf(Color.hsv(colour.first, colour.second, colour.third))
            }
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(content) {
                            top.linkTo(title.bottom)
                            bottom.linkTo(buttons.top)
                        },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The swatch sets saturation and value together and leaves the hue untouched.
                ColourSwatchButton(
                    colour.first,
                    { saturation, value -> colour = colour.copy(second = saturation, third = value) },
                )
                Spacer(Modifier.height(32.dp))
                // The bar changes only the hue and keeps the saturation and value already picked.
                ColourSelectionSheet(
                    { hue -> colour = colour.copy(first = hue) },
                )
                Spacer(Modifier.height(32.dp))
                // A 100dp square preview that redraws with the current composed colour after each
                // picker change.
                Box(
                    Modifier
                        .size(100.dp)
                        .background(selectedColour.value),
                )
            }
            // The spinner follows state.buttonState.isLoading. Save sends the colour as it is at
            // the moment of the click, and cancel closes the sheet directly without going through
            // the view model.
            ComposeWidgets.ButtonView(
                modifier =
                    Modifier
                        .padding(dimen.vertical)
                        .constrainAs(buttons) { bottom.linkTo(parent.bottom) },
                localisationService.ctaSave,
                descriptive = localisationService.ctaCancel,
                enabled = true,
                progressVisible = state.buttonState.isLoading,
                showNoButton = true,
                onClick = { viewModel.onSaveClicked(selectedColour.value) },
                onNoClicked = { dismissAllowingStateLoss() },
            )
        }
    }

    /**
     * Only the Dismiss action closes the sheet; NoAction is deliberately ignored.
     */
    override fun onAfterStateChange(state: ColourSelectionState) {
        when (state.action) {
            NoAction -> {
            }

            Dismiss -> dismissAllowingStateLoss()
        }
    }

    /**
     * For NavigateBackWithColor, the colour is published under request key
     * "PRODUCT_COLOUR_LISTENER" with bundle key "selected_colour", so the listening screen must
     * use both strings exactly. Publishing happens before the sheet is dismissed. NoNavigation
     * does nothing.
     */
    override fun onBeforeStateChange(state: ColourSelectionState) {
        when (val nav = state.navigation) {
            NoNavigation -> {
            }

            is NavigateBackWithColor -> {
                FragmentResultBus.publish(
                    owner = this@ColourSelectionBottomSheet,
                    requestKey = "PRODUCT_COLOUR_LISTENER",
                    bundleOf("selected_colour" to nav.colour),
                )
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Reports the ColourSelection event type as this screen for analytics.
     */
    override val analyticsScreen: EventType
        get() = ColourSelection
}
