/*
 * Draws one stored-device row as a Compose content lambda that runs against a Composer and a
 * changed-flags integer. After the skip check it records scope.b and takes seven references from
 * componentOne.c(). It then derives the status icon and color from deviceStatus, and the media
 * icon and image from storedDeviceType. Children are emitted in a fixed order: media, title and
 * subtitle, firmware progress while updating, status indicator, image, a divider for some row
 * types, and finally the options sheet. Each child's constraint block is read back with M and
 * rebuilt only when its inputs report a change or the stored value is Composer.Empty. The
 * expandedDelegate state is shared by the sheet and both of its callbacks.
 */
package com.sybevex.core.ui.composables.devices

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.T_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.o_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui.AgreementContentBuilder
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ListUiLambda
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.ConstraintBlocks
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceDomainModel
import com.domain.domain.model.DeviceStatus
import com.domain.domain.model.isUpdating
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.resources.DrawableResources
import app.theme.AppLocals
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.ColorScheme
import app.theme.CustomTypography
import app.theme.Dimensions
import app.theme.ThemeColors
import kotlin.NoWhenBranchMatchedException

class StoredDevicesItemConstraintLayout2(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val deviceDomainModel: DeviceDomainModel,
    private val localisationService: LocalisationService,
    private val cancelInProgress: Boolean,
    private val uiRowType: UIRowType,
    private val expandedDelegate: MutableState,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skipping is possible only when (changed and 11) equals 2. For example, changed = 2 gives
        // 2 xor 2 = 0, so D() is consulted, while changed = 3 gives 3 xor 2 = 1 and always
        // renders. When D() is true, R() runs and nothing below is emitted.
        if (((changed and 11) xor 2) == 0) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // scope.b is captured before scope.g() and before every child, so it can be compared once
        // all children are done; a different value at that point triggers onHelpersChanged.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-921220268)
        // The seven references are taken in a fixed order from the same componentOne, and their
        // names do not match every use: checkIconRef positions the subtitle, and erlContainerRef
        // positions the status indicator.
        val componentOne = scope.d().b_2 as o_2
        val animationRef = componentOne.c()
        val tealContainerRef = componentOne.c()
        val checkIconRef = componentOne.c()
        val erlContainerRef = componentOne.c()
        val iconVisibilityRef = componentOne.c()
        val pointerEventsRef = componentOne.c()
        val contentRef = componentOne.c()
        val dimensions = composerImpl.k(AppLocals.LocalDimens) as Dimensions
        val scrimMuteContent = Icons.Outlined
        // These defaults, Check on tertiaryContainer, remain for Connecting and Connected.
        // Connecting's icon is never drawn, though, because that status shows FadeInOut further
        // down. Example: NotConnected ends as Close on darkTertiary.
        var circlePositionIconEnabled: ImageVector = scrimMuteContent.Check
        var currentRichTextStyle = ColorPalette.tertiaryContainer
        when (deviceDomainModel.deviceStatus) {
            DeviceStatus.Updating -> {
                circlePositionIconEnabled = scrimMuteContent.MoreHoriz
                currentRichTextStyle = ColorPalette.darkErrorContainer
            }

            DeviceStatus.Connected -> {
                circlePositionIconEnabled = scrimMuteContent.Check
            }

            DeviceStatus.Connecting -> {
            }

            DeviceStatus.NotConnected -> {
                circlePositionIconEnabled = scrimMuteContent.Close
                currentRichTextStyle = ColorPalette.darkTertiary
            }

            DeviceStatus.UpdateAvailable -> {
                circlePositionIconEnabled = org.slf4j.helpers.g_2.o()
                currentRichTextStyle = ColorPalette.darkErrorContainer
            }
        }
        // Branch numbers come from the enum switch map of the stored device type
        val storedDeviceTypeMapping = i_2.`$EnumSwitchMapping$1`
        // One switch-map value selects both the icon and the image: 1 gives g_2.w() with
        // img_tap_to_pay, 2 gives Print with no image, and 3 and 4 share CreditCard but differ in
        // image. Any other value throws from the icon branch before the image is computed.
        val icon: ImageVector =
            when (storedDeviceTypeMapping[deviceDomainModel.storedDeviceType.ordinal]) {
                1 -> org.slf4j.helpers.g_2.w()
                2 -> scrimMuteContent.Print
                3, 4 -> scrimMuteContent.CreditCard
                else -> throw NoWhenBranchMatchedException()
            }
        val image: Int? =
            when (storedDeviceTypeMapping[deviceDomainModel.storedDeviceType.ordinal]) {
                1 -> DrawableResources.img_tap_to_pay
                3 -> DrawableResources.img_reader_condom
                4 -> DrawableResources.img_m2_small
                else -> null
            }
        // The media tint is darkErrorContainer for every status; only the status circle color
        // varies. constraintReference tells itemMedia whether an image resource exists, and it is
        // false for mapping value 2.
        val tint = ColorPalette.darkErrorContainer
        val constraintReference = image != null
        val stackAlignment = Modifier
        // Every child follows this cache pattern. The value read from M is replaced and passed to
        // h0 only when an f or h check returns true or the value equals Composer.Empty. Each read
        // is bracketed by X with its own key and by p(false).
        composerImpl.X(2048547424)
        val iconChanged = composerImpl.f(dimensions)
        var iconConstraints = composerImpl.M()
        val empty = androidx.compose.runtime.Composer.Empty
        if (iconChanged || iconConstraints == empty) {
            iconConstraints = UpsellConstraintBlock(dimensions, 2)
            composerImpl.h0(iconConstraints)
        }
        composerImpl.p(false)
        UiRowComposables.itemMedia(
            o_2.b(stackAlignment, animationRef, iconConstraints as Function1<*, *>),
            0.0f,
            tint,
            image,
            null,
            icon,
            null,
            false,
            null,
            constraintReference,
            false,
            null,
            null,
            null,
            0L,
            null,
            composerImpl,
            384,
            0,
            64978,
        )
        // The title, subtitle and progress references go to scope.e with ChainStyle.Packed. The
        // resulting chain is then given its own UpsellConstraintBlock through scope.a, and that
        // block is keyed only on dimensions.
        val chainRefs = arrayOf(tealContainerRef, checkIconRef, iconVisibilityRef)
        val textChain = scope.e(chainRefs, androidx.constraintlayout.compose.ChainStyle.Packed)
        composerImpl.X(2048562815)
        val chainChanged = composerImpl.f(dimensions)
        var chainConstraints = composerImpl.M()
        if (chainChanged || chainConstraints == empty) {
            chainConstraints = UpsellConstraintBlock(dimensions, 3)
            composerImpl.h0(chainConstraints)
        }
        composerImpl.p(false)
        scope.a(textChain, chainConstraints as Function1<*, *>)
        val text = deviceDomainModel.itemTitle
        composerImpl.X(2048571778)
        // Boolean or, unlike ||, evaluates every operand, so all three f checks run on each pass.
        // The title block is rebuilt when any of animationRef, dimensions or pointerEventsRef
        // reports a change.
        val presentationNumber =
            composerImpl.f(animationRef) or
                composerImpl.f(dimensions) or
                composerImpl.f(pointerEventsRef)
        var titleConstraints = composerImpl.M()
        if (presentationNumber || titleConstraints == empty) {
            titleConstraints = CardConstraintBlock(animationRef, dimensions, pointerEventsRef, 19)
            composerImpl.h0(titleConstraints)
        }
        composerImpl.p(false)
        TextComposables.ConditionalText(
            o_2.b(stackAlignment, tealContainerRef, titleConstraints as Function1<*, *>),
            text,
            false,
            null,
            0,
            0,
            0L,
            null,
            composerImpl,
            0,
            252,
        )
        val value = deviceDomainModel.itemSubtitle
        // The subtitle style is the theme's bodyLarge taken through TextStyle.a with
        // FontWeight.Light; the other arguments are zeros and nulls.
        val descriptionModifier =
            TextStyle.a(
                (composerImpl.k(AppTypography.LocalTypography) as CustomTypography).bodyLarge,
                0L,
                0L,
                FontWeight.Light,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777211,
            )
        composerImpl.X(2048586532)
        // The subtitle block depends on deviceDomainModel, checked with h rather than f, as well
        // as on four references and dimensions, so a change to any of them rebuilds it.
        val changed6 =
            composerImpl.f(tealContainerRef) or
                composerImpl.h(deviceDomainModel) or
                composerImpl.f(iconVisibilityRef) or
                composerImpl.f(animationRef) or
                composerImpl.f(dimensions) or
                composerImpl.f(erlContainerRef)
        var subtitleConstraints = composerImpl.M()
        if (changed6 || subtitleConstraints == empty) {
            subtitleConstraints =
                AgreementContentBuilder(
                    tealContainerRef,
                    deviceDomainModel,
                    iconVisibilityRef,
                    animationRef,
                    dimensions,
                    erlContainerRef,
                    3,
                )
            composerImpl.h0(subtitleConstraints)
        }
        composerImpl.p(false)
        TextComposables.ConditionalText(
            o_2.b(stackAlignment, checkIconRef, subtitleConstraints as Function1<*, *>),
            value,
            false,
            null,
            0,
            0,
            0L,
            descriptionModifier,
            composerImpl,
            0,
            124,
        )
        // This group opens whether or not the device is updating and closes after the if, so the X
        // and p(false) calls stay balanced in both cases.
        composerImpl.X(2048603368)
        // The progress row appears only while isUpdating() holds. It takes iconVisibilityRef, the
        // last slot of the packed chain, and shows deviceDomainModel.progress together with
        // cancelInProgress.
        if (deviceDomainModel.isUpdating()) {
            val progress = deviceDomainModel.progress
            // dimensions.itemSpacing is the second argument to a_2.x on the base Modifier; the
            // constraint block is applied to that result.
            val paddedModifier =
                androidx.compose.foundation.layout.a_2.x(stackAlignment, 0.0f, dimensions.itemSpacing, 0.0f, 0.0f, 13)
            composerImpl.X(2048615123)
            val progressChanged =
                composerImpl.f(checkIconRef) or
                    composerImpl.f(animationRef) or
                    composerImpl.f(dimensions) or
                    composerImpl.f(erlContainerRef)
            var progressConstraints = composerImpl.M()
            if (progressChanged || progressConstraints == empty) {
                progressConstraints = ConstraintScopeBlock(checkIconRef, animationRef, dimensions, erlContainerRef, 4)
                composerImpl.h0(progressConstraints)
            }
            composerImpl.p(false)
            AppHelpers.renderFirmwareUpdatingItem(
                o_2.b(paddedModifier, iconVisibilityRef, progressConstraints as Function1<*, *>),
                localisationService,
                cancelInProgress,
                progress,
                composerImpl,
                0,
            )
        }
        composerImpl.p(false)
        // Connecting shows FadeInOut with size 3f and the theme's indicatorColor. Every other
        // status draws circlePositionIconEnabled on a currentRichTextStyle background with
        // CircleShape. Both use 20f in p0_2.p and are placed with erlContainerRef, and each branch
        // has its own group key and its own ConstraintBlock variant, 8 or 9.
        if (deviceDomainModel.deviceStatus == DeviceStatus.Connecting) {
            composerImpl.X(-916988676)
            val pagerIndicatorSize = 3f
            val pageIndicatorColor =
                (composerImpl.k(ColorScheme.LocalColorScheme) as ThemeColors).indicatorColor
            composerImpl.X(2048637240)
            val presentationNumber2 = composerImpl.f(pointerEventsRef) or composerImpl.f(dimensions)
            var statusConstraints = composerImpl.M()
            if (presentationNumber2 || statusConstraints == empty) {
                statusConstraints = ConstraintBlock(pointerEventsRef, dimensions, 8)
                composerImpl.h0(statusConstraints)
            }
            composerImpl.p(false)
            SybeVexComposables.FadeInOut(
                pagerIndicatorSize,
                3120,
                0,
                pageIndicatorColor,
                composerImpl,
                p0_2.p(o_2.b(stackAlignment, erlContainerRef, statusConstraints as Function1<*, *>), 20f),
                true,
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(-916483810)
            val pagerIndicatorSize2 = x_2.f
            // The modifier chain is built inside out: d_2.f with the status color and CircleShape,
            // then p0_2.p with 20f, then a_2.t with 2f.
            val ref2 =
                androidx.compose.foundation.layout.a_2.t(
                    p0_2.p(
                        androidx.compose.foundation.d_2.f(stackAlignment, currentRichTextStyle, androidx.compose.foundation.shape.CircleShape),
                        20f,
                    ),
                    2f,
                )
            composerImpl.X(2048657496)
            val presentationNumber3 = composerImpl.f(pointerEventsRef) or composerImpl.f(dimensions)
            var statusConstraints = composerImpl.M()
            if (presentationNumber3 || statusConstraints == empty) {
                statusConstraints = ConstraintBlock(pointerEventsRef, dimensions, 9)
                composerImpl.h0(statusConstraints)
            }
            composerImpl.p(false)
            T_2.b(
                circlePositionIconEnabled,
                "Status icon",
                o_2.b(ref2, erlContainerRef, statusConstraints as Function1<*, *>),
                pagerIndicatorSize2,
                composerImpl,
                3120,
                0,
            )
            composerImpl.p(false)
        }
        // The trailing image is placed with pointerEventsRef, the same reference given to the
        // title and status blocks, and its block is keyed only on dimensions.
        composerImpl.X(2048668486)
        val presentationNumber4 = composerImpl.f(dimensions)
        var imageConstraints = composerImpl.M()
        if (presentationNumber4 || imageConstraints == empty) {
            imageConstraints = UpsellConstraintBlock(dimensions, 4)
            composerImpl.h0(imageConstraints)
        }
        composerImpl.p(false)
        SybeVexComposables.SybeVexImage(
            o_2.b(stackAlignment, pointerEventsRef, imageConstraints as Function1<*, *>),
            0,
            null,
            true,
            composerImpl,
            3072,
            6,
        )
        composerImpl.X(2048675156)
        val type = uiRowType
        // A divider Scrim is drawn only for UIRowType.First or Between, so a row of any other type
        // gets none. Its block is built from tealContainerRef, and the Scrim is placed with
        // contentRef.
        if (type == UIRowType.First || type == UIRowType.Between) {
            composerImpl.X(2048681642)
            val invalid4 = composerImpl.f(tealContainerRef)
            var dividerConstraints = composerImpl.M()
            if (invalid4 || dividerConstraints == empty) {
                dividerConstraints = ConstraintBlocks(tealContainerRef, 19)
                composerImpl.h0(dividerConstraints)
            }
            composerImpl.p(false)
            SybeVexComposables.Scrim(
                0.0f,
                48,
                12,
                0L,
                composerImpl,
                o_2.b(stackAlignment, contentRef, dividerConstraints as Function1<*, *>),
                true,
            )
        }
        composerImpl.p(false)
        // The status badge flag is true only for Updating. Despite its name, isUpdating holds
        // expandedDelegate.value cast to Boolean, and it is passed right after the badge flag.
        val shouldShowStatusBadge = deviceDomainModel.deviceStatus == DeviceStatus.Updating
        val storedDevice = deviceDomainModel.storedDeviceType
        val requiresUpdate = deviceDomainModel.requiresUpdate
        val deviceStatus2 = deviceDomainModel.deviceStatus
        val isUpdating = expandedDelegate.value as Boolean
        val localisationService = localisationService
        composerImpl.X(2048702544)
        // onOptionSelected is rebuilt as a ListUiLambda over deviceDomainModel and
        // expandedDelegate whenever h reports a change to the model.
        val invalid5 = composerImpl.h(deviceDomainModel)
        var onOptionSelected = composerImpl.M()
        if (invalid5 || onOptionSelected == empty) {
            onOptionSelected = ListUiLambda(25, deviceDomainModel, expandedDelegate)
            composerImpl.h0(onOptionSelected)
        }
        // onHide has no input check. The value from d0_2.i is replaced with a ResetStateLambda
        // over expandedDelegate only when it equals Composer.Empty.
        var onHide = d0_2.i(composerImpl, false, 2048706562)
        if (onHide == empty) {
            onHide = ResetStateLambda(expandedDelegate, 0)
            composerImpl.h0(onHide)
        }
        composerImpl.p(false)
        ComposeLayouts.DeviceOptionsSheet(
            null,
            localisationService,
            storedDevice,
            deviceStatus2,
            requiresUpdate,
            shouldShowStatusBadge,
            isUpdating,
            onOptionSelected as Function1<*, *>,
            onHide as Function0<*>,
            composerImpl,
            100663296,
        )
        composerImpl.p(false)
        // If rendering the children changed scope.b from the value captured at the start,
        // onHelpersChanged is called; otherwise nothing is reported.
        if (scope.b != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
