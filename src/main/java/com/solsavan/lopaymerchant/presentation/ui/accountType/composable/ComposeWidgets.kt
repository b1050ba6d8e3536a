/*
 * Defines ComposeWidgets, an abstract base whose curve methods throw UnsupportedOperationException
 * until a subclass overrides them, and whose companion gathers the app's shared Compose widgets.
 * Members in the companion take each caller's parameter names or explicit composer, changed and
 * defaults arguments, and pass them on to a small set of composables declared below as extensions
 * on the companion. Those extensions draw the account type sheet, buttons, filter rows, a payment
 * QR card, popups, savings and upsell cards. The rest are standalone helpers: packing two ints
 * into a long, Sentry-instrumented file streams, replacing a span, building comma-separated
 * placeholders, nullable parcelables, a blocking RxJava subscribe, a curve factory that returns
 * ComposeWidgets subclasses, and a shareable file URI with several fallbacks.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.inComposer
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import com.solsavan.core.base.isLoading
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import app.ui.action.BaseScreenState
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.FileProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.ShimmerBox
import com.solsavan.core.utils.extensions.generateQrCode
import com.solsavan.core.utils.extensions.AppHelpers.Companion.reportErrorMessage
import com.solsavan.core.utils.extensions.AppHelpers.Companion.reportWarning as reportWarningMessage
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.ReaderConnectivityPopupData
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellContentData
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.PriceDomainModel
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.payment.PaymentQRData
import com.sybevex.core.ui.composables.savings.SavingsOverviewData
import com.sybevex.core.ui.composables.text.LOTextView
import com.sybevex.core.ui.extensions.shimmer
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.internal.observers.BlockingObserver
import io.reactivex.internal.util.NotificationLite
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.LinkedBlockingQueue
import resources.R
import state.AccountTypeUiState
import theme.ButtonElevation
import app.theme.ColorScheme
import app.theme.CustomTypography
import theme.GapLarge
import theme.GapMedium
import theme.GapSmall
import theme.LocalColors
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import theme.SavingsHeaderBackground
import app.theme.Spacing

/** The curve fits (o0) override the curve members; the passcode flow's navigation values, which share this base, have no curve. */
abstract class ComposeWidgets {

    /**
     * Every curve member here throws UnsupportedOperationException by default, so a subclass must
     * override each one its callers use. Otherwise the call fails at runtime rather than at
     * compile time.
     */
    open fun getPosition(t: Double): Double = throw UnsupportedOperationException()

    /**
     * The array overloads return Unit, so they can only hand their result back by filling the
     * caller's values array.
     */
    open fun getPosition(t: Double, values: DoubleArray): Unit = throw UnsupportedOperationException()

    open fun getPosition(t: Double, values: FloatArray): Unit = throw UnsupportedOperationException()

    open fun getSlope(t: Double): Double = throw UnsupportedOperationException()

    open fun getSlope(t: Double, values: DoubleArray): Unit = throw UnsupportedOperationException()

    /**
     * Gives the curve's time samples. It throws for any subclass that does not override it, the
     * same as the members above.
     */
    open fun getTimePoints(): DoubleArray = throw UnsupportedOperationException()

