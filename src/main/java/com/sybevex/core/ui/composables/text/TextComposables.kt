@file:JvmName("TextComposableFunctions")
package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.solsavan.core.base.UIRowOption
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalTypography

/** The app's shared text composables. */
object TextComposables {

    /** [text] in [textStyle] and [color], aligned by [textAlign]. */
    @Composable
    fun ThemedText(modifier: Modifier = Modifier, text: String, textAlign: TextAlign? = null, textStyle: TextStyle, color: Color) =
        Text(text, modifier, color, textAlign = textAlign, style = textStyle)

    /** One text in the given style (the theme's body style when none is given). */
    @Composable
    fun ConditionalText(
        modifier: Modifier = Modifier,
        text: String,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        color: Color = Color.Unspecified,
        style: TextStyle? = null,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            minLines = minLines,
            style = style ?: LocalTypography.current.body,
        )
    }

    /**
     * ConditionalText for callers that hand in their composer: the bits of defaults mark the
     * arguments left at their default (8 textAlign, 16 maxLines, 32 minLines, 64 color, 128 style).
     */
    @JvmStatic
    @JvmName("ConditionalText")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConditionalText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            ConditionalText(
                modifier ?: Modifier,
                text.orEmpty(),
                if (defaults and 8 != 0) null else textAlign,
                if (defaults and 16 != 0) Int.MAX_VALUE else maxLines,
                if (defaults and 32 != 0) 1 else minLines,
                if (defaults and 64 != 0) Color.Unspecified else Color(color.toULong()),
                if (defaults and 128 != 0) null else style,
            )
        }
        (content as (Composer, Int) -> Unit)(composer!!, 0)
    }

    /**
     * [MarkdownText] for callers that hand in their composer: the bits of defaults mark the arguments
     * left at their default (4 style, 8 color, 16 backgroundColor).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MarkdownText(
        modifier: Modifier?, text: String, style: TextStyle?, color: Long, backgroundColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            MarkdownText(
                modifier ?: Modifier, text, if (defaults and 4 != 0) null else style,
                if (defaults and 8 != 0) Color.Unspecified else Color(color.toULong()),
                if (defaults and 16 != 0) Color.Unspecified else Color(backgroundColor.toULong()),
            )
        }
    }

    /** HighlightedCheckboxText for the order sheet's row that hands in its composer; a colour whose default bit is set stands at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun HighlightedCheckboxText(
        modifier: Modifier?, text: String, checked: Boolean, textColor: Color?, highlights: List<Highlight>?, checkedColor: Long,
        uncheckedColor: Long, checkmarkColor: Long, borderColor: Long, backgroundColor: Long, onCheckedChange: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        inComposer(composer) {
            val colors = androidx.compose.material.MaterialTheme.colors
            com.sybevex.core.ui.composables.text.HighlightedCheckboxText(
                modifier ?: Modifier, text, checked, textColor ?: Color.Unspecified, highlights.orEmpty(),
                if (defaults and 32 != 0) colors.secondary else Color(checkedColor.toULong()),
                if (defaults and 64 != 0) colors.onSurface.copy(alpha = 0.6f) else Color(uncheckedColor.toULong()),
                if (defaults and 128 != 0) colors.surface else Color(checkmarkColor.toULong()),
                if (defaults and 256 != 0) Color.Transparent else Color(borderColor.toULong()),
                if (defaults and 512 != 0) Color.Transparent else Color(backgroundColor.toULong()),
                onCheckedChange as (Boolean) -> Unit,
            )
        }
    }

    /**
     * SearchInputField for callers that hand in their composer; the line counts and IME action they
     * pass stand at the field's own (one line, search). Defaults bit 8 leaves the field enabled.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SearchInputField(
        modifier: Modifier?, text: String, hint: String, enabled: Boolean, minLines: Int, maxLines: Int,
        focusRequester: FocusRequester?, imeAction: Int, onTextChanged: (String) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            com.sybevex.core.ui.composables.text.SearchInputField(modifier ?: Modifier, text, hint, defaults and 8 != 0 || enabled, focusRequester, onTextChanged)
        }
    }

    /** [LabelSubtitle] for callers that hand in their composer; defaults bits 1024 and 2048 leave the two colours unspecified. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LabelSubtitle(
        modifier: Modifier?, label: String, subtitle: String, placeholder: String?, titleStyle: TextStyle?, subtitleStyle: TextStyle?,
        bottomPadding: Float, drawableId: Int, showImage: Boolean, showView: Boolean, labelColor: Long, subtitleColor: Long,
        onImageClick: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        inComposer(composer) {
            com.sybevex.core.ui.composables.text.LabelSubtitle(
                modifier ?: Modifier, label, subtitle, placeholder, titleStyle, subtitleStyle, bottomPadding, drawableId,
                showImage, showView, if (defaults and 1024 != 0) Color.Unspecified.value.toLong() else labelColor,
                if (defaults and 2048 != 0) Color.Unspecified.value.toLong() else subtitleColor, onImageClick?.let { { it() } },
            )
        }
    }

    /**
     * The standard input row's text field, for callers that hand in their composer: [InputTextField] under its
     * label, with the row's hint, keyboard, transformation, focus and style; each edit goes to onValueChange.
     */
    @JvmStatic
    @JvmName("CustomInputField")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CustomInputField(
        modifier: Modifier?, text: String, label: String, applyMaxWidth: Boolean, placeholder: String?, maxLines: Int,
        enabled: Boolean, hideBottomView: Boolean, analyticsTag: Any?, visualTransformation: VisualTransformation,
        focusRequester: FocusRequester, textStyle: TextStyle?, textColor: Long, textFieldDescription: String?,
        imeAction: ImeAction, keyboardType: KeyboardType, keyboardActions: KeyboardActions, capitalization: KeyboardCapitalization,
        showDeleteIcon: Boolean, onFocusChanged: Function1<*, *>?, onValueChange: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = inComposer(composer) {
        InputTextField(
            modifier ?: Modifier, text, label, placeholder.orEmpty(), KeyboardOptions(capitalization, keyboardType = keyboardType, imeAction = imeAction),
            maxLines == 1, enabled, visualTransformation = visualTransformation, focusRequester = focusRequester,
            textStyle = textStyle ?: LocalTypography.current.titleLarge, keyboardActions = keyboardActions,
        ) { (onValueChange as (String) -> Unit)(it) }
    }

    /** The validated input, for callers that hand in their composer: [error] shows under the row while it is not [isValid]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun validatedInput(
        modifier: Modifier?, isValid: Boolean, requestFocus: Boolean, error: String?,
        data: com.sybevex.core.ui.composables.inputs.StandardInputData, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) { ValidatedInputField(modifier ?: Modifier, if (isValid) null else error, data) }
    }

    /** A title, for callers that hand in their composer: ConditionalText's form, in the theme's title style unless one is given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun titleText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Long, style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
    ) {
        inComposer(composer) {
            ConditionalText(
                modifier ?: Modifier,
                text.orEmpty(),
                if (defaults and 8 != 0) null else textAlign,
                if (defaults and 16 != 0) Int.MAX_VALUE else maxLines,
                if (defaults and 32 != 0) 1 else minLines,
                if (defaults and 64 != 0) Color.Unspecified else Color(color.toULong()),
                if (defaults and 128 != 0) LocalTypography.current.title else style,
            )
        }
    }

    /** SearchInputField under the name the merged renderers call, with their untyped change callback. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchField(
        modifier: Modifier?, text: String, hint: String, enabled: Boolean, minLines: Int, maxLines: Int,
        focusRequester: FocusRequester?, imeAction: Int, onTextChanged: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = SearchInputField(
        modifier, text, hint, enabled, minLines, maxLines, focusRequester, imeAction,
        { typed: String -> (onTextChanged as (Any?) -> Any?)(typed) }, composer, changed, defaults,
    )

    /** BodyText for callers that hand in their composer, in ConditionalText's form; color is a Color or its Long. */
    @JvmStatic
    fun BodyText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Any, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(
        modifier, text, enabled, textAlign, maxLines, minLines,
        if (color is Color) color.value.toLong() else color as Long, style, composer, changed, defaults,
    )

    /** A paragraph of body text. */
    @Composable
    fun BodyText(modifier: Modifier = Modifier, text: String) {
        Text(text = text, modifier = modifier, style = LocalTypography.current.body, color = LocalColorScheme.current.onSurface)
    }

    /**
     * A check box followed by its text, whose highlights can be tapped. Ticking the box hands the
     * requested value to onCheckedChange; the box shows checked until the caller changes it.
     */
    @Composable
    fun CheckboxItem(
        modifier: Modifier = Modifier,
        text: String,
        checked: Boolean,
        highlights: List<Highlight> = emptyList(),
        onCheckedChange: (Boolean) -> Unit,
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            StyledText(text = text, highlights = highlights)
        }
    }

    /** The terms check box of a TermsCheckboxData: its text and links, ticked as the data says. */
    @JvmStatic
    @Composable
    fun ToggleListItem(modifier: Modifier, data: TermsCheckboxData) =
        CheckboxItem(modifier, data.itemTitle, data.isChecked, data.links, data.onCheckedChange)

    /**
     * CheckboxItem for callers that hand in their composer; bit 4 of defaults leaves out the
     * highlights. The style and the five colours they pass stand at the theme's.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun checkboxText(
        modifier: Modifier?, text: String, checked: Boolean, style: TextStyle?, highlights: List<Highlight>?,
        color1: Long, color2: Long, color3: Long, color4: Long, color5: Long, onCheckedChange: (Boolean) -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        inComposer(composer) {
            CheckboxItem(modifier ?: Modifier, text, checked, if (defaults and 16 != 0) emptyList() else highlights.orEmpty(), onCheckedChange)
        }
    }

    /** [checkboxText] under the name the card ordering rows call it by, their change handler untyped. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun HighlightedCheckboxText(
        modifier: Modifier?, text: String, checked: Boolean, style: TextStyle?, highlights: List<Highlight>?,
        color1: Long, color2: Long, color3: Long, color4: Long, color5: Long, onCheckedChange: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = checkboxText(
        modifier, text, checked, style, highlights, color1, color2, color3, color4, color5,
        onCheckedChange as (Boolean) -> Unit, composer, changed, changed1, defaults,
    )

    /** ConditionalText under the name the composed rows call it by, its colour handed in as a Color. */
    @JvmStatic
    fun AppText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Color, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(
        modifier, text, enabled, textAlign, maxLines, minLines, color.value.toLong(), style, composer, changed, defaults,
    )

    /** ConditionalText under the name the composed rows call it by, its colour handed in as a long. */
    @JvmStatic
    fun AppText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(modifier, text, enabled, textAlign, maxLines, minLines, color, style, composer, changed, defaults)

    /** ConditionalText, for callers that hand in their composer, under the names the composed rows use. */
    @JvmStatic
    fun StyledText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(modifier, text, enabled, textAlign, maxLines, minLines, color, style, composer, changed, defaults)

    /**
     * The text for callers that hand in their composer with the style before the colour (the charge
     * amount): defaults bit 4 leaves the alignment, bit 32 the colour at their own; [extra] is not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StyledText(
        modifier: Modifier?, text: String?, textAlign: TextAlign?, style: TextStyle?, extra: Any?, color: Long,
        composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(
        modifier, text, true, textAlign, Int.MAX_VALUE, 1, color, style, composer, changed,
        16 or 32 or (if (defaults and 4 != 0) 8 else 0) or (if (defaults and 32 != 0) 64 else 0),
    )

    @JvmStatic
    fun styledText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(modifier, text, enabled, textAlign, maxLines, minLines, color, style, composer, changed, defaults)

    /** One text in the given colour and style (see ConditionalText); enabled has no effect on the text. */
    @Composable
    fun styledText(
        modifier: Modifier = Modifier,
        text: String,
        @Suppress("UNUSED_PARAMETER") enabled: Boolean = true,
        color: Color = Color.Unspecified,
        style: TextStyle? = null,
    ) = ConditionalText(modifier, text, color = color, style = style)

    /** styledText with its colour handed in as a Color. */
    @JvmStatic
    fun styledText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Color, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(modifier, text, enabled, textAlign, maxLines, minLines, color.value.toLong(), style, composer, changed, defaults)

    @JvmStatic
    fun TitleMedium(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(modifier, text, enabled, textAlign, maxLines, minLines, color, style, composer, changed, defaults)

    /** A label: ConditionalText's form, as the reorderable rows call it. */
    @JvmStatic
    fun Label(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = ConditionalText(modifier, text, enabled, textAlign, maxLines, minLines, color, style, composer, changed, defaults)

    /**
     * A titled single-line input on a TextFieldValue, for callers that hand in their composer: the
     * title, hint and value, then the IME action, keyboard type and capitalization by their codes,
     * the keyboard actions and the change handler (which gets the new TextFieldValue). The slots
     * between are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InputField(
        modifier: Modifier?, title: String, placeholder: String, p3: Int, rowType: com.solsavan.core.base.UIRowType, p5: Any?,
        value: androidx.compose.ui.text.input.TextFieldValue, p7: Boolean, p8: Any?, p9: Any?, p10: Any?, p11: Long, p12: Any?, p13: Any?,
        imeAction: Int, keyboardType: Int, keyboardActions: androidx.compose.foundation.text.KeyboardActions, capitalization: Int, onValueChange: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        inComposer(composer) {
            Column(modifier ?: Modifier) {
                if (title.isNotEmpty()) LabelText(text = title)
                androidx.compose.material3.OutlinedTextField(
                    value = value,
                    onValueChange = onValueChange as (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
                    placeholder = { Text(placeholder) },
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                        capitalization = com.sybevex.core.ui.composables.inputs.TextFieldData.capitalizations.getValue(capitalization),
                        keyboardType = com.sybevex.core.ui.composables.inputs.TextFieldData.keyboardTypes[keyboardType],
                        imeAction = com.sybevex.core.ui.composables.inputs.TextFieldData.imeActions.getValue(imeAction),
                    ),
                    keyboardActions = keyboardActions,
                    singleLine = true,
                )
            }
        }
    }

    /** A formatted form field (expiry date, OTP) for callers that hand in their composer: the text goes to the data's handler. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun FormField(modifier: Modifier, data: FormattedInputFieldData, composer: Composer, changed: Int) {
        inComposer(composer) {
            var text by androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
            InputTextField(
                modifier, text, data.itemTitle, data.placeholder,
                androidx.compose.foundation.text.KeyboardOptions(data.capitalization, keyboardType = data.keyboardType, imeAction = data.imeAction),
                focusRequester = data.focusRequester, keyboardActions = data.keyboardAction,
            ) { text = it; data.onValueChange.invoke(it) }
        }
    }

    /** The sort code field for callers that hand in their composer: at most maxLength digits, each change to the data's handler. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SortCodeInputField(data: SortCodeInputData, modifier: Modifier, composer: Composer, changed: Int) {
        inComposer(composer) {
            var text by androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
            InputTextField(
                modifier, text, data.itemTitle, data.placeholder,
                androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Number, imeAction = data.imeAction),
                visualTransformation = data.visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
                maxLength = data.maxLength ?: Int.MAX_VALUE,
            ) { text = it; data.onValueChange(it) }
        }
    }

    /** The items one under the other, each with its highlights, after a bullet when showBullet is set. */
    @Composable
    fun SectionList(data: BulletedListData, modifier: Modifier = Modifier) {
        val style = if (UIRowOption.SmallWrappedText in data.uiRowOptions) {
            LocalTypography.current.bodySmall
        } else {
            LocalTypography.current.body
        }
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(LocalDimens.current.extraSmall)) {
            data.items.forEach { (text, highlights) ->
                Row {
                    if (data.showBullet) {
                        Text(text = "\u2022", style = style, modifier = Modifier.padding(end = LocalDimens.current.small))
                    }
                    StyledText(text = text, highlights = highlights, textStyle = style)
                }
            }
        }
    }

    /** A step of a progress list: its title over its subtitle, dimmed while the step is inactive. */
    @JvmStatic
    @Composable
    fun StepIndicator(modifier: Modifier, data: StepIndicatorData) =
        Column(modifier.alpha(if (data.stepStatus == StepStatus.Inactive) 0.5f else 1f)) {
            Text(text = data.itemTitle, style = LocalTypography.current.body)
            Text(text = data.itemSubtitle)
        }

    /** A title in [style] over its lines, dimmed while not enabled. */
    @JvmStatic
    @Composable
    fun TitledList(title: String, enabled: Boolean, style: TextStyle, lines: List<String>, modifier: Modifier) =
        Column(modifier.alpha(if (enabled) 1f else 0.5f)) {
            Text(text = title, style = style)
            lines.forEach { Text(text = it) }
        }
}

