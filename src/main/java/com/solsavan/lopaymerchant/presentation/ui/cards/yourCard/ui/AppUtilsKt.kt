/*
 * Collects unrelated helpers in one package: Compose widgets for the card, payment and tipping
 * screens, a Star printer port factory, argument binding for a statement, parsing of Graph API
 * batch replies, Sentry hint accessors, a code-challenge builder, UTC date helpers and a Luhn
 * check. The Compose pieces share only the theme locals (spacing, colours, shapes, typography) and
 * keep their own remembered state. Graph replies flow from parseBatchResponse, which reads and
 * shapes the stream, into parseSingleResult for each request, with createErrorResults as the
 * whole-batch fallback. The Sentry helpers read or write the same typeCheckHint key, and
 * createCodeChallenge checks isValidCodeVerifier before hashing.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import android.util.Base64
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.TippingOptionsModel
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.LoggingBehavior
import com.facebook.login.CodeChallengeMethod
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.payment.PaymentSummaryData
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.extensions.conditionalClickable
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import io.sentry.Hint
import io.sentry.vendor.gson.internal.bind.util.ISO8601Utils
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.text.ParseException
import java.text.ParsePosition
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import theme.AppColors
import theme.Dimens
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalSpacing

/**
 * Draws a faded outline image across the tile with a white plus on a primary-coloured circle
 * centred over it; a tap anywhere on the tile calls onAddCardClick.
 */
@Composable
fun AddAnotherCard(
    modifier: Modifier,
    fillWidth: Double,
    onAddCardClick: () -> Unit
) {
    // Width is a fraction of the screen width in dp, truncated to whole dp: a 400dp screen with
    // fillWidth 0.8 gives 320dp. Values above 1.0 make the tile wider than the screen.
    val width = (LocalConfiguration.current.screenWidthDp * fillWidth).toInt()
    Box(
        modifier = modifier
            .width(width.dp)
            .clickable { onAddCardClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The image has a null description and is drawn at 20% opacity, and as the first Box child
        // it sits beneath the icon.
        Image(
            painter = painterResource(id = R.drawable.ic_add_outlined_atw),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            alpha = 0.2f,
            modifier = Modifier
                .fillMaxWidth(1f)
        )

        // Drawn after the image so it sits on top; its 40dp size is fixed and does not follow the
        // tile width.
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Add another expense card",
            modifier = Modifier
                .size(40.dp)
                .background(color = AppColors.Primary, shape = CircleShape),
            tint = Color.White
        )
    }
}
/** The add-card tile as the card pager calls it. */
@Composable
fun AddAnotherCard(modifier: Modifier, widthFraction: Float, onCardClick: () -> Unit) =
    AddAnotherCard(modifier, widthFraction.toDouble(), onCardClick)

/**
 * Lays out the title on the left and, when actionLabel is non-null, a highlighted action chip on
 * the right, splitting the width 1.25 to 0.75, that is 62.5% and 37.5% of the space left.
 */
@Composable
fun DataRow(
    modifier: Modifier,
    ctaHeaderItemData: CTAHeaderItemData
){
    val spacing = LocalSpacing.current
    // Top padding is extraLarge only when uiRowOptions holds TopPadding, otherwise medium.
    Row(
        modifier = modifier
            .padding(top = if (ctaHeaderItemData.uiRowOptions.contains(UIRowOption.TopPadding)) spacing.extraLarge else spacing.medium)
            .fillMaxWidth(1f)
            .background(color = LocalAppColors.current.background),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember has no key, so the text is seeded from the first actionLabel and a later
        // ctaHeaderItemData does not reset it; after that only taps change it.
        val state = remember { mutableStateOf(ctaHeaderItemData.actionLabel) }
        ConditionalText(
            modifier = Modifier.padding(top = 2.dp).weight(1.25f, true),
            text = ctaHeaderItemData.title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            colorItem = LocalAppColors.current.content,
            style = LocalAppTypography.current.body.copy(fontWeight = FontWeight.Light),
        )
        // With a null value the chip is not drawn at all. If title is null, the first tap stores
        // null and the chip stops showing.
        state.value?.let {
            ConditionalText(
                modifier = Modifier.weight(.75f, true).background(
                    color = AppColors.Highlight,
                    shape = LocalAppShapes.current.small
                ).padding(spacing.medium).widthIn(min = 75.dp).conditionalClickable(true) {
                    // Each tap swaps the shown text between actionLabel and title, and runs the header's action.
                    if (state.value == ctaHeaderItemData.actionLabel) {
                        state.value = ctaHeaderItemData.title
                    } else {
                        state.value = ctaHeaderItemData.actionLabel
                    }
                    // The header action runs after the text swap and is skipped when onClick is
                    // null.
                    ctaHeaderItemData.onClick?.invoke()
                },
                text = it,
                textAlign = TextAlign.Center,
                maxLines = 1,
                colorItem = Color.White,
                style = LocalAppTypography.current.label,
            )
        }
    }
}
/**
 * Puts every key-value item side by side in one shared row, then each group as its own row
 * beneath, with items spread edge to edge.
 */