    /**
     * The extensions below are declared on this companion, so callers reach all of them as
     * ComposeWidgets.Name, both the adapters and the composables they forward to.
     */
    companion object {
        /** The cart item editor's rows, each drawn by its kind; the rows send their events to onEvent. */
        @Composable
        @Suppress("UNUSED_PARAMETER")
        fun AddItemView(productInfo: List<UiItem>, onEvent: (BaseScreenState) -> Unit) =
            Column { productInfo.forEach { ListItemContent(data = it) } }

        /** [ButtonDropdown] for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ButtonDropdown(modifier: androidx.compose.ui.Modifier, data: com.sybevex.core.ui.composables.button.ButtonDropdownModel, composer: androidx.compose.runtime.Composer, changed: Int) {
            // Forwards to the ButtonDropdown in the cards info package, run through inComposer
            // with the composer the caller passes in.
            inComposer(composer) { com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.ButtonDropdown(modifier, data) }
        }

        /** [FilterComposable] for the row lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun FilterComposable(modifier: Modifier?, data: FilterComposableModel, composer: Composer, changed: Int, defaults: Int) {
            // Bit 1 of defaults forces the default Modifier even when one is passed. For example,
            // defaults = 1 gives Modifier, and defaults = 0 with a null modifier also gives
            // Modifier. The two-argument call resolves to the FilterComposable extension below,
            // not back to this adapter.
            inComposer(composer) { ComposeWidgets.FilterComposable((if (defaults and 1 != 0) Modifier else modifier ?: Modifier), data) }
        }

        /** [AccountTypeSelectionUI] for the callers that hand in their composer; a set bit 16 of defaults stands enabled at its default. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun AccountTypeSelectionUI(
            modifier: Modifier, spacing: Spacing, state: AccountTypeUiState, colorScheme: ColorScheme, enabled: Boolean,
            typography: CustomTypography, viewModel: AccountTypeViewModel, localisationService: LocalisationService,
            composer: Composer, changed: Int, defaults: Int,
        ) {
            inComposer(composer) {
                // Worked cases: defaults = 16 gives enabled false whatever is passed, which
                // matches the extension's default. defaults = 0 with enabled = true gives true,
                // which hides the sheet header and pins the list to the top.
                AccountTypeSelectionUI(modifier, spacing, state, colorScheme, defaults and 16 == 0 && enabled, typography, viewModel, localisationService)
            }
        }

        /** [SummaryRow] (the reader connectivity popup) for the callers that hand in their composer. */
        @JvmStatic
        fun SummaryRow(modifier: Modifier, data: ReaderConnectivityPopupData, composer: Composer, changed: Int) =
            ReaderConnectivityPopup(modifier, data, composer, changed)

        /** [SavingsSection] for the callers that hand in their composer. */
        @JvmStatic
        fun SavingsSection(data: SavingsOverviewData, modifier: Modifier, composer: Composer, changed: Int) =
            SavingsCard(data, modifier, composer, changed)

        /** [UpsellContent] for the callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun UpsellContent(
            modifier: Modifier, data: UpsellContentData, isCountInSentence: Boolean, analyticsService: AnalyticsService,
            localisationService: LocalisationService, onClose: () -> Unit, composer: Composer, changed: Int,
        ) {
            // The six-argument call resolves to the UpsellContent extension. That extension passes
            // isCountInSentence on as the buttons' loading flag.
            inComposer(composer) {
                UpsellContent(modifier, data, isCountInSentence, analyticsService, localisationService, onClose)
            }
        }

        /**
         * [ActionButtons] for the callers that hand in their composer: the primary button (enabled by
         * [isPrimaryEnabled], a spinner while [isLoading]) over the secondary one, shown while
         * [showSecondaryButton]. The colours, icons and weight they pass stand at the theme's.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun CTAButtons(
            modifier: Modifier?, primaryText: String, secondaryText: String,
            color1: Long, color2: Long, color3: Long, color4: Long, icon1: Any?, icon2: Any?, icon3: Any?, weight: Float,
            isPrimaryEnabled: Boolean, isLoading: Boolean, flag: Boolean, showSecondaryButton: Boolean,
            onPrimaryClick: Any, onSecondaryClick: Any,
            composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            // The casts of onPrimaryClick and onSecondaryClick to () -> Unit throw
            // ClassCastException if a caller passes anything other than a no-argument function. A
            // null modifier becomes the default Modifier.
            inComposer(composer) {
                ActionButtons(
                    modifier ?: Modifier, primaryText, secondaryText, isPrimaryEnabled = isPrimaryEnabled, isLoading = isLoading,
                    showSecondaryButton = showSecondaryButton, onPrimaryClick = onPrimaryClick as () -> Unit,
                    onSecondaryClick = onSecondaryClick as () -> Unit,
                )
            }
        }

        /** The screens' call-to-action under their own names; the one ButtonView draws it. */
        @Composable
        fun ButtonView(
            modifier: Modifier = Modifier,
            text: String? = null, title: String? = null, buttonText: String? = null, actionTitle: String? = null,
            primaryButton: String? = null,
            secondaryText: String? = null, actionCancel: String? = null, buttonName: String? = null, secondaryButton: String? = null,
            enabled: Boolean? = null, isEnabled: Boolean? = null, actionBlocked: Boolean? = null,
            isLoading: Boolean? = null, showAction: Boolean? = null, isBusy: Boolean? = null,
            showCancel: Boolean? = null, showSecondaryButton: Boolean? = null, color: Color? = null,
            analyticsEvent: String? = null, analyticsCancel: String? = null, isBottomSheet: Boolean? = null,
            onClick: (() -> Unit)? = null, onActionClicked: (() -> Unit)? = null, countDownTime: (() -> Unit)? = null,
            onPrimaryButtonPressed: (() -> Unit)? = null, onCancel: (() -> Unit)? = null, onFinish: (() -> Unit)? = null,
            onLongClick: (() -> Unit)? = null, onSecondaryButtonPressed: (() -> Unit)? = null,
        ) = com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView(
            modifier,
            text = text ?: title ?: buttonText ?: actionTitle ?: primaryButton,
            cancelText = secondaryText ?: actionCancel ?: buttonName ?: secondaryButton,
            enabled = enabled ?: isEnabled ?: actionBlocked?.not(),
            isLoading = isLoading ?: showAction ?: isBusy,
            showCancel = showCancel ?: showSecondaryButton, color = color,
            onClick = onClick ?: onActionClicked ?: countDownTime ?: onPrimaryButtonPressed,
            onCancel = onCancel ?: onFinish ?: onLongClick ?: onSecondaryButtonPressed,
        )

        /** ButtonView for callers that hand in their composer: the title on the button, onClose its tap, the button colour seventh. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ButtonView(
            modifier: Modifier?, title: String?, subtitle: String?, containerColor: Long, contentColor: Color, borderColor: Long,
            buttonColor: Color, closeTitle: String?, skipTitle: String?, textStyle: TextStyle?, elevation: Float,
            isFullWidth: Boolean, isDisabled: Boolean, isSingleButton: Boolean, shouldShowSkipButton: Boolean,
            onClose: (() -> Unit)?, onSkip: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            // These named arguments match the companion's many-alias ButtonView, where the first
            // non-null alias wins. With only title set, it becomes the text, and onClose becomes
            // the click handler.
            inComposer(composer) { ButtonView(modifier ?: Modifier, title = title, color = buttonColor, onClick = onClose) }
        }

        /** A primary button over a cancel button, as the open banking screen names them. */
        @Composable
        fun BottomActionButtons(
            modifier: Modifier,
            ctaText: String,
            ctaCancelText: String,
            actionButtonTestTag: String,
            cancelButtonTestTag: String,
            isBtnEnabled: Boolean,
            isLoadingIndicatorVisible: Boolean,
            isCancelButtonVisible: Boolean,
            onBtnClick: () -> Unit,
            onCancelClick: () -> Unit,
        ) = ActionButtons(
            modifier, ctaText, ctaCancelText, isPrimaryEnabled = isBtnEnabled,
            isLoading = isLoadingIndicatorVisible, showSecondaryButton = isCancelButtonVisible,
            onPrimaryClick = onBtnClick, onSecondaryClick = onCancelClick,
        )

        /** The advance sheets' single button: its title and its action. */
        @Composable
        fun ButtonView(modifier: Modifier = Modifier, buttonTitle: String, callBackAction: () -> Unit) =
            com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView(modifier, text = buttonTitle, onClick = callBackAction)

        /** The extra-payment sheet's button: the amount as its text, enabled once an amount is entered. */
        @Composable
        fun ButtonView(buttonText: String, clickAction: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean) =
            com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView(modifier, text = buttonText, enabled = enabled, onClick = clickAction)

        /** The category form's save button, with delete under it while editing. */
        @Composable
        fun ButtonView(
            modifier: Modifier = Modifier,
            title: String,
            secondayTitle: String,
            buttonColor: Color,
            isEnabled: Boolean,
            isLoading: Boolean,
            isTwoButtonExp: Boolean,
            onClick: () -> Unit,
            secondayOnClick: () -> Unit,
        ) = com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView(
            modifier, text = title, cancelText = secondayTitle, enabled = isEnabled, isLoading = isLoading, color = buttonColor,
            isCancelVisible = isTwoButtonExp, onClick = onClick, onCancel = secondayOnClick,
        )

        /** The two-factor setup's continue button (secondary tap) over its do-it-later button (tertiary tap). */
        @Composable
        fun ButtonView(
            modifier: Modifier = Modifier,
            buttonText: String,
            buttonText2Nd: String,
            isEnabled: Boolean,
            isLoading: Boolean,
            hasTertiaryButton: Boolean,
            onSecondaryTap: () -> Unit,
            onTertiaryTap: () -> Unit,
        ) = com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView(
            modifier, text = buttonText, cancelText = buttonText2Nd, enabled = isEnabled, isLoading = isLoading,
            isCancelVisible = hasTertiaryButton, onClick = onSecondaryTap, onCancel = onTertiaryTap,
        )
    }
}

