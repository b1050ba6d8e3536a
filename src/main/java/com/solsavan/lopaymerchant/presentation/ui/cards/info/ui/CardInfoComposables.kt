/*
 * Provides the Compose building blocks for the card-info, sign-in and receipt screens, along with
 * small helpers for colour, rectangles, access tokens, futures, deep links and RxJava. Each
 * composable takes a data model or plain values and reports user actions back through the lambdas
 * it was given. The only state kept here is local remember state for dropdown and expansion flags.
 * The colour helpers form a chain: blendArgb converts channels with srgbToLinear, combines them,
 * then converts them back with linearToSrgb. The token, future, deep-link and Rx helpers stand
 * alone and hold no shared state.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.facebook.AccessTokenManager as AccessTokenStore
import com.solsavan.lopaymerchant.R
import io.reactivex.internal.functions.ObjectHelper as NullChecks
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.hasOption
import com.solsavan.core.enums.ReceiptType
import com.solsavan.core.utils.extensions.AppDropdownMenu
import io.reactivex.exceptions.Exceptions.throwIfFatal
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.DropdownTextField
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.solsavan.lopaymerchant.services.DeepLinkError
import com.solsavan.lopaymerchant.services.CallbackMarker
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.sybevex.core.ui.composables.others.LoadingIndicator
import com.sybevex.core.ui.composables.payment.ReceiptSectionData
import com.sybevex.core.ui.composables.socialAuthentication.AuthenticationButton
import com.sybevex.core.ui.composables.socialAuthentication.AuthenticationButtonType
import com.sybevex.core.ui.composables.socialAuthentication.SocialAuthenticationPurpose
import com.sybevex.core.ui.composables.text.BodyText
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.BulletedList
import com.sybevex.core.ui.composables.text.BulletedListData
import com.sybevex.core.ui.composables.text.StyledText
import com.sybevex.core.ui.composables.uiList.HeaderItem
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.ItemIcon
import com.sybevex.core.ui.composables.uiList.StandardItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.extensions.clickableItem
import com.sybevex.core.ui.extensions.clipForRowType
import app.screen.events.DeepLinkReceived
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import org.json.JSONObject
import theme.ButtonHeight
import theme.LoaderSize
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import utils.JsonArrays
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import io.reactivex.functions.Function as RxFunction

/**
 * Shows one Google button, preceded by an Apple button when showApple is true; both buttons get
 * the same enabled flag.
 */
@Composable
fun SocialAuthenticationButtons(
    modifier: Modifier,
    appleTitle: String?,
    googleTitle: String?,
    onGoogleClick: () -> Unit,
    onAppleClick: () -> Unit,
    showApple: Boolean,
    enabled: Boolean,
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = spacing.small),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons use weight 1f with fill, so two buttons split the row equally after the
        // small gap, and a lone Google button takes the full width.
        if (showApple) {
            AuthenticationButton(
                Modifier.weight(1f, true),
                enabled,
                appleTitle,
                AuthenticationButtonType.Apple,
                onAppleClick,
            )
        }
        AuthenticationButton(
            Modifier.weight(1f, true),
            enabled,
            googleTitle,
            AuthenticationButtonType.Google,
            onGoogleClick,
        )
    }
}

/**
 * Centres the title both ways inside a full-width ConstraintLayout, whatever width the caller's
 * modifier adds.
 */
@Composable
fun AuthenticationTitle(title: String, modifier: Modifier) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val titleRef = createRef()
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) { centerTo(parent) },
        )
    }
}

/**
 * Shows a text field that opens a menu of options; picking an option closes the menu and passes
 * its title to data.onOptionSelected.
 */
