/*
 * Provides the Compose pieces of the card screen together with a set of stand-alone helpers for
 * USB accessories, permissions, share bundles, device and app info, sale rows and JSON web keys.
 * The composables read spacing, shapes, colours and type from the theme's composition locals, so
 * they must run inside that theme. findUsbAccessory searches the list that listStarUsbAccessories
 * builds. createShareBundle starts every branch from createBaseBundle, uses the two story helpers
 * for story content, and registers each attachment it creates with AttachmentStore.
 * getInstallerInfo builds on getPackageInfo2, and each info helper logs failures to the given
 * Sentry logger and returns null or a default instead of throwing.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.widget.EditText
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.app.AppOpsManagerCompat
import androidx.core.app.n_2
import androidx.core.app.o_2
import androidx.core.content.PermissionChecker
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.hasOption
import com.solsavan.core.utils.extensions.replaceTokens
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.grid.FolderItemDomainModel
import com.domain.domain.model.sale.MerchantSaleItemDomainModel
import com.domain.domain.model.sale.isClosed
import com.facebook.FacebookException
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMedia
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.sybevex.core.ui.composables.charge.ChargeIconData
import com.sybevex.core.ui.composables.inputs.TextFieldComposable
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.others.AppCard
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.text.TextData
import com.sybevex.core.ui.composables.uiList.UIRowData
import com.sybevex.core.ui.extensions.rowStyle
import com.sybevex.core.ui.extensions.safeClickable
import com.starmicronics.stario10.util.UsbPermissionRequester
import datetime.AlternateDateFormat
import datetime.DateTimeUtils
import datetime.DefaultDateFormat
import datetime.FullDateFormat
import datetime.format
import installer.InstallerInfo
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.BuildInfoProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.util.UUID
import jsonutil.JsonParser
import org.jose4j.jwk.EllipticCurveJsonWebKey
import org.jose4j.jwk.JsonWebKey
import org.jose4j.jwk.OctetKeyPairJsonWebKey
import org.jose4j.jwk.OctetSequenceJsonWebKey
import org.jose4j.jwk.PublicJsonWebKey
import org.jose4j.jwk.RsaJsonWebKey
import org.jose4j.lang.JoseException
import org.json.JSONException
import shareinternal.Attachment
import shareinternal.AttachmentStore
import shareinternal.BundleUtils
import shareutils.CameraEffectJsonUtils
import shareutils.ShareUtils
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppSpacing
import theme.LocalAppTypography
import theme.Palette

/** The card item as the card pager calls it: its face, last four text and corner radius. */
@Composable
fun CreditCardItem(
    cardBackground: Int,
    cardType: String,
    last4Text: String,
    cornerRadius: Dp,
    widthFraction: Float,
    onCardClick: () -> Unit,
) = CreditCardItem(
    cardIcon = cardBackground, cardType = cardType, lastFour = last4Text, widthFraction = widthFraction.toDouble(),
    shape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius), onClick = onCardClick,
)

/**
 * Draws a payment card whose width is screenWidthDp times widthFraction, cut to whole dp: 360 ×
 * 0.85 = 306.0 gives a 306dp card. The image uses cardType as its content description, so screen
 * readers hear the type without the digits.
 */
@Composable
fun CreditCardItem(
    cardIcon: Int,
    cardType: String,
    lastFour: String,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    widthFraction: Double,
    isSelected: Boolean = false,
    shape: CornerBasedShape = LocalAppShapes.current.medium as CornerBasedShape,
    backgroundColor: Color = LocalAppColors.current.surface,
    textStyle: TextStyle = LocalAppTypography.current.label,
    onClick: (() -> Unit)? = null
) {
    // The card takes the given fraction of the screen width
    val cardWidth = (LocalConfiguration.current.screenWidthDp * widthFraction).toInt()
    val spacing = LocalAppSpacing.current

    // The click modifier is attached even when onClick is null, so the card still takes taps; with
    // a null handler a tap does nothing.
    AppCard(
        modifier = modifier
            .width(cardWidth.dp)
            .clickable { onClick?.invoke() },
        elevation = elevation,
        backgroundColor = backgroundColor,
        shape = shape
    ) {
        Row(
            modifier = Modifier.padding(spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing.small)
        ) {
            Image(
                painter = painterResource(id = cardIcon),
                contentDescription = cardType
            )
            // Shows cardType and lastFour joined by a single space, in the given textStyle.
            Text(
                text = "$cardType $lastFour",
                style = textStyle
            )
        }
    }
}