@Composable
fun PaymentSummary(
    modifier: Modifier,
    paymentSummaryData: PaymentSummaryData
){
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        // titleRef pins the key-value block to the top; summaryRef hangs the group block 16dp
        // below it.
        val (titleRef, summaryRef) = createRefs()


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Bold is chosen by position: an item is bold when its index is in
                // boldLabelIndices. indexOf returns the first equal item, so a repeated item takes
                // the bold state of its first copy.
                paymentSummaryData.paymentSummaryKeyValueData.forEach { summaryItem ->
                    val isBoldTitle = paymentSummaryData.boldLabelIndices.contains(paymentSummaryData.paymentSummaryKeyValueData.indexOf(summaryItem))
                    Text(
                        text = summaryItem.keyLabel,
                        style = if (isBoldTitle) LocalAppTypography.current.label
                        else LocalAppTypography.current.body

                    )
                    Text(
                        text = summaryItem.valueLabel,
                        style = if (isBoldTitle) LocalAppTypography.current.label
                        else LocalAppTypography.current.body
                    )

                }
            }

        }

        // This Spacer has no constraints inside the ConstraintLayout; the visible gap between the
        // blocks comes from the 16.dp margin on summaryRef's top link.
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth().constrainAs(summaryRef){
                top.linkTo(titleRef.bottom, 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints makes the row span exactly from parent start to parent end.
                width = Dimension.fillToConstraints
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each inner list becomes one row whose keys and values all use the label style;
                // an empty outer list leaves this block empty.
                paymentSummaryData.paymentSummaryGroupData.forEach { summaryItemGroup ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        summaryItemGroup.forEach { summaryItem ->

                            Text(
                                text = summaryItem.keyLabel,
                                style = LocalAppTypography.current.label
                            )
                            Text(
                                text = summaryItem.valueLabel,
                                style = LocalAppTypography.current.label
                            )

                        }
                    }

                }
            }
        }

    }
}

/**
 * Shows a row of tip buttons inside a shadowed card, then a ButtonView fed from the model; the
 * chosen tip index lives only in local state here.
 */
@Composable
fun TippingOptions(modifier: Modifier, model: TippingOptionsModel) {
    val spacing = LocalSpacing.current
    // null means no tip is selected yet. The state has no key, so it survives a new model; an
    // index past a shorter list leaves no button selected.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }

    Column(
        modifier = modifier
            .shadow(elevation = 10.dp, shape = LocalAppShapes.current.card)
            .background(
                color = LocalAppColors.current.surface,
                shape = LocalAppShapes.current.card
            )
            .padding(spacing.small)
    ) {
        ConstraintLayout(
            modifier = modifier
                .padding(vertical = spacing.small)
                .clip(LocalAppShapes.current.small)
                .background(color = LocalAppColors.current.background)
                .padding(spacing.small)
        ) {
            val optionsRef = createRef()
            Row(
                modifier = Modifier.constrainAs(optionsRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacing.small)
            ) {
                // A null tippingPercentList draws no buttons. Each tip gets weight 1, so four tips
                // each take a quarter of the row after the gaps. The label is the value's
                // toString, so an Int 15 shows as 15.
                model.tippingPercentList?.forEachIndexed { index, tip ->
                    SelectableLabelButton(
                        modifier = Modifier.weight(1f),
                        isSelected = selectedIndex.value == index,
                        label = tip.toString(),
                        onClick = { selectedIndex.value = index }
                    )
                }
            }
        }
        // Title, subtitle and callbacks come straight from the model; changeTipList goes to
        // onCancel and enableAllSelected to disableTitle, as named.
        ButtonView(
            modifier = Modifier.fillMaxWidth(1f),
            title = model.tippingAllSelectedTitle,
            subTitle = model.tippingAllSelectedSubTitle,
            bgColor = AppColors.Primary,
            onCancel = model.changeTipList,
            isWithOpaqueBackgroundColor = true,
            disableTitle = model.enableAllSelected
        )
    }
}

/**
 * Shows a filled primary Button when selected and an OutlinedButton with a 1dp content-coloured
 * border otherwise. Both use the same height, shape and padding, so toggling does not move the
 * layout.
 */
