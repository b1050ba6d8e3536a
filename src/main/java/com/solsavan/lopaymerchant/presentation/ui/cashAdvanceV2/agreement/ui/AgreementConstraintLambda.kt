/*
 * Holds ConstraintLayout and lazy-list helpers for several screens. A reusable constraint pins a
 * view's bottom to its parent. Header-logo constraints pick an end anchor from the logo state, and
 * device-status constraints change their bottom anchor while a device updates. A builder lays out
 * an email verification sheet as three list rows. Each constraint helper works on the
 * ConstrainScope it receives, so it is called inside a constrainAs block.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.isCustomLogoDisplayed
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationActions
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationCodeField
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationHeader
import com.domain.domain.model.DeviceDomainModel
import com.domain.domain.model.isUpdating
import app.theme.Spacing

/**
 * As an object this is a single instance, so passing it as a constrain block supplies the same
 * lambda on every composition.
 */
object AgreementConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom)
        }
    }
}

// Ends before the custom logo when it is displayed, otherwise before the default reference.
fun ConstrainScope.headerLogoConstraints(
    anchorRef: ConstrainedLayoutReference,
    viewModel: MainActivityViewModel,
    customLogoRef: ConstrainedLayoutReference,
    defaultRef: ConstrainedLayoutReference,
    dimens: Spacing,
    shouldDisplayCustomLogo: MutableState,
) {
    // Linking both top and bottom to the anchor centres this view vertically on the anchor's span.
    top.linkTo(anchorRef.top)
    bottom.linkTo(anchorRef.bottom)
    // Both conditions must hold for the custom logo to become the end anchor. For example, if the
    // view model flag is true but isCustomLogoDisplayed returns false, the end goes to defaultRef.
    val endRef = if (viewModel.isCustomLogoShown.value &&
        isCustomLogoDisplayed(shouldDisplayCustomLogo)
    ) customLogoRef else defaultRef
    end.linkTo(endRef.start, dimens.defaultSpacing)
}

fun LazyListScope.emailVerificationContent(
    sheet: EmailVerificationBottomSheet,
    codeState: MutableState,
    keyboardController: SoftwareKeyboardController,
    errorState: MutableState,
    loadingState: MutableState,
    dimens: Spacing,
) {
    // Header, code field and actions are added as separate rows in this fixed order.
    item {
        EmailVerificationHeader(sheet)
    }
    item {
        EmailVerificationCodeField(codeState, sheet, keyboardController, errorState, loadingState)
    }
    item {
        EmailVerificationActions(sheet, dimens)
    }
}

// While the device is updating, the view stays above the update indicator instead of the parent's bottom.
fun ConstrainScope.deviceStatusConstraints(
    topRef: ConstrainedLayoutReference,
    device: DeviceDomainModel,
    updatingRef: ConstrainedLayoutReference,
    startRef: ConstrainedLayoutReference,
    dimens: Spacing,
    endRef: ConstrainedLayoutReference,
) {
    top.linkTo(topRef.bottom)
    if (device.isUpdating()) {
        bottom.linkTo(updatingRef.top)
    } else {
        bottom.linkTo(parent.bottom)
    }
    // The start edge sits defaultSpacing after startRef's end, and the vertical anchors above do
    // not depend on it.
    start.linkTo(startRef.end, dimens.defaultSpacing)
    d0_2.A(end, endRef.start, dimens.small, 4, this)
}