@Composable
fun CollectionChip(
    modifier: Modifier,
    index: Int,
    collectionName: String,
    selectedIndex: Int,
    onClick: () -> Unit
) {
    // A chip is selected only when selectedIndex equals its own index; any other value, including
    // one out of range, leaves it unselected.
    val isSelected = selectedIndex == index
    val colors = LocalAppColors.current
    // isBlank is also true for names of only whitespace, so such names get the caption style and
    // the opaque background below, like an empty one.
    val textStyle = if (collectionName.isBlank()) {
        LocalAppTypography.current.caption
    } else {
        LocalAppTypography.current.body
    }

    // Only a blank name gets a visible background; unselected chips are faded
    Text(
        text = collectionName,
        modifier = Modifier
            .background(
                color = colors.surface.copy(alpha = if (collectionName.isBlank()) 1.0f else 0.0f),
                shape = LocalAppShapes.current.medium
            )
            .alpha(if (isSelected) 1.0f else 0.3f)
            .safeClickable(true) { onClick() },
        color = colors.textPrimary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}

@Composable
fun CreditCardIcon(
    modifier: Modifier,
    data: ChargeIconData
) {
    // With no icon in data the filled credit card icon is drawn; the tint is passed through as
    // given.
    val icon = data.icon ?: Icons.Filled.CreditCard
    // Without an explicit background the icon follows the system theme
    val background = data.backgroundColor
        ?: if (isSystemInDarkTheme()) Palette.iconBackgroundDark else Palette.iconBackgroundLight

    // Modifier order sets the layout: size fixes 30dp, the circle background then fills all of it,
    // and the 6dp padding applied after it shrinks only the glyph, leaving 30 − 2 × 6 = 18dp for
    // the icon inside the circle.
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier
            .size(30.dp)
            .background(background, CircleShape)
            .padding(6.dp),
        tint = data.tint
    )
}

/**
 * An arrow that turns when expanded and reports each tap through onClick. It keeps its own
 * expanded state but follows the caller's value whenever one is passed.
 */
@Composable
fun ExpandableArrow(
    modifier: Modifier = Modifier,
    tint: Color = LocalAppColors.current.textPrimary,
    expanded: Boolean?,
    onClick: () -> Unit
) {
    // Seeded once from expanded, with null read as collapsed; remember keeps the value across
    // recompositions.
    var isExpanded by remember { mutableStateOf(expanded ?: false) }
    // Follow the caller's state whenever one is given
    if (expanded != null && isExpanded != expanded) {
        isExpanded = expanded
    }
    // Expanded turns the arrow to -180 degrees and collapsed brings it back to 0; the change is
    // animated rather than applied at once.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) -180f else 0f,
        label = ""
    )

    Icon(
        imageVector = Icons.Filled.ExpandMore,
        contentDescription = "Expandable Arrow",
        modifier = modifier
            .rotate(rotation)
            .safeClickable(true) {
                // Toggles locally first so the arrow turns at once, then reports the tap. When
                // expanded is non-null and the caller does not change it, the next recomposition
                // sets the arrow back to the caller's value, so the caller must flip its own state
                // in onClick.
                isExpanded = !isExpanded
                onClick()
            },
        tint = tint
    )
}

/**
 * A header row with the title at the start and an expand arrow at the end, pushed apart by
 * SpaceBetween; the arrow takes its state from expanded and passes taps on to onClick.
 */
@Composable
fun TitledSection(
    modifier: Modifier,
    title: String,
    expanded: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComposables.ConditionalText(
            text = title,
            style = LocalAppTypography.current.title.copy(fontWeight = FontWeight.SemiBold)
        )

        ExpandableArrow(
            expanded = expanded,
            onClick = { onClick() }
        )
    }
}

/**
 * Lays products out in two fixed columns and calls onClick with the tapped product. With more than
 * three products, up to four of those after the third are moved behind the rest.
 */
@Composable
fun ProductGrid(
    modifier: Modifier,
    products: List<FolderItemDomainModel>,
    onClick: (item: FolderItemDomainModel) -> Unit
) {
    val extraProducts = ArrayList<FolderItemDomainModel>()
    val mainProducts = products.toMutableList()
    val spacing = LocalAppSpacing.current
    // Products after the third, at most four of them, are split off from the rest
    if (products.size > 3) {
        extraProducts.addAll(mainProducts.filterIndexed { index, _ -> index > 2 }.take(4))
        // removeAll compares by equality, so any product equal to a split-off one is removed from
        // mainProducts too, not only the entry at its index.
        mainProducts.removeAll(extraProducts)
    }

    // Main products fill the grid first, then the split-off ones follow; rows and columns share
    // the large spacing.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing.large),
        horizontalArrangement = Arrangement.spacedBy(spacing.large)
    ) {
        items(mainProducts) { product ->
            ProductGridItem(Modifier, product, onClick)
        }
        items(extraProducts) { product ->
            ProductGridItem(Modifier, product, onClick)
        }
    }
}

/** The collection-name sheet's name for its name field. */
@Composable
fun CollectionChip(modifier: Modifier, data: TextFieldData) = ConstrainedTextField(modifier, data)

/** ConstrainedTextField for callers that hand in their composer; a null modifier stands at its default. */
@JvmName("ConstrainedTextFieldIn")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ConstrainedTextField(modifier: Modifier?, data: TextFieldData, composer: Composer?, changed: Int, defaults: Int) {
    // Runs the composable overload with the given composer and a changed mask of 0; changed and
    // defaults are not read. composer must be non-null, or the !! throws a NullPointerException.
    val content: @Composable () -> Unit = { ConstrainedTextField(modifier ?: Modifier, data) }
    (content as (Composer, Int) -> Unit)(composer!!, 0)
}

