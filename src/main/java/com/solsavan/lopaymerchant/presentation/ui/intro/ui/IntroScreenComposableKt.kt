/*
 * Shows the intro screen: either a loading state with a logo and spinner, or a three-page pager
 * with a page indicator, plus two action buttons that stay in the layout in both states.
 * IntroScreen builds the page list from localisation strings, remembers the pager state and two
 * flags, and starts autoAdvancePager in a LaunchedEffect. awaitPagerPress shares the wait flag
 * with that loop, so a press anywhere on the screen cancels the next automatic move. The loop
 * alone owns the lastPage flag, which records a bounce off the final page.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.Ordering
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.LoadingIndicator
import androidx.compose.foundation.background
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.ColorPalette
import com.sybevex.core.ui.composables.text.Highlight
import kotlinx.coroutines.delay
import theme.LocalColors
import theme.LocalSpacing
import theme.ReferralColor

// Moves the pager back and forth every 3 seconds unless the user has just pressed it.
private suspend fun autoAdvancePager(
    pagerState: PagerState,
    wait: MutableState<Boolean>,
    lastPage: MutableState<Boolean>
) {
    // Each tick takes the scroll animation time plus 3 seconds, because animateScrollToPage
    // suspends until the scroll ends. The loop ends only when the LaunchedEffect coroutine is
    // cancelled during the scroll or the delay.
    while (true) {
        if (!wait.value) {
            val size = pagerState.pageCount
            // With three pages the targets run 0, 1, 2, 1, 0, 1, 2. Reaching page 2 sets lastPage
            // and steps back to 1; at page 1 with lastPage set, the flag is cleared and the pager
            // steps back to 0.
            val targetPage = when {
                // An empty or single-page pager always targets page 0.
                size <= 0 || size == 1 -> 0
                pagerState.currentPage == size - 1 -> {
                    lastPage.value = true
                    pagerState.currentPage - 1
                }
                !lastPage.value -> pagerState.currentPage + 1
                else -> {
                    lastPage.value = false
                    pagerState.currentPage - 1
                }
            }
            // coerceAtLeast keeps the target from going below page 0.
            pagerState.animateScrollToPage(targetPage.coerceAtLeast(0))
        }
        // The flag is cleared after every tick, so one press skips exactly one move, not all later
        // ones.
        wait.value = false

        delay(3000)
    }
}

private suspend fun PointerInputScope.awaitPagerPress(
    wait: MutableState<Boolean>
) {
    // onPress runs on every press-down, so any touch in the layout sets the flag before the next
    // tick reads it.
    detectTapGestures(
        onPress = { wait.value = true }
    )
}

@Composable
private fun ConstraintLayoutScope.IntroConstrainedContent(
    isLoading: Boolean,
    pagerState: PagerState,
    items: List<HorizontalPagerContent>,
    largeScreen: Boolean,
    localisationService: LocalisationService,
    hasReferralCode: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {

    // All five refs are created on every pass. While loading, only the image and progress refs are
    // placed; otherwise only the pager and ordering refs are. The buttons ref is placed in both
    // states.
    val (pagerRef, orderingRef, buttonsRef, progressRef, imageRef) = createRefs()

    //paddings
    val paddings = LocalSpacing.current

    // While loading, the logo is centred and the spinner sits one default spacing above the
    // bottom.
    if (isLoading) {
        Image(
            painter = painterResource(R.drawable.ic_splash_logo_app),
            contentDescription = null,
            modifier = Modifier.constrainAs(imageRef, centerInParent)
        )
        //loading icon
        LoadingIndicator(
            color = LocalColors.current.primary,
            modifier = Modifier
                .size(30.dp)
                .constrainAs(progressRef) {
                    bottom.linkTo(parent.bottom, paddings.defaultSpacing)
                    centerHorizontallyTo(parent)
                }
        )
    } else {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .widthIn(0.dp, 600.dp)
                .constrainAs(pagerRef) {
                    top.linkTo(parent.top)
                    // Pager, ordering and buttons form a vertical chain: pager above ordering,
                    // ordering above buttons, and buttons pinned to the bottom. The buttons must
                    // stay in the layout for this chain to resolve.
                    bottom.linkTo(orderingRef.top)
                    centerHorizontallyTo(parent)
                },
            pageContent = { i ->
                IntroPagerPageContent(items, i, largeScreen, paddings)
            })

        Ordering(
            Modifier
                .padding(bottom = paddings.defaultSpacing)
                .constrainAs(orderingRef) {
                    top.linkTo(pagerRef.bottom)
                    bottom.linkTo(buttonsRef.top)
                    centerHorizontallyTo(parent)
                },
            pagerState.pageCount,
            pagerState.currentPage,
            8.dp,
            LocalColors.current.primary,
            LocalColors.current.primary.copy(alpha = 0.5f)
        )
    }
    // While loading, the buttons are hidden with alpha 0 rather than removed. Both callbacks check
    // isLoading, so the invisible buttons ignore clicks.
    val register: String = localisationService.launchRegister
    val secondaryColor = LocalColors.current.primary
    val account: String = localisationService.launchHaveAccount
    // A referral code switches the primary button to ReferralColor instead of the theme
    // background.
    val primaryColor = if (hasReferralCode) ReferralColor else LocalColors.current.background
    //login or have an account button
    ActionButtons(
        secondaryColor = secondaryColor,
        primaryColor = primaryColor,
        primaryActionMessage = register,
        secondaryActionMessage = account,
        primaryTag = "Register",
        secondaryTag = "Login",
        visible = true,
        onRegisterAction = { if (!isLoading) onPrimaryClick() },
        modifier = Modifier
            .widthIn(0.dp, 600.dp)
            .padding(paddings.defaultPadding)
            .alpha(if (isLoading) 0f else 1f)
            .constrainAs(buttonsRef, alignToParentBottom),
        onHaveAnAccountAction = { if (!isLoading) onSecondaryClick() },
    )
}

/** The intro screen for merged callers that hand in their composer (IntroActivity's screen). */
// Each page's image: US or not, large or small (img_intro_pager_N[_us][_small]).
private fun introImage(first: Int, isUsLocale: Boolean, isLargeScreen: Boolean): Int =
    first + (if (isUsLocale) 2 else 0) + (if (isLargeScreen) 0 else 1)