/**
 * Fills the available space with the scheme's background. It lays out an optional sheet header and
 * the account type list in a ConstraintLayout. enabled defaults to false, which is the sheet
 * layout with its header.
 */
@Composable
fun ComposeWidgets.Companion.AccountTypeSelectionUI(
        modifier: Modifier,
        spacing: Spacing,
        state: AccountTypeUiState,
        colorScheme: ColorScheme,
        enabled: Boolean = false,
        typography: CustomTypography,
        viewModel: AccountTypeViewModel,
        localisationService: LocalisationService
) {
    ConstraintLayout(
            modifier = modifier
                    .background(colorScheme.background)
                    .fillMaxSize()
    ) {
        // The sheet heads its list with its title and a close button; onboarding (enabled) names the
        // screen in its toolbar instead, and the list starts at the top.
        val (header, list) = createRefs()
        // The header's close button sends AccountTypeSelectedEvent to the view model. Its loading
        // spinner follows state.isLoading(), so it reflects the same state object the list reads.
        if (!enabled) com.sybevex.core.ui.composables.others.BottomSheetHeader(
                modifier = Modifier.padding(spacing.medium).fillMaxWidth().constrainAs(header) { top.linkTo(parent.top) },
                title = localisationService.accountTypesTitle,
                isLoading = state.isLoading(),
                onClose = { viewModel.handleEvent(app.payout.actions.AccountTypeSelectedEvent) }
        )
        // The list links to header.bottom only when the header was composed. When enabled it links
        // to the parent's top instead, so it never hangs off an unplaced reference. Its items come
        // from AccountTypeListLambda, which also receives the current Context.
        androidx.compose.foundation.lazy.LazyColumn(
                modifier = Modifier.fillMaxWidth().constrainAs(list) { top.linkTo(if (enabled) parent.top else header.bottom) },
                contentPadding = spacing.contentPadding,
                verticalArrangement = Arrangement.spacedBy(spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = AccountTypeListLambda(viewModel, state, enabled, typography, localisationService,
                        colorScheme, LocalContext.current, spacing)
        )
    }

}

/**
 * The border colour defaults to the content colour at half alpha. For example, an opaque primary
 * gives that colour at alpha 0.5.
 */
@Composable
fun ComposeWidgets.Companion.ButtonView(
        modifier: Modifier,

        title: String = "Northwind",
        subtitle: String = "Northwind 2",
        containerColor: Color = LocalColors.current.buttonContainer,
        contentColor: Color = LocalColors.current.primary,
        borderColor: Color = contentColor.copy(alpha = 0.5f),
        disabledColor: Color = Color.White,
        closeTitle: String = "BUTTON",
        skipTitle: String = "BUTTON",
        textStyle: TextStyle = LocalTypography.current.bodyMedium,
        elevation: Dp = ButtonElevation,
        isFullWidth: Boolean = true,
        isDisabled: Boolean = false,
        isSingleButton: Boolean = true,
        shouldShowSkipButton: Boolean = false,
        onClose: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null
) {
    // Spacing is read from LocalDimens, so the subtitle padding follows the theme's dimensions,
    // not fixed dp.
    val spacing = LocalDimens.current
    // The whole layout is clickable only while it is not disabled and onClose is non-null. With
    // onClose null, taps do nothing and give no click feedback.
    ConstraintLayout(
            modifier = modifier.clickable(enabled = !isDisabled && onClose != null) { onClose?.invoke() }
    ) {

        Text(
                text = subtitle,
                modifier = Modifier.padding(spacing.small)
        )
        Text(
                text = title,
                style = textStyle
        )

    }

}

/**
 * A full-width row with the item title. Its vertical padding is chosen by the row options, it
 * shimmers while loading, and it sends taps to data.onClick.
 */
@Composable
fun ComposeWidgets.Companion.FilterComposable(
        modifier: Modifier = Modifier,
        data: FilterComposableModel
) {
    val spacing = LocalDimens.current
    // TopPadding in uiRowOptions gives spacing.large above the row, otherwise spacing.extraSmall.
    // BottomPadding chooses the bottom gap the same way, independently, so a row can have large
    // gaps on one side only.
    val topSpacing = if (data.uiRowOptions
                .contains(UIRowOption.TopPadding))
        spacing.large else spacing.extraSmall
    val bottomSpacing = if (data.uiRowOptions
                .contains(UIRowOption.BottomPadding))
        spacing.large else spacing.extraSmall
    // The interaction source is created once and kept by remember, so the ripple state survives
    // recomposition. Wrapping it in mutableStateOf holds the same instance, because nothing in
    // this code replaces it.
    val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
    // Modifier order matters here. Padding comes first, so the shimmer and click area sit inside
    // the gaps. The caller's modifier comes last through then, so it applies innermost, inside the
    // padded, clickable area. disableRipple removes only the indication; taps still reach onClick.
    ConstraintLayout(
            modifier = Modifier
                    .padding(top = topSpacing, bottom = bottomSpacing)
                    .shimmer(data.isLoading)
                    .clickable(
                            interactionSource = interactionSource.value,
                            indication = if (data.disableRipple) null else LocalIndication.current,
                            onClick = data.onClick
                    )
                    .fillMaxWidth()
                    .then(modifier)
    ) {

        Text(
                text = data.itemTitle,
                modifier = Modifier.padding(horizontal = spacing.large)
        )

    }

}

/**
 * Draws two stacked cards spaced by GapLarge: a QR code for data.itemUrl, then the item title over
 * a row of payment scheme logos.
 */
@Composable
fun ComposeWidgets.Companion.PaymentMethodsSection(
        modifier: Modifier,
        data: PaymentQRData
) {
    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GapLarge),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalColors.current.cardBackground, LocalShapes.current.medium)
                        .padding(GapLarge),
                contentAlignment = Alignment.Center
        ) {
            // Black code on a white background with a margin of 1
            val bitmap = generateQrCode(1, -16777216, -1, data.itemUrl)
            // The QR bitmap is shown at a fixed 150.dp whatever the card width, centred by the
            // Box's contentAlignment.
            Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "Item URL Image",
                    modifier = Modifier.size(150.dp)
            )
        }
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalColors.current.cardBackground, LocalShapes.current.medium)
                        .padding(GapLarge),
                verticalArrangement = Arrangement.spacedBy(GapSmall),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LOTextView(
                    text = data.itemTitle,
            )
            // Five logos in a fixed order (Amex, Mastercard, Visa, Apple Pay, Google Pay), spaced
            // by GapMedium and vertically centred. Each is loaded from the app's resources by
            // drawable id.
            Row(
                    horizontalArrangement = Arrangement.spacedBy(GapMedium),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                        bitmap = io.sentry.config.b.v(LocalContext.current.resources, R.drawable.img_amex),
                        contentDescription = "PaymentImage"
                )
                Image(
                        bitmap = io.sentry.config.b.v(LocalContext.current.resources, R.drawable.img_master_card),
                        contentDescription = "PaymentImage"
                )
                Image(
                        bitmap = io.sentry.config.b.v(LocalContext.current.resources, R.drawable.img_visa),
                        contentDescription = "PaymentImage"
                )
                Image(
                        bitmap = io.sentry.config.b.v(LocalContext.current.resources, R.drawable.img_apple_pay),
                        contentDescription = "PaymentImage"
                )
                Image(
                        bitmap = io.sentry.config.b.v(LocalContext.current.resources, R.drawable.img_google_pay),
                        contentDescription = "PaymentImage"
                )
            }
        }
    }

}