/**
 * Wraps the shared text field in a full-width constraint layout styled for the row type of data.
 */
@Composable
fun ConstrainedTextField(
    modifier: Modifier = Modifier,
    data: TextFieldData
) {
    val spacing = LocalAppSpacing.current

    ConstraintLayout(
        modifier = modifier
            .padding(top = if (data.hasOption(UIRowOption.TopPadding)) spacing.medium else spacing.extraSmall)
            .rowStyle(data.uiRowType)
            .padding(top = spacing.small)
            .fillMaxWidth()
    ) {
        // The field fills the layout's width, so the padding and row style above decide its outer
        // look.
        TextFieldComposable(data = data, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Returns the first listed accessory that matches identifier, or null when none does or when the
 * list is empty.
 */
fun findUsbAccessory(context: Context, identifier: String): UsbAccessory? {
    for (usbAccessory in listStarUsbAccessories(context)) {
        val model: String = usbAccessory.model
        val serialNumber = usbAccessory.serial
        var modelName: String? = null
        // A serial that begins with the prefix carries a model name after it: a serial of
        // UsSrN=ABC gives ABC. Serials without the prefix, or null ones, give no model name.
        if (serialNumber != null && serialNumber.startsWith("UsSrN=")) {
            modelName = serialNumber.substring("UsSrN=".length)
        }
        // identifier matches in three ways: it is the FirstFoundDevice constant, which accepts the
        // first accessory listed; it equals the accessory's model; or it equals the model name
        // read from the serial.
        val match = ("FirstFoundDevice__DefinedByStar" == identifier) || (identifier == model) || ((modelName != null) && (identifier == modelName))
        if (match) {
            return usbAccessory
        }
    }
    return null
}

/** [findUsbAccessory] under the names the USB port and its model detector call. */
fun PaymentCardUtils.Companion.findUsbAccessory(context: Context, identifier: String) =
    com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.findUsbAccessory(context, identifier)

fun PaymentCardUtils.Companion.findAccessory(context: Context, identifier: String) =
    com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.findUsbAccessory(context, identifier)

/** [listStarUsbAccessories] under the name the USB accessory discoverer calls. */
fun PaymentCardUtils.Companion.listStarUsbAccessories(context: Context) =
    com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.listStarUsbAccessories(context)

/**
 * Builds the list that findUsbAccessory searches, keeping only accessories from the two
 * manufacturer names checked below.
 */
fun listStarUsbAccessories(context: Context): List<UsbAccessory> {
    val accessories = mutableListOf<UsbAccessory>()
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    // A null accessory list from UsbManager ends the search with an empty list.
    val usbAccessories = usbManager.accessoryList ?: return emptyList()
    for (usbAccessory in usbAccessories) {
        // The manufacturer comparison is exact and case-sensitive, so any other spelling is
        // skipped.
        if ((usbAccessory.manufacturer == "STAR") || (usbAccessory.manufacturer == "Star Micronics")) {
            val usbAccessoryManager = UsbPermissionRequester(context)
            // A fresh UsbPermissionRequester is made for each accessory, and only those for which
            // its b returns true are added.
            if (usbAccessoryManager.b(usbAccessory)) {
                accessories.add(usbAccessory)
            }
        }
    }
    return accessories
}

/**
 * Throws an [ArithmeticException] naming the operation and its operands
 * if the condition does not hold.
 */
fun checkOverflow(expression: Boolean, message: String, a: Int, b: Int) {
    // The message names the operation and both operands: checkOverflow(false, "add", 1, 2) throws
    // with "overflow: add(1, 2)". A true expression returns without effect.
    if (!expression) {
        throw ArithmeticException("overflow: $message($a, $b)")
    }
}

fun requireNonNegative(value: Long, name: String) {
    // Zero passes; requireNonNegative(-1, "count") throws an IllegalArgumentException with "count
    // (-1) must be >= 0".
    require(value >= 0L) { "$name ($value) must be >= 0" }
}

/**
 * Checks whether this process holds the given [permission], including its app op.
 *
 * @param context [Context] to get the services
 * @param permission The permission to check
 * @return [PackageManager.PERMISSION_GRANTED], [PackageManager.PERMISSION_DENIED]
 * or [PermissionChecker.PERMISSION_DENIED_APP_OP]
 */
fun checkAppOpPermission(context: Context, permission: String): Int {
    // The plain permission check runs first for this process's pid and uid; a denial there ends
    // the method before any app op is looked up.
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.packageName
    val permissionCheck = context.checkPermission(permission, pid, uid)
    if (permissionCheck == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
    }
    // A permission with no app op is granted on the plain check alone.
    val opString = AppOpsManagerCompat.permissionToOp(permission)
        ?: // No app op belongs to this permission
        return PackageManager.PERMISSION_GRANTED
    // When the context reports no package name, the first package registered for the uid is used;
    // a uid with no packages is denied.
    if (packageName == null) {
        val packageNames = context.packageManager.getPackagesForUid(uid)
        if (packageNames == null || packageNames.isEmpty()) {
            return PackageManager.PERMISSION_DENIED
        }
        packageName = packageNames[0]
    }
    // Verify that access is allowed
    val noteMode: Int = if ((Process.myUid() == uid) && (context.packageName == packageName)) {
        // From Q on, the mode is first read for the calling uid and the package. Only when that
        // mode is MODE_ALLOWED is a second call made with this process's uid and o_2.b(context),
        // and its result becomes the mode; any other first result is kept as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val appOpsManager = o_2.c(context)
            val mode = o_2.a(appOpsManager, opString, Binder.getCallingUid(), packageName)
            if (mode == AppOpsManager.MODE_ALLOWED) {
                o_2.a(appOpsManager, opString, uid, o_2.b(context))
            } else {
                mode
            }
        } else {
            // Below Q, and whenever the package is not the context's own, the mode comes from
            // NoteOp.
            NoteOp(context, opString, packageName)
        }
    } else {
        NoteOp(context, opString, packageName)
    }
    // Only MODE_ALLOWED grants; every other mode maps to PERMISSION_DENIED_APP_OP, so callers can
    // tell an app-op denial from a plain permission denial.
    return if (noteMode == AppOpsManager.MODE_ALLOWED) {
        PackageManager.PERMISSION_GRANTED
    } else {
        PermissionChecker.PERMISSION_DENIED_APP_OP
    }
}

/**
 * Gets the AppOpsManager through n_2.a and passes it with the op and the package to n_2.c;
 * checkAppOpPermission reads the int returned as an app-op mode.
 */
private fun NoteOp(context: Context, opString: String, packageName: String): Int {
    return n_2.c(n_2.a(context, AppOpsManager::class.java), opString, packageName)
}

/**
 * Regex ou trecho: retorna true se alguma condição bater.
 */
fun matchesAnyPattern(patterns: List<String>, text: String): Boolean {
    // With no patterns nothing can match, so the result is false whatever the text.
    if (patterns.isEmpty()) return false
    val t = text
    // Each pattern is tried first as a plain substring and then as a regex that must match the
    // whole text. With patterns abc and a.c and text axc, abc fails both tests, and a.c is not a
    // substring but matches as a regex, so the result is true.
    return patterns.any { pat ->
        if (t.contains(pat)) return@any true
        // A pattern that is not a valid regex counts as no match instead of throwing; a regex that
        // would only match part of the text also gives false.
        runCatching { pat.toRegex().matches(t) }.getOrElse { false }
    }
}

/**
 * Turns share content into a parameter bundle, choosing the keys by the content's subtype. Every
 * branch starts from createBaseBundle and then adds its own keys, and each attachment it creates
 * is registered with AttachmentStore.
 */
fun createShareBundle(
    callId: UUID,
    shareContent: ShareContent<*, *>,
    dataErrorsFatal: Boolean,
): Bundle? {
    var params: Bundle? = null
    if (shareContent is ShareLinkContent) {
        params = createBaseBundle(shareContent, dataErrorsFatal)
        // For links the quote is stored, and the same content URL goes in under both
        // MESSENGER_LINK and TARGET_DISPLAY.
        BundleUtils.putString(params, "QUOTE", shareContent.quote)
        val contentUrl = shareContent.contentUrl
        BundleUtils.putUri(params, "MESSENGER_LINK", contentUrl)
        BundleUtils.putUri(params, "TARGET_DISPLAY", contentUrl)
    } else if (shareContent is SharePhotoContent) {
        // A null result from getPhotoUrls is stored as an empty PHOTOS list, so the key is present
        // in every photo bundle.
        val photos = ShareUtils.getPhotoUrls(shareContent, callId)
        val photoUrls = photos ?: emptyList<String>()
        params = createBaseBundle(shareContent, dataErrorsFatal)
        params.putStringArrayList("PHOTOS", ArrayList<String>(photoUrls))
    } else if (shareContent is ShareVideoContent) {
        // See if we have a video to attach
        val videoUrl: String? =
            shareContent.video?.localUrl?.let { videoUri ->
                val videoAsset = AttachmentStore.createUriAttachment(callId, videoUri)
                // The attachment is registered before its URL goes into the bundle. With no video
                // or no local URL, videoUrl stays null and is passed on as null for VIDEO.
                AttachmentStore.addAttachments(listOf(videoAsset))
                videoAsset.attachmentUrl
            }
        params = createBaseBundle(shareContent, dataErrorsFatal)
        BundleUtils.putString(params, "TITLE", shareContent.contentTitle)
        BundleUtils.putString(params, "DESCRIPTION", shareContent.contentDescription)
        BundleUtils.putString(params, "VIDEO", videoUrl)
    } else if (shareContent is ShareMediaContent) {
        var mediaInfos: MutableList<Bundle>? = null
        val mediaList = shareContent.media
        // A null media list stores an empty MEDIA list instead of leaving the key out.
        if (mediaList != null) {
            val mediaAssets: MutableList<Attachment> = ArrayList()
            val infos: MutableList<Bundle> = ArrayList()
            for (medium in mediaList) {
                var bitmap: Bitmap? = null
                var uri: Uri? = null
                if (medium is SharePhoto) {
                    bitmap = medium.bitmap
                    uri = medium.imageUrl
                } else if (medium is ShareVideo) {
                    uri = medium.localUrl
                }

                // Both bitmap and uri can be null (as long as mediaInfo indicates that
                // it's a photo or video).
                val mediaAsset: Attachment? =
                    when {
                        // A bitmap wins over a URI when a photo has both; media with neither make
                        // no attachment.
                        bitmap != null -> AttachmentStore.createBitmapAttachment(callId, bitmap)
                        uri != null -> AttachmentStore.createUriAttachment(callId, uri)
                        else -> null
                    }

                var mediaInfo: Bundle? = null
                // Only media that produced an attachment get an info bundle with their type and
                // attachment URL, so MEDIA can be shorter than the media list.
                if (mediaAsset != null) {
                    mediaAssets.add(mediaAsset)
                    mediaInfo = Bundle()
                    mediaInfo.putString("type", medium.mediaType.name)
                    mediaInfo.putString("uri", mediaAsset.attachmentUrl)
                }
                if (mediaInfo != null) {
                    infos.add(mediaInfo)
                }
            }
            // All attachments of the media list are registered in one call, after the loop.
            AttachmentStore.addAttachments(mediaAssets)
            mediaInfos = infos
        }
        params =
            createBaseBundle(
                shareContent,
                dataErrorsFatal,
            )
        params.putParcelableArrayList("MEDIA", ArrayList<Bundle>(mediaInfos ?: emptyList()))
    } else if (shareContent is ShareCameraEffectContent) {
        // Create a media asset if necessary
        val cameraEffectTextures = shareContent.textures
        var textures: Bundle? = null
        if (cameraEffectTextures != null) {
            textures = Bundle()
            val textureAssets: MutableList<Attachment> = ArrayList()
            // Each texture entry is read both as a Uri and as a Bitmap. A bitmap wins when both
            // fit; entries of any other type are skipped and get no key in textures.
            for (textureField in cameraEffectTextures.keySet()) {
                val uri: Uri? = cameraEffectTextures.get(textureField) as? Uri
                val bitmap: Bitmap? = cameraEffectTextures.get(textureField) as? Bitmap
                val mediaAsset: Attachment? = if (bitmap != null) {
                    AttachmentStore.createBitmapAttachment(callId, bitmap)
                } else {
                    if (uri != null) {
                        AttachmentStore.createUriAttachment(callId, uri)
                    } else {
                        null
                    }
                }
                if (mediaAsset != null) {
                    textureAssets.add(mediaAsset)
                    textures.putString(textureField, mediaAsset.attachmentUrl)
                }
            }
            // The texture attachments are registered together once the loop has built the textures
            // bundle.
            AttachmentStore.addAttachments(textureAssets)
        }
        params = createBaseBundle(
            shareContent,
            dataErrorsFatal,
        )
        BundleUtils.putString(
            params,
            "effect_id",
            shareContent.effectId
        )
        // effect_textures is written only when the content had textures; an empty textures bundle
        // is still stored.
        if (textures != null) {
            params.putBundle("effect_textures", textures)
        }
        // Unrolling the list of effect argument keys and constructing an JSONObject
        try {
            // The effect arguments are stored as a JSON string when they convert; a null result
            // leaves effect_arguments out.
            val arguments = CameraEffectJsonUtils.convertArguments(shareContent.arguments)
            if (arguments != null) {
                BundleUtils.putString(
                    params,
                    "effect_arguments",
                    arguments.toString()
                )
            }
        } catch (je: JSONException) {
            // A JSON failure is rethrown as FacebookException with the original message appended.
            throw FacebookException(
                "Unable to create a JSON Object from the provided CameraEffectArguments: " +
                        je.message
            )
        }
    } else if (shareContent is ShareStoryContent) {
        // Both story helpers return null when their asset is absent or gives no attachment, and
        // the matching key is then left out.
        val backgroundAsset = storyBackgroundBundle(callId, shareContent.backgroundAsset)
        val interactiveAsset = storyInteractiveBundle(callId, shareContent.stickerAsset)
        params = createBaseBundle(shareContent, dataErrorsFatal)

        if (backgroundAsset != null) {
            params.putParcelable("bg_asset", backgroundAsset)
        }
        if (interactiveAsset != null) {
            params.putParcelable("interactive_asset_uri", interactiveAsset)
        }

        val colorList = shareContent.backgroundColorList?.toList()

        // The background colour list is stored only when it is present and not empty.
        if (colorList != null && colorList.isNotEmpty()) {
            params.putStringArrayList("top_background_color_list", ArrayList<String>(colorList))
        }
        BundleUtils.putString(params, "content_url", shareContent.attributionLink)
    }
    // Content of any other subtype reaches here with params still null, so the caller receives
    // null.
    return params
}

/**
 * Builds the story background's info bundle with its type, attachment URL and, when known, its
 * file extension. Bitmaps win over URIs as in the media branch.
 */
private fun storyBackgroundBundle(callId: UUID, medium: ShareMedia<*, *>?): Bundle? {
    if (medium == null) return null

    var bitmap: Bitmap? = null
    var uri: Uri? = null

    if (medium is SharePhoto) {
        bitmap = medium.bitmap
        uri = medium.imageUrl
    } else if (medium is ShareVideo) {
        uri = medium.localUrl
    }

    val asset: Attachment? =
        when {
            bitmap != null -> AttachmentStore.createBitmapAttachment(callId, bitmap)
            uri != null -> AttachmentStore.createUriAttachment(callId, uri)
            else -> null
        }

    // Without an attachment no bundle is made and nothing is registered.
    if (asset == null) return null

    val bundle = Bundle()
    bundle.putString("type", medium.mediaType.name)
    bundle.putString("uri", asset.attachmentUrl)

    // The extension is taken from the attachment's original URI and is written only when
    // getUriExtension finds one.
    val ext = ShareUtils.getUriExtension(asset.originalUri)
    if (ext != null) BundleUtils.putString(bundle, "extension", ext)

    // The attachment is registered only after its bundle is complete, just before it is returned.
    AttachmentStore.addAttachments(listOf(asset))
    return bundle
}

/**
 * Builds the sticker's info bundle in the same way as the background one, but without a type key,
 * since the sticker is always a photo.
 */
private fun storyInteractiveBundle(callId: UUID, sticker: SharePhoto?): Bundle? {
    if (sticker == null) return null

    ArrayList<SharePhoto>().add(sticker)
    val bitmap = sticker.bitmap
    val uri = sticker.imageUrl

    val asset: Attachment? =
        when {
            bitmap != null -> AttachmentStore.createBitmapAttachment(callId, bitmap)
            uri != null -> AttachmentStore.createUriAttachment(callId, uri)
            else -> null
        }

    if (asset == null) return null

    val bundle = Bundle()
    bundle.putString("uri", asset.attachmentUrl)

    val ext = ShareUtils.getUriExtension(asset.originalUri)
    if (ext != null) BundleUtils.putString(bundle, "extension", ext)

    AttachmentStore.addAttachments(listOf(asset))
    return bundle
}

/**
 * Holds the keys that every share bundle carries: link, place, page, ref, the data-failure flag,
 * tagged people and hashtag.
 */
fun createBaseBundle(
    content: ShareContent<*, *>,
    dataErrorsFatal: Boolean,
): Bundle {
    val params = Bundle()
    BundleUtils.putUri(params, "LINK", content.contentUrl)
    BundleUtils.putString(params, "PLACE", content.placeId)
    BundleUtils.putString(params, "PAGE", content.pageId)
    val ref = content.ref
    BundleUtils.putString(params, "REF", ref)
    BundleUtils.putString(params, "REF", ref)
    // DATA_FAILURES_FATAL is always written, so it is present in every bundle returned.
    params.putBoolean("DATA_FAILURES_FATAL", dataErrorsFatal)
    val peopleIds = content.peopleIds
    // FRIENDS is written only for a non-empty list of people IDs.
    if (peopleIds != null && !peopleIds.isEmpty()) {
        params.putStringArrayList("FRIENDS", ArrayList<String>(peopleIds))
    }
    val shareHashtag =
        content.shareHashtag
    // Content without a hashtag passes null for HASHTAG.
    BundleUtils.putString(params, "HASHTAG", shareHashtag?.hashtag)

    return params
}

/**
 * Returns the name of the application, or null if it is not available
 *
 * @param context The application context.
 * @param logger sentry logger.
 * @return The name of the application.
 */
@Suppress("Detekt.TooGenericExceptionCaught")
fun getApplicationName(context: Context, logger: ILogger): String? {
    // Returns the app's label in three ways: a label resource when one is set, otherwise the
    // non-localised label, otherwise the name from PackageManager.
    try {
        val applicationInfo = context.getApplicationInfo()
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means no string resource is set, so getString is used only for a
        // non-zero ID.
        return if (stringId == 0) {
            if (applicationInfo.nonLocalizedLabel != null) {
                applicationInfo.nonLocalizedLabel.toString()
            } else {
                val nameFromManager = context.getPackageManager().getApplicationLabel(applicationInfo)
                nameFromManager.toString()
            }
        } else {
            context.getString(stringId)
        }
    } catch (throwable: Throwable) {
        // Any throwable is logged at ERROR and the method returns null.
        logger.log(SentryLevel.ERROR, "Error getting application name.", throwable)
    }
    return null
}

fun getDeviceFamily(logger: ILogger): String? {
    try {
        // Takes the first space-separated word of the model: a model of Pixel 7 gives Pixel, and a
        // model with no space is returned whole.
        return Build.MODEL.split(" ")[0]
    } catch (throwable: Throwable) {
        logger.log(SentryLevel.ERROR, "Error getting device family.", throwable)
    }
    return null
}

/**
 * Returns the kernel information of the host device.
 *
 * @param logger sentry logger.
 * @return The first line of /proc/version, or the os.version property if it cannot be read.
 */
fun getKernelVersion(logger: ILogger): String? {
    // The os.version property is the fallback when /proc/version cannot be read.
    val defaultVersion = System.getProperty("os.version")
    val procFile = File("/proc/version")
    if (!procFile.canRead()) {
        return defaultVersion
    }
    return try {
        // Only the first line is returned; an empty file makes readLine return null, and so does
        // the method.
        BufferedReader(FileReader(procFile)).use { buff ->
            buff.readLine()
        }
    } catch (e: IOException) {
        logger.log(SentryLevel.ERROR, "Exception while attempting to read kernel information", e)
        // Read errors are logged at ERROR and answered with the fallback value.
        defaultVersion
    }
}

/**
 * Gets and returns memory infos from the system, using [ActivityManager].
 *
 * @param context The Context.
 * @param logger sentry logger.
 *
 * @return The systems MemoryInfo.
 */
fun getMemoryInfo(context: Context, logger: ILogger): ActivityManager.MemoryInfo? {
    try {
        val actManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val memInfo = ActivityManager.MemoryInfo()
        // A missing ActivityManager is logged at INFO, not ERROR, and gives null.
        if (actManager != null) {
            actManager.getMemoryInfo(memInfo)
            return memInfo
        } else {
            logger.log(SentryLevel.INFO, "Error getting MemoryInfo.")
        }
    } catch (throwable: Throwable) {
        logger.log(SentryLevel.ERROR, "Error getting MemoryInfo.", throwable)
    }
    return null
}

/**
 * Returns the PackageInfo for the application, or null if it is not available.
 *
 * @param context The application context.
 * @param flag The PackageInfo flag.
 * @param logger sentry logger.
 * @param buildInfoProvider build information.
 * @return The PackageInfo for the application.
 */
fun getPackageInfo2(context: Context, flag: Int, logger: ILogger, buildInfoProvider: BuildInfoProvider): PackageInfo? {
    try {
        // From TIRAMISU on, the flag is passed as a long inside PackageInfoFlags; older versions
        // use the int overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(flag.toLong()))
        } else {
            context.getPackageManager().getPackageInfo(context.getPackageName(), flag)
        }
    } catch (throwable: Throwable) {
        logger.log(SentryLevel.ERROR, "Error getting package info.", throwable)
    }
    return null
}

/**
 * Returns the installer's package name for the application, or null if it is not available,
 * together with a flag that is set when no installer is recorded.
 *
 * @param context The application context.
 * @param logger sentry logger.
 * @return the InstallerInfo containing the flag and the installer's package name.
 */
@Suppress("DEPRECATION")
fun getInstallerInfo(context: Context, logger: ILogger, buildInfoProvider: BuildInfoProvider): InstallerInfo? {
    var packageName: String? = null
    try {
        // Package info is read with no flags; if it is null, or the package manager is null, the
        // method returns null.
        val packageInfo: PackageInfo? = getPackageInfo2(context, 0, logger, buildInfoProvider)
        val pm = context.getPackageManager()
        if (packageInfo != null && pm != null) {
            packageName = packageInfo.packageName
            val installerPackageName = pm.getInstallerPackageName(packageName)
            // The boolean is true exactly when no installer package name is recorded, and the name
            // itself is passed on, null or not.
            return InstallerInfo(installerPackageName == null, installerPackageName)
        }
    } catch (iae: IllegalArgumentException) {
        // An IllegalArgumentException is logged at DEBUG with the package name and gives null.
        logger.log(SentryLevel.DEBUG, "%s package isn't installed.", packageName)
    }
    return null
}

/**
 * Returns the version code for the application.
 *
 * @return The version code for the application.
 */
@Suppress("DEPRECATION")
fun getVersionCode(packageInfo: PackageInfo, buildInfoProvider: BuildInfoProvider): String {
    // From P on, the long version code is returned, which also holds versionCodeMajor in its upper
    // 32 bits; older versions return the int versionCode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return packageInfo.longVersionCode.toString()
    }
    return packageInfo.versionCode.toString()
}