/** TextComposables.ConditionalText for the callers that import it by its own name. */
@Composable
fun ConditionalText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
) = TextComposables.ConditionalText(modifier, text, textAlign, maxLines, minLines, color, style)

/** TextComposables.CheckboxItem for the callers that import it by its own name. */
@Composable
fun CheckboxItem(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    highlights: List<Highlight> = emptyList(),
    onCheckedChange: (Boolean) -> Unit,
) = TextComposables.CheckboxItem(modifier, text, checked, highlights, onCheckedChange)

/** CheckboxItem under the names the payout threshold screen passes. */
@Composable
fun CheckboxItem(
    message: String,
    modifier: Modifier = Modifier,
    checked: Boolean,
    listOfHighlights: List<Highlight> = emptyList(),
    onCheckedChange: (Boolean) -> Unit,
) = TextComposables.CheckboxItem(modifier, message, checked, listOfHighlights, onCheckedChange)

/** CheckboxItem under the names the invite form passes: its state, message and change. */
@Composable
fun CheckboxItem(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    message: String,
    highlights: List<Highlight> = emptyList(),
    onValueChanged: (Boolean) -> Unit,
) = TextComposables.CheckboxItem(modifier, message, isChecked, highlights, onValueChanged)

/** The OTP field's data under the name the sign-in screens use. */
typealias OtpTextFieldData = OTPTextFieldData

/** ConditionalText under the name the sheets' labels call it by. */
@Composable
fun LabelText(modifier: Modifier = Modifier, text: String, style: TextStyle? = null) =
    TextComposables.ConditionalText(modifier, text, style = style)

/** LabelText for callers that hand in their composer; defaults as in TextComposables.ConditionalText. */
fun LabelText(
    modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
    color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
) = TextComposables.ConditionalText(modifier, text, enabled, textAlign, maxLines, minLines, color, style, composer, changed, defaults)