/**
 * Returns a bold primaryTone highlight with the same string as both of its first two arguments.
 */
private fun titleHighlight(text: String) =
    Highlight(text, text, null, ColorPalette.primaryTone, FontWeight.Bold)

/** The three intro pages in a pager that moves on by itself, the page dots and the two buttons. */
@Composable
fun IntroScreen(
    isLoading: Boolean,
    isUsLocale: Boolean,
    isLargeScreen: Boolean,
    hasReferralCode: Boolean,
    modifier: Modifier,
    localisationService: LocalisationService,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The list is rebuilt on every recomposition from localisation strings. Pages one and two each
    // carry one title highlight, and page three carries two.
    val items = with(localisationService) {
        listOf(
            HorizontalPagerContent(
                splashScreenOneNewBody, introImage(R.drawable.img_intro_pager_1, isUsLocale, isLargeScreen),
                splashScreenOneNewTitleText, listOf(titleHighlight(splashScreenOneNewTitleHighLight))
            ),
            HorizontalPagerContent(
                splashScreenTwoNewBody, introImage(R.drawable.img_intro_pager_2, isUsLocale, isLargeScreen),
                splashScreenTwoNewTitleText, listOf(titleHighlight(splashScreenTwoNewTitleHighLight))
            ),
            HorizontalPagerContent(
                splashScreenThreeNewBody, introImage(R.drawable.img_intro_pager_3, isUsLocale, isLargeScreen),
                splashScreenThreeNewTitleText,
                listOf(titleHighlight(splashScreenThreeNewTitleHighLight1), titleHighlight(splashScreenThreeNewTitleHighLight2))
            ),
        )
    }
    // The page count is read from this lambda, here always 3.
    val pagerState = rememberPagerState { items.size }
    // The first flag (a press) starts true, so the first move waits one tick.
    val wait = remember { mutableStateOf(true) }
    // Remembered so the bounce direction survives recomposition and the loop keeps reading the
    // same instance.
    val lastPage = remember { mutableStateOf(false) }
    // Keyed on the remembered pagerState, so the loop starts once and is cancelled when the screen
    // leaves composition.
    LaunchedEffect(pagerState) { autoAdvancePager(pagerState, wait, lastPage) }
    ConstraintLayout(
        modifier
            .background(LocalColors.current.background)
            .pointerInput(Unit) { awaitPagerPress(wait) }
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        IntroConstrainedContent(
            isLoading, pagerState, items, isLargeScreen, localisationService, hasReferralCode,
            onPrimaryClick, onSecondaryClick
        )
    }
}
