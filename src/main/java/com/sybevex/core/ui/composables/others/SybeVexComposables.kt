package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AnalyticsEvent
import com.domain.data.local.LocalisationService
import com.solsavan.core.base.BaseViewModel2
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import theme.LocalAppTypography

/** The app's shared screen pieces. */
object SybeVexComposables {

    /** [OptionSheet] for callers that hand in their composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OptionSheet(title: String, visible: Boolean, onDismiss: () -> Any?, onConfirm: () -> Any?, composer: Composer, changed: Int) =
        inComposer(composer) { com.sybevex.core.ui.composables.others.OptionSheet(title, visible, onDismiss, onConfirm) }

    /** [TitleWithSubtitle] for callers that hand in their composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TitleWithSubtitle(
        modifier: Modifier?, fontSize: Float, lineHeight: Long, text: String?, bold: Boolean, composer: Composer, changed: Int,
    ) {
        inComposer(composer) {
            com.sybevex.core.ui.composables.others.TitleWithSubtitle(modifier, fontSize, lineHeight, text, bold)
        }
    }

    @Composable
    fun BottomSheetHeader(
        modifier: Modifier = Modifier,
        title: String,
        isLoading: Boolean = false,
        textAlign: TextAlign? = null,
        iconData: ImageIconData? = null,
        onSupportClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
    ) = com.sybevex.core.ui.composables.others.BottomSheetHeader(
        modifier, title, isLoading, textAlign, iconData, onSupportClick, onClose,
    )

    /** The header for callers that hand in their composer, under the payment methods screen's name. */
    fun TitleBar(
        modifier: Modifier?, title: String, isLoading: Boolean, flag: Boolean, textAlign: TextAlign?,
        iconData: ImageIconData?, onSupportClick: (() -> Unit)?, onClose: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) = BottomSheetHeader(modifier, title, isLoading, flag, textAlign, iconData, onSupportClick, onClose, composer, changed, defaults)

