/*
 * Gathers shared UI and device helpers. Most sit in the companion of the abstract UiUtils, and
 * thin top-level wrappers re-export a few of them. Transactions reach list rows through
 * toTransactionUiRow, then toActivityUiRow, then AppHelpers.buildActivityRow. USB lookups run from
 * findDevice or the top-level Context.findUsbDevice, through findUsbDevice, into listUsbDevices.
 * isClassAvailable depends on loadClassSafely. The composables read LocalSpacing, LocalShapes and
 * LocalAppColors, so they expect ProvideAppLocals, or some other provider of those locals, higher
 * in the tree. The one piece of mutable shared state is vectorIcon in the companion.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.runtime.inComposer
import a1.ExifReader
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.media3.common.ParserException
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.LopIcon
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.LopText
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.AmountSelectorData
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.dto.localisation.FAQStringsItem
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.mapper.transactions.asActivityDomainModel
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.sybevex.core.ui.base.AuthTokens
import com.sybevex.core.ui.base.LocalAuthTokens
import com.sybevex.core.ui.composables.others.LopCard
import com.sybevex.core.ui.composables.uiList.UiRowItem
import com.sybevex.core.ui.extensions.clickableWithoutRipple
import com.sybevex.core.ui.extensions.loadingPlaceholder
import com.nimbusds.jose.jwk.KeyType
import f0.TextValues
import theme.AppShapes
import theme.AppTypography
import app.theme.DarkColors
import app.theme.LightColors
import app.theme.LocalAppColors
import app.theme.LocalShapes
import app.theme.LocalSpacing
import app.theme.LocalTypography
import app.theme.SelectionBorderColor
import theme.Dimens
import app.faq.QuestionList
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.ByteArrayInputStream
import java.io.IOException
import java.text.ParseException
import java.util.LinkedList
import n1.PlatformUtil
import app.report.DateTimeUtils

/** A grid item's name: its folder's, else its product's. */
private val CollectionItemDomainModel.name: String? get() = folder?.name ?: product?.name

/**
 * Shared UI helpers (in the companion), and the base of the action values that screen states hold as a UiUtils
 * (LoginState, RefundReportState, ItemSalesState...).
 */