@Composable
fun SelectableLabelButton(
    modifier: Modifier,
    isSelected: Boolean,
    label: String,
    onClick: () -> Unit
) {
    val spacing = LocalSpacing.current

    if (isSelected) {
        Button(
            modifier = modifier.height(Dimens.ButtonHeight),
            enabled = true,
            shape = LocalAppShapes.current.button,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.Primary
            ),
            elevation = null,
            onClick = onClick,
            contentPadding = PaddingValues(vertical = spacing.large)
        ) {

            Text(
                modifier = Modifier.fillMaxWidth(),
                style = LocalAppTypography.current.label,
                text = label,
                textAlign = TextAlign.Center
            )

        }

    } else {
        OutlinedButton(
            modifier = modifier.height(Dimens.ButtonHeight),
            shape = LocalAppShapes.current.button,
            border = BorderStroke(1.dp, LocalAppColors.current.content),
            onClick = onClick,
            contentPadding = PaddingValues(vertical = spacing.large)
        ) {

            Text(
                modifier = Modifier.fillMaxWidth(),
                style = LocalAppTypography.current.label,
                text = label,
                textAlign = TextAlign.Center
            )

        }

    }

}

// Packs the raw bits of two floats into one long, the first in the high 32 bits.
fun packFloats(val1: Float, val2: Float): Long {
    // toRawBits keeps the exact IEEE 754 bits, NaN payloads included, and toLong sign-extends
    // them.
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // Masking v2 drops its sign extension; without it a negative second float would set every high
    // bit. Example: 1f (0x3F800000) and -1f (0xBF800000) pack to 0x3F800000BF800000.
    return (v1 shl 32) or (v2 and 0xffffffffL)
}

/**
 * Draws dotCount rounded bars in a row, with the one at activeIndex stretched to activeSizeScale
 * times the dot width; colour and width animate whenever activeIndex moves.
 */
@Composable
fun AnimatedIndicatorRow(
    dotCount: Int,
    activeIndex: Int,
    modifier: Modifier,
    dotSize: Float = 10f,
    activeColor: Color = AppColors.Indicator,
    inactiveColor: Color = AppColors.Indicator,
    inactiveUnvisitedColor: Color = AppColors.Indicator,
    spacing: Float = dotSize,
    activeSizeScale: Int = 3,
    onClick: (() -> Unit)? = null
) {
    // The active dot is activeSizeScale times wider than the others.
    val totalWidth = (dotCount - 1) * spacing + (activeSizeScale + dotCount - 1) * dotSize

    // The row width is fixed from the formula above, so SpaceBetween turns the leftover into gaps:
    // 4 dots, size 10, spacing 10 and scale 3 give 3*10 + 6*10 = 90dp, of which the dots use
    // 30+10+10+10 = 60 and three gaps take 10 each. The row is clickable only when onClick is
    // given.
    Row(
        modifier = modifier
            .width(totalWidth.dp)
            .conditionalClickable(onClick != null) { onClick?.invoke() },
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        for (index in 0 until dotCount) {
            val isActive = index == activeIndex
            // Dots before the active one use inactiveUnvisitedColor and dots after it
            // inactiveColor. An activeIndex outside 0 until dotCount marks no dot active, so every
            // dot keeps the plain width.
            val targetColor = when {
                isActive -> activeColor
                index < activeIndex -> inactiveUnvisitedColor
                else -> inactiveColor
            }
            // Each dot animates from its previous target, so moving activeIndex from 1 to 2
            // shrinks dot 1 while dot 2 grows.
            val animatedColor = animateColorAsState(targetColor)
            val animatedWidth = animateDpAsState(
                targetValue = (if (isActive) activeSizeScale * dotSize else dotSize).dp,
                label = ""
            )

            Canvas(
                modifier = Modifier.size(animatedWidth.value, dotSize.dp)
            ) {
                // The corner radius is half the dot height, so plain dots render as circles and
                // the active one as a pill.
                drawRoundRect(
                    color = animatedColor.value,
                    size = Size(animatedWidth.value.toPx(), dotSize.dp.toPx()),
                    cornerRadius = CornerRadius(dotSize.dp.toPx() / 2)
                )
            }
        }
    }
}

/** AnimatedIndicatorRow under the names the onboarding header calls it by. */
@Composable
fun AnimatedIndicatorRow(
    indicatorCount: Int, currentIndex: Int, modifier: Modifier, selectedColor: Color, unselectedColor: Color,
    backgroundColor: Color, spacing: Float, onPageSelected: Function0<*>,
) = AnimatedIndicatorRow(
    dotCount = indicatorCount, activeIndex = currentIndex, modifier = modifier, activeColor = selectedColor,
    inactiveColor = unselectedColor, inactiveUnvisitedColor = backgroundColor, spacing = spacing, onClick = { onPageSelected() },
)