@Composable
fun ButtonDropdown(modifier: Modifier, data: ButtonDropdownModel) {
    // The open flag lives only in this composition, so a new data object does not reset it while
    // the composable stays in place.
    var expanded by remember { mutableStateOf(false) }
    // The caller's modifier is chained after the clip and background, so any padding it adds falls
    // inside the surface colour.
    Column(
        modifier = Modifier
            .clipForRowType(data.uiRowType)
            .background(LocalColors.current.surface, RectangleShape)
            .fillMaxWidth()
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The field is disabled while data.isLoading is true, which stops the menu from opening
        // during a load.
        DropdownTextField(
            modifier = Modifier.padding(LocalSpacing.current.small),
            value = data.itemTitle,
            enabled = !data.isLoading,
            onClick = { expanded = true },
        )
        // The menu background follows the system dark theme: black when dark, white otherwise.
        AppDropdownMenu(
            modifier = Modifier
                .shadow(16.dp)
                .background(if (isSystemInDarkTheme()) Color.Black else Color.White, RectangleShape),
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Each option is a pair of its title and icon; a pick hands on the title.
            data.dropdownOptions.forEach { option ->
                val (title, icon) = option as Pair<*, *>
                // Every option must be a Pair of a String and an ImageVector; any other shape
                // fails the casts with a ClassCastException when the item is composed or clicked.
                DropdownMenuItem(
                    text = { Text(text = title as String) },
                    leadingIcon = { Icon(icon as ImageVector, contentDescription = null) },
                    onClick = {
                        expanded = false
                        data.onOptionSelected(title as String)
                    },
                )
            }
        }
    }
}

/**
 * Draws the main call to action for data.type, then an optional text button below it, all aligned
 * to the bottom of the column.
 */
@Composable
fun CardInfoActions(modifier: Modifier, data: CardInfoCtaData) {
    val spacing = LocalSpacing.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = spacing.small),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (data.type) {
            CardInfoCTAType.AddToWallet -> {
                // The wallet image and the loader share one centred Box, so the spinner sits over
                // the dimmed image.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    val resources = LocalContext.current.resources
                    // The drawable must decode to a BitmapDrawable, or this cast throws; the
                    // resource is fetched again on every recomposition of this branch.
                    val bitmap: Bitmap = (resources.getDrawable(R.drawable.add_to_pay_dark, null) as BitmapDrawable).bitmap
                    val isLoading = data.isLoading
                    // While loading, the image is drawn at half alpha and the spinner is added on
                    // top.
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = "Add To Wallet",
                        modifier = Modifier
                            .clickableItem(true) { data.onAddToWalletClick() }
                            .padding(horizontal = 12.dp)
                            .fillMaxWidth()
                            .height(50.dp)
                            .alpha(if (isLoading) 0.5f else 1.0f),
                    )
                    if (isLoading) {
                        LoadingIndicator(
                            modifier = Modifier.size(LoaderSize),
                            color = Color.White,
                        )
                    }
                }
            }

            CardInfoCTAType.Standard -> {
                val primary = LocalColors.current.primary
                // The button takes its container colour from the theme's primary colour and its
                // shape from the theme's large shape.
                Button(
                    onClick = { data.onPrimaryButtonClick() },
                    modifier = Modifier
                        .height(ButtonHeight)
                        .padding(horizontal = spacing.small)
                        .fillMaxWidth(),
                    enabled = true,
                    shape = LocalShapes.current.large,
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = primary,
                        disabledContainerColor = primary.copy(alpha = 0.5f),
                    ),
                    contentPadding = PaddingValues(spacing.small, spacing.large, spacing.small, spacing.large),
                ) {
                    Text(text = data.primaryButtonTitle)
                }
            }
        }
        // Copying the property into a local lets the null check smart-cast it for the Text below.
        val secondaryButtonTitle = data.secondaryButtonTitle
        if (secondaryButtonTitle != null) {
            // Shown under either CTA type whenever a secondary title exists; the top padding
            // separates it from the main action.
            TextButton(
                onClick = { data.onSecondaryButtonClick() },
                modifier = Modifier
                    .height(ButtonHeight)
                    .padding(start = spacing.small, top = spacing.large, end = spacing.small)
                    .fillMaxWidth(),
                shape = LocalShapes.current.large,
            ) {
                Text(text = secondaryButtonTitle)
            }
        }
    }
}