abstract class UiUtils {
    companion object {

    /** Hands the screen's arguments, when they name a transaction to open ("selected_transaction"), to [onBundle] once, when it is first composed. */
    @Composable
    fun observeChannel(fragment: androidx.fragment.app.Fragment, onBundle: (android.os.Bundle) -> Unit) {
        // LaunchedEffect is keyed on the fragment, so the argument check runs once per fragment
        // instance and runs again only if a different fragment is passed; arguments that are null
        // or lack "selected_transaction" mean onBundle is never called.
        androidx.compose.runtime.LaunchedEffect(fragment) { fragment.arguments?.takeIf { it.containsKey("selected_transaction") }?.let(onBundle) }
    }

    /** The activity's list row ([AppHelpers.buildActivityRow]), its time shown without the date; the theme does not change it. */
    @Suppress("UNUSED_PARAMETER")
    private fun toActivityUiRow(
        transaction: com.domain.domain.model.activities.ActivityDomainModel,
        uiRowType: UIRowType,
        isDarkThemeEnabled: Boolean,
        dateTimeUtils: DateTimeUtils,
        uiRowOptions: List<*>,
        localisationService: LocalisationService,
        onClick: () -> Unit
    ) = AppHelpers.buildActivityRow(transaction, uiRowType, false, dateTimeUtils, uiRowOptions, localisationService, onClick)

    /**
     * Maps a transaction to a UI list row through its activity model.
     */
    @JvmStatic
    fun toTransactionUiRow(
        model : TransactionDomainModel,
        uiRowOptions: List<*>,
        uiRowType: UIRowType,
        dateTimeUtils : DateTimeUtils,
        localisationService: LocalisationService,
        onClick: () -> Unit
    ) : com.sybevex.core.ui.composables.uiList.StandardItemData {
        // The transaction is first converted to its activity model, so transactions and activities
        // share one row builder; false is passed for the theme flag, which toActivityUiRow
        // replaces with false in any case.
        return toActivityUiRow(
            transaction = model.asActivityDomainModel(),
            uiRowType = uiRowType,
            isDarkThemeEnabled = false,
            dateTimeUtils = dateTimeUtils,
            uiRowOptions = uiRowOptions,
            localisationService = localisationService ,
            onClick = onClick
        )
    }

    /**
     * Maps a stored integer to a scale type; 4, negatives and any value above 6 all fall through
     * to CENTER, so for example 7.toScaleType() gives CENTER just as 4 does.
     */
    @JvmStatic
    fun Int.toScaleType(): ImageView.ScaleType {
        return when (this) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    /**
     * It lives in the companion, so one value is shared by every caller in the process and stays
     * null until something assigns it.
     */
    var vectorIcon : ImageVector? = null

    /**
     * Returns the "x5c" list as processed by the two calls below, with empty collapsed to null, so
     * callers need to handle only one no-chain case; a ParseException is declared for malformed
     * input.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseX5cChain(json: Map<*, *>): LinkedList<*>? {
        var chain = io.sentry.config.b.H(
            androidx.work.z_2.i(json, "x5c", List::class.java)
        )
        // The !! is redundant after the null check but harmless; a non-empty chain passes through
        // unchanged.
        if (chain != null && chain!!.isEmpty()) {
            chain = null // to consider as null if it's empty
        }
        return chain
    }


    /**
     * Tints the end icon with one colour picked for the combined state of the layout and the icon,
     * and does nothing when the icon has no drawable or the colours are null or not stateful.
     */
    @JvmStatic
    fun TextInputLayout.tintEndIconDrawable(iconView: CheckableImageButton, colors: ColorStateList?) {
        val drawable = iconView.drawable
        if (iconView.drawable != null && colors != null && colors.isStateful) {
            // The layout's states come first and the icon's are appended. For example, layout
            // [focused] and icon [pressed] give [focused, pressed], and getColorForState then
            // picks the first colour entry whose state set matches that combined array.
            val statesHierarchy = IntArray(drawableState.size + iconView.drawableState.size).apply {
                val drawableStateSize = drawableState.size
                System.arraycopy(drawableState, 0, this, 0, drawableStateSize)
                System.arraycopy(iconView.drawableState, 0, this, drawableStateSize, iconView.drawableState.size)
            }
            val tintColor = colors.getColorForState(statesHierarchy, colors.defaultColor)
            // mutate() gives the drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource; the resolved colour is then applied as a
            // single-colour list, which fixes it until this is called again.
            val mutableDrawable = drawable.mutate()
            DrawableCompat.setTintList(mutableDrawable, ColorStateList.valueOf(tintColor))
            iconView.setImageDrawable(mutableDrawable)
        }
    }

    /**
     * Focus and accessibility follow either kind of listener, but each click flag follows only its
     * own listener. For example, a long-click listener with no click listener gives focusable and
     * long-clickable, yet not clickable or pressable.
     */
    @JvmStatic
    fun CheckableImageButton.applyEndIconClickState(clickListener: View.OnLongClickListener?) {
        // Only click listeners already set on the button are seen here; the long-click side is
        // judged solely from the argument, not from the view.
        val hasClickListeners = this.hasOnClickListeners()
        val hasLongClickListeners = clickListener != null

        val isActionable = hasClickListeners || hasLongClickListeners
        this.isFocusable = isActionable
        this.isClickable = hasClickListeners
        this.isPressable = hasClickListeners
        this.isLongClickable = hasLongClickListeners
        this.importantForAccessibility = if (isActionable) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Like tintEndIconDrawable, but it also applies a tint mode and, for non-stateful colours,
     * sets the list as is, so a null colours argument clears the tint.
     */
    @JvmStatic
    fun TextInputLayout.tintEndIconWithMode(
        iconView: CheckableImageButton,
        colors: ColorStateList?,
        mode: PorterDuff.Mode?
    ) {
        var drawable = iconView.drawable
        if (drawable != null) {
            // It is mutated before tinting, so only this drawable instance changes; the result is
            // written back below only when mutate() returned a different object.
            drawable = drawable.mutate()
            if (colors != null && colors.isStateful) {
                val statesHierarchy = IntArray(drawableState.size + iconView.drawableState.size).apply {
                    val drawableStateSize = drawableState.size
                    System.arraycopy(drawableState, 0, this, 0, drawableStateSize)
                    System.arraycopy(iconView.drawableState, 0, this, drawableStateSize, iconView.drawableState.size)
                }
                val tintColor = colors.getColorForState(statesHierarchy, colors.defaultColor)
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(tintColor))
            } else {
                DrawableCompat.setTintList(drawable, colors)
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode)
            }
        }
        // Skipping setImageDrawable when the instance is unchanged avoids rebinding the same
        // drawable; a null drawable also compares equal here, so nothing is set.
        if (iconView.drawable != drawable) {
            iconView.setImageDrawable(drawable)
        }
    }

    /**
     * A length mismatch returns false at once. For equal lengths every byte pair is XORed and ORed
     * into result, so the loop always runs to the end whatever the position of the first
     * difference. For example, [1,2] against [1,3] gives 0 or (2 xor 3) = 1, which is false.
     */
    @JvmStatic
    fun constantTimeEquals(a: ByteArray, b: ByteArray): Boolean {
        val lengthA = a.size
        val lengthB = b.size
        if (lengthA != lengthB) {
            return false
        }
        var result = 0
        for (i in a.indices) {
            result = result or (a[i].toInt() xor b[i].toInt())
        }
        return result == 0
    }

    /**
     * Any IllegalArgumentException from the lookup or from KeyType.parse is rethrown as a
     * ParseException at offset 0 with the same message, so callers handle one checked exception
     * type.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseKeyType(json: Map<*, *>): KeyType {
        return try {
            KeyType.parse(androidx.work.z_2.m(json, "kty"))
        } catch (e: IllegalArgumentException) {
            throw ParseException(e.message, 0)
        }
    }

    /**
     * Decodes only the first length bytes as the image, throws a ParserException (an IOException)
     * when decoding fails, and then rotates the result upright from the EXIF orientation.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
        var bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
            ?: throw ParserException.createForMalformedContainer(
                "Could not decode image data",
                IllegalStateException()
            )
        // The EXIF data is read from the whole array, not just the first length bytes, and the
        // stream is closed once the reader is built.
        val exif = ByteArrayInputStream(data).use { stream -> ExifReader(stream) }
        // EXIF orientation values mapped to the clockwise rotation they need
        val rotationDegrees = when (exif.getAttributeInt(1, "Orientation")) {
            3, 4 -> 180
            5, 8 -> 270
            // Example: orientation 6 gives 90, so a 400x300 bitmap becomes 300x400; for 4, 5 and 7
            // only the rotation is applied, and 1, 2 or a missing tag give 0 and leave the bitmap
            // untouched.
            6, 7 -> 90
            else -> 0
        }
        if (rotationDegrees != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotationDegrees.toFloat())
            // createBitmap builds a new rotated bitmap from the full source area; filtering is
            // off, which is enough for exact quarter turns.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        }
        return bitmap
    }

    @JvmStatic
    fun primaryText(): String {
        return TextValues.primary()
    }

    @JvmStatic
    fun secondaryText(): String {
        return TextValues.secondary()
    }


    @JvmStatic
    @Composable
    fun AmountSelector(
        modifier: Modifier,
        data: AmountSelectorData
    ) {
        // Centres the amount text inside a full-width constraint layout, and the placeholder
        // modifier is driven by data.isLoading.
        val spacing = LocalSpacing.current
        ConstraintLayout(
            modifier = modifier
                .loadingPlaceholder(data.isLoading)
                .fillMaxWidth()
        ) {
            val amountRef = createRef()
            Text(
                text = data.amount,
                modifier = Modifier
                    .constrainAs(amountRef) { centerTo(parent) }
                    .padding(spacing.small)
            )
        }
    }

    /** The collection tabs the collections row names: the view model's collection digests. */
    private class ShopCollections(val contents: List<CollectionDigestDomainModel>?)
    /**
     * A new wrapper is built from collectionItems on each access, so the getter never returns
     * null; only its contents can be null.
     */
    private val ShopViewModel.shopCollectionsList: ShopCollections? get() = ShopCollections(collectionItems)

    @JvmStatic
    @Composable
    fun ShopCollectionsList(
        modifier: Modifier,
        viewModel: ShopViewModel,
        currentPagerIndex: Int,
        collectionNamesListState: LazyListState,
        onClick: (Int) -> Unit
    ) {
        LazyRow(
            modifier = modifier,
            state = collectionNamesListState,
            contentPadding = PaddingValues(end = LocalSpacing.current.large),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)
        ) {
            // A null contents list gives zero tabs. Each tab is bold only when its index equals
            // currentPagerIndex, and a tap passes that index to onClick so the caller can move the
            // pager.
            items(count = viewModel.shopCollectionsList?.contents?.size ?: 0) { index ->
                Text(
                    text = viewModel.shopCollectionsList?.contents?.get(index)?.name.orEmpty(),
                    fontWeight = if (index == currentPagerIndex) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.clickable { onClick(index) }
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun TitledActionRow(
         modifier: Modifier,
         color: Color,
         title :String,
         active : Boolean,
         textStyle : TextStyle,
         onClick: () -> Unit
    ){
        // The whole row and the icon inside it both route to the same onClick, so a tap anywhere
        // on the row triggers the action.
        Row(
            modifier = modifier.clickableWithoutRipple(true) { onClick() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LopIcon(color = color, isActive = active, onClick = { onClick() })
            Text(
                text = title,
                modifier = Modifier.padding(start = LocalSpacing.current.small),
                color = color,
                style = textStyle
            )
        }
    }

    /** TitledActionRow for callers that hand in their composer; color is the Color's Long. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TitledActionRow(
        modifier: Modifier, color: Long, title: String, active: Boolean, textStyle: TextStyle, onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        // The Long is reinterpreted bit for bit as Color's packed ULong value, not as an ARGB int,
        // and the call is then delegated to the @Composable overload inside the given composer.
        inComposer(composer) { TitledActionRow(modifier, Color(color.toULong()), title, active, textStyle, onClick) }
    }

    @JvmStatic
    @Composable
    fun FaqItemRow(
        modifier: Modifier,
        faqStringsItem: FAQStringsItem,
        active : Boolean,
        onClick: () -> Unit
    ){
        // The title doubles as the toggle, and its questions are shown only while active is true;
        // the caller owns that state and flips it in onClick.
        Column(modifier = modifier) {
            LopText(
                text = faqStringsItem.title,
                modifier = Modifier.fillMaxWidth(1f),
                onClick = { onClick() },
                color = active
            )
            QuestionList(questions = faqStringsItem.questions, visible = active)
        }
    }

    @JvmStatic
    @Composable
    fun PosGrid(
        modifier: Modifier,
        activeColorProgress : Boolean = false,
        activeColorText : Boolean = false,
        activeColorNumber : Boolean = false,
        localisationService: LocalisationService,
        collectionItem: CollectionItemDomainModel,
        maxAmount : ((String) -> Unit)? = null,
        onAmountFilled: (() -> Unit)? = null,
        onDecimalKeyPressed:(() -> Unit)? = null,
        onClick: (CollectionItemDomainModel) -> Unit
    ) {
        // Elevation animates between 0 and 16 dp following activeColorProgress, and the border is
        // remembered and rebuilt only when activeColorText changes.
        val elevation by animateDpAsState(if (activeColorProgress) 16.dp else 0.dp, label = "")
        val border = remember(activeColorText) {
            if (activeColorText) BorderStroke(5.dp, SolidColor(SelectionBorderColor)) else null
        }
        // The converter animates only the border width. Width 0 maps to null and any positive
        // width to a border of that width, so turning on the selection grows the border from 0 to
        // 5 dp, and turning it off shrinks it back to no border.
        val animatedBorder by animateValueAsState(
            targetValue = border,
            typeConverter = TwoWayConverter<BorderStroke?, AnimationVector1D>(
                convertToVector = { AnimationVector1D(it?.width?.value ?: 0f) },
                convertFromVector = {
                    if (it.value > 0f) BorderStroke(it.value.dp, SolidColor(SelectionBorderColor)) else null
                }
            ),
            label = ""
        )

        LopCard(
            modifier = modifier.aspectRatio(1f),
            border = animatedBorder,
            elevation = elevation,
            shape = LocalShapes.current.cardShape
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onClick(collectionItem) },
                contentAlignment = Alignment.Center
            ) {
                // The label is the item's folder name, or else its product name, or empty when
                // neither exists.
                Text(text = collectionItem.name.orEmpty())
            }
        }
    }

    @JvmStatic
    @Composable
    fun KeypadComposable(
        modifier: Modifier,
        isActivityActive: Boolean = true,
        isAmountCanBeIncreased: Boolean,
        onClear: () -> Unit,
        onClick: (String) -> Unit
    ) {
        // Ten digit keys and one "<<" key share a single row at weight 1 each, giving eleven equal
        // cells.
        ConstraintLayout(modifier = modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0").forEach { number ->
                    Text(
                        text = number,
                        modifier = Modifier
                            .weight(1f)
                            .clickable(enabled = isActivityActive) { onClick(number) }
                    )
                }
                // The "<<" key needs both isActivityActive and isAmountCanBeIncreased, while the
                // digit keys need only isActivityActive; a tap calls onClear rather than onClick.
                Text(
                    text = "<<",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(enabled = isActivityActive && isAmountCanBeIncreased) { onClear() }
                )
            }
        }
    }

    /** [findUsbDevice] as the USB printer detector calls it. */
    @JvmStatic
    fun findDevice(context: Context, identifier: String): UsbDevice? = context.findUsbDevice(identifier)

    @JvmStatic
    fun Context.findUsbDevice(identifier: String): UsbDevice? {
        // Devices are checked in listUsbDevices order, and the first match is returned.
        for (device in listUsbDevices(this)) {
            val vendorModelName = device.deviceName

            // From Android 10 (API 29) onward, reading serialNumber needs USB permission, so
            // waitForPermission is called for each device before its serial is read below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val usbHelper = com.starmicronics.stario10.util.UsbPermissionRequester(this)
                usbHelper.waitForPermission(device)
            }

            val vendorSerialNumber = device.serialNumber ?: ""
            // Serial numbers shorter than 8 characters are not used for matching
            val validSerialNumber = if (vendorSerialNumber.length >= 8) vendorSerialNumber else null

            // The reserved identifier "FirstFoundDevice__DefinedByStar" matches the first listed
            // device. Otherwise the identifier must equal the device name or a serial of at least
            // 8 characters; for example, a 6-character serial "ABC123" never matches, even when
            // the identifier is "ABC123".
            if ((identifier.compareTo("FirstFoundDevice__DefinedByStar") == 0) ||
                (identifier.compareTo(vendorModelName) == 0) ||
                (validSerialNumber != null && identifier.compareTo(validSerialNumber) == 0)) {
                return device
            }
        }
        // Returns null when no device is attached, or when none of the listed devices matches the
        // identifier.
        return null
    }

    @JvmStatic
    fun listUsbDevices(context: Context): ArrayList<UsbDevice> {
        val result = arrayListOf<UsbDevice>()
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList = usbManager.deviceList
        for ((_, device) in deviceList) {
            device ?: continue
            // Devices with no interfaces are skipped, and of the rest only those whose vendorId
            // equals 0x0519 are kept, in the iteration order of UsbManager's device map.
            if (device.interfaceCount == 0) {
                continue
            }

            // Filter not supported device
            if (device.vendorId == 0x0519) {
                result.add(device)
            }
        }
        return result
    }


    @JvmStatic
    @Composable
    fun ProvideAppLocals(
        authTokens: AuthTokens? = null,
        isDarkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        // A new Dimens, AppShapes and AppTypography are created on each composition of this
        // function. Colours switch between DarkColors and LightColors, and by default follow the
        // system's dark setting.
        CompositionLocalProvider(
            LocalSpacing provides Dimens(),
            LocalShapes provides AppShapes(),
            LocalAuthTokens provides authTokens,
            LocalTypography provides AppTypography(),
            LocalAppColors provides if (isDarkTheme) DarkColors else LightColors,
            content = content
        )
    }

    /** The pull-to-refresh indicator under the name the card and product screens use. */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    fun RefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier) =
        PullRefreshIndicator(refreshing, state, modifier)

    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    fun PullRefreshIndicator(
        refreshing: Boolean,
        state: PullRefreshState,
        modifier: Modifier
    ) {
        // The indicator's background and content colours come from LocalAppColors, so they follow
        // the palette that the nearest ProvideAppLocals selected; scaling is on.
        androidx.compose.material.pullrefresh.PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = modifier,
            backgroundColor = LocalAppColors.current.primary,
            contentColor = LocalAppColors.current.onPrimary,
            scale = true,
        )
    }

    /**
     * returns the boolean value if not null otherwise returns false
     *
     * @return true if [this] is true, else false
     */
    @JvmStatic
    fun Boolean?.isTrue() = this == true

    /**
     * Returns true only when Class.forName succeeds, and the options' logger, if there is one,
     * receives the reason for a failure.
     */
    @JvmStatic
    fun isClassAvailable(classToLoad: String, options: SentryOptions?): Boolean {
        val clazz = loadClassSafely(classToLoad, options?.logger)
        return clazz != null
    }

    @JvmStatic
    fun Boolean?.booleanOrFalse(): Boolean {
        return this ?: false
    }

    @JvmStatic
    fun Boolean?.booleanOrTrue(): Boolean {
        return this ?: true
    }

    /**
     * A null value returns default. Otherwise the value must be a number in 0.0 to 1.0 inclusive:
     * 1.0 gives true, while 1.0001 and NaN give false, and -0.0 passes because it compares equal
     * to 0.0.
     */
    @JvmStatic
    fun isValidRatio(value: Double?, default: Boolean): Boolean {
        if (value == null) {
            return default
        }
        return !value.isNaN() && value >= 0.0 && value <= 1.0
    }

    /**
     * True only when PlatformUtil.SDK_INT is exactly 34 and the error is a NoSuchMethodError whose
     * message contains the NotProvisionedException constructor descriptor; any other level or
     * error type gives false.
     */
    @JvmStatic
    fun isNotProvisionedError(error: Throwable): Boolean {
        return PlatformUtil.SDK_INT == 34 && error is NoSuchMethodError && error.message?.contains("Landroid/media/NotProvisionedException;.<init>(",) == true
    }

    /**
     * Same test as isNotProvisionedError, but for the ResourceBusyException constructor
     * descriptor.
     */
    @JvmStatic
    fun isResourceBusyError(error: Throwable) : Boolean{
    return PlatformUtil.SDK_INT == 34 && error is NoSuchMethodError && error.message?.contains("Landroid/media/ResourceBusyException;.<init>(",) == true
    }

    @JvmStatic
    fun loadClassSafely(classToLoad: String, logger: ILogger?): Class<*>? {
        // Class.forName also initialises the class, so a failing static initialiser lands in the
        // last catch, which is logged at ERROR. A class that is simply absent is logged at DEBUG,
        // and every failure returns null.
        return try {
            Class.forName(classToLoad)
        } catch (e: ClassNotFoundException) {
            logger?.log(SentryLevel.DEBUG, "Class not available:$classToLoad", e)
            null
        } catch (e: UnsatisfiedLinkError) {
            logger?.log(
                SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $classToLoad", e
            )
            null
        } catch (e: Throwable) {
            logger?.log(
                SentryLevel.ERROR, "Failed to initialize $classToLoad", e
            )
            null
        }

    }

}
}

/** [UiUtils.PullRefreshIndicator] as the list screens import it. */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun PullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier) =
    UiUtils.PullRefreshIndicator(refreshing, state, modifier)

/** The FAQ section row under the names the FAQ sheet passes. */
@Composable
fun FaqItemRow(modifier: Modifier, item: FAQStringsItem, isExpanded: Boolean, onClick: () -> Unit) =
    UiUtils.FaqItemRow(modifier, item, isExpanded, onClick)

/** [UiUtils.findUsbDevice] for callers outside the class. */
fun Context.findUsbDevice(identifier: String): UsbDevice? = with(UiUtils) { findUsbDevice(identifier) }
