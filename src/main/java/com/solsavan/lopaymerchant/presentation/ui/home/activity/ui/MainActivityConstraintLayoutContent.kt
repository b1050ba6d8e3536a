/*
 * Composes the main screen inside a constraint layout scope: a profile header with the user's full
 * name, a menu icon whose tap raises OpenSettingsClicked, a device status area that turns into a
 * progress indicator while loading, a contact support slot, a content area and an offline tag. The
 * selected bottom tab decides what fills the contact support slot, which extra action items appear
 * and which constraint block places the content. Event handlers and constraint blocks are built
 * from viewModel, spacing and the layout references, and are rebuilt only when one of those inputs
 * reports a change. The tab's content modifier is kept in a MutableState and read back for the
 * offline tag.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import androidx.compose.runtime.*
import actions.ActionBase
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.DefaultGroupName
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.x_2
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.o_2
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.core.utils.extensions.OfflineTagExtensions
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstrainAsBlock
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstraintBlock2
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.CardScreenLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintScopeBlock
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui.AgreementContentBuilder
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.SwitchableConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.pos.PosComposables2
import com.sybevex.core.ui.composables.uiList.ImageWrapperData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import com.sybevex.core.ui.extensions.UiExtensions
import app.dispatch.InitCallback
import profile2.ProfileIndicatorData
import shapes.Shape
import app.theme.ThemeColors as ColorLocals
import app.theme.ColorPalette
import app.theme.CustomTypography
import app.theme.Spacing
import theme.TypographyLocals

/**
 * Holds every input the layout body reads, so invoke needs only the composer and the change bits.
 * It implements (Composer?, Int) -> Unit, so an instance can be passed wherever a function of that
 * shape is expected.
 */
