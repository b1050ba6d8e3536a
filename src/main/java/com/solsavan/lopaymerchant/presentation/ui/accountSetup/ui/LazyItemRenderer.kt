/*
 * Emits one of thirty pieces of Compose UI, chosen by a fixed case index. The constructor stores
 * the object that the content reads and the index. invoke, called with a Composer and a changed
 * mask, casts that object to the type its case expects and emits the matching composable. Many
 * cases read strings from the target's localisation() and state from its viewModel(), then
 * remember a click or value-change callback keyed on the target instance. Cases 0 to 28 each
 * handle one target type, and every other index falls to the CreateCategoryFragment header. The
 * top-level LazyItemRenderer function runs case 4 directly inside composition.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloudDownload
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.b
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.s
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.utils.extensions.ListExtensions
import com.solsavan.core.utils.extensions.StringExtensions
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeItemData
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.`AccountTypeItemKt$AccountTypeItem$1$invoke$$inlined$ConstraintLayout$1`
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.`AccountTypeItemKt$AccountTypeItem$1$invoke$$inlined$ConstraintLayout$2`
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressSheetCallback
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.AllActivityFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui.AuthorizationDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui.AuthorizationDetailHandler
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.AuthorizationReceiptAction
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.AuthorizationReceiptBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.ui.ExpenseReportingBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoCtaData
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui.CardTransactionsFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.CardVerificationActionFunction
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.CardVerificationBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.InputComposables
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentSummaryComposables
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui.AdvanceAgreementClickAction
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui.AdvanceAgreementFragment
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui.CashApplicationFragment
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui.BorrowMoreActionCallback
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui.BorrowMoreBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceMerchantCardData
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui.ChargeOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui.MerchantListFragment
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui.MerchantListLambda
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui.BusinessTerminalBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui.DevicesFragment
import com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui.ReaderGuideBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.list.ui.LinksListFragment
import com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListActionFunction
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.GiftCardOptionsData
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.GiftCardOptionsKt
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui.PurchaseGiftCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui.PurchaseGiftCardClickAction
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CreateCategoryFragment
import com.domain.domain.model.merchant.AccountType
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.merchant.MerchantCardData
import com.sybevex.core.ui.composables.merchant.MerchantCardView
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.payment.PaymentSummaryData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.AnnotatedTnCData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables
import app.shop.core.AppHelper
import theme.AppColors
import theme.Spacing
import theme.ThemeLocals

/**
 * Composable content for lazy list items, cards, buttons and slider thumbs, one per case index.
 */