// Converts an sRGB channel value in [0, 1] to linear light.
fun srgbToLinear(value: Float): Float =
    if (value <= 0.04045f) {
        // Below the threshold the curve is linear. For example 0.04045 / 12.92 ≈ 0.00313, which is
        // where linearToSrgb switches branches.
        value / 12.92f
    } else {
        // For example 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.526^2.4 ≈ 0.214.
        Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
    }

/**
 * Shows a header row that toggles a body of optional text, a bulleted feature list, an optional
 * footer and an optional button.
 */
@Composable
fun HeaderAndFeatures(modifier: Modifier = Modifier, data: HeaderAndFeaturesData) {
    // The initial value is read only on first composition; later changes to
    // data.expandedOnCreation do not change an existing row.
    var isExpanded by remember { mutableStateOf(data.expandedOnCreation) }
    val spacing = LocalSpacing.current
    Column(
        modifier = modifier
            .padding(
                top = if (data.hasOption(UIRowOption.TopPadding)) {
                    // TopPadding is checked first, so when both TopPadding and ExtraTopPadding are
                    // set, the large spacing is used.
                    spacing.large
                } else if (data.hasOption(UIRowOption.ExtraTopPadding)) {
                    spacing.extraLarge
                } else {
                    spacing.none
                },
                bottom = if (data.hasOption(UIRowOption.BottomPadding)) spacing.large else spacing.none,
            )
            .clipForRowType(UIRowType.Single),
    ) {
        // An expanding row drops ShowDivider even if requested; NoVerticalPadding is present in
        // all three lists.
        val options = if (data.showExpanding) {
            listOf(UIRowOption.IsActionable, UIRowOption.NoVerticalPadding)
        } else if (data.uiRowOptions.contains(UIRowOption.ShowDivider)) {
            listOf(UIRowOption.NoVerticalPadding, UIRowOption.ShowDivider)
        } else {
            listOf(UIRowOption.NoVerticalPadding)
        }
        // The header's onClick flips the local flag, which recomposes the body below and changes
        // the header's bottom padding.
        HeaderItem(
            modifier = Modifier.padding(bottom = if (isExpanded) spacing.small else spacing.none),
            data = HeaderItemModel(
                uiRowOptions = options,
                itemTitle = data.itemTitle,
                itemSubtitle = data.itemSubtitle,
                expanded = isExpanded,
                imageVector = data.imageVector,
                imageTint = data.imageTint,
                onClick = { isExpanded = !isExpanded },
            ),
        )
        if (isExpanded) {
            // Only elements that are Highlight instances are kept from the highlight list; any
            // others are dropped.
            data.itemBody?.let { header ->
                StyledText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing.small, vertical = spacing.large),
                    text = header,
                    highlights = data.itemBodyHighlights.filterIsInstance<Highlight>(),
                    textStyle = LocalTypography.current.bodySmall,
                )
            }
            val features = data.features
            // Each feature becomes its toString text with no highlights, and the third argument is
            // true only when there are two or more features.
            BulletedList(
                BulletedListData(
                    listOf(UIRowOption.SmallWrappedText),
                    features.map { it.toString() to emptyList<Highlight>() },
                    features.size > 1,
                ),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.small),
            )
            data.itemFooter?.let { footer ->
                StyledText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing.small, vertical = spacing.large),
                    text = footer,
                    highlights = data.itemFooterHighlights.filterIsInstance<Highlight>(),
                    textStyle = LocalTypography.current.bodySmall,
                )
            }
            // The local copy lets the null check smart-cast the callback for Button.
            val onButtonClick = data.onClick
            // The button appears only when showCTA is true and a callback exists; otherwise a
            // small spacer keeps the gap at the bottom of the body.
            if (data.showCTA && onButtonClick != null) {
                Button(
                    onClick = onButtonClick,
                    modifier = Modifier.padding(spacing.small),
                    shape = LocalShapes.current.large,
                    colors = ButtonDefaults.buttonColors().copy(containerColor = LocalColors.current.secondary),
                ) {
                    Text(text = data.ctaTitle)
                }
            } else {
                Spacer(Modifier.height(spacing.small))
            }
        }
    }
}