class MainActivityConstraintLayoutContent(private val scope: o_2, private val changed: Int, private val onHelpersChanged: () -> Unit, private val networkMonitor: NetworkMonitor, private val viewModel: MainActivityViewModel, private val spacing: Spacing, private val localisationService: LocalisationService) : (Composer?, Int) -> Unit {
    /**
     * The skip test masks changedLocal with 0xb and xors the result with 2. For changedLocal 2,
     * the masked value is 2 and the xor gives 0, so D() decides. For changedLocal 3, the masked
     * value is 3 and the xor gives 1, so the whole body runs without asking D(). When the body is
     * skipped, only R() is called.
     */
    override fun invoke(composer: Composer?, changedLocal: Int) {
        // Skip only when the inputs are unchanged and the composer allows skipping
        if (((changedLocal and 0xb) xor 2) != 0 || !(composer as ComposerImpl).D()) {
            // The value of scope.b is recorded before any child is composed, so the comparison
            // after the offline tag can tell whether composing the children moved it.
            val helpersHashCode = scope.b
            scope.g()
            val composerImpl = composer as ComposerImpl
            composerImpl.X(-333631087)

            // Eight references are drawn from successive refs.c() calls, and each is later passed
            // to o_2.b together with a constraint block. headerRef goes to the profile section,
            // menuRef to the menu icon and deviceStatusRef to the status area. contactSupportRef
            // goes to the support slot and contentRef to the content modifier. upgradeBannerRef,
            // homeActionRef and saleActionRef go to items that are shown only under conditions
            // below.
            val refs = scope.d().b_2
            val contactSupportRef = refs.c()
            val upgradeBannerRef = refs.c()
            val homeActionRef = refs.c()
            val contentRef = refs.c()
            val saleActionRef = refs.c()
            val deviceStatusRef = refs.c()
            val headerRef = refs.c()
            val menuRef = refs.c()

            // In spite of its name, offline is read from networkMonitor.connected. Its value is
            // cast to Boolean to gate the upgrade banner and the sale action, and the holder
            // itself is passed to MainActivityContentLambda.readState and to
            // AgreementContentBuilder.
            val offline = v_2.r(networkMonitor.connected, composerImpl, 0)

            val ref2 = v_2.r(viewModel.profileOptions, composerImpl, 0)

            // The display name joins the current user's first and last name with one space, so
            // "Ada" and "Lee" become "Ada Lee".
            val ref3 = viewModel.userSessionService.let {
                val firstName = it.currentUser.firstName
                val lastName = it.currentUser.lastName
                firstName + " " + lastName
            }

            val profileItems = ref2.value

            // Each block of this shape keeps the value returned by M() unless h or f reports a
            // change in a listed input, or the value equals Composer.Empty. Only then is a new
            // object built and passed to h0. Here CartOptionHandler(viewModel, 0) depends on
            // viewModel alone.
            composerImpl.X(-842040246)
            val changed2 = composerImpl.h(viewModel)
            var mainActivityEventAction2 = composerImpl.M()
            val empty = androidx.compose.runtime.Composer.Empty
            if (changed2 || mainActivityEventAction2 == empty) {
                mainActivityEventAction2 = CartOptionHandler(viewModel, 0)
                composerImpl.h0(mainActivityEventAction2)
            }
            composerImpl.p(false)

            // The handler is cast to (Int) -> Unit, so the profile section calls it with an Int
            // alongside the name and the current profile options.
            val profileIconData = ProfileIndicatorData(ref3, profileItems, mainActivityEventAction2 as (Int) -> Unit)
            val modifier = Modifier

            composerImpl.X(-842033505)
            // Joining the checks with or, not ||, means both h and f are called on every pass,
            // even when the first one already reports a change.
            val changed3 = composerImpl.h(spacing) or composerImpl.f(menuRef)
            var headerConstraint = composerImpl.M()
            if (changed3 || headerConstraint == empty) {
                headerConstraint = ConstrainAsBlock(spacing, menuRef, 10)
                composerImpl.h0(headerConstraint)
            }
            composerImpl.p(false)

            // The profile section is placed through headerRef, and its constraint block depends on
            // menuRef and spacing.
            AdvanceOfferExtensions.showProfileSection(o_2.b(
                modifier,
                headerRef,
                headerConstraint as (Any) -> Unit
            ), profileIconData, composerImpl, 0x40)

            val value1 = Shape.DefaultShape
            val primary = x_2.f
            // The menu icon is built once and cached for later compositions; a tap opens the settings sheet
            val value2 = io.sentry.config.b.a_4 ?: run {
                // Only the first pass, when a_4 is null, runs these builder and path steps.
                // Because a_4 is a static field, every later pass and every other instance reads
                // the same stored icon.
                val builder = e_2("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                val defaultGroupName = DefaultGroupName
                val fill = i0_2(x_2.b)
                val pathBuilder = a_2.b(3.0F, 18.0F, 18.0F, -2.0F)
                a_2.h(pathBuilder, 3.0F, 16.0F, 2.0F)
                a_2.n(pathBuilder, 3.0F, 13.0F, 18.0F, -2.0F)
                a_2.h(pathBuilder, 3.0F, 11.0F, 2.0F)
                a_2.v(pathBuilder, 3.0F, 6.0F, 2.0F, 18.0F)
                a_2.i(pathBuilder, 21.0F, 6.0F, 3.0F, 6.0F)
                e_2.a(builder, pathBuilder.nodes, 0, fill, 1.0F, 2, 1.0F)
                val menuIcon = builder.b()
                io.sentry.config.b.a_4 = menuIcon

                menuIcon
            }
            val palette = ColorPalette.lightPrimaryContainer

            composerImpl.X(-842016319)
            val changed4 = composerImpl.h(viewModel)
            var mainActivityEventAction4 = composerImpl.M()
            if (changed4 || mainActivityEventAction4 == empty) {
                // The lambda is rebuilt whenever viewModel reports a change, so the stored lambda
                // always calls the viewModel it was built with.
                mainActivityEventAction4 = { viewModel.handleEvent(mainevents.OpenSettingsClicked) }
                composerImpl.h0(mainActivityEventAction4)
            }
            composerImpl.p(false)

            // The menu icon wrapper passes 0.0F as its first value, while the sale action wrapper
            // passes iconSize there.
            val imageWrapperData = ImageWrapperData(0.0F, null, false, palette, value1, primary, value2, mainActivityEventAction4 as () -> Unit, 2687)

            composerImpl.X(-842009980)

            val changed5 = composerImpl.h(spacing)
            var switchDevicePath4 = composerImpl.M()
            if (changed5 || switchDevicePath4 == empty) {
                // This constraint block depends only on spacing and places the menu icon through
                // menuRef.
                switchDevicePath4 = ConstraintBlock2(spacing, 16)
                composerImpl.h0(switchDevicePath4)
            }
            composerImpl.p(false)

            UiRowComposables.mediaItem(o_2.b(
                modifier,
                menuRef,
                switchDevicePath4 as (Any) -> Unit), imageWrapperData, composerImpl, 0, 0)

            composerImpl.X(-842000908)
            val changed6 = composerImpl.h(viewModel)
            var mainActivityEventAction9 = composerImpl.M()
            if (changed6 || mainActivityEventAction9 == empty) {
                // MainActivityEventAction(viewModel, 8) is the tap handler for the device status
                // area.
                mainActivityEventAction9 = MainActivityEventAction(viewModel, 8)
                composerImpl.h0(mainActivityEventAction9)
            }
            composerImpl.p(false)

            // iconSize is also passed to the home action item and the sale action wrapper.
            val clickableModifier = UiExtensions.clickable(modifier, true, mainActivityEventAction9 as () -> Unit)
            val iconSize = 30f
            val switchDevicePath8 = p0_2.p(clickableModifier, iconSize)

            composerImpl.X(-841996832)

            val changed7 = composerImpl.f(headerRef) or composerImpl.h(spacing)
            var switchDevicePath6 = composerImpl.M()
            if (changed7 || switchDevicePath6 == empty) {
                // The device status constraints depend on headerRef and spacing. This is the same
                // block type used for the header, but with a different argument order and a
                // different final number.
                switchDevicePath6 = ConstrainAsBlock(headerRef, spacing, 11)
                composerImpl.h0(switchDevicePath6)
            }
            composerImpl.p(false)

            // The modifier chain is the click handler first, then p0_2.p with iconSize, then
            // placement through deviceStatusRef.
            val switchDevicePath6a = o_2.b(switchDevicePath8, deviceStatusRef, switchDevicePath6 as (Any) -> Unit)

            // Both the progress indicator and the status view receive switchDevicePath6a, so the
            // tap handler stays attached while loading.
            if (viewModel.isDeviceStatusLoading.value) {

                composerImpl.X(-331855842)

                SybeVexComposables.showProgress(
                    3,
                    48,
                    8,
                    composerImpl.k(ColorLocals.LocalColors).contentColor,
                    composerImpl,
                    androidx.compose.foundation.layout.a_2.t(switchDevicePath6a, 2),
                    false
                )

                composerImpl.p(false)

            }
            else {

                composerImpl.X(-331625357)

                // The status view is given the current viewModel.deviceStatus value.
                PaymentCardUtils.showDeviceStatus(
                    switchDevicePath6a,
                    viewModel.deviceStatus.value,
                    composerImpl,
                    0
                )

                composerImpl.p(false)

            }

            composerImpl.X(-841974638)
            // This stored object has no change keys, so it is built only when M() returns
            // Composer.Empty. It is cast to MutableState below, and each tab branch writes its own
            // content modifier into it.
            var switchDevicePath7 = composerImpl.M()
            if (switchDevicePath7 == empty) {
                switchDevicePath7 = v_2.I(o_2.b(
                    modifier,
                    contentRef,
                    ConstraintScopeBlock(headerRef, deviceStatusRef, spacing, 11)))
                composerImpl.h0(switchDevicePath7)
            }
            composerImpl.p(false)

            val ret = switchDevicePath7 as MutableState<Any?>

            // This is the base modifier for the contact support slot. The Home, Activity and Cards
            // branches tag it again with the same name before calling showContactSupport.
            val switchDevicePath2 = UiExtensions.withTag(modifier, "ContactSupport")

            composerImpl.X(-841959514)

            val changed8 = composerImpl.f(headerRef)
            var switchDevicePath7a = composerImpl.M()
            if (changed8 || switchDevicePath7a == empty) {
                // The support slot's constraint block depends only on headerRef.
                switchDevicePath7a = SwitchableConstraintBlock(headerRef, 25)
                composerImpl.h0(switchDevicePath7a)
            }
            composerImpl.p(false)

            // switchDevicePath7b is shared by every tab. It is used for contact support in Home,
            // Activity and Cards, for the sale panel in Sale and for the title text in Charge.
            val switchDevicePath7b = o_2.b(
                switchDevicePath2,
                contactSupportRef,
                switchDevicePath7a as (Any) -> Unit
            )

            // Each branch opens with its own X call and ends with a matching p(false). Each branch
            // fills the support slot and then sets ret.value. A tab outside the five listed cases
            // reaches else, which throws.
            when (viewModel.selectedTab.value) {
                BottomNavTab.Home -> {

                    composerImpl.X(-330623251)
                    // The Boolean from readState(offline) is passed straight to showContactSupport
                    // as its second value.
                    val mainActivityContentLambda: Boolean = MainActivityContentLambda.readState(offline)

                    val switchDevicePath11 =
                        UiExtensions.withTag(switchDevicePath7b,
                            "ContactSupport"
                        )
                    composerImpl.X(-841944946)
                    val changed9 = composerImpl.h(viewModel)
                    var mainActivityEventAction10 = composerImpl.M()
                    if (changed9 || mainActivityEventAction10 == empty) {
                        // In Home, the support entry uses MainActivityEventAction(viewModel, 5).
                        // Activity uses 2 and Cards uses 3.
                        mainActivityEventAction10 = MainActivityEventAction(viewModel, 5)
                        composerImpl.h0(mainActivityEventAction10)
                    }
                    composerImpl.p(false)

                    SybeVexComposables.showContactSupport(switchDevicePath11, mainActivityContentLambda, mainActivityEventAction10 as () -> Unit, composerImpl, 0, 0)

                    composerImpl.X(-841939451)
                    // The banner needs both offline.value and showUpgradeBanner to be true. The X
                    // call before this check and the p(false) after it wrap the condition whether
                    // or not the banner is shown.
                    if ((offline.value as Boolean) && viewModel.showUpgradeBanner.value) {

                        val homeUpgrade = localisationService.homeUpgrade

                        composerImpl.X(-841932590)

                        val changed10 =
                            ((composerImpl.f(contactSupportRef) or composerImpl.h(spacing)) or composerImpl.f(headerRef))
                        var mainActivityContentUi = composerImpl.M()
                        if (changed10 || mainActivityContentUi == empty) {
                            // The banner's constraints depend on contactSupportRef, spacing and
                            // headerRef, so a change in any of the three rebuilds them.
                            mainActivityContentUi = ConstraintScopeBlock(contactSupportRef, spacing, headerRef, 9)
                            composerImpl.h0(mainActivityContentUi)
                        }
                        composerImpl.p(false)

                        val adBannerUiUi =
                            o_2.b(
                                modifier,
                                upgradeBannerRef,
                                mainActivityContentUi as (Any) -> Unit
                            )

                        composerImpl.X(-841923689)
                        val changed11 = composerImpl.h(viewModel)
                        var mainActivityEventAction11 = composerImpl.M()
                        if (changed11 || mainActivityEventAction11 == empty) {
                            mainActivityEventAction11 = MainActivityEventAction(viewModel, 6)
                            composerImpl.h0(mainActivityEventAction11)
                        }
                        composerImpl.p(false)

                        // The upgrade card shows localisationService.homeUpgrade, and its tap runs
                        // MainActivityEventAction(viewModel, 6).
                        CardInfoComposables.showUpgradeCard(
                            adBannerUiUi,
                            homeUpgrade,
                            mainActivityEventAction11 as () -> Unit,
                            composerImpl,
                            0
                        )

                    }
                    composerImpl.p(false)

                    composerImpl.X(-841916819)

                    // The home action item appears only while showHomeAction is true. It uses the
                    // ActionBase icon on lightErrorContainer, with the same shape and size as the
                    // menu icon.
                    if (viewModel.showHomeAction.value) {

                        val e = x_2.b
                        val value = ActionBase.getIcon()
                        val palette = ColorPalette.lightErrorContainer

                        composerImpl.X(-841902816)
                        val changed13 = composerImpl.f(headerRef) or composerImpl.f(deviceStatusRef) or composerImpl.h(
                            spacing
                        )
                        var switchDevicePath7f = composerImpl.M()
                        if (changed13 || switchDevicePath7f == empty) {
                            // The home action is placed relative to headerRef and deviceStatusRef.
                            switchDevicePath7f = ConstraintScopeBlock(headerRef, deviceStatusRef, spacing, 10)
                            composerImpl.h0(switchDevicePath7f)
                        }
                        composerImpl.p(false)

                        val switchDevicePath7g = o_2.b(
                            modifier,
                            homeActionRef,
                            switchDevicePath7f as (Any) -> Unit
                        )

                        composerImpl.X(-841893152)
                        // legacyFooterBackgroundColor holds the Boolean change flag for viewModel,
                        // not a color.
                        val legacyFooterBackgroundColor = composerImpl.h(viewModel)
                        var mainActivityEventAction5 = composerImpl.M()
                        if (legacyFooterBackgroundColor || mainActivityEventAction5 == empty) {
                            mainActivityEventAction5 = MainActivityEventAction(viewModel, 7)
                            composerImpl.h0(mainActivityEventAction5)
                        }
                        composerImpl.p(false)

                        // The tap handler is MainActivityEventAction(viewModel, 7), attached
                        // through clickable on the placed modifier.
                        UiRowComposables.itemMedia(
                            UiExtensions.clickable(switchDevicePath7g, true, mainActivityEventAction5 as () -> Unit),
                            iconSize,
                            palette,
                            null,
                            null,
                            value,
                            null,
                            false,
                            null,
                            false,
                            false,
                            value1,
                            null,
                            null,
                            e,
                            null,
                            composerImpl,
                            0x30,
                            0x6000,
                            0xb7d8
                        )

                    }
                    composerImpl.p(false)

                    composerImpl.X(-841884952)
                    val changed14 = composerImpl.f(headerRef) or composerImpl.h(viewModel) or composerImpl.f(
                        homeActionRef
                    ) or composerImpl.f(deviceStatusRef) or composerImpl.h(spacing)
                    var switchDevicePath7h = composerImpl.M()
                    if (changed14 || switchDevicePath7h == empty) {
                        // The Home content block depends on five inputs. It receives homeActionRef
                        // whether or not the home action above was shown.
                        switchDevicePath7h = CardScreenLambda(
                            headerRef,
                            viewModel,
                            homeActionRef,
                            deviceStatusRef,
                            spacing,
                            3
                        )
                        composerImpl.h0(switchDevicePath7h)
                    }
                    composerImpl.p(false)

                    // The content modifier written into ret here is the one the offline tag reads
                    // after the when.
                    ret.value = o_2.b(
                        modifier,
                        contentRef,
                        switchDevicePath7h as (Any) -> Unit
                    )

                    composerImpl.p(false)

                }
                BottomNavTab.Activity -> {

                    composerImpl.X(-325538879)
                    val mainActivityContentLambda2 = MainActivityContentLambda.readState(offline)

                    val switchDevicePath11a = UiExtensions.withTag(
                        switchDevicePath7b,
                        "ContactSupport"
                    )

                    composerImpl.X(-841779122)
                    val changed18 = composerImpl.h(viewModel)
                    var mainActivityEventAction13 = composerImpl.M()
                    if (changed18 || mainActivityEventAction13 == empty) {
                        mainActivityEventAction13 = MainActivityEventAction(viewModel, 2)
                        composerImpl.h0(mainActivityEventAction13)
                    }
                    composerImpl.p(false)

                    SybeVexComposables.showContactSupport(
                        switchDevicePath11a,
                        mainActivityContentLambda2,
                        mainActivityEventAction13 as () -> Unit,
                        composerImpl,
                        0,
                        0
                    )

                    composerImpl.X(-841772462)

                    val changed16 =
                        (composerImpl.f(headerRef) or composerImpl.f(deviceStatusRef)) or composerImpl.h(spacing)
                    var mainActivityContentUi5 = composerImpl.M()
                    if (changed16 || mainActivityContentUi5 == empty) {
                        // In Activity, the content is placed relative to headerRef and
                        // deviceStatusRef, using the variant number 7.
                        mainActivityContentUi5 = ConstraintScopeBlock(headerRef, deviceStatusRef, spacing, 7)
                        composerImpl.h0(mainActivityContentUi5)
                    }
                    composerImpl.p(false)

                    ret.value = o_2.b(
                        modifier,
                        contentRef,
                        mainActivityContentUi5 as (Any) -> Unit
                    )

                    composerImpl.p(false)

                }
                BottomNavTab.Cards -> {

                    composerImpl.X(-324864319)
                    val mainActivityContentLambda4 = MainActivityContentLambda.readState(offline)

                    val switchDevicePath11b = UiExtensions.withTag(
                        switchDevicePath7b,
                        "ContactSupport"
                    )

                    composerImpl.X(-841757362)
                    val changed20 = composerImpl.h(viewModel)
                    var mainActivityEventAction14 = composerImpl.M()
                    if (changed20 || mainActivityEventAction14 == empty) {
                        mainActivityEventAction14 = MainActivityEventAction(viewModel, 3)
                        composerImpl.h0(mainActivityEventAction14)
                    }
                    composerImpl.p(false)

                    SybeVexComposables.showContactSupport(
                        switchDevicePath11b,
                        mainActivityContentLambda4,
                        mainActivityEventAction14 as () -> Unit,
                        composerImpl,
                        0,
                        0
                    )

                    composerImpl.X(-841750702)

                    val changed17 =
                        (composerImpl.f(headerRef) or composerImpl.f(deviceStatusRef)) or composerImpl.h(spacing)
                    var mainActivityContentUi2 = composerImpl.M()
                    if (changed17 || mainActivityContentUi2 == empty) {
                        // Cards uses the same constraint block type and inputs as Activity, with 8
                        // in place of 7.
                        mainActivityContentUi2 = ConstraintScopeBlock(headerRef, deviceStatusRef, spacing, 8)
                        composerImpl.h0(mainActivityContentUi2)
                    }
                    composerImpl.p(false)

                    ret.value = o_2.b(
                        modifier,
                        contentRef,
                        mainActivityContentUi2 as (Any) -> Unit
                    )

                    composerImpl.p(false)

                }
                BottomNavTab.Sale -> {

                    composerImpl.X(-327546439)
                    val mainActivityContentLambda5 = MainActivityContentLambda.readState(offline)
                    // The sale panel receives the cart's item count, the connection state and the
                    // contact support modifier, so it occupies that slot in this tab.
                    val switchDevicePath10 = viewModel.saleCount.q()
                    val service = localisationService

                    composerImpl.X(-841842185)
                    val changed9 = composerImpl.h(viewModel)
                    var mainActivityEventAction5 = composerImpl.M()
                    if (changed9 || mainActivityEventAction5 == empty) {
                        // In Sale, the Int handler is CartOptionHandler(viewModel, 1), while the
                        // profile section uses CartOptionHandler(viewModel, 0).
                        mainActivityEventAction5 = CartOptionHandler(viewModel, 1)
                        composerImpl.h0(mainActivityEventAction5)
                    }
                    composerImpl.p(false)

                    composerImpl.X(-841837234)
                    val changed10 = composerImpl.h(viewModel)
                    var mainActivityEventAction6 = composerImpl.M()
                    if (changed10 || mainActivityEventAction6 == empty) {
                        mainActivityEventAction6 = MainActivityEventAction(viewModel, 0)
                        composerImpl.h0(mainActivityEventAction6)
                    }
                    composerImpl.p(false)

                    // The panel also gets localisationService and
                    // MainActivityEventAction(viewModel, 0) as its second handler.
                    PosComposables2.showSalePanel(
                        switchDevicePath10,
                        mainActivityContentLambda5,
                        switchDevicePath7b,
                        service,
                        mainActivityEventAction5 as (Int) -> Unit,
                        mainActivityEventAction6 as () -> Unit,
                        composerImpl,
                        0,
                        0
                    )

                    composerImpl.X(-841831470)
                    // Because && short-circuits and showSaleAction comes first, offline.value is
                    // read here only when showSaleAction is true.
                    if (viewModel.showSaleAction.value && (offline.value as Boolean)) {

                        val e = x_2.b
                        val palette = ColorPalette.lightErrorContainer
                        val value = InitCallback.getMenuIcon()

                        composerImpl.X(-841818117)
                        val changed11 = composerImpl.h(viewModel)
                        var mainActivityEventAction7 = composerImpl.M()
                        if (changed11 || mainActivityEventAction7 == empty) {
                            mainActivityEventAction7 = MainActivityEventAction(viewModel, 1)
                            composerImpl.h0(mainActivityEventAction7)
                        }
                        composerImpl.p(false)

                        // The sale action wrapper uses the menu icon from InitCallback on
                        // lightErrorContainer, with null in the shape position. Its tap runs
                        // MainActivityEventAction(viewModel, 1).
                        val n = ImageWrapperData(iconSize, null, false, palette, null, e, value, mainActivityEventAction7 as () -> Unit, 2942)

                        composerImpl.X(-841811616)
                        val changed12 =
                            (composerImpl.f(headerRef) or composerImpl.f(deviceStatusRef)) or composerImpl.h(spacing)
                        var imageWrapperData2 = composerImpl.M()
                        if (changed12 || imageWrapperData2 == empty) {
                            imageWrapperData2 =
                                ConstraintScopeBlock(headerRef, deviceStatusRef, spacing, 6)
                            composerImpl.h0(imageWrapperData2)
                        }
                        composerImpl.p(false)

                        // The sale action is placed through saleActionRef, with constraints tied
                        // to headerRef and deviceStatusRef.
                        UiRowComposables.mediaItem(o_2.b(modifier, saleActionRef, imageWrapperData2 as (Any) -> Unit), n, composerImpl, 0, 0)
                    }

                    composerImpl.p(false)

                    composerImpl.X(-841799433)

                    // offline is one of the six change keys, so the Sale content block is rebuilt
                    // when f reports a change in that holder, as well as in the refs, viewModel or
                    // spacing.
                    val changed8 = composerImpl.f(headerRef) or composerImpl.h(viewModel) or composerImpl.f(
                        offline
                    ) or composerImpl.f(saleActionRef) or composerImpl.f(deviceStatusRef) or composerImpl.h(spacing)
                    var switchDevicePath7e = composerImpl.M()
                    if (changed8 || switchDevicePath7e == empty) {
                        switchDevicePath7e = AgreementContentBuilder(
                            headerRef,
                            viewModel,
                            saleActionRef,
                            deviceStatusRef,
                            spacing,
                            offline,
                            1
                        )
                        composerImpl.h0(switchDevicePath7e)
                    }
                    composerImpl.p(false)

                    ret.value = o_2.b(
                        modifier,
                        contentRef,
                        switchDevicePath7e as (Any) -> Unit
                    )

                    composerImpl.p(false)

                }
                BottomNavTab.Charge -> {

                    composerImpl.X(-328208134)

                    // The Charge tab shows viewModel.chargeTitle in the support slot, in the
                    // theme's content color and title style.
                    h1_2.b(viewModel.chargeTitle.value, switchDevicePath7b, composerImpl.k(ColorLocals.LocalColors).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(TypographyLocals.LocalTypography) as CustomTypography).titleStyle, composerImpl, 0, 0, 65528)

                    composerImpl.X(-841860334)

                    val changed11 =
                        (composerImpl.f(headerRef) or composerImpl.f(deviceStatusRef)) or composerImpl.h(spacing)
                    var switchDevicePath9 = composerImpl.M()
                    if (changed11 || switchDevicePath9 == empty) {
                        // The Charge content uses the same constraint block type as Activity and
                        // Cards, with variant number 5.
                        switchDevicePath9 =
                            ConstraintScopeBlock(headerRef, deviceStatusRef, spacing, 5)
                        composerImpl.h0(switchDevicePath9)
                    }
                    composerImpl.p(false)

                    ret.value = o_2.b(
                        modifier,
                        contentRef,
                        switchDevicePath9 as (Any) -> Unit
                    )

                    composerImpl.p(false)

                }
                else -> {
                    // The else branch calls p(false) to match its X call before it throws.
                    composerImpl.X(-841947334)
                    composerImpl.p(false)
                    throw NoWhenBranchMatchedException()
                }
            }

            val z1 = MainActivityContentLambda.readState(offline)
            // Every branch that does not throw sets ret.value to an o_2.b result, and that value
            // is cast to Modifier here. On Charge, for example, it is the contentRef modifier
            // built with ConstraintScopeBlock variant 5.
            val value3 = ret.value as Modifier
            val offlineTagTitle = localisationService.offlineTagTitle

            // The offline tag uses localisationService.offlineTagTitle and the readState(offline)
            // result, and is placed with the tab's content modifier.
            OfflineTagExtensions.showOfflineTag(
                offlineTagTitle,
                z1,
                value3,
                composerImpl,
                0
            )

            // This p(false) matches the X call made right after scope.g().
            composerImpl.p(false)

            // Notify when the constraint helpers changed during this composition
            if (scope.b != helpersHashCode) {

                // The check runs after the offline tag, so every child of this body has been
                // composed before scope.b is compared.
                onHelpersChanged()

            }

        } else {

            // On this path, none of the children above are composed and onHelpersChanged is not
            // called.
            composer.R()

        }
    }
}
