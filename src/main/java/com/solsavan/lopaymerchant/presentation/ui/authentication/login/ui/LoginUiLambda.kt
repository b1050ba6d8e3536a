/*
 * Bundles the list-building and layout callbacks of several screens into one function object, and
 * invoke picks a branch by caseIndex. Cases 0–2, 4, 5 and 7–9 take a LazyListScope and add item
 * blocks to it. Case 14 takes a FocusState, may send an analytics event and forwards the focus
 * flag. The remaining cases take a ConstrainScope and link anchors. The four capture fields are
 * untyped slots that each branch casts to its own types, and the secondary constructors only
 * reorder arguments into those slots. No field changes after construction, and branches that read
 * view model or state values read them at the moment of each call.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import androidx.constraintlayout.compose.Dimension
import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import app.analytics.events.TextKey
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.r
import com.sybevex.core.ui.listRender.n_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeContentLambda
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreenContent
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.ContactFieldsContent
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationFormRowsContent
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationFragment
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationLazyItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardItemHelpers
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui.AdvanceOfferBodyContent
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui.AdvanceOfferFragment
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui.AdvanceOfferItemContent
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.FooterItem
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.`PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$1`
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.`PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$3`
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.`PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$4`
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ProfileListItemContent
import com.solsavan.lopaymerchant.presentation.ui.promotion.ui.PromotionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.promotion.ui.PromotionListItemContent
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui.ResetTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.inputs.ChargeInputData
import com.sybevex.core.ui.composables.others.ImageIconData
import com.sybevex.core.ui.composables.rows.ItemisedSectionItem
import com.sybevex.core.ui.composables.savings.ReferralsCardData
import app.login.state.LoginState
import app.paymentmethods.PaymentMethodsState
import app.account.RegistrationState
import app.theme.ColorScheme
import app.theme.CustomTypography
import app.theme.Spacing
import app.amount.AdvanceOfferState

/**
 * Shared function object whose behaviour is selected by [caseIndex]: it either fills a lazy list
 * for one of several screens or applies the constraints of a constrained-layout block.
 */