/**
 * Picks the port class from the raw port's interface type and then the emulation, casting the raw
 * port to the class each branch expects, then stores the emulation on the result. Unsupported
 * pairs throw IllegalStateException through error.
 */
fun createPrinterPort(
    port: com.starmicronics.stario10.rawport.RawPort,
    emulation: StarPrinterEmulation,
    model: StarPrinterModel
): com.starmicronics.stario10.printerport.PrinterPort {
    // Looks the model up in PrinterModelSpecs.specTable(). It is called only in branches that need
    // hasDrawer or isNetworkModel, and a model missing from the table yields null, which those
    // branches read as false.
    fun getPrinterSize(): com.starmicronics.stario10.printerspec.PrinterSpec?
    {
        return PrinterModelSpecs.specTable()[model]
    }

    val printerPort: com.starmicronics.stario10.printerport.PrinterPort = when (port.getInterfaceType()) {
        // LAN: the four Star emulations share BufferedPort with the drawer flag, and EscPos gets
        // BufferedPrinterPort; a raw port that is not a LanPort fails the cast with
        // ClassCastException.
        InterfaceType.Lan -> when (emulation) {
            StarPrinterEmulation.StarLine,
            StarPrinterEmulation.StarDot,
            StarPrinterEmulation.StarGraphic,
            StarPrinterEmulation.StarPRNT -> com.starmicronics.stario10.printerport.BufferedPort(
                port as com.starmicronics.stario10.rawport.LanPort,
                getPrinterSize()?.hasDrawer ?: false
            )
            StarPrinterEmulation.EscPos -> com.starmicronics.stario10.printerport.BufferedPrinterPort(port as com.starmicronics.stario10.rawport.LanPort)
            else -> error("Not supported emulation.")
        }

        // Bluetooth: every branch builds ModePrinterPort, differing only in the integer passed
        // with the port. EscPosMobile is accepted here but not under LAN or USB.
        InterfaceType.Bluetooth -> when (emulation) {
            StarPrinterEmulation.StarLine,
            StarPrinterEmulation.StarDot,
            StarPrinterEmulation.StarGraphic,
            StarPrinterEmulation.StarPRNT -> com.starmicronics.stario10.printerport.ModePrinterPort(port as com.starmicronics.stario10.rawport.BluetoothPort, 2)
            StarPrinterEmulation.EscPos -> com.starmicronics.stario10.printerport.ModePrinterPort(port as com.starmicronics.stario10.rawport.BluetoothPort, 0)
            StarPrinterEmulation.EscPosMobile -> com.starmicronics.stario10.printerport.ModePrinterPort(port as com.starmicronics.stario10.rawport.BluetoothPort, 1)
            else -> error("Not supported emulation.")
        }

        // A USB port of type UsbPort is handled before emulation is looked at, so the
        // emulation does not choose its class.
        InterfaceType.Usb -> when (port) {
            is com.starmicronics.stario10.rawport.UsbPort -> com.starmicronics.stario10.printerport.ControlPort(port)
            else -> when (emulation) {
                StarPrinterEmulation.StarLine,
                StarPrinterEmulation.StarDot,
                StarPrinterEmulation.StarGraphic,
                StarPrinterEmulation.StarPRNT -> {
                    // isNetworkModel true selects PollingPort, otherwise ControlPort with 1; a
                    // model missing from the table falls to ControlPort.
                    val isIfOnly = getPrinterSize()?.isNetworkModel ?: false

                    if (isIfOnly) {
                        com.starmicronics.stario10.printerport.PollingPort(port as com.starmicronics.stario10.rawport.UsbRawPort)
                    } else {
                        com.starmicronics.stario10.printerport.ControlPort(port as com.starmicronics.stario10.rawport.UsbRawPort, 1)
                    }
                }
                // EscPos on a USB port that is not a UsbPort uses ControlPort with 0, the same
                // class as the Star case but a different integer.
                StarPrinterEmulation.EscPos -> com.starmicronics.stario10.printerport.ControlPort(port as com.starmicronics.stario10.rawport.UsbRawPort, 0)
                else -> error("Not supported emulation.")
            }
        }
        else -> error("Undefined InterfaceType.")
    }

    // The emulation is stored on every port built above, including the USB UsbPort case.
    printerPort.emulation = emulation

    return printerPort
}