@Suppress("unused")
fun MerchantSaleItemDomainModel.createSaleRow(
    uiRowOptions: List<UIRowOption>,
    localisationService: LocalisationService,
    uiRowType: UIRowType,
    useAlternateDateFormat: Boolean,
    dateTimeUtils: DateTimeUtils,
    onClick: () -> Unit,
): UIRowData {
    // The short date uses the alternate format when asked and the default format otherwise; the
    // full date further down always uses FullDateFormat.
    val date = dateTimeUtils.format(createdAt, if (useAlternateDateFormat) AlternateDateFormat() else DefaultDateFormat)

    // Exactly one product uses the singular title with 1 filled in; any other count, zero
    // included, uses the plural title with the count.
    val productString = if (numberOfProducts == 1) localisationService.saleItemCountTitle.replaceTokens("{{number}}" to "1")
    else localisationService.saleItemCountMultipleTitle.replaceTokens("{{number}}" to "$numberOfProducts")

    // Closed sales get the closed title and the closed status colour; all others count as open.
    val statusString = if (isClosed()) {
        localisationService.saleStatusClosedTitle
    } else {
        localisationService.saleStatusOpenTitle
    }

    val saleTextStatus = TextData(
        annotatedString = statusString,
        value = statusString,
        textColor = if (isClosed()) Palette.statusClosed else Palette.statusOpen,
        weight = FontWeight.Medium,
    )

    // The description, or the product count when it is blank, followed by the status
    val title = "${if (!description.isBlank()) description else productString} | $statusString"

    // The amount becomes the row description, the short date sits under the title and the full
    // date is shown at the row's end.
    return UIRowData(
        title = title,
        type = uiRowType,
        tags = listOf(
            saleTextStatus,
        ),
        description = total.asUIText(),
        statusIconOverlay = Palette.basketIconBackground,
        statusIcon = Icons.Outlined.ShoppingBasket,
        comment = dateTimeUtils.format(createdAt, FullDateFormat),
        date = date,
        iconAlpha = 1.0f,
        options = uiRowOptions,
        onClick = { onClick() },
    )
}