/**
 * A clickable banner with a white title and subtitle on data.backgroundColor. A tap anywhere on it
 * calls data.onClick.
 */
@Composable
fun ComposeWidgets.Companion.SummaryRow(
        modifier: Modifier,
        data: ReaderConnectivityPopupData
) {
    val spacing = LocalDimens.current
    // Clipping through graphicsLayer comes before background and clickable, so both stay inside
    // the clipped bounds.
    Column(
            modifier = modifier
                    .graphicsLayer { clip = true }
                    .background(data.backgroundColor)
                    .clickable(onClick = data.onClick),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 50.dp horizontal padding is added after the top padding, so the text gets both.
        // Every edge gets its own gap because the padding stacks.
        Text(
                text = data.itemTitle,
                modifier = Modifier
                        .padding(top = spacing.small)
                        .padding(horizontal = 50.dp),
                color = Color.White,
                style = LocalTypography.current.bodyMedium
        )

        Text(
                text = data.itemSubtitle,
                modifier = Modifier
                        .padding(bottom = spacing.medium)
                        .padding(horizontal = 50.dp),
                color = Color.White,
                style = LocalTypography.current.bodySmall.copy(fontWeight = FontWeight.Light)
        )
    }
}

/**
 * Draws the selected monthly cost on the savings header background, with small-shape corners and
 * extra-large vertical padding.
 */