/**
 * Binds each argument at its 1-based position, so index 0 goes to position 1, calling the
 * statement method that matches its runtime type. A null or empty array binds nothing.
 */
fun bindStatementArgs(statement: u2.f_2, bindArgs: Array<out Any?>?) {
    bindArgs?.forEachIndexed { index, arg ->
        val position = index + 1
        when (arg) {
            null -> statement.L(position)
            is ByteArray -> statement.E(position, arg)
            is Float -> statement.I(arg.toDouble(), position)
            is Double -> statement.I(arg, position)
            is Long -> statement.C(position, arg)
            is Int -> statement.C(position, arg.toLong())
            is Short -> statement.C(position, arg.toLong())
            is Byte -> statement.C(position, arg.toLong())
            is String -> statement.v(position, arg)
            is Boolean -> statement.C(position, if (arg) 1L else 0L)
            else -> throw IllegalArgumentException(
                "Cannot bind $arg at index $position " +
                    "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
            )
        }
    }
}

/**
 * Builds one error response per request, in request order, each wrapping the same exception in its
 * own FacebookRequestError; an empty request list gives an empty list.
 */
fun createErrorResults(
    requests: List<com.facebook.GraphRequest>, connection: HttpURLConnection?, e: FacebookException
): ArrayList<com.facebook.GraphResponse> {
    val errorResults = ArrayList<com.facebook.GraphResponse>(requests.size)
    for (request in requests) {
        errorResults.add(com.facebook.GraphResponse(request, connection, FacebookRequestError(e)))
    }
    return errorResults
}

/**
 * Turns one batch entry into a GraphResponse. A JSONObject entry with a code is checked for an
 * error, first in a nested error object, then in flat error_code, error_msg or error_reason
 * fields, then by status; an error returns early, otherwise the body becomes the payload.
 */