class LazyItemRenderer(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Serves as the composable lambda body: receiver is never read, composerArg must be a Composer
     * and changedArg a Number. Every path returns Unit. The target must have the type that
     * caseIndex casts it to, or the cast throws ClassCastException before anything is emitted. For
     * example, caseIndex 4 needs MerchantCardData and caseIndex 15 needs SliderColors.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Only bits 0x11 of this mask are tested below. A mask of 16 lets the body be skipped when
        // the composer is skipping, while 0 or 17 always runs it.
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Each branch casts target on its own, so one renderer instance serves exactly one case
        // for its whole life.
        when (caseIndex) {
            0 -> {
                // Passes the target straight through as progress data with no modifier. The
                // trailing 64 and 1 are forwarded to the callee unchanged.
                ComposeUiHelpers.AccountSetupProgress(null, target as AccountSetupProgressData, composer, 64, 1)
            }
            1 -> {
                // Draws an account-type card whose colours and corner icon depend on the item's
                // AccountType, laid out by an inlined constraint layout.
                val item = target as AccountTypeItemData
                val accountType = item.accountType
                // This replace group wraps the colour choice. The Essential branch consumes
                // composition locals while the other branches do not, so the group lets the slot
                // contents change when the account type switches between branches.
                composer.startReplaceGroup(2034476157)
                // Each of these seven values is assigned exactly once in every branch. The when
                // must cover every AccountType for Kotlin's definite-assignment rule to accept the
                // vals.
                val backgroundColor: Color
                val badgeColor: Color
                val badgeTextColor: Color
                val titleColor: Color
                val subtitleColor: Color
                val iconColor: Color
                val iconRes: Int?
                when (accountType) {
                    // Premium uses a white badge, black title and subtitle, and the premium
                    // background. The badge text takes the badge colour and the icon takes the
                    // background colour.
                    AccountType.Premium -> {
                        badgeColor = Color.White
                        titleColor = Color.Black
                        backgroundColor = AppColors.premium
                        iconRes = R.drawable.img_premium_triangles
                        badgeTextColor = badgeColor
                        subtitleColor = titleColor
                        iconColor = backgroundColor
                    }
                    // Standard uses a white title and badge, a black subtitle and badge text, and
                    // the primary background. The icon is tinted with that background.
                    AccountType.Standard -> {
                        titleColor = Color.White
                        subtitleColor = Color.Black
                        backgroundColor = AppColors.primary
                        iconRes = R.drawable.img_standard_triangles
                        badgeColor = titleColor
                        badgeTextColor = subtitleColor
                        iconColor = backgroundColor
                    }
                    // Essential reads title and background from the themed LocalAppColors and uses
                    // white for the subtitle and icon. iconRes is null here, so the layout content
                    // receives no drawable.
                    AccountType.Essential -> {
                        subtitleColor = Color.White
                        badgeColor = AppColors.background
                        badgeTextColor = AppColors.accent
                        val localColors = ThemeLocals.LocalAppColors
                        // consume returns the current value of the local. It is read twice, once
                        // for onSurface and once for surface.
                        titleColor = composer.consume(localColors).onSurface
                        backgroundColor = composer.consume(localColors).surface
                        iconColor = subtitleColor
                        iconRes = null
                    }
                }
                composer.endReplaceGroup()
                // The background is drawn with a rectangle shape across the full width. An item
                // whose details list is empty gets a fixed height of 180dp, and any other item
                // takes its height from its content.
                val modifier = Modifier.background(backgroundColor, RectangleShape).fillMaxWidth(1.0f)
                    .then(if (item.details.isEmpty()) Modifier.height(180.dp) else Modifier)
                // Inlined ConstraintLayout: remembered measurer, scope and remeasure flag
                composer.startReplaceableGroup(-270267587)
                // Each of the three remembered values sits in its own replaceable group with the
                // same key. It is created only when rememberedValue is Composer.Empty, on first
                // composition, and reused on every later pass.
                composer.startReplaceableGroup(-3687241)
                val rememberedMeasurer = composer.rememberedValue()
                // The stored value is cast to the constraint-layout type that the later call
                // expects. A value of another type in this slot would throw.
                val measurer = (if (rememberedMeasurer == Composer.Empty) d0_2.f(composer) else rememberedMeasurer) as androidx.constraintlayout.compose.v_2
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-3687241)
                val rememberedScope = composer.rememberedValue()
                // The scope is remembered in the same way as the measurer. The same instance
                // reaches both the policy call and the content lambda below.
                val scope = (if (rememberedScope == Composer.Empty) d0_2.e(composer) else rememberedScope) as androidx.constraintlayout.compose.o_2
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-3687241)
                // The remeasure flag starts as a MutableState holding false. It is stored with
                // updateRememberedValue, so later compositions get the same state object back.
                var remeasureRequester = composer.rememberedValue()
                if (remeasureRequester == Composer.Empty) {
                    remeasureRequester = mutableStateOf(false)
                    composer.updateRememberedValue(remeasureRequester)
                }
                composer.endReplaceableGroup()
                // The cast is unchecked because the slot table returns Any. The flag stored above
                // is always a MutableState<Boolean>, so the cast holds.
                @Suppress("UNCHECKED_CAST")
                val policy = l_2.d(scope, remeasureRequester as MutableState<Boolean>, measurer, composer)
                // The returned pair is destructured. The first part is the measure policy for the
                // layout call, and the second is handed to the content lambda.
                val measurePolicy = policy.component1()
                // The second part is passed as the third argument of the content lambda and is not
                // used anywhere else in this case.
                val onHelpersChanged = policy.component2()
                // The modifier gains a semantics block built on the measurer. The content lambda
                // receives the scope, the icon, the item and each colour's packed value;
                // Color.value is a ULong, so toLong keeps its raw 64 bits.
                s.a(
                    modifier.semantics(false, `AccountTypeItemKt$AccountTypeItem$1$invoke$$inlined$ConstraintLayout$1`(measurer)),
                    b.b(
                        -819894182, composer,
                        `AccountTypeItemKt$AccountTypeItem$1$invoke$$inlined$ConstraintLayout$2`(
                            scope, 0, onHelpersChanged, iconRes, item, titleColor.value.toLong(), subtitleColor.value.toLong(),
                            badgeColor.value.toLong(), badgeTextColor.value.toLong(), iconColor.value.toLong()
                        )
                    ),
                    measurePolicy, composer, 48, 0
                )
                // Closes the outer group opened before the three remembered groups. Every start
                // call in this case has a matching end, which keeps the slot table aligned.
                composer.endReplaceableGroup()
            }
            2 -> {
                // Renders the address form of the bottom sheet with the current address, its
                // purpose, its localisation and the editable flag from the view model.
                val sheet = target as AddressScreenBottomSheet
                val address = sheet.viewModel().address.value
                val purpose = sheet.viewModel().purpose
                val modifier = Modifier.fillMaxWidth(1.0f)
                val service = sheet.localisation()
                val isEditable = sheet.viewModel().isEditable
                composer.startReplaceGroup(-2068084297)
                // changedInstance compares the sheet with the instance seen on the previous
                // composition. A new sheet or an empty slot builds a fresh AddressSheetCallback,
                // and otherwise the stored one is reused, so the form receives a stable lambda.
                val sheetChanged = composer.changedInstance(sheet)
                var rememberedChange = composer.rememberedValue()
                if (sheetChanged || rememberedChange == Composer.Empty) {
                    rememberedChange = AddressSheetCallback(sheet, 0)
                    composer.updateRememberedValue(rememberedChange)
                }
                val onAddressChange = rememberedChange as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-2068079596)
                // A second group with its own key remembers the variant-1 callback in the same
                // way. Both callbacks are rebuilt together when the sheet instance changes.
                val sheetChangedAgain = composer.changedInstance(sheet)
                var rememberedAction = composer.rememberedValue()
                if (sheetChangedAgain || rememberedAction == Composer.Empty) {
                    rememberedAction = AddressSheetCallback(sheet, 1)
                    composer.updateRememberedValue(rememberedAction)
                }
                val onAddressAction = rememberedAction as Function1<*, *>
                composer.endReplaceGroup()
                // Variant 0 is passed as the first function argument and variant 1 as the second.
                // Swapping the two groups' constructor arguments would swap the form's two
                // handlers.
                SybeVexComposables.AddressForm(
                    modifier, address, service, isEditable, purpose, onAddressChange, onAddressAction, composer, 6, 0
                )
            }
            3 -> {
                // Shows the empty-state pill of the activity list, with wording chosen by the view
                // model's isFiltered flag.
                val fragment = target as AllActivityFragment
                // When filtered, the title and body are linkEmptyFilterTitle and
                // linkEmptyFilterBody. Otherwise they are noTransactionsTitle and
                // filterEmptyTransactions. The flag is read once for the title and again for the
                // body.
                val title = if (fragment.viewModel().isFiltered) fragment.localisation().linkEmptyFilterTitle
                else fragment.localisation().noTransactionsTitle
                val isFiltered = fragment.viewModel().isFiltered
                val service = fragment.localisation()
                val body = if (isFiltered) service.linkEmptyFilterBody else service.filterEmptyTransactions
                val pillBackground = AppColors.background
                val options = listOf(UIRowOption.TopPadding)
                // The pill uses the TopPadding option, the info drawable and the background
                // colour, with no modifier. It carries no call-to-action text or handler.
                CardInfoComposables.HelperPill(
                    null,
                    HelperPillData(options, title, null, 0L, body, null, R.drawable.img_info, null, pillBackground, null, null, 129721),
                    composer, 64, 1
                )
            }
            4 -> {
                // The merchant card fills the width and draws the target cast to MerchantCardData.
                MerchantCardView.MerchantCard(Modifier.fillMaxWidth(1.0f), target as MerchantCardData, composer, 70)
            }
            5 -> {
                // Builds the card-activation input for the last four digits. Its value comes from
                // the view model's lastFour state, and its title and placeholder come from
                // localisation.
                val sheet = target as ActivateCardBottomSheet
                val value = sheet.viewModel().lastFour.value
                val formCardLastFourTitle = sheet.localisation().formCardLastFourTitle
                val formCardLastFourPlaceholder = sheet.localisation().formCardLastFourPlaceholder
                val type = UIRowType.First
                composer.startReplaceGroup(-454886345)
                val sheetChanged = composer.changedInstance(sheet)
                var remembered = composer.rememberedValue()
                if (sheetChanged || remembered == Composer.Empty) {
                    // Variant 7 of ValueChangeCallback is remembered against the sheet instance,
                    // so typing does not allocate a new handler on each recomposition.
                    remembered = ValueChangeCallback(sheet, 7)
                    composer.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                composer.endReplaceGroup()
                // The input is the first row of its group, as set by UIRowType.First. The
                // remembered handler is passed as the value-change callback.
                InputComposables.StandardInput(
                    null, null, false, null,
                    StandardInputData(
                        null, type, formCardLastFourTitle, null, value, null, formCardLastFourPlaceholder, false,
                        null, null, false, 0, null, 3, null, null, null, 0, null, 0, null, null, onValueChange,
                        16768937
                    ),
                    composer, 32768, 15
                )
            }
            6 -> {
                // Shows the payment-category selector of the authorization detail screen. It is
                // marked actionable, and its current value comes from the view model's category
                // state.
                val fragment = target as AuthorizationDetailFragment
                val cardPaymentCategoryTitle = fragment.localisation().cardPaymentCategoryTitle
                val posFormSelectPlaceholder = fragment.localisation().posFormSelectPlaceholder
                val options = listOf(UIRowOption.IsActionable)
                val value = fragment.viewModel().category.value
                val type = UIRowType.First
                composer.startReplaceGroup(-1137464264)
                val fragmentChanged = composer.changedInstance(fragment)
                var remembered = composer.rememberedValue()
                if (fragmentChanged || remembered == Composer.Empty) {
                    // The handler is remembered per fragment instance, so a recreated fragment
                    // gets a handler built on the new instance rather than the old one.
                    remembered = AuthorizationDetailHandler(fragment, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                composer.endReplaceGroup()
                InputComposables.StandardInput(
                    null, null, false, null,
                    StandardInputData(
                        options, type, cardPaymentCategoryTitle, null, value, null, posFormSelectPlaceholder, false,
                        null, null, false, 0, null, 0, null, null, null, 0, null, 0, null, null, onValueChange,
                        16777128
                    ),
                    composer, 32768, 15
                )
            }
            7 -> {
                // A full-width primary button that starts the receipt upload. Its label is
                // cardsMainExpenseUploadTitle.
                val sheet = target as AuthorizationReceiptBottomSheet
                val cardsMainExpenseUploadTitle = sheet.localisation().cardsMainExpenseUploadTitle
                val modifier = Modifier.fillMaxWidth(1.0f)
                composer.startReplaceGroup(-1203263273)
                val sheetChanged = composer.changedInstance(sheet)
                var remembered = composer.rememberedValue()
                if (sheetChanged || remembered == Composer.Empty) {
                    // The click action is remembered and rebuilt only when the sheet instance
                    // changes.
                    remembered = AuthorizationReceiptAction(sheet, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                SybeVexComposables.PrimaryButton(
                    modifier, cardsMainExpenseUploadTitle, false, false, null, null, null, onClick, composer, 6, 124
                )
            }
            8 -> {
                // Loads the rewards card intro drawable and stretches it to the full width with
                // FillBounds. The localised confirmDetails string serves as the content
                // description.
                val painter = painterResource(R.drawable.img_rewards_card_intro, composer, 6)
                val confirmDetails = (target as ExpenseReportingBottomSheet).localisation().confirmDetails
                val contentScale = ContentScale.FillBounds
                Image(
                    painter, confirmDetails, Modifier.fillMaxWidth(1.0f), null, contentScale, 0.0f, null,
                    composer, 24960, 104
                )
            }
            9 -> {
                // Draws the call-to-action label of the card info data in white.
                val textColor = Color.White
                TextComposables.BodyText(
                    null, (target as CardInfoCtaData).label, false, null, 0, 0, textColor, null,
                    composer, 1572864, 189
                )
            }
            10 -> {
                // Follows the same pattern as the activity empty state. Here isFiltered is a state
                // read through value, and the unfiltered wording uses cardTransactionsEmptyTitle
                // and cardTransactionsEmptyBody.
                val fragment = target as CardTransactionsFragment
                val title = if (fragment.viewModel().isFiltered.value) fragment.localisation().linkEmptyFilterTitle
                else fragment.localisation().cardTransactionsEmptyTitle
                val isFiltered = fragment.viewModel().isFiltered.value
                val service = fragment.localisation()
                val body = if (isFiltered) service.linkEmptyFilterBody else service.cardTransactionsEmptyBody
                val pillBackground = AppColors.background
                val options = listOf(UIRowOption.TopPadding)
                CardInfoComposables.HelperPill(
                    null,
                    HelperPillData(options, title, null, 0L, body, null, R.drawable.img_info, null, pillBackground, null, null, 129721),
                    composer, 64, 1
                )
            }
            11 -> {
                // A full-width primary button for card verification, labelled
                // cardVerificationTitleNew.
                val sheet = target as CardVerificationBottomSheet
                val cardVerificationTitleNew = sheet.localisation().cardVerificationTitleNew
                val modifier = Modifier.fillMaxWidth(1.0f)
                composer.startReplaceGroup(214542603)
                val sheetChanged = composer.changedInstance(sheet)
                var remembered = composer.rememberedValue()
                if (sheetChanged || remembered == Composer.Empty) {
                    // Variant 0 of the verification action is remembered per sheet instance.
                    remembered = CardVerificationActionFunction(sheet, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                SybeVexComposables.PrimaryButton(
                    modifier, cardVerificationTitleNew, false, false, null, null, null, onClick, composer, 6, 124
                )
            }
            12 -> {
                // A single actionable row that downloads the advance agreement. It shows the
                // cloud-download icon tinted with the primary colour, and its title is the fixed
                // text written below rather than a localised string.
                val type = UIRowType.Single
                val tint = AppColors.primary
                val cloudDownload = Icons.Outlined.CloudDownload
                val options = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable)
                composer.startReplaceGroup(-1649476191)
                val fragment = target as AdvanceAgreementFragment
                val fragmentChanged = composer.changedInstance(fragment)
                var remembered = composer.rememberedValue()
                if (fragmentChanged || remembered == Composer.Empty) {
                    // The click handler is remembered against the fragment and rebuilt only when
                    // the fragment instance changes.
                    remembered = AdvanceAgreementClickAction(fragment, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                UiRowComposables.StandardItem(
                    null,
                    StandardItemData(
                        "Download agreement", type, null, options, null, null, null, null, null, null,
                        null, null, tint, cloudDownload, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0, 0.0f, false, null, null, null, null, null, null, onClick,
                        -49164, 127
                    ),
                    composer, 64, 1
                )
            }
            13 -> {
                val type = UIRowType.Single
                val tint = AppColors.warning
                val warningAmber = Icons.Outlined.WarningAmber
                // Shows a warning row listing what the cash advance application still lacks, with
                // the amber warning icon tinted in the warning colour.
                val fragment = target as CashApplicationFragment
                val missingInfoTitle = fragment.localisation().cashAdvanceApplicationMissingInfoTitle
                val missingInfoBody = fragment.localisation().cashAdvanceApplicationMissingInfoBody
                // The pair maps the {{items}} token in the localised body to the view model's
                // missingInfo list, joined with the ", " separator passed here.
                val body = StringExtensions.replacePlaceholders(
                    missingInfoBody,
                    "{{items}}" to ListExtensions.joinToText(fragment.viewModel().missingInfo, ", ", null, 2)
                )
                // These options make the title bold and allow both title and subtitle to span
                // several lines. The row shows its image and subtitle with top padding and has no
                // click handler.
                val options = listOf(
                    UIRowOption.BoldTitle, UIRowOption.ShowImage, UIRowOption.TopPadding, UIRowOption.ShowSubtitle,
                    UIRowOption.MultiLineTitle, UIRowOption.MultiLineSubtitle
                )
                UiRowComposables.StandardItem(
                    null,
                    StandardItemData(
                        missingInfoTitle, type, null, options, null, null, null,
                        null, null, null, null, null, tint, warningAmber, null, null, null, null, null,
                        body, null, null, null, null, null, null, null, 0, 0.0f, false, null, null, null, null,
                        null, null, null, -2146316, 255
                    ),
                    composer, 64, 1
                )
            }
            14 -> {
                val type = UIRowType.Last
                val vector = AppHelper.faqIcon()
                // The FAQ row is the last row of its group and uses AppHelper's FAQ icon. It is
                // actionable through variant 1 of BorrowMoreActionCallback.
                val sheet = target as BorrowMoreBottomSheet
                val cashAdvanceLineItemsFaq = sheet.localisation().cashAdvanceLineItemsFaq
                val options = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable)
                composer.startReplaceGroup(1664737388)
                val sheetChanged = composer.changedInstance(sheet)
                var remembered = composer.rememberedValue()
                if (sheetChanged || remembered == Composer.Empty) {
                    // The callback is remembered per sheet instance, like the other cases that
                    // pass a click handler.
                    remembered = BorrowMoreActionCallback(sheet, 1)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                UiRowComposables.StandardItem(
                    null,
                    StandardItemData(
                        cashAdvanceLineItemsFaq, type, null, options, null, null, null, null, null, null,
                        null, null, null, vector, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0, 0.0f, false, null, null, null, null, null, null, onClick, -32780,
                        127
                    ),
                    composer, 64, 1
                )
            }
            15 -> {
                // Draws a slider thumb of 25dp by 25dp, with the target used as the slider's
                // colours.
                val defaults = SliderDefaults
                val side = 25.dp
                val thumbSize = ComposeUiHelpers.dpSize(side, side)
                composer.startReplaceGroup(1551349236)
                // This slot is not keyed on any input, so the interaction source is created only
                // on first composition and kept for as long as this group stays in place.
                val remembered = composer.rememberedValue()
                val interactionSource =
                    (if (remembered == Composer.Empty) Y0_2.j(composer) else remembered) as MutableInteractionSource
                composer.endReplaceGroup()
                // The thumb is enabled. The stored interaction source is passed in, so press and
                // drag state persists across recompositions.
                defaults.Thumb(interactionSource, null, target as SliderColors, true, thumbSize, composer, 224262, 2)
            }
            16 -> {
                // Draws the localised cancel label with the default text colour, given as 0L.
                TextComposables.BodyText(
                    null, (target as ChargeOptionsBottomSheet).localisation().ctaCancel, false, null, 0, 0, 0L, null,
                    composer, 0, 253
                )
            }
            17 -> {
                // A search field bound to the merchant list's search query. The query's current
                // value is read through v_2.r and cast to String.
                val fragment = target as MerchantListFragment
                val value = v_2.r(fragment.viewModel().searchQuery, composer, 0).value as String
                val posSearchTitle = fragment.localisation().posSearchTitle
                // The field has medium bottom spacing, fills the width and is fixed at 40dp high.
                val modifier = Modifier.padding(bottom = Spacing.medium).fillMaxWidth(1.0f).height(40.dp)
                composer.startReplaceGroup(-231284008)
                val fragmentChanged = composer.changedInstance(fragment)
                var remembered = composer.rememberedValue()
                if (fragmentChanged || remembered == Composer.Empty) {
                    // The change handler is remembered per fragment instance, so each keystroke
                    // reaches the current fragment.
                    remembered = MerchantListLambda(fragment, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                composer.endReplaceGroup()
                TextComposables.SearchField(
                    modifier, value, posSearchTitle, false, 0, 0, null, 0, onValueChange, composer, 0, 248
                )
            }
            18 -> {
                val type = UIRowType.Last
                // A checkbox row, last in its group, that confirms the postage address. Its
                // checked state is read from the view model's addressConfirmed state.
                val sheet = target as DeliveryPaymentBottomSheet
                val isConfirmed = sheet.viewModel().addressConfirmed.value
                val postageAddressConfirmed = sheet.localisation().postageAddressConfirmed
                composer.startReplaceGroup(-890373895)
                val sheetChanged = composer.changedInstance(sheet)
                var remembered = composer.rememberedValue()
                if (sheetChanged || remembered == Composer.Empty) {
                    // Variant 29 of ValueChangeCallback handles toggles and is rebuilt only when
                    // the sheet instance changes.
                    remembered = ValueChangeCallback(sheet, 29)
                    composer.updateRememberedValue(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                composer.endReplaceGroup()
                UiRowComposables.CheckboxItem(
                    null, AnnotatedTnCData(type, postageAddressConfirmed, isConfirmed, onCheckedChange), composer, 64
                )
            }
            19 -> {
                // The terminal image comes from the view model's terminal and is stretched across
                // the full width. "S700" is the content description.
                val painter = painterResource(
                    (target as BusinessTerminalBottomSheet).viewModel().terminal.imageRes(), composer, 0
                )
                val contentScale = ContentScale.FillBounds
                Image(painter, "S700", Modifier.fillMaxWidth(1.0f), null, contentScale, 0.0f, null, composer, 25008, 104)
            }
            20 -> {
                // A header row whose title is the localised yourDevicesTitle, with no modifier.
                UiRowComposables.HeaderItem(
                    null,
                    HeaderItemModel(
                        null, null, (target as DevicesFragment).localisation().yourDevicesTitle, null, null, false,
                        null, null, 0L, 0L, null, 2043
                    ),
                    composer, 64, 1
                )
            }
            21 -> {
                // The reader image is chosen by the view model's reader, and the current title
                // state serves as its content description.
                val sheet = target as ReaderGuideBottomSheet
                val painter = painterResource(sheet.viewModel().reader.imageRes(), composer, 0)
                val contentScale = ContentScale.FillBounds
                Image(
                    painter, sheet.viewModel().title.value, Modifier.fillMaxWidth(1.0f), null, contentScale, 0.0f, null,
                    composer, 24960, 104
                )
            }
            22 -> {
                // Shows the empty state of the payment links list. Whether the list counts as
                // filtered depends only on the filter's three text fields.
                val model = (target as LinksListFragment).viewModel()
                // Any non-blank filter field means the list is empty because of the filter
                val isFiltered = model.filter.startDate.isNotBlank() || model.filter.type.isNotBlank() ||
                    model.filter.requestStatus.isNotBlank()
                // Filtered lists get only top padding and an empty call-to-action text. Unfiltered
                // lists also become actionable and show linkEmptyCTA. For example, a non-blank
                // type alone switches the pill to the filter wording with no action text.
                val options = if (isFiltered) listOf(UIRowOption.TopPadding)
                else listOf(UIRowOption.TopPadding, UIRowOption.IsActionable)
                val service = model.localisation
                val title = if (isFiltered) service.linkEmptyFilterTitle else service.linkEmptyTitle
                val body = if (isFiltered) service.linkEmptyFilterBody else service.linkEmptyBody
                val cta = if (isFiltered) "" else service.linkEmptyCTA
                val pillBackground = AppColors.background
                // The LinksListActionFunction variant 1 built on the view model is passed as the
                // pill's handler in both states, and it is built anew on each composition.
                CardInfoComposables.HelperPill(
                    null,
                    HelperPillData(
                        options, title, null, 0L, body, cta, R.drawable.img_info, null, pillBackground, null,
                        LinksListActionFunction(model, 1), 64057
                    ),
                    composer, 64, 1
                )
            }
            23 -> {
                // Draws the cash advance card across the full width from the target data.
                AppHelpers.CashAdvanceCard(Modifier.fillMaxWidth(1.0f), target as CashAdvanceMerchantCardData, composer, 6)
            }
            24 -> {
                // Draws the gift card options across the full width from the target data.
                GiftCardOptionsKt.GiftCardOptions(Modifier.fillMaxWidth(1.0f), target as GiftCardOptionsData, composer, 6)
            }
            25 -> {
                // Shows an information row for the gift card offer: its title, its body as the
                // subtitle, and one highlight.
                val fragment = target as OfferDetailFragment
                val infoTitle = fragment.localisation().rewardsOffersGiftCardDetailInfoTitle
                val infoBody = fragment.localisation().rewardsOffersGiftCardDetailInfoBody
                // The same localised highlight string fills both of the first two Highlight
                // arguments. The remaining arguments keep their defaults.
                val highlights = listOf(
                    Highlight(
                        fragment.localisation().rewardsOffersGiftCardDetailInfoBodyHighlights,
                        fragment.localisation().rewardsOffersGiftCardDetailInfoBodyHighlights,
                        null, null, null, null, null, 124
                    )
                )
                val type = UIRowType.Single
                // The row shows its subtitle and drops vertical padding. It is a single row with
                // no image or click handler.
                val options = listOf(UIRowOption.ShowSubtitle, UIRowOption.NoVerticalPadding)
                val item = StandardItemData(
                    infoTitle, type, null, options, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, infoBody,
                    1.0f, null, null, null, highlights, null, null, 0, 0.0f, false, null, null, null, null,
                    null, null, null, -73400332, 255
                )
                // Unlike most rows here, this one passes an explicit full-width modifier.
                UiRowComposables.StandardItem(Modifier.fillMaxWidth(1.0f), item, composer, 70, 0)
            }
            26 -> {
                // A full-width primary button that completes the gift card purchase, labelled
                // voucherCompletePurchaseTitle.
                val sheet = target as PurchaseGiftCardBottomSheet
                val voucherCompletePurchaseTitle = sheet.localisation().voucherCompletePurchaseTitle
                val modifier = Modifier.fillMaxWidth(1.0f)
                composer.startReplaceGroup(868121943)
                val sheetChanged = composer.changedInstance(sheet)
                var remembered = composer.rememberedValue()
                if (sheetChanged || remembered == Composer.Empty) {
                    // Variant 0 of the purchase click action is remembered per sheet instance.
                    remembered = PurchaseGiftCardClickAction(sheet, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                SybeVexComposables.PrimaryButton(
                    modifier, voucherCompletePurchaseTitle, false, false, null, null, null, onClick, composer, 6, 124
                )
            }
            27 -> {
                // Draws the localised S700 order body with the default text colour.
                TextComposables.BodyText(
                    null, (target as OrderS700BottomSheet).localisation().orderS700Body, false, null, 0, 0, 0L, null,
                    composer, 0, 253
                )
            }
            28 -> {
                // Draws the payment summary straight from the target data, with no modifier.
                PaymentSummaryComposables.PaymentSummary(null, target as PaymentSummaryData, composer, 0)
            }
            else -> {
                // Every index outside 0 to 28, including negative ones, lands here and expects a
                // CreateCategoryFragment. It shows the mandatory-fields header as info text at
                // half alpha.
                val header = HeaderItemModel(
                    listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha), null,
                    (target as CreateCategoryFragment).localisation().formMandatoryTitle, null, null, false,
                    null, null, 0L, 0L, null, 2042
                )
                UiRowComposables.HeaderItem(Modifier.fillMaxWidth(1.0f), header, composer, 70, 0)
            }
        }
        // Every case falls through to this single Unit result, as the lambda contract expects.
        return Unit
    }
}

/** The merchant card row (case 4) as the banned screen's list draws it. */
@androidx.compose.runtime.Composable
fun LazyItemRenderer(card: MerchantCardData) {
    // Builds a new renderer for case 4 on each call and runs it with the current composer and a
    // changed mask of 0. Since 0 and 0x11 is 0, not 16, the skip check never passes and the card
    // is emitted every time.
    LazyItemRenderer(card, 4).invoke(null, androidx.compose.runtime.currentComposer, 0)
}