@Composable
fun ComposeWidgets.Companion.SavingsHeader(
        model: PriceDomainModel?,
        yearlySavings: String,
        selectedMonthlyCost: String,
        modifier: Modifier
) {
    val spacing = LocalDimens.current
    ConstraintLayout(
            modifier = modifier
                    .background(SavingsHeaderBackground, LocalShapes.current.small)
                    .padding(horizontal = spacing.small, vertical = spacing.extraLarge)
    ) {
        Text(
                text = selectedMonthlyCost,
        )

    }

}

/**
 * Shows the savings title inside a ShimmerBox driven by data.isLoading, so it shimmers while the
 * data loads.
 */
@Composable
fun ComposeWidgets.Companion.SavingsSection(
        data: SavingsOverviewData,
        modifier: Modifier
) {
    ShimmerBox(modifier, data.isLoading) {
        Text(
                text = data.itemTitle,
        )
    }

}

/**
 * A rounded card with a tappable title, then either a checkbox body or plain body text, then the
 * offer's action buttons. Tapping the title calls onClose, not a dedicated close icon.
 */
@Composable
fun ComposeWidgets.Companion.UpsellContent(
        modifier: Modifier,
        data: UpsellContentData,
        isCountInSentence: Boolean,
        analyticsService: AnalyticsService,
        localisationService: LocalisationService,
        onClose: () -> Unit
) {
    ConstraintLayout(
            modifier = modifier
                    .clip(LocalShapes.current.large)
                    .background(LocalColors.current.cardBackground)
                    .fillMaxWidth()
    ) {
        // The terms' tick (the reader order and the links terms read it) under the title.
        Column {
            Text(
                    text = data.itemTitle,
                    modifier = Modifier.clickable { onClose() }
            )
            // A non-null onCheckedChange selects the checkbox form, ticked from termsAccepted.
            // Null highlights become an empty list. Without a handler, the body is plain text and
            // cannot be ticked.
            data.onCheckedChange?.let {
                com.sybevex.core.ui.composables.text.CheckboxItem(
                        text = data.itemBody, checked = data.termsAccepted, highlights = data.bodyHighlights.orEmpty(), onCheckedChange = it
                )
            } ?: Text(text = data.itemBody)
            // The offer's own buttons: its action (the primary) over its dismissal (the secondary).
            ActionButtons(
                    primaryText = data.primaryCTA, secondaryText = data.secondaryCTA, isLoading = isCountInSentence,
                    onPrimaryClick = data.onPrimaryClick, onSecondaryClick = data.onSecondaryClick
            )
        }
    }
}