fun parseSingleResult(
    request: com.facebook.GraphRequest,
    connection: HttpURLConnection?,
    singleResult: Any,
    originalResult: Any?
): com.facebook.GraphResponse {
    var resultObject: Any? = singleResult
    if (singleResult is JSONObject) {
        val jsonObject: JSONObject = singleResult

        var error: FacebookRequestError?
         error = null

        try {
            // Entries without a code key skip every error check and go straight to body
            // extraction.
            if (jsonObject.has("code")) {
                val responseCode: Int = jsonObject.getInt("code")
                val body = com.facebook.internal.Utility.w(
                    "body",
                    "FACEBOOK_NON_JSON_RESULT",
                    jsonObject
                )
                // When the body is not a JSONObject, no body-derived error is built and only the
                // status check below can flag one.
                if (body != null && body is JSONObject) {
                    var hasError = false
                    var errorType: String? = null
                    var errorMessage: String? = null
                    // Codes default to -1 and text fields to null, and the error keeps these for
                    // any field the body leaves out.
                    var errorCode = -1
                    var errorSubcode = -1
                    var errorUserTitle: String? = null
                    var errorUserMessage: String? = null
                    var isTransient = false
                    // The nested error object wins: when both forms are present, only error is
                    // read. The flat form sets no user title, user message or transient flag.
                    if (body.has("error")) {
                        val errorObject = com.facebook.internal.Utility.w("error", null, body) as JSONObject?
                        errorType = errorObject?.optString("type", null)
                        errorMessage = errorObject?.optString("message", null)
                        hasError = true
                        errorCode = errorObject?.optInt("code", -1) ?: -1
                        errorSubcode = errorObject?.optInt("error_subcode", -1) ?: -1
                        errorUserMessage = errorObject?.optString("error_user_msg", null)
                        errorUserTitle = errorObject?.optString("error_user_title", null)
                        isTransient = errorObject?.optBoolean("is_transient", false) ?: false
                    } else if (body.has("error_code") || body.has("error_msg")
                        || body.has("error_reason")
                    ) {
                        errorType = body.optString("error_reason", null)
                        errorMessage = body.optString("error_msg", null)
                        hasError = true
                        errorCode = body.optInt("error_code", -1)
                        errorSubcode = body.optInt("error_subcode", -1)
                    }
                    if (hasError) {
                        error = FacebookRequestError(
                            responseCode,
                            errorCode,
                            errorSubcode,
                            errorType,
                            errorMessage,
                            errorUserTitle,
                            errorUserMessage,
                            originalResult,
                            null,
                            isTransient
                        )
                    }
                }

                // Non-2xx status codes without an error body still count as errors.
                if (error == null && (responseCode > 299 || responseCode < 200)) {
                    if (jsonObject.has("body")) {
                        com.facebook.internal.Utility.w("body", "FACEBOOK_NON_JSON_RESULT", jsonObject)
                    }
                    // Example: code 404 with a body lacking error fields yields an error with both
                    // codes -1 and only the status set; code 200 with such a body yields none,
                    // since 200 to 299 inclusive pass.
                    error = FacebookRequestError(
                        responseCode,
                        -1,
                        -1,
                        null,
                        null,
                        null,
                        null,
                        originalResult,
                        null,
                        false
                    )
                }
            }
        } catch (ignored: JSONException) {
            // A JSONException anywhere in the checks drops any error built so far, so the entry is
            // then treated as a success and its body is read below.
            error = null
        }
        // Every error is first passed to AppHelpers.reportErrorMessage, then the token handling
        // runs, then the error response is returned whatever that handling did.
        if (error != null) {
            AppHelpers.reportErrorMessage(com.facebook.GraphResponse.a(), error.toString())

            // An invalid-token error for the current access token either clears it or, for
            // sub code 493, re-stores a refreshed copy of the manager's token.
            if (error.b == 190) {
                // Token handling runs only when the request carries a token equal to
                // CardInfoComposables.currentAccessToken().
                val requestAccessToken = request.a
                if (requestAccessToken != null) {
                    if (requestAccessToken == CardInfoComposables.currentAccessToken()) {
                        val subCode = error.c
                        val accessTokenManagerHolder = com.facebook.AccessTokenManager.f
                        // A sub code other than 493 passes null to u().c with true. With 493, a
                        // copy of u().c built with two fresh Date() values is passed instead, but
                        // only while the current date is not after currentAccessToken.a and u().c
                        // is non-null.
                        if (subCode != 493) {
                            accessTokenManagerHolder.u().c(null, true)
                        } else {
                            val currentAccessToken: AccessToken? = CardInfoComposables.currentAccessToken()
                            if (currentAccessToken != null && !Date().after(currentAccessToken.a)) {
                                val pendingToken: AccessToken? = accessTokenManagerHolder.u().c
                                if (pendingToken != null) {
                                    accessTokenManagerHolder.u().c(
                                        AccessToken(
                                            pendingToken.e,
                                            pendingToken.h,
                                            pendingToken.i,
                                            pendingToken.b,
                                            pendingToken.c,
                                            pendingToken.d,
                                            pendingToken.f,
                                            Date(),
                                            Date(),
                                            pendingToken.j
                                        ), true
                                    )
                                }
                            }
                        }
                    }
                }
            }
            return com.facebook.GraphResponse(request, connection, error)
        }

        // With no error, the payload is the body taken through Utility.w: an object body keeps
        // both its text and its object, and an array body goes to z7.z_2.
        resultObject = com.facebook.internal.Utility.w(
            "body",
            "FACEBOOK_NON_JSON_RESULT",
            jsonObject
        )
        if (resultObject is JSONObject) {
            return com.facebook.GraphResponse(request, connection, resultObject.toString(), resultObject)
        } else if (resultObject is JSONArray) {
            return z7.z_2(request, connection, null, resultObject, null)
        }
        // Any other body value becomes JSONObject.NULL, so a JSONObject entry never reaches the
        // type error below.
        resultObject = JSONObject.NULL
    }
    // Only non-JSONObject entries get here unchanged: JSONObject.NULL gives a response with no
    // JSON object, and anything else, such as a bare string, throws naming its class, here String.
    return if (resultObject === JSONObject.NULL) {
        com.facebook.GraphResponse(request, connection, resultObject.toString(), null as JSONObject?)
    } else {
        throw FacebookException("Got unexpected object type in response, class: " + resultObject!!::class.java.simpleName)
    }
}

/**
 * Reads the whole stream into a string, parses it and yields one response per request in request
 * order. A count mismatch throws, while a failure in one entry becomes an error response for it,
 * so the other entries are still parsed.
 */