// Builds a rectangle from a packed offset (x, y) and a packed size (width, height).
fun intRectOf(offset: Long, size: Long): IntRect {
    // The upper 32 bits hold x. An arithmetic shift followed by toInt keeps a negative x intact.
    val left = (offset shr 32).toInt()
    // The lower 32 bits hold y; toInt wraps values above Int.MAX_VALUE back to negatives, such as
    // 0xffffffff to -1.
    val top = (offset and 0xffffffffL).toInt()
    // Right and bottom are the offset plus the size. For example, offset (10, 20) with size (30,
    // 40) gives IntRect(10, 20, 40, 60).
    return IntRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
}

// Converts a linear light channel value in [0, 1] back to sRGB.
fun linearToSrgb(value: Float): Float =
    if (value <= 0.0031308f) {
        // For example 0.00313 * 12.92 ≈ 0.0404. Above the threshold, 0.214 maps back through
        // 0.214^(1/2.4) * 1.055 - 0.055 ≈ 0.5, which inverts srgbToLinear.
        value * 12.92f
    } else {
        (Math.pow(value.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f.toDouble() - 0.055f.toDouble()).toFloat()
    }

/**
 * Lists three receipt choices under a title; each row reports its ReceiptType through
 * data.onClick.
 */
@Composable
fun ReceiptSection(modifier: Modifier, data: ReceiptSectionData) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = LocalSpacing.current.small),
    ) {
        BodyText(text = data.itemTitle)
        // All three rows share the same options, so each one shows its image and behaves as
        // actionable.
        val options = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable)
        // The row types First, Between and Last shape the three rows as one group. A null title
        // would show as the text "null", because Kotlin's toString on null returns that text.
        StandardItem(
            data = StandardItemData(
                itemTitle = data.emailTitle.toString(),
                uiRowType = UIRowType.First,
                uiRowOptions = options,
                imageVector = Icons.Outlined.Email,
                onClick = { data.onClick(ReceiptType.Email) },
            ),
        )
        StandardItem(
            data = StandardItemData(
                itemTitle = data.textTitle.toString(),
                uiRowType = UIRowType.Between,
                uiRowOptions = options,
                imageVector = io.ktor.util.pipeline.h_2.k(),
                onClick = { data.onClick(ReceiptType.Text) },
            ),
        )
        StandardItem(
            data = StandardItemData(
                itemTitle = data.printTitle.toString(),
                uiRowType = UIRowType.Last,
                uiRowOptions = options,
                imageVector = Icons.Outlined.Print,
                onClick = { data.onClick(ReceiptType.Print) },
            ),
        )
    }
}

/**
 * Places the title above the buttons for Login and below them for Register; any other purpose
 * shows no title.
 */
@Composable
fun SocialAuthentication(
    title: String,
    enabled: Boolean,
    googleTitle: String?,
    modifier: Modifier,
    appleTitle: String? = null,
    purpose: SocialAuthenticationPurpose,
    onGoogleClick: () -> Unit,
    onAppleClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (purpose == SocialAuthenticationPurpose.Login) {
            AuthenticationTitle(
                title,
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = LocalSpacing.current.small),
            )
        }
        // showApple is fixed to false here, so only the Google button is composed from this path.
        SocialAuthenticationButtons(
            modifier = Modifier.fillMaxWidth(),
            appleTitle = appleTitle,
            googleTitle = googleTitle,
            onGoogleClick = onGoogleClick,
            onAppleClick = onAppleClick,
            showApple = false,
            enabled = enabled,
        )
        if (purpose == SocialAuthenticationPurpose.Register) {
            AuthenticationTitle(
                title,
                Modifier
                    .fillMaxWidth()
                    .padding(top = LocalSpacing.current.small),
            )
        }
    }
}