// Packs two ints into one long, the first in the high 32 bits.
fun ComposeWidgets.Companion.packInts(a: Int, b: Int): Long {
    // Masking b stops its sign extension from overwriting the high half. For example, a = 1 and b
    // = -1 give 0x00000001FFFFFFFF, not -1.
    return (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)
}

/**
 * Hands the open stream and its file to Sentry's SentryFileOutputStream factory with append false,
 * and returns the stream that callers should write through.
 */
@Throws(FileNotFoundException::class)
fun ComposeWidgets.Companion.createTrackedFileOutput(fileOutputStream: FileOutputStream, file: File?): FileOutputStream {
    return SentryFileOutputStream.Factory.create(fileOutputStream, file, false)
}

/**
 * The same as createTrackedFileOutput, but the caller chooses the append flag given to Sentry's
 * factory.
 */
@Throws(FileNotFoundException::class)
fun ComposeWidgets.Companion.createTrackedFileOutputWithMode(fileOutputStream: FileOutputStream, file: File?, append: Boolean): FileOutputStream {
    return SentryFileOutputStream.Factory.create(fileOutputStream, file, append)
}

/**
 * Removes spans of the same class that cover exactly start to end with flags 33, then sets the new
 * span with flags 33. Repeated calls for one range therefore leave one span, not a stack. Spans
 * with other ranges or flags are kept.
 */