fun parseBatchResponse(
    stream: InputStream?,
    connection: HttpURLConnection?,
    requests: com.facebook.GraphRequestBatch
): ArrayList<com.facebook.GraphResponse> {
    val responseString: String = com.facebook.internal.Utility.O(stream)
    com.facebook.internal.Logger.K(LoggingBehavior.INCLUDE_RAW_RESPONSES, "Response", "Response (raw)\n  Size: %d\n  Response:\n%s\n", responseString.length, responseString)
    // nextValue may give any JSON value: object, array, string, number or NULL. The original is
    // kept and passed to every entry as originalResult.
    val originalResponseObject: Any = JSONTokener(responseString).nextValue()
    var responseObject: Any = originalResponseObject

    val numRequests = requests.c.size
    val results = ArrayList<com.facebook.GraphResponse>(numRequests)

    // A single request gets a plain response that is wrapped like a batch result.
    if (numRequests == 1) {
        val request = requests.get(0)
        try {
            // The plain reply is wrapped as [{"body": reply, "code": HTTP status}] so it has the
            // same shape as a batch entry for parseSingleResult. connection is required here: !!
            // throws NullPointerException when it is null.
            val obj = JSONObject()
            obj.put("body", originalResponseObject)
            obj.put("code", connection!!.responseCode)

            responseObject = JSONArray().apply {
                put(obj)
            }
        } catch (e: JSONException) {
            results.add(com.facebook.GraphResponse(request, connection, FacebookRequestError(e)))
        } catch (e: IOException) {
            results.add(com.facebook.GraphResponse(request, connection, FacebookRequestError(e)))
        }
    }

    // Example: three requests answered by an array of two, or a batch answered by a non-array,
    // throw FacebookException and return no responses.
    if (responseObject !is JSONArray || responseObject.length() != numRequests) {
        throw FacebookException("Unexpected number of results")
    }
    for (i in 0 until responseObject.length()) {
        val request = requests.get(i)
        try {
            // Entry i is matched to request i by position; a JSONException from get or a
            // FacebookException from parseSingleResult becomes an error response for that request.
            val resObj = responseObject.get(i)
            results.add(parseSingleResult(request, connection, resObj, originalResponseObject))
        } catch (e: JSONException) {
            results.add(com.facebook.GraphResponse(request, connection, FacebookRequestError(e)))
        } catch (e: FacebookException) {
            results.add(com.facebook.GraphResponse(request, connection, FacebookRequestError(e)))
        }
    }

    // Logged after every entry is parsed, so the log holds the full results list.
    com.facebook.internal.Logger.K(LoggingBehavior.REQUESTS, "Response", "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n", requests.b, responseString.length, results)

    return results
}

/**
 * Creates a Sentry Hint holding obj under sentry:typeCheckHint, the key that getTypeCheckHint and
 * the type helpers below read.
 */
fun withTypeCheckHint(obj: Any?): Hint = Hint().apply {
    set("sentry:typeCheckHint", obj)
}



/**
 * Rejects an invalid verifier first, returns it unchanged for PLAIN, and for any other method
 * returns the SHA-256 digest of its ASCII bytes in URL-safe Base64 without padding or line breaks.
 */
fun createCodeChallenge(codeVerifier: String, codeChallengeMethod: CodeChallengeMethod): String {
    if (!isValidCodeVerifier(codeVerifier)) {
        throw FacebookException("Invalid Code Verifier.")
    }

    if (CodeChallengeMethod.PLAIN == codeChallengeMethod) {
        return codeVerifier
    }

    try {
        val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
        val md = MessageDigest.getInstance("SHA-256")
        md.update(bytes, 0, bytes.size)
        val digest = md.digest()
        // The 32-byte digest encodes to 43 characters, as the single trailing = is dropped.
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } catch (e: Exception) {
        throw FacebookException(e)
    }
}

/**
 * Calendar.getTime yields an instant, so the UTC zone does not change the result: it is the
 * current moment.
 */
fun currentDate(): Date = Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC).time

/**
 * Returns the instant millis after the epoch; the UTC calendar does not shift it.
 */
fun dateFromMillis(millis: Long): Date =
    Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC)
        .apply { timeInMillis = millis }
        .time

/**
 * Parses from position 0 with ISO8601Utils; a ParseException is rethrown as
 * IllegalArgumentException quoting the input.
 */
fun parseIsoDate(date: String): Date = try {
    ISO8601Utils.parse(date, ParsePosition(0))
} catch (e: ParseException) {
    throw IllegalArgumentException("timestamp is not ISO format $date")
}

/**
 * Reads the same key as withTypeCheckHint, under a lock on the Hint itself.
 */
fun Hint.getTypeCheckHint(): Any? = synchronized(this) { get("sentry:typeCheckHint") }

/** Appends [value] zero-padded to [length] digits. */
private fun padInt(sb: StringBuilder, value: Int, length: Int) {
    // A negative count makes repeat do nothing, so a longer value is kept whole: 12345 with length
    // 4 appends 12345, and 7 with length 2 appends 07.
    val digits = value.toString()
    repeat(length - digits.length) { sb.append('0') }
    sb.append(digits)
}

/**
 * Formats date as yyyy-MM-ddTHH:mm:ss.SSS in ISO8601Utils.TIMEZONE_UTC, then Z when the zone
 * offset at that instant is zero, else a signed hh:mm offset.
 */
