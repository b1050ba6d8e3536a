package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.ColorPalette
import app.velvelix.base.CollectionAction
import coil.compose.AsyncImage
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.sybevex.core.ui.composables.text.InputTextField
import theme.Dimens
import theme.LocalDimens

/** The kinds of text the create-category name field takes. */
enum class InputType(val keyboardType: KeyboardType) { Alphanumeric(KeyboardType.Text) }

/** Test tags of the create-category form. */
object AccessibilityIds {
    const val CREATE_CATEGORY_ENTER_CATEGORY_NAME = "create_category_enter_category_name"
    const val CREATE_CATEGORY_CHANGE_IMAGE = "create_category_change_image"
}

/** What the create-category form sends besides its name. */
sealed class CategoriesEvents : CollectionAction() {
    /** A tap on the category's image or on its change-image link. */
    object RequestAddImage : CategoriesEvents()
}

/** The form's steps on the spacing scale. */
val Dimens.gapScreen: Dp get() = large
val Dimens.gapL: Dp get() = extraLarge
val Dimens.sizeM: Dp get() = extraLarge * 3
fun Dimens.gapTo(gap: Dp): Dp = gap

val ColorPalette.accentColor: Color get() = accent
val ColorPalette.primaryColor: Color get() = primary

/** The form's texts on the nearest strings the localisation holds. */
val LocalisationService.createCategoryCategoryPlaceholder: String get() = productAddCategoryTitle
val LocalisationService.createCategoryChangeImagePlaceholder: String get() = posFormProductImagesTitle

/** A gap between the form's rows; the default is the scale's small step. */
@Composable
fun spacer(modifier: Modifier = Modifier.heightIn(LocalDimens.current.small)) = Spacer(modifier)

/** The image at [logoUrl], cropped to a circle when [clipToCircle]. */
@Composable
fun AsyncImageBg(
    logoUrl: String?, modifier: Modifier = Modifier, clipToCircle: Boolean = true,
    contentDescription: String? = null, contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(logoUrl, contentDescription, if (clipToCircle) modifier.clip(CircleShape) else modifier, contentScale = contentScale)

/** A round colour tile with the first letter of [text], its colour taken from the text. */
@Composable
fun ColorImage(text: String, fontSize: TextUnit, modifier: Modifier = Modifier) {
    val tones = listOf(ColorPalette.primary, ColorPalette.accent, ColorPalette.tertiaryContainer, ColorPalette.referralIconTint)
    Box(modifier.clip(CircleShape).background(tones[Math.floorMod(text.hashCode(), tones.size)]), contentAlignment = Alignment.Center) {
        Text(text.take(1).uppercase(), fontSize = fontSize, color = Color.White)
    }
}

/** A titled text field, as the create-category form names it. */
@Composable
fun ComposeWidgets.Companion.TextFieldView(
    value: String, header: String, isEnabled: Boolean, inputType: InputType, onValueChange: (String?) -> Unit,
    headerAccessibilityId: String, imeAction: ImeAction, onImeAction: () -> Unit,
) = InputTextField(
    Modifier.testTag(headerAccessibilityId), value = value, title = header, enabled = isEnabled,
    keyboardOptions = KeyboardOptions(keyboardType = inputType.keyboardType, imeAction = imeAction),
    keyboardActions = KeyboardActions(onAny = { onImeAction() }), onValueChange = onValueChange,
)

/** A tappable line of text. */
@Composable
fun ComposeWidgets.Companion.TextView(text: String, color: Color, accessibilityId: String, onClick: () -> Unit) =
    Text(text, Modifier.testTag(accessibilityId).clickable(onClick = onClick), color = color)

/** The save button, with the delete button under it in edit mode. */
@Composable
fun ComposeWidgets.Companion.ButtonView(
    modifier: Modifier, title: String, secondayTitle: String, buttonColor: Color, isEnabled: Boolean,
    isLoading: Boolean, isTwoButtonExp: Boolean, onClick: () -> Unit, secondayOnClick: () -> Unit,
) = com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView(
    modifier, text = title, cancelText = secondayTitle, enabled = isEnabled, isLoading = isLoading,
    showCancel = isTwoButtonExp, color = buttonColor, onClick = onClick, onCancel = secondayOnClick,
)