fun ComposeWidgets.Companion.setUniqueSpan(spannableStringBuilder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
    val existingSpans = spannableStringBuilder.getSpans(start, end, span.javaClass)
    for (existingSpan in existingSpans) {
        if (spannableStringBuilder.getSpanStart(existingSpan) == start && spannableStringBuilder.getSpanEnd(
                        existingSpan) == end && spannableStringBuilder.getSpanFlags(existingSpan) == 33) {
            spannableStringBuilder.removeSpan(existingSpan)
        }
    }
    spannableStringBuilder.setSpan(span, start, end, 33)
}

/**
 * Writes count question marks separated by commas. For example, count 3 gives "?,?,?" and count 1
 * gives "?". With count 0 or below, the loop does not run and the builder is unchanged.
 */
fun ComposeWidgets.Companion.appendPlaceholders(count: Int, builder: StringBuilder) {
    for (index in 0 until count) {
        builder.append("?")
        if (index < count - 1) {
            builder.append(",")
        }
    }
}

/**
 * Reads the int marker that writeNullableParcelable writes. Any non-zero value means an object
 * follows, which the creator reads. The reads must come in the same order as the writes, or later
 * fields are misread.
 */
fun ComposeWidgets.Companion.readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
    return if (parcel.readInt() != 0) {
        creator.createFromParcel(parcel)
    } else null
}

/**
 * Writes 1 and then the object, or 0 alone for null. This is the marker that
 * readNullableParcelable checks.
 */
fun ComposeWidgets.Companion.writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, flags)
        return
    }
    parcel.writeInt(0)
}

/**
 * Blocks the calling thread and relays each notification to observer, until the stream ends or the
 * observer disposes it. Both arguments must be non-null, or !! throws NullPointerException.
 */
fun ComposeWidgets.Companion.blockingSubscribe(observer: Observer<Any>?, observableSource: ObservableSource<Any>?) {
    val linkedBlockingQueue = LinkedBlockingQueue<Any>()
    val blockingObserver = BlockingObserver<Any>(linkedBlockingQueue)
    // The observer receives the BlockingObserver before the source is subscribed. This lets it
    // dispose the subscription, which makes the loop below stop.
    observer!!.onSubscribe(blockingObserver)
    observableSource!!.subscribe(blockingObserver)
    while (!blockingObserver.isDisposed) {
        // A non-blocking poll is tried first. take only blocks when the queue is empty.
        var poll = linkedBlockingQueue.poll()
        if (poll == null) {
            try {
                poll = linkedBlockingQueue.take()
            } catch (e: InterruptedException) {
                // An interrupt while waiting disposes the subscription and reports the
                // InterruptedException to the observer as an error, instead of throwing it.
                blockingObserver.dispose()
                observer.onError(e)
                return
            }
        }
        // NotificationLite.acceptFull passes a value to onNext and returns false. For a completion
        // or error, it calls the matching observer method and returns true, which ends the loop
        // here.
        if (!blockingObserver.isDisposed && observableSource !== BlockingObserver.TERMINATED && !NotificationLite.acceptFull(
                        poll, observer)) {
        } else {
            return
        }
    }
}

/**
 * Uses the FileDescriptor overload of Sentry's factory, so no File or append flag is involved.
 */
fun ComposeWidgets.Companion.createSpanTrackedFileOutput(fileOutputStream: FileOutputStream, descriptor: FileDescriptor): FileOutputStream {
    // The write is traced as a "file.write" child of the active span, when there is one.
    return SentryFileOutputStream.Factory.create(fileOutputStream, descriptor)
}

/**
 * Chooses the curve by type. Type 0 builds o0.i_2 from the samples, type 2 builds o0.c_2, and any
 * other type builds o0.h_2. One time point forces type 2. For all but type 0, values needs at
 * least one row. The h_2 path also needs one row per time point.
 */
