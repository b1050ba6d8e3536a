/*
 * Shows an introduction to offers as a bottom sheet: a logo fills the width at the top of a
 * full-size surface, and a panel clipped to the theme's bottom-sheet shape is pinned to the
 * bottom, holding a header, a centre image, body text and an upsell card. Every user action is
 * forwarded to the view model. The sheet reacts to the state that comes back in two places:
 * MainContent closes the sheet when the dismissal field asks for it, and onBeforeStateChange opens
 * the offers activity in a new task and then closes the sheet. All visible text comes from
 * localisationService.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.welcome.ui

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.compose.ui.res.painterResource
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.UpsellCard
import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.viewModel.WelcomeToOffersViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.event.ApplicationProgressEvent
import app.analytics.events.WelcomeToOffersScreen
import states.WelcomeToOffersState
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography

/**
 * The type arguments bind the base sheet to this screen's state, event and view-model types.
 */
@AndroidEntryPoint
class WelcomeToOffersBottomSheet :
    Hilt_WelcomeToOffersBottomSheet<WelcomeToOffersState, ApplicationProgressEvent, WelcomeToOffersViewModel>() {

    /**
     * viewModels() scopes the instance to this fragment and creates it on first access. The
     * override below hands the same object to the base class, and the callbacks in MainContent
     * call it directly.
     */
    private val viewModelLazy: WelcomeToOffersViewModel by viewModels()

    override val viewModel: WelcomeToOffersViewModel
        get() = viewModelLazy

    /**
     * The analytics screen identifier is handed to the base sheet through this override.
     */
    override val analyticsScreen: EventType = WelcomeToOffersScreen.welcomeToOffersScreen

    @Composable
    override fun MainContent(state: WelcomeToOffersState) {
        // Because this is called inside the composable, it runs on every recomposition rather than
        // once.
        configureBottomSheet()
        ConstraintLayout(
            modifier = Modifier
                .background(LocalColorScheme.current.surface, RectangleShape)
                .fillMaxSize()
        ) {
            // Only two references are used here: the logo is tied to the parent's top and the
            // panel to its bottom. Nothing links them to each other, so a tall panel overlaps the
            // logo. The panel is declared later, so it draws on top.
            val (logo, content) = createRefs()

            Image(
                painter = painterResource(R.drawable.desktop_logo),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(logo) { top.linkTo(parent.top) },
                contentDescription = "SybeVex image",
                contentScale = ContentScale.FillWidth,
            )

            ConstraintLayout(
                modifier = Modifier
                    .clip(LocalShapes.current.bottomSheet)
                    .background(LocalColorScheme.current.surfaceVariant, RectangleShape)
                    .fillMaxWidth()
                    .constrainAs(content) { bottom.linkTo(parent.bottom) }
            ) {
                // The four references form a top-to-bottom chain: the header sits at the top, the
                // image below the header, the body between the image and the buttons, and the
                // buttons at the bottom.
                val (head, image, body, buttons) = createRefs()
                val spacing = LocalDimens.current

                BottomSheetHeader(
                    modifier = Modifier
                        .padding(spacing.large)
                        .fillMaxWidth()
                        .constrainAs(head) { top.linkTo(parent.top) },
                    title = localisationService.rewardsOffersIntroTitle,
                    textAlign = TextAlign.Start,
                    onClose = { viewModelLazy.onDismissClicked() },
                )

                // The view model decides which of the two centre image variants is shown
                val centerBitmap = (LocalContext.current.resources.getDrawable(
                    if (viewModelLazy.showAlternateImage) R.drawable.img_welcome_to_offers_icons_us else R.drawable.img_welcome_to_offers_icons,
                    null
                ) as BitmapDrawable).bitmap

                // FillWidth scales the bitmap to the available width and keeps its aspect ratio,
                // so its height follows the screen width.
                Image(
                    bitmap = centerBitmap.asImageBitmap(),
                    contentDescription = "CenterImage",
                    modifier = Modifier
                        .padding(horizontal = spacing.large)
                        .fillMaxWidth()
                        .constrainAs(image) { top.linkTo(head.bottom, spacing.large) },
                    contentScale = ContentScale.FillWidth,
                )

                Text(
                    modifier = Modifier
                        .padding(bottom = spacing.large)
                        .padding(horizontal = spacing.extraLarge)
                        .fillMaxWidth()
                        .constrainAs(body) {
                            // Because the body is constrained to the image above and the buttons
                            // below, it is placed within the gap between them.
                            top.linkTo(image.bottom, spacing.large)
                            bottom.linkTo(buttons.top)
                        },
                    text = localisationService.rewardsOffersIntroBody,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.titleLarge,
                    color = LocalColorScheme.current.onSurface,
                )

                // The card's onDismiss and the header's onClose both call onDismissClicked, so
                // either close control goes through the same view-model path.
                UpsellCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.large)
                        .constrainAs(buttons) { bottom.linkTo(parent.bottom, spacing.large) },
                    primaryAction = localisationService.rewardsOffersIntroPrimary,
                    secondaryAction = localisationService.rewardsOffersIntroSecondary,
                    onDismiss = { viewModelLazy.onDismissClicked() },
                    onPrimaryClick = { viewModelLazy.onOpenOffersClicked() })
            }
        }

        // This check runs during composition. Dismiss closes the sheet even when the fragment
        // state has already been saved, and Idle leaves it open.
        when (state.dismissal){
            ComposeLayouts.Dismiss -> {
                dismissAllowingStateLoss()
            }

            ComposeLayouts.Idle -> {}
        }
    }

    /**
     * The OpenOffers navigation state starts OffersActivity as a new task from the host activity
     * and then closes the sheet. requireActivity throws if the fragment is not attached. Pending
     * does nothing.
     */
    override fun onBeforeStateChange(viewModelState: WelcomeToOffersState) {
        when (viewModelState.navigation) {
            ComposeUiHelpers.OpenOffers -> {
                requireActivity().startActivityNewTask(OffersActivity::class.java)
                dismissAllowingStateLoss()
            }

            ComposeUiHelpers.Pending -> {}
        }
    }
}