    /**
     * The header for callers that hand in their composer; a set bit of defaults (one a parameter,
     * in order) stands that parameter at its default. The flag after isLoading is not drawn.
     */
    @JvmStatic
    @JvmName("BottomSheetHeader")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BottomSheetHeader(
        modifier: Modifier?, title: String, isLoading: Boolean, flag: Boolean, textAlign: TextAlign?,
        iconData: ImageIconData?, onSupportClick: (() -> Unit)?, onClose: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            BottomSheetHeader(
                modifier ?: Modifier, title, defaults and 4 == 0 && isLoading,
                if (defaults and 16 != 0) null else textAlign, if (defaults and 32 != 0) null else iconData,
                if (defaults and 64 != 0) null else onSupportClick, if (defaults and 128 != 0) null else onClose,
            )
        }
    }

    /** A spinner of [size] dp with a [strokeWidth] dp line in [color] (a packed colour), padded by [padding] dp; the flag is not drawn. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showProgress(strokeWidth: Int, size: Int, padding: Int, color: Long, composer: Composer, modifier: Modifier, flag: Boolean) {
        inComposer(composer) {
            CircularProgressIndicator(
                modifier.padding(padding.dp).size(size.dp), androidx.compose.ui.graphics.Color(color.toULong()), strokeWidth.dp,
            )
        }
    }

    /**
     * The toolbar (see [com.sybevex.core.ui.composables.others.SybeVexToolbar]) for callers that hand in their composer:
     * the title, a spinner while [isLoading], the close button (its tap runs [onClose]) while [enabled] (defaults bit 4
     * leaves it enabled).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SybeVexToolbar(
        modifier: Modifier?, title: String, enabled: Boolean, isLoading: Boolean, onClose: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            BottomSheetHeader(modifier ?: Modifier, title, isLoading, onClose = if (defaults and 4 != 0 || enabled) { { onClose() } } else null)
        }
    }

    /** [CheckBoxComposables.CustomCheckBox] for callers that hand in their composer: sizes in dp, packed colours. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CustomCheckBox(
        modifier: Modifier?, isChecked: Boolean, size: Float, borderWidth: Float, borderColor: Long, checkedBackGroundColor: Long,
        uncheckedBackGroundColor: Long, checkmarkColor: Long, onChecked: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            CheckBoxComposables.CustomCheckBox(
                modifier ?: Modifier, isChecked, size.dp, borderWidth.dp, Color(borderColor.toULong()), Color(checkedBackGroundColor.toULong()),
                Color(uncheckedBackGroundColor.toULong()), Color(checkmarkColor.toULong()), onChecked as (Boolean) -> Unit,
            )
        }
    }

    /** The header's support button (its tap runs [onClick]), shown while [isVisible] (online). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showContactSupport(modifier: Modifier, isVisible: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        inComposer(composer) { if (isVisible) CoreComposables.ContactSupportButton(modifier, onClick) }
    }

    /**
     * A text field that reports its focus; the keyboard's done key hides the keyboard. A fully
     * filled field takes the whole width.
     */
    @Composable
    fun AddressTextField(
        modifier: Modifier = Modifier,
        singlLineTextFeild: Boolean = true,
        textValue: androidx.compose.ui.text.input.TextFieldValue,
        onTextChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
        placeholder: @Composable (() -> Unit)? = null,
        localKeyboardController: androidx.compose.ui.platform.SoftwareKeyboardController? = null,
        fullyFilled: Boolean = false,
        onFocusChanged: (Boolean) -> Unit = {},
    ) = androidx.compose.material3.TextField(
        value = textValue,
        onValueChange = onTextChange,
        modifier = (if (fullyFilled) modifier.fillMaxWidth() else modifier).onFocusChanged { onFocusChanged(it.isFocused) },
        singleLine = singlLineTextFeild,
        placeholder = placeholder,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { localKeyboardController?.hide() }),
    )

    /**
     * A code of codeLength digits, one box a digit, each entered digit shown as a dot. Only digits
     * are taken, up to codeLength. onSubmit runs when the last digit is typed and on the keyboard's
     * done key.
     */
    @Composable
    fun PinCodeInput(
        modifier: Modifier = Modifier,
        codeLength: Int,
        value: String,
        onValueChange: (String) -> Unit,
        onSubmit: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        BasicTextField(
            value = value,
            onValueChange = { typed ->
                val code = typed.filter { it.isDigit() }.take(codeLength)
                if (code != value) {
                    onValueChange(code)
                    if (code.length == codeLength) onSubmit()
                }
            },
            modifier = modifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmit() }),
            singleLine = true,
            decorationBox = {
                Row(horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.small)) {
                    repeat(codeLength) { index ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .border(1.dp, if (index == value.length) colors.primary else colors.onSurfaceVariant, LocalAppShapes.current.small),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (index < value.length) {
                                Text(text = "\u2022", style = LocalAppTypography.current.headline, color = colors.onSurface)
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * The receipt name screen's single input: the call to action (title) runs secondaryAction when
     * showSecondaryCta is set, and primaryCtaText's button runs primaryAction.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun SingleInputScreen(
        subtitle: String, state: BaseViewModel2, inputValue: String, hint: String, description: String, title: String,
        primaryCtaText: String, localisationService: LocalisationService, screenName: AnalyticsEvent,
        isLoaderVisible: Boolean, isError: Boolean, showSecondaryCta: Boolean, secondaryAction: () -> Unit,
        onInputChanged: (String) -> Unit, onDismiss: () -> Unit, primaryAction: () -> Unit,
    ) = SingleInputContent(
        null, description, hint, inputValue, Int.MAX_VALUE, title, showSecondaryCta, isLoaderVisible,
        primaryCtaText, onDismiss, onInputChanged, secondaryAction, primaryAction,
    )

    /** A spinner shown while the next page of a list loads. */
    @Composable
    fun PaginationLoader(isLoading: Boolean, modifier: Modifier = Modifier) {
        if (isLoading) {
            CircularProgressIndicator(modifier = modifier, color = LocalAppColors.current.primary)
        }
    }

    /** The shared Scrim line, for callers that reach it through this object. */
    @Composable
    fun Scrim(modifier: Modifier = Modifier) = com.sybevex.core.ui.composables.others.Scrim(modifier)

    /**
     * Scrim for callers that hand in their composer: the line shows while [show] is set, or left at its default
     * (defaults bit 2); the thickness and packed colour they pass (0, left at the line's own) change nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Scrim(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer?, modifier: Modifier?, show: Boolean) {
        val content: @Composable () -> Unit = { com.sybevex.core.ui.composables.others.Scrim(modifier ?: Modifier, show || defaults and 2 != 0) }
        (content as (Composer, Int) -> Unit)(composer!!, 0)
    }

    /** PrimaryButton for callers that hand in their composer: modifier, text, four slots left at their defaults, the tap. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PrimaryButton(
        modifier: Modifier?, text: String, isLoading: Boolean, isSecondary: Boolean, icon: Any?, color: Any?, testTag: String?,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PrimaryButton(modifier ?: Modifier, text, isLoading) { onClick() }
        }
    }

    /** The list divider (see DividerLine). */
    @Composable
    fun ListDivider(modifier: Modifier = Modifier, isGray: Boolean = true) = DividerLine(modifier, isGray = isGray)

    /** The row divider, for callers that hand in their composer (see DividerLine). */
    @Suppress("UNUSED_PARAMETER")
    fun RowDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, isGray: Boolean) =
        dividerWithComposer(thickness, color, composer, modifier, isGray)

    /** FadeInOut for callers that hand in their composer: line width, flags, packed colour (0 the theme's), composer, modifier, visible. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FadeInOut(strokeWidth: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?, visible: Boolean) =
        fadeInOutWithComposer(strokeWidth, androidx.compose.ui.graphics.Color(color.toULong()), composer, modifier, visible)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FadeInOut(
        strokeWidth: Float, changed: Int, defaults: Int, color: androidx.compose.ui.graphics.Color, composer: Composer, modifier: Modifier?, visible: Boolean,
    ) = fadeInOutWithComposer(strokeWidth, color, composer, modifier, visible)

    /** The row divider under the names the composed rows call it by. */
    @Suppress("UNUSED_PARAMETER")
    fun rowDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, isGray: Boolean) =
        dividerWithComposer(thickness, color, composer, modifier, isGray)

    /** [ContentSurface] for callers that hand in their composer: shape, elevation (dp), packed colour and border. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ContentSurface(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape, elevation: Float, color: Long, border: androidx.compose.foundation.BorderStroke?,
        content: androidx.compose.runtime.internal.a_2, composer: Composer, changed: Int, changed2: Int,
    ) = inComposer(composer) { ContentSurface(modifier ?: Modifier, elevation.dp, Color(color.toULong()), shape, content as (Any?, Any?, Any?) -> Any, border) }

    @Suppress("UNUSED_PARAMETER")
    fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, isGray: Boolean) =
        dividerWithComposer(thickness, color, composer, modifier, isGray)
}

/** One text, bold when asked, in the given size and line height (sp; 0 keeps the theme's). */
@Composable
fun TitleWithSubtitle(
    modifier: Modifier? = null,
    fontSize: Float = 0f,
    lineHeight: Long = 0L,
    text: String? = null,
    bold: Boolean = false,
) = Text(
    text = text.orEmpty(),
    modifier = modifier ?: Modifier,
    fontSize = if (fontSize > 0f) fontSize.sp else TextUnit.Unspecified,
    lineHeight = if (lineHeight > 0L) lineHeight.toFloat().sp else TextUnit.Unspecified,
    fontWeight = if (bold) FontWeight.Bold else null,
)