fun ComposeWidgets.Companion.createInterpolator(type: Int, times: DoubleArray, values: Array<DoubleArray>): ComposeWidgets {
    // A single time point always gives a constant curve
    val curveType = if (times.size == 1) 2 else type
    if (curveType == 0) {
        val curve = o0.i_2(times, values)
        return curve
    } else if (curveType != 2) {
        val curve = o0.h_2()
        curve.c = DoubleArray(values[0].size)
        curve.a = times
        curve.b = values
        // The distance pass only runs when each row holds more than two numbers, and it reads only
        // the first number of each row.
        if (values[0].size > 2) {
            // Distances between consecutive points are computed but not kept
            var previous = 0.0
            var index = 0
            while (index < times.size) {
                val current = values[index][0]
                if (index > 0) {
                    Math.hypot(current - previous, current - previous)
                }
                index++
                previous = current
            }
        }
        return curve
    } else {
        // The constant curve keeps only the first time and the first row. Any further samples are
        // ignored.
        val curve = o0.c_2()
        val time = times[0]
        val point = values[0]
        curve.a = time
        curve.b = point
        return curve
    }
}

fun ComposeWidgets.Companion.roundOffsetPacked(j: Long): Long {
    // Reads the high and low 32 bits as floats, rounds each to the nearest int, and packs the
    // results again. For example, floats 1.6 and 2.4 give packInts(2, 2). A NaN half rounds to 0.
    return packInts(Math.round(Float.fromBits((j shr 32).toInt())), Math.round(Float.fromBits(j.toInt())))
}

fun ComposeWidgets.Companion.getShareableUri(context: Context, file: File): Uri {
    // The authority is derived from the package name. For example, package pkg gives
    // pkg.cropper.fileprovider, and every FileProvider call and the hand-built URI use it.
    val authority = "${context.packageName}.cropper.fileprovider"
    try {
        Log.i("AIC", "Try get URI for scope storage - content://")
        return FileProvider.getUriForFile(
                context,
                authority,
                file)
    } catch (e: Exception) {
        try {
            reportErrorMessage("AIC", e.message.toString())

            reportWarningMessage("AIC",
                    "ANR Risk -- Copying the file the location " +
                            "cache to avoid 'external-files-path' bug for N+ devices")
            val dirCrop = File(context.cacheDir, "CROP_LIB_CACHE")
            val cacheLocation = File(dirCrop, file.getName())
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // Both streams go through Sentry's factories, so the copy is instrumented like
                // other file IO here.
                inputStream = SentryFileInputStream.Factory.create(FileInputStream(file), file)
                outputStream = createTrackedFileOutput(FileOutputStream(cacheLocation), cacheLocation)
                inputStream.copyTo(outputStream)

                Log.i("AIC",
                        "Completed Android N+ " +
                                "file copy. Attempting to return the cached file")

                return FileProvider.getUriForFile(
                        context,
                        authority,
                        cacheLocation)
            } catch (copyError: Exception) {
                reportErrorMessage("AIC", copyError.message.toString())

                Log.i("AIC", "Trying to provide URI manually")
                val path = "content://$authority/files/my_images/"
                return Uri.parse("$path${file.name}")
            } finally {
                // The finally block runs after the return value is computed. If a close throws,
                // that exception replaces the return and reaches the outer catch.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (fallbackError: Exception) {
            reportErrorMessage("AIC", fallbackError.message.toString())
            if (Build.VERSION.SDK_INT < 29) {
                val externalCacheDir = context.externalCacheDir
                if (externalCacheDir != null) {
                    try {
                        Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                        // The absolute path is appended under the external cache directory. For
                        // example, /data/x.jpg becomes <externalCache>/data/x.jpg. Kotlin's copyTo
                        // creates the missing parent directories and overwrites any existing copy.
                        return Uri.fromFile(file.copyTo(File(externalCacheDir.path, file.getAbsolutePath()), overwrite = true))
                    } catch (externalError: Exception) {
                        reportErrorMessage("AIC", externalError.message.toString())
                    }
                }
            }
            Log.i("AIC", "Try get URI using file://")
            return Uri.fromFile(file)
        }
    }
}

/** The reader connectivity popup (its row, SummaryRow) for merged callers that hand in their composer. */
@Suppress("UNCHECKED_CAST")
fun ComposeWidgets.Companion.ReaderConnectivityPopup(
        modifier: Modifier,
        data: ReaderConnectivityPopupData,
        composer: Composer,
        changed: Int
) {
    // The two-argument call resolves to the SummaryRow extension above. The composer passed in is
    // handed to inComposer.
    inComposer(composer) { SummaryRow(modifier, data) }
}