class LoginUiLambda(
    @JvmField val caseIndex: Int,
    @JvmField val primaryCapture: Any?,
    @JvmField val secondaryCapture: Any?,
    @JvmField val quaternaryCapture: Any?,
    @JvmField val tertiaryCapture: Any?
) : (Any?) -> Unit {

    /**
     * Moves spacing into the quaternaryCapture slot, the slot from which every branch that uses
     * Spacing casts it. The other three captures keep their order.
     */
    constructor(caseIndex: Int, spacing: Spacing, primaryCapture: Any?, secondaryCapture: Any?, tertiaryCapture: Any?) :
        this(caseIndex, primaryCapture, secondaryCapture, spacing, tertiaryCapture)

    /**
     * Fills the slots for case 1. The fragment goes to primaryCapture, the keyboard controller to
     * secondaryCapture, spacing to quaternaryCapture and the registration state to
     * tertiaryCapture. The controller is nullable here but cast as non-null in that branch, so it
     * must be present by the time the object is invoked.
     */
    constructor(fragment: RegistrationFragment, registrationState: RegistrationState, spacing: Spacing, stateHolder: SoftwareKeyboardController?) :
        this(1, fragment, stateHolder, spacing, registrationState)

    /**
     * Fills the slots for case 10. The input data goes to primaryCapture, reference to
     * secondaryCapture and spacing to quaternaryCapture. leadingReference goes to tertiaryCapture,
     * which that branch reads only when the input data has showImage set.
     */
    constructor(spacing: Spacing, inputData: ChargeInputData, reference: ConstrainedLayoutReference, leadingReference: ConstrainedLayoutReference) :
        this(10, inputData, reference, spacing, leadingReference)

    /**
     * The marker argument is never read. This overload takes the captures in a different parameter
     * order and passes them straight through, caseIndex included.
     */
    constructor(primaryCapture: Any?, quaternaryCapture: Any?, secondaryCapture: Any?, tertiaryCapture: Any?, caseIndex: Int, marker: Boolean) :
        this(caseIndex, primaryCapture, secondaryCapture, quaternaryCapture, tertiaryCapture)

    /**
     * Each case casts the captures to its own fixed types, so a caseIndex paired with captures
     * built for another case fails with a ClassCastException when invoked. Any index outside 0 to
     * 14 falls through to the last branch, which expects a ConstrainScope argument.
     */
    override operator fun invoke(p1: Any?): Unit = when (caseIndex) {
        // Login list: three blocks are added in a fixed sequence. The first receives only the
        // fragment and keyboard controller, and the later two also use spacing and the login
        // state.
        0 -> run {
            val viewVar = p1 as LazyListScope
            val stateHolder = secondaryCapture as SoftwareKeyboardController
            val fragment = primaryCapture as LoginFragment
            n_2.b(viewVar, null, a_2(true, 1075413289, AccountTypeListItemLambda(1, fragment, stateHolder)), 3)
            val spacing = quaternaryCapture as Spacing
            val loginState = tertiaryCapture as LoginState
            n_2.b(viewVar, null, a_2(true, -644468910, AccountTypeScreenContent(fragment, 2, spacing, loginState)), 3)
            n_2.b(viewVar, null, a_2(true, 212181233, AccountTypeListItemLambda(2, fragment, loginState)), 3)
            Unit
        }
        // Registration list: blocks are added to the scope in exactly this sequence, so moving a
        // call changes where that block lands relative to the others. The two conditional blocks
        // are decided anew on every invoke.
        1 -> run {
            val viewVar = p1 as LazyListScope
            val fragment = primaryCapture as RegistrationFragment
            val registrationState = tertiaryCapture as RegistrationState
            val spacing = quaternaryCapture as Spacing
            n_2.b(viewVar, null, a_2(true, -940463135, AccountTypeScreenContent(fragment, 3, registrationState, spacing)), 3)
            n_2.b(viewVar, null, a_2(true, 2098026442, RegistrationFormRowsContent(fragment, 0)), 3)
            n_2.b(viewVar, null, a_2(true, 643701161, RegistrationFormRowsContent(fragment, 1)), 3)
            n_2.b(viewVar, null, a_2(true, -810624120, RegistrationFormRowsContent(fragment, 2)), 3)
            val stateHolder = secondaryCapture as SoftwareKeyboardController
            n_2.b(viewVar, null, a_2(true, 2030017895, ContactFieldsContent(fragment, stateHolder, 0)), 3)
            n_2.b(viewVar, null, a_2(true, 575692614, ContactFieldsContent(fragment, stateHolder, 1)), 3)
            n_2.b(viewVar, null, a_2(true, -878632667, RegistrationFormRowsContent(fragment, 3)), 3)
            // The RegistrationFormRowsContent block with index 4 is added only when the email
            // value has at least one character. An empty string skips it and leaves the index-3
            // block followed directly by the RegistrationLazyItem block.
            if (fragment.viewModel.email.value.length > 0) {
                n_2.b(viewVar, null, a_2(true, -136433370, RegistrationFormRowsContent(fragment, 4)), 3)
            }
            n_2.b(viewVar, null, a_2(true, 1962009348, RegistrationLazyItem(fragment, spacing, 1)), 3)
            // The RegistrationLazyItem block with index 0 comes after the index-1 one and is added
            // only while isFormValid is true. With an invalid form, the list therefore ends at the
            // index-1 block.
            if (fragment.viewModel.isFormValid.value) {
                n_2.b(viewVar, null, a_2(true, 1676517327, RegistrationLazyItem(fragment, spacing, 0)), 3)
            }
            Unit
        }
        2 -> run {
            val viewVar = p1 as LazyListScope
            val fragment = primaryCapture as AdvanceOfferFragment
            // offerItems is checked twice, before and after the header items. This first result is
            // kept in offerItemsEmpty, and the later check reads the list again.
            val offerItemsEmpty = fragment.viewModel.offerItems.isEmpty()
            val customTypography = tertiaryCapture as CustomTypography
            val spacing = quaternaryCapture as Spacing
            // With a non-empty offer list, the sequence is four offer blocks, then the header
            // items, then two more offer blocks. With an empty list, only the header items and the
            // optional footer are added.
            if (!offerItemsEmpty) {
                n_2.b(viewVar, null, a_2(true, 830017581, AdvanceOfferItemContent(customTypography, fragment, spacing, 0)), 3)
                n_2.b(viewVar, null, a_2(true, -768854108, AdvanceOfferBodyContent(fragment, spacing)), 3)
                n_2.b(viewVar, null, a_2(true, -1779520155, AdvanceOfferItemContent(customTypography, fragment, spacing, 1)), 3)
                n_2.b(viewVar, null, a_2(true, 1504781094, AdvanceOfferBodyContent(spacing, fragment, 1)), 3)
            }
            // Header items are added whether or not offerItems is empty, so they sit between the
            // two optional offer groups.
            viewVar.addUIListItems(fragment.viewModel.headerItems)
            if (!fragment.viewModel.offerItems.isEmpty()) {
                n_2.b(viewVar, null, a_2(true, -2000837212, AdvanceOfferItemContent(customTypography, fragment, spacing, 2)), 3)
                n_2.b(viewVar, null, a_2(true, -918238373, AdvanceOfferBodyContent(spacing, fragment, 2)), 3)
            }
            // The footer is shown only while the state is loading and the view model is not busy.
            val showFooter = isLoading(secondaryCapture as AdvanceOfferState) && !fragment.viewModel.isBusy.value
            viewVar.addOptionalFooter(showFooter)
            Unit
        }
        // Delivery payment layout: the first two links are unconditional. The third takes its
        // target from showBottomBar at the time constraints are applied.
        3 -> run {
            val constrainScope = p1 as ConstrainScope
            l_2.b(constrainScope.e, (primaryCapture as ConstrainedLayoutReference).e, 0.0f, 6)
            val parentAnchor = constrainScope.c.b
            l_2.c(constrainScope.d, parentAnchor, 0.0f, 6)
            val showBottomBar = (secondaryCapture as DeliveryPaymentBottomSheet).viewModel.showBottomBar.value
            val bottomAnchor = constrainScope.g
            // true targets the quaternaryCapture reference and false targets the tertiaryCapture
            // one. Both must be real references, because either can be chosen on a later call once
            // showBottomBar changes.
            if (showBottomBar) {
                l_2.b(bottomAnchor, (quaternaryCapture as ConstrainedLayoutReference).c, 0.0f, 6)
            } else {
                l_2.b(bottomAnchor, (tertiaryCapture as ConstrainedLayoutReference).c, 0.0f, 6)
            }
            // Dimension.fillToConstraints takes its size from the constraints, so it relies on the
            // links made above.
            constrainScope.d(Dimension.fillToConstraints)
            Unit
        }
        4 -> run {
            val viewVar = p1 as LazyListScope
            val viewModel = primaryCapture as PaymentMethodsViewModel
            // The list is read once here, and the item count, content type, item content and both
            // later isEmpty checks all work from this same reference.
            val paymentMethodItems = viewModel.paymentMethodItems
            // An empty list adds no method items and no TapToPay extra; only the footer decision
            // below still runs.
            if (!paymentMethodItems.isEmpty()) {
                val contentType = `PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$1`.INSTANCE
                val size = paymentMethodItems.size
                // The size, the per-index content type and the item content are all derived from
                // paymentMethodItems, so they describe the same items in the same order.
                val contentTypeByIndex = `PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$3`(contentType, paymentMethodItems)
                val itemContent = `PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$4`(paymentMethodItems)
                val itemContentLambda = a_2(true, -632812321, itemContent)
                val lazyListScope = viewVar
                lazyListScope.r(size, null, contentTypeByIndex, itemContentLambda)
                // The extra item is only shown when a TapToPay method is listed.
                if (paymentMethodItems.any { it.itemTag == "TapToPay" }) {
                    // The localisation service and spacing are cast only inside this branch, so
                    // these captures are needed only when a TapToPay item is present.
                    val localisationService = tertiaryCapture as LocalisationService
                    val spacing = quaternaryCapture as Spacing
                    n_2.b(lazyListScope, null, a_2(true, -44196781, FooterItem(localisationService, spacing, 1)), 3)
                }
            }
            // The footer is requested only while the state is loading and no method items exist
            // yet. For example, loading with three items yields false, and not loading with zero
            // items also yields false.
            val showFooter = isLoading(secondaryCapture as PaymentMethodsState) && paymentMethodItems.isEmpty()
            viewVar.addOptionalFooter(showFooter)
            Unit
        }
        // Promotion list: one ProfileListItemContent block, then two PromotionListItemContent
        // blocks that share typography, colours and spacing and differ only by index 0 and 1.
        5 -> run {
            val viewVar = p1 as LazyListScope
            val fragment = primaryCapture as PromotionBottomSheet
            n_2.b(viewVar, null, a_2(true, 1728558369, ProfileListItemContent(fragment, 2)), 3)
            val customTypography = secondaryCapture as CustomTypography
            val colorScheme = tertiaryCapture as ColorScheme
            val spacing = quaternaryCapture as Spacing
            n_2.b(viewVar, null, a_2(true, 429618904, PromotionListItemContent(fragment, customTypography, colorScheme, spacing, 0)), 3)
            n_2.b(viewVar, null, a_2(true, 290833497, PromotionListItemContent(fragment, customTypography, colorScheme, spacing, 1)), 3)
            Unit
        }
        6 -> run {
            val constrainScope = p1 as ConstrainScope
            // isEnabled() chooses the target reference: secondaryCapture when true,
            // tertiaryCapture when false. Whichever slot is chosen must hold a
            // ConstrainedLayoutReference, and the other is not cast.
            val anchorRef = if ((primaryCapture as ScheduledPayoutBottomSheet).viewModel.isEnabled()) secondaryCapture else tertiaryCapture
            // Unlike the zero-offset links elsewhere, this link uses the regular spacing as its
            // margin.
            l_2.b(constrainScope.g, (anchorRef as ConstrainedLayoutReference).c, (quaternaryCapture as Spacing).spacing, 4)
            Unit
        }
        // Two-factor entry list, built the same way as case 9: a profile block, a
        // CreateProductComposable block with the keyboard controller and an
        // AccountTypeScreenContent block. Only the index arguments differ (13, 13, 14 here versus
        // 17, 16, 17 there).
        7 -> run {
            val viewVar = p1 as LazyListScope
            val fragment = primaryCapture as EnterTwoFAFragment
            n_2.b(viewVar, null, a_2(true, -1151654459, ProfileListItemContent(fragment, 13)), 3)
            val stateHolder = secondaryCapture as SoftwareKeyboardController
            n_2.b(viewVar, null, a_2(true, -1842128850, CreateProductComposable(13, fragment, stateHolder)), 3)
            val customTypography = tertiaryCapture as CustomTypography
            val spacing = quaternaryCapture as Spacing
            n_2.b(viewVar, null, a_2(true, 1747978125, AccountTypeScreenContent(customTypography, 14, fragment, spacing)), 3)
            Unit
        }
        // Two-factor reset list: a profile block, then one AccountTypeContentLambda block.
        8 -> run {
            val viewVar = p1 as LazyListScope
            val fragment = primaryCapture as ResetTwoFAFragment
            n_2.b(viewVar, null, a_2(true, -156640059, ProfileListItemContent(fragment, 14)), 3)
            val primaryState = quaternaryCapture as MutableState<Any?>
            val stateHolder = secondaryCapture as SoftwareKeyboardController
            val secondaryState = tertiaryCapture as MutableState<Any?>
            // The two MutableState captures are passed through untouched, with quaternaryCapture
            // before the fragment and tertiaryCapture last. This branch never reads their values.
            n_2.b(viewVar, null, a_2(true, -847114450, AccountTypeContentLambda(9, primaryState, fragment, stateHolder, secondaryState)), 3)
            Unit
        }
        9 -> run {
            val viewVar = p1 as LazyListScope
            val fragment = primaryCapture as VerifyMobileFragment
            n_2.b(viewVar, null, a_2(true, -527975227, ProfileListItemContent(fragment, 17)), 3)
            val stateHolder = secondaryCapture as SoftwareKeyboardController
            n_2.b(viewVar, null, a_2(true, -1927317970, CreateProductComposable(16, fragment, stateHolder)), 3)
            val customTypography = tertiaryCapture as CustomTypography
            val spacing = quaternaryCapture as Spacing
            n_2.b(viewVar, null, a_2(true, 1952601741, AccountTypeScreenContent(customTypography, 17, fragment, spacing)), 3)
            Unit
        }
        // Charge input layout: the first two links always use the regular spacing as margin. The
        // remaining links depend on the input data.
        10 -> run {
            val constrainScope = p1 as ConstrainScope
            val parentRefs = constrainScope.c
            val spacing = quaternaryCapture as Spacing
            l_2.b(constrainScope.e, parentRefs.c, spacing.spacing, 4)
            val horizontalAnchor = constrainScope.g
            val regularSpacing = spacing.spacing
            l_2.b(horizontalAnchor, parentRefs.e, regularSpacing, 4)
            val chargeData = primaryCapture as ChargeInputData
            // The boolean from h_2.b on textAlignment selects between the two layouts below.
            val alignedToEnd = androidx.compose.ui.text.style.h_2.b(chargeData.textAlignment, 6)
            val smallSpacing = spacing.spacingSmall
            val trailingAnchor = constrainScope.f
            val reference = secondaryCapture as ConstrainedLayoutReference
            // When true, showAddEdit picks the target: the secondaryCapture reference if set,
            // otherwise a reference taken from the scope itself. showImage is not consulted on
            // this path.
            if (alignedToEnd) {
                if (chargeData.showAddEdit) {
                    l_2.c(trailingAnchor, reference.b, smallSpacing, 4)
                } else {
                    l_2.c(trailingAnchor, parentRefs.d, smallSpacing, 4)
                }
            } else {
                // When false, showImage decides. With an image, the link goes to the
                // tertiaryCapture reference and a further link is made to the secondaryCapture
                // reference with regular spacing. Without one, a single link goes to the scope's
                // own reference with small spacing.
                val leadingAnchor = constrainScope.d
                if (chargeData.showImage) {
                    l_2.c(leadingAnchor, (tertiaryCapture as ConstrainedLayoutReference).d, smallSpacing, 4)
                    d0_2.A(trailingAnchor, reference.b, regularSpacing, 4, constrainScope)
                } else {
                    l_2.c(leadingAnchor, parentRefs.b, smallSpacing, 4)
                }
            }
            Unit
        }
        11 -> run {
            val constrainScope = p1 as ConstrainScope
            val leadingAnchor = constrainScope.d
            val imageRefs = constrainScope.c
            // The icon is nullable, and its presence decides both the target and the margin of the
            // first link.
            val icon = primaryCapture as ImageIconData?
            val startAnchor = if (icon == null) imageRefs.b else (secondaryCapture as ConstrainedLayoutReference).d
            val spacing = quaternaryCapture as Spacing
            // Margin follows the same test: medium spacing with no icon, small spacing with an
            // icon.
            val offset = if (icon == null) spacing.spacingMedium else spacing.spacingSmall
            l_2.c(leadingAnchor, startAnchor, offset, 4)
            l_2.c(constrainScope.f, imageRefs.d, 0.0f, 6)
            val targetAnchor = (tertiaryCapture as ConstrainedLayoutReference).e
            // The final link goes through CardItemHelpers.applyConstrainedAnchor, which also
            // receives the scope, rather than through l_2 like the links above.
            CardItemHelpers.applyConstrainedAnchor(constrainScope.e, targetAnchor, 0.0f, 6, constrainScope)
            Unit
        }
        12 -> run {
            val constrainScope = p1 as ConstrainScope
            val parentRefs = constrainScope.c
            l_2.b(constrainScope.e, parentRefs.c, 0.0f, 6)
            l_2.b(constrainScope.g, parentRefs.e, 0.0f, 6)
            val topAnchor = (primaryCapture as ConstrainedLayoutReference).d
            val spacing = quaternaryCapture as Spacing
            l_2.c(constrainScope.d, topAnchor, spacing.spacingSmall, 4)
            // A non-null onClick targets the tertiaryCapture reference. A null onClick falls back
            // to the scope's own reference, and tertiaryCapture is then not cast.
            val bottomAnchor = if ((secondaryCapture as ItemisedSectionItem).onClick != null) (tertiaryCapture as ConstrainedLayoutReference).b else parentRefs.d
            // Both the link above and this one use small spacing, whichever target was chosen.
            d0_2.A(constrainScope.f, bottomAnchor, spacing.spacingSmall, 4, constrainScope)
            Unit
        }
        13 -> run {
            val constrainScope = p1 as ConstrainScope
            val parentRefs = constrainScope.c
            l_2.b(constrainScope.e, parentRefs.c, 0.0f, 6)
            val referralEnabled = (primaryCapture as ReferralsCardData).referralEnabled
            val leadingAnchor = constrainScope.d
            val spacing = quaternaryCapture as Spacing
            // referralEnabled true links to the secondaryCapture reference with small spacing.
            // false links to the scope's own reference with zero offset and never casts
            // secondaryCapture.
            if (referralEnabled) {
                l_2.c(leadingAnchor, (secondaryCapture as ConstrainedLayoutReference).d, spacing.spacingSmall, 4)
            } else {
                l_2.c(leadingAnchor, parentRefs.b, 0.0f, 6)
            }
            // This link always uses the regular spacing, regardless of referralEnabled.
            l_2.c(constrainScope.f, parentRefs.d, spacing.spacing, 4)
            val targetAnchor = (tertiaryCapture as ConstrainedLayoutReference).c
            CardItemHelpers.applyConstrainedAnchor(constrainScope.g, targetAnchor, 0.0f, 6, constrainScope)
            Unit
        }
        14 -> run {
            val focusState = p1 as FocusState
            val hasFocus = focusState.hasFocus
            val textValue = primaryCapture as String?
            if (hasFocus || matchesPattern(textValue, null)) {
                // The key and the analytics object are both nullable, and either being null skips
                // the event without error.
                val textKey = secondaryCapture as TextKey?
                if (textKey != null) {
                    val analytics = tertiaryCapture as BaseMarker?
                    if (analytics != null) {
                        // HasData repeats the pattern check, so an event sent on focus gain can
                        // carry false when the text does not match.
                        trackMixpanelEvent(
                            analytics,
                            FormEntry,
                            Pair(FieldTypeProperty, textKey.fieldName),
                            Pair(HasData, matchesPattern(textValue, null))
                        )
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            val consumer = quaternaryCapture as ((Boolean) -> Any?)?
            if (consumer != null) {
                consumer.invoke(focusState.hasFocus)
            }
            Unit
        }
        else -> run {
            // Fallback layout, used for index 15 and any other index not listed above. Three links
            // are unconditional, and only the last target varies.
            val constrainScope = p1 as ConstrainScope
            val reference = primaryCapture as ConstrainedLayoutReference
            l_2.b(constrainScope.e, reference.e, 0.0f, 6)
            l_2.b(constrainScope.g, (secondaryCapture as ConstrainedLayoutReference).c, 0.0f, 6)
            l_2.c(constrainScope.d, reference.b, 0.0f, 6)
            // tertiaryCapture must be a MutableState whose value is a String, and any other value
            // makes the cast throw. A non-empty string targets the quaternaryCapture reference,
            // while an empty one targets the scope's own reference and leaves quaternaryCapture
            // uncast.
            val bottomAnchor = if (((tertiaryCapture as MutableState<Any?>).value as String).length > 0) (quaternaryCapture as ConstrainedLayoutReference).b else constrainScope.c.d
            d0_2.A(constrainScope.f, bottomAnchor, 0.0f, 6, constrainScope)
            Unit
        }
    }
}