/**
 * Returns true when any input type is set; an inputType of 0, which is InputType.TYPE_NULL, gives
 * false.
 */
fun hasInputType(editText: EditText): Boolean {
    return editText.inputType != 0
}

/**
 * Finds this process among the running app processes by pid and counts it as foreground only at
 * IMPORTANCE_FOREGROUND.
 */
fun Context.isAppInForeground(): Boolean {
    try {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE)
        if (activityManager is ActivityManager) {
            val appProcesses = activityManager.runningAppProcesses
            if (appProcesses != null) {
                val myPid = Process.myPid()
                // A process list that does not hold this pid gives false.
                val process = appProcesses.firstOrNull { it.pid == myPid } ?: return false
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
    } catch (_: Throwable) {
    }
    // A null process list, a missing service or any throwable also gives false.
    return false
}

/**
 * Parses the embedded JSON into a map and picks the key class from its kty member. Only EC, OKP
 * and RSA are accepted; any other type throws JoseException naming it.
 */
@Throws(JoseException::class)
fun loadEmbeddedKey(): PublicJsonWebKey {
    val json = "{\"kty\":\"EC\",\"x\":\"EC_PUBLIC_X_PLACEHOLDER\",\"y\":\"EC_PUBLIC_Y_PLACEHOLDER\",\"crv\":\"secp256k1\",\"d\":\"EC_PRIVATE_D_PLACEHOLDER\"}"
    val jwk = JsonParser.parseJson(json)
    val kty = jwk["kty"] as String
    return when (kty) {
        "EC" -> EllipticCurveJsonWebKey(jwk, null)
        "OKP" -> OctetKeyPairJsonWebKey(jwk, null)
        "RSA" -> RsaJsonWebKey(jwk, null)
        else -> throw JoseException("Unknown key type (for public keys): '$kty'")
    }
}

/**
 * RSA and EC keys map to their own JWK classes, and EdEC or XEC keys map to an octet key pair; any
 * other non-null key type throws JoseException naming its algorithm.
 */
@Throws(JoseException::class)
fun PublicKey?.toJsonWebKey(): PublicJsonWebKey {
    val jsonWebKey: JsonWebKey = when (this) {
        is RSAPublicKey -> RsaJsonWebKey(this)
        is ECPublicKey -> EllipticCurveJsonWebKey(this)
        is PublicKey -> {
            if (this is java.security.interfaces.EdECKey || this is java.security.interfaces.XECKey) {
                OctetKeyPairJsonWebKey(this)
            } else {
                throw JoseException("Unsupported or unknown public key (alg=$algorithm) $this")
            }
        }
        else -> OctetSequenceJsonWebKey(this)
    }
    return jsonWebKey as PublicJsonWebKey
}

/** A product tile of the grid: the product's name, tapped to pick it. */
@Composable
private fun ProductGridItem(modifier: Modifier, item: FolderItemDomainModel, onClick: (item: FolderItemDomainModel) -> Unit) {
    // Long product names stop at two lines with an ellipsis, and the tap target spans the full
    // cell width.
    Text(
        text = item.product.name,
        modifier = modifier.fillMaxWidth().safeClickable(true) { onClick(item) },
        style = LocalAppTypography.current.body,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A tag of the sale row: its text in its colour and weight. */
@Suppress("UNUSED_PARAMETER")
private fun TextData(annotatedString: String, value: String, textColor: Color, weight: FontWeight) =
    TextData(text = value, color = textColor, fontWeight = weight)

/**
 * The sale row: title, status tags beside the amount, the basket icon on its colour, the date under
 * the title and the full date at its end.
 */
@Suppress("UNUSED_PARAMETER")
private fun UIRowData(
    title: String, type: UIRowType, tags: List<TextData>, description: String, statusIconOverlay: Color,
    statusIcon: ImageVector, comment: String, date: String, iconAlpha: Float, options: List<UIRowOption>,
    onClick: () -> Unit,
) = UIRowData(
    itemTitle = title, uiRowType = type, uiRowOptions = options, itemInfo = description, drawableBg = statusIconOverlay,
    imageVector = statusIcon, itemSubtitle = date, subtitleEnd = comment,
    onClick = onClick,
)