/**
 * Shows a small pill-shaped chip with a play icon and a title; tapping anywhere on it calls
 * onClick.
 */
@Composable
fun PlayButtonChip(modifier: Modifier, title: String, onClick: () -> Unit) {
    val colors = LocalColors.current
    val spacing = LocalSpacing.current
    // The click modifier comes before the background, height and padding, so the touch area covers
    // the whole 32dp chip, padding included.
    Row(
        modifier = modifier
            .clickableItem(true, onClick)
            .background(colors.onBackground.copy(alpha = 0.05f), LocalShapes.current.medium)
            .height(32.dp)
            .padding(horizontal = spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is turned a quarter turn anticlockwise by the -90 degree rotation.
        ItemIcon(
            modifier = Modifier.rotate(-90.0f),
            size = 20.dp,
            backgroundColor = Color.Yellow,
            imageVector = Icons.Filled.PlayCircle,
            circular = true,
            tint = colors.onBackground,
        )
        BodyText(
            modifier = Modifier.padding(start = spacing.medium),
            text = title,
            color = colors.onBackground,
            style = LocalTypography.current.bodySmall,
        )
    }
}

/**
 * Rebuilds an AccessToken from JSON in the SDK's field layout; required keys come from get* calls,
 * which throw JSONException when a key is missing.
 */
fun createAccessTokenFromJson(jsonObject: JSONObject): AccessToken {
    // Versions 0 and 1 are accepted; any higher version throws before any other field is read.
    if (jsonObject.getInt("version") > 1) {
        throw FacebookException("Unknown AccessToken serialization format.")
    }
    val token = jsonObject.getString("token")
    // Both dates are read as epoch milliseconds through Date(long).
    val expiresAt = Date(jsonObject.getLong("expires_at"))
    val permissionsArray = jsonObject.getJSONArray("permissions")
    val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
    // This key is optional; when it is missing, the token gets an empty list.
    val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
    val lastRefresh = Date(jsonObject.getLong("last_refresh"))
    // An unknown source name throws IllegalArgumentException from valueOf.
    val source = AccessTokenSource.valueOf(jsonObject.getString("source"))
    val applicationId = jsonObject.getString("application_id")
    val userId = jsonObject.getString("user_id")
    // When this key is missing, it falls back to 0, which gives Date(0), the epoch.
    val dataAccessExpirationTime = Date(jsonObject.optLong("data_access_expiration_time", 0L))
    // When the key is missing, the fallback null is used, so graphDomain may be null.
    val graphDomain: String? = jsonObject.optString("graph_domain", null)
    return AccessToken(
        token,
        applicationId,
        userId,
        JsonArrays.toStringList(permissionsArray),
        JsonArrays.toStringList(declinedPermissionsArray),
        if (expiredPermissionsArray == null) ArrayList() else JsonArrays.toStringList(expiredPermissionsArray),
        source,
        expiresAt,
        lastRefresh,
        dataAccessExpirationTime,
        graphDomain,
    )
}

// Interpolates between two ARGB colors in linear color space.
fun blendArgb(fraction: Float, startValue: Int, endValue: Int): Int {
    // Equal colours are returned at once, skipping every conversion.
    if (startValue == endValue) {
        return startValue
    }
    // Alpha is scaled to [0, 1] but not converted to linear; only R, G and B go through the sRGB
    // curve.
    val startA = ((startValue shr 24) and 0xff) / 255.0f
    // Each channel is shifted down, masked to 0..255 and divided by 255. For example 128 becomes
    // about 0.502, which srgbToLinear turns into about 0.216.
    val startR = srgbToLinear(((startValue shr 16) and 0xff) / 255.0f)
    val startG = srgbToLinear(((startValue shr 8) and 0xff) / 255.0f)
    val startB = srgbToLinear((startValue and 0xff) / 255.0f)
    val endR = srgbToLinear(((endValue shr 16) and 0xff) / 255.0f)
    val endG = srgbToLinear(((endValue shr 8) and 0xff) / 255.0f)
    val endB = srgbToLinear((endValue and 0xff) / 255.0f)
    // Each channel is passed to a_2.a with the end value, the start value, the fraction and the
    // start value again, in that order.
    val a = io.intercom.android.sdk.survey.a_2.a(((endValue shr 24) and 0xff) / 255.0f, startA, fraction, startA)
    val r = io.intercom.android.sdk.survey.a_2.a(endR, startR, fraction, startR)
    val g = io.intercom.android.sdk.survey.a_2.a(endG, startG, fraction, startG)
    val b = io.intercom.android.sdk.survey.a_2.a(endB, startB, fraction, startB)
    // The combined linear values are converted back to sRGB before scaling by 255 and rounding.
    val red = linearToSrgb(r) * 255.0f
    val green = linearToSrgb(g) * 255.0f
    val blue = linearToSrgb(b) * 255.0f
    // The channels are packed as AARRGGBB; any alpha of 128 or more sets the sign bit, so the
    // resulting Int is negative.
    return (Math.round(a * 255.0f) shl 24) or
        (Math.round(red) shl 16) or
        (Math.round(green) shl 8) or
        Math.round(blue)
}

/**
 * Reads the token held by the SDK's AccessTokenManager singleton; the result is null when no one
 * is signed in.
 */
fun currentAccessToken(): AccessToken? = AccessTokenStore.getInstance().currentAccessToken

// Returns the result of a completed future, retrying on interruption and restoring the interrupt flag afterwards.
@Throws(ExecutionException::class)
fun getDone(future: Future<*>): Any? {
    // The message, the isDone state and the future itself are handed to n_2.m before the wait
    // begins.
    com.google.common.base.n_2.m("Future was expected to be done: %s", future.isDone, future)
    var interrupted = false
    // The loop repeats get() until it returns or throws something other than InterruptedException.
    while (true) {
        val value = try {
            future.get()
        } catch (e: InterruptedException) {
            // The interrupt is recorded rather than acted on, so a single interrupt does not
            // abandon the wait.
            interrupted = true
            continue
        } catch (e: Throwable) {
            // Before ExecutionException, CancellationException or any other error is rethrown, the
            // interrupt flag is set again if one was swallowed.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            throw e
        }
        // The interrupt flag is restored on success as well, so callers still see that the thread
        // was interrupted.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
        return value
    }
}

/**
 * Reports whether a token exists and has not yet expired.
 */
fun isCurrentAccessTokenActive(): Boolean {
    val token = AccessTokenStore.getInstance().currentAccessToken
    // Date.after is strict, so a token whose expiry equals the current time still counts as
    // active.
    return token != null && !Date().after(token.expires)
}

// Dispatches a deep link result to the intro screen; bit 0 and bit 1 of defaults drop the error and the data.
fun notifyDeepLinkResult(listener: CallbackMarker, error: DeepLinkError?, data: JSONObject?, defaults: Int) {
    // Bit 0 drops the error and bit 1 drops the data. For example, defaults 3 drops both, and the
    // call then does nothing.
    val resultError = if ((defaults and 1) != 0) null else error
    val resultData = if ((defaults and 2) != 0) null else data
    // The listener must be an IntroActivity, or this cast throws ClassCastException.
    val activity = listener as IntroActivity
    // Data takes priority: when both data and an error survive the mask, only the DeepLinkReceived
    // event is sent.
    if (resultData != null) {
        activity.introViewModel.handleEvent(DeepLinkReceived(resultData))
    } else if (resultError != null) {
        when (resultError) {
            DeepLinkError.AlreadyInitialised -> {
                // A session is restarted only when the activity has an intent that carries a data
                // URI; otherwise this error is ignored.
                if (activity.intent != null && activity.intent.data != null) {
                    // The branch_force_new_session extra is set on the intent before the session
                    // is started again with it.
                    activity.intent.putExtra("branch_force_new_session", true)
                    activity.deepLinkService.startDeepLinkSession(activity.intent, activity, activity)
                }
            }

            DeepLinkError.ConnectionError -> {
                // The dialog is skipped on a finishing activity, but the launch goes on either way.
                if (!activity.isFinishing) {
                    activity.dialogUtils.showErrorDialog(
                        activity.localisationService.magicLinkErrorTitle,
                        activity.localisationService.magicLinkErrorBody,
                        activity,
                        cancelable = true,
                    )
                }
                // After a connection error, the view model routes the user according to login
                // status.
                activity.introViewModel.routeByLoginStatus()
            }

            DeepLinkError.Other -> activity.introViewModel.routeByLoginStatus()
        }
    }
}

/**
 * Each edge is rounded on its own with Math.round, which rounds halves upward. For example, left
 * 0.5 and right 1.4 both become 1, so a width of 0.9 turns into 0.
 */
fun roundToIntRect(rect: Rect): IntRect =
    IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

// Subscribes directly when the source is a scalar callable, skipping the full operator chain.
@Suppress("UNCHECKED_CAST")
fun tryScalarXMapSubscribe(
    observer: Observer<Any>,
    source: ObservableSource<*>,
    mapper: RxFunction<Any, Any>,
): Boolean {
    // Returns true when the source is a Callable and the observer has been fully handled here; it
    // returns false otherwise, and the caller must then subscribe by the normal route.
    if (source is Callable<*>) {
        val value: Any? = try {
            source.call()
        } catch (e: Throwable) {
            // throwIfFatal rethrows fatal JVM errors; any other failure is sent to the observer as
            // onSubscribe followed by onError.
            throwIfFatal(e)
            EmptyDisposable.error(e, observer)
            return true
        }
        // A null result from the Callable means an empty source, so the observer only gets
        // onSubscribe and onComplete.
        if (value == null) {
            EmptyDisposable.complete(observer)
            return true
        }
        val mapped: ObservableSource<Any> = try {
            val result = mapper.apply(value)
            // A null from the mapper is turned into a NullPointerException, which the catch below
            // sends to the observer as an error.
            NullChecks.requireNonNull(result, "The mapper returned a null ObservableSource")
            result as ObservableSource<Any>
        } catch (e: Throwable) {
            throwIfFatal(e)
            EmptyDisposable.error(e, observer)
            return true
        }
        // When the mapped source is also a Callable, its value is emitted directly instead of
        // subscribing to it.
        if (mapped is Callable<*>) {
            val scalar: Any? = try {
                mapped.call()
            } catch (e: Throwable) {
                throwIfFatal(e)
                EmptyDisposable.error(e, observer)
                return true
            }
            if (scalar == null) {
                EmptyDisposable.complete(observer)
                return true
            }
            // onSubscribe must come before run(), because ScalarDisposable emits the value and
            // completes as soon as it runs.
            val disposable = ObservableScalarXMap.ScalarDisposable(observer, scalar)
            observer.onSubscribe(disposable)
            disposable.run()
        } else {
            // A source that is not a Callable does its own onSubscribe and emissions when the
            // observer subscribes to it.
            mapped.subscribe(observer)
        }
        return true
    }
    return false
}

/**
 * Subclasses supply an Int and a Boolean when asked; this class declares no state or shared
 * behaviour of its own.
 */
abstract class ValueProvider {
    abstract fun intValue(): Int

    abstract fun booleanValue(): Boolean
}

/** HeaderAndFeatures under the name the accept-invite screen calls it by. */
@Composable
fun showUiRow(modifier: Modifier = Modifier, content: HeaderAndFeaturesData) = HeaderAndFeatures(modifier, content)