fun formatIsoDate(date: Date): String {
    val tz = ISO8601Utils.TIMEZONE_UTC
    val locale = Locale.US
    val calendar = GregorianCalendar(tz, locale).apply { time = date }

    var offset = tz.rawOffset
    // Capacity is the 23 characters of the date and time part plus 1 for Z or 6 for an offset such
    // as +05:30; it only sizes the buffer.
    val sb = StringBuilder(23 + (if (offset == 0) 1 else 6))
    padInt(sb, calendar[Calendar.YEAR], 4)
    sb.append('-')
    // Calendar months start at 0, hence the + 1.
    padInt(sb, calendar[Calendar.MONTH] + 1, 2)
    sb.append('-')
    padInt(sb, calendar[Calendar.DAY_OF_MONTH], 2)
    sb.append('T')
    padInt(sb, calendar[Calendar.HOUR_OF_DAY], 2)
    sb.append(':')
    padInt(sb, calendar[Calendar.MINUTE], 2)
    sb.append(':')
    padInt(sb, calendar[Calendar.SECOND], 2)
    sb.append('.')
    padInt(sb, calendar[Calendar.MILLISECOND], 3)
    // The offset is re-read for this instant, so daylight saving counts here, unlike rawOffset
    // above.
    offset = tz.getOffset(calendar.timeInMillis)
    if (offset != 0) {
        // Milliseconds become minutes, which are then split, and abs lets the sign be written
        // once: -19,800,000 ms is -330 minutes, giving 5 hours, 30 minutes and -05:30.
        val hours = abs(offset / (60 * 1000) / 60)
        val minutes = abs(offset / (60 * 1000) % 60)
        sb.append(if (offset >= 0) '+' else '-')
        padInt(sb, hours, 2)
        sb.append(':')
        padInt(sb, minutes, 2)
    } else {
        sb.append('Z')
    }
    return sb.toString()
}

/**
 * isInstance is false for a null hint and true for any subclass of type.
 */
fun Hint.hasTypeCheckHintOf(type: Class<*>): Boolean = type.isInstance(getTypeCheckHint())

/**
 * True only when getAs returns Boolean TRUE for sentry:isFromHybridSdk; any other result gives
 * false.
 */
fun Hint.isFromHybridSdk(): Boolean = java.lang.Boolean.TRUE == getAs("sentry:isFromHybridSdk", java.lang.Boolean::class.java)

// Luhn checksum; numbers shorter than 16 characters are rejected.
fun String.isValidLuhn(): Boolean {
    // Sums from the right: the last digit and every second one before it as they are, the others
    // doubled, with 9 taken off any result above 9. Example: 79927398713 sums to 70, a valid
    // checksum, but fails for having 11 characters; an empty string sums to 0 and fails too.
    var sum = 0
    for (i in length - 1 downTo 0 step 2) {
        sum += this[i] - '0'
    }
    for (i in length - 2 downTo 0 step 2) {
        var doubled = (this[i] - '0') * 2
        if (doubled > 9) {
            doubled -= 9
        }
        sum += doubled
    }
    return sum % 10 == 0 && length >= 16
}

/**
 * Accepts 43 to 128 characters inclusive, drawn only from letters, digits, hyphen, dot, underscore
 * and tilde: 42 characters fail, 43 and 128 pass, and a single space anywhere fails.
 */
fun isValidCodeVerifier(codeVerifier: String?): Boolean =
    !(codeVerifier.isNullOrEmpty()
        || codeVerifier.length < 43
        || codeVerifier.length > 128
        || !codeVerifier.matches("^[-._~A-Za-z0-9]+$".toRegex()))

/**
 * True unless the hint is Cached or Backfillable, and ApplyScopeData overrides that: Cached alone
 * gives false, a hint that is both Cached and ApplyScopeData gives true, and no hint at all gives
 * true.
 */
fun Hint.isFilteredHint(): Boolean =
    (!hasTypeCheckHintOf(io.sentry.hints.Cached::class.java) && !hasTypeCheckHintOf(io.sentry.hints.Backfillable::class.java))
        || hasTypeCheckHintOf(io.sentry.hints.ApplyScopeData::class.java)

/** ConditionalText as the header row calls it: with its overflow and colour (colorItem). */
@Composable
private fun ConditionalText(
    modifier: Modifier = Modifier,
    text: String?,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    colorItem: Color = Color.Unspecified,
    style: androidx.compose.ui.text.TextStyle? = null,
) = Text(
    text = text.orEmpty(), modifier = modifier, color = colorItem, textAlign = textAlign, maxLines = maxLines,
    overflow = overflow, style = style ?: LocalAppTypography.current.body,
)
