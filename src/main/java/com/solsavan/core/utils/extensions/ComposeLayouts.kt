/*
 * Gathers helpers of four kinds: Context extensions that turn connectivity state into a
 * ConnectionStatus, an Rx error handler that passes errors to the current thread's
 * uncaught-exception handler, ParsableBitArray extensions that read escaped counts and skip bit
 * fields, and list helpers for MemberPermissions keys. The remaining functions are composables
 * that take an explicit Composer and changed bitmask. Each folds its arguments into a dirty mask,
 * then either skips or emits its layout, then stores an object built from its original arguments
 * in the scope returned by u(). getConnectivityStatus builds on getConnectivityManager,
 * skipLayoutConfig on computeComposableLayoutContainer, and ItemisedSectionContainer emits one
 * ItemisedSectionRow per item.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.core.utils.extensions

import androidx.compose.runtime.*
import actionrow.ActionRowData
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.T_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.s
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.v_2
import androidx.datastore.preferences.protobuf.d0_2
import androidx.work.z_2
import androidx.media3.common.util.Assertions as ArgumentChecks
import androidx.media3.common.util.ParsableBitArray as DeviceMapCollector42

import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ClickActionRunner
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.checkOverflow
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardActionFunction
import com.solsavan.lopaymerchant.presentation.ui.charge.ui.ChargeScreenContent
import com.solsavan.lopaymerchant.presentation.ui.charge.ui.ChargeConstraintSemanticsLambda
import com.solsavan.lopaymerchant.presentation.ui.charge.ui.ChargeConstraintContentLambda
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivityComposeLambda
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ViewActionCallback
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager.HorizontalPagerContent
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager.PagerBodyLambda
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceStatus
import com.domain.domain.model.StoredDeviceType
import com.sybevex.core.ui.composables.devices.DeviceMenuContent
import com.sybevex.core.ui.composables.devices.DeviceStatusLambda
import com.sybevex.core.ui.composables.offline.OfflineBannerContent
import com.sybevex.core.ui.composables.pos.ComposableDelegate
import com.sybevex.core.ui.composables.rows.ItemisedSectionItem
import com.sybevex.core.ui.composables.rows.ItemisedSectionRowConstraintLayout1
import com.sybevex.core.ui.composables.rows.ItemisedSectionRowConstraintLayout2
import com.sybevex.core.ui.extensions.UiExtensions
import com.sybevex.core.ui.composables.text.TextComposables

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.QueueOverflowException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.sentry.E_2
import io.sentry.SentryLevel
import io.sentry.IConnectionStatusProvider.ConnectionStatus as Status
import io.sentry.android.core.internal.util.Permissions as PermissionChecks

import app.velvelix.base.ShopState
import theme.ColorLocals
import app.theme.ColorPalette
import theme.ShapeLocals
import app.theme.Spacing
import theme.SpacingLocals
import androidx.media3.common.PlaybackParameters as DaoTimer

/**
 * Looks up the connectivity service from the receiver Context and returns it as nullable. A null
 * result is passed to sentryLogger.d at SentryLevel.INFO and still returned, so callers must
 * handle null themselves, as getConnectivityStatus does.
 */
fun Context.getConnectivityManager(sentryLogger: E_2): ConnectivityManager? {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (connectivityManager == null)
        sentryLogger.d(
            SentryLevel.INFO,
            "ConnectivityManager is null and cannot check network status"
        )

    return connectivityManager
}

/**
 * Maps device state to a ConnectionStatus through checks in a fixed order. A missing
 * ConnectivityManager gives UNKNOWN before the permission is checked, and a missing
 * ACCESS_NETWORK_STATE permission gives NO_PERMISSION. No active network gives DISCONNECTED, and
 * otherwise isConnected picks CONNECTED or DISCONNECTED. The lint suppression covers the
 * activeNetworkInfo read, which runs only after hasPermission returns true.
 */
@SuppressLint("MissingPermission")
fun Context.getConnectivityStatus(sentryLogger: E_2): Status {
    val cm = this.getConnectivityManager(sentryLogger) ?: return Status.UNKNOWN

    if (!PermissionChecks.hasPermission(this, Manifest.permission.ACCESS_NETWORK_STATE)) {
        sentryLogger.d(
            SentryLevel.INFO, "No permission (ACCESS_NETWORK_STATE) to check " +
                    "network status."
        )

        return Status.NO_PERMISSION
    }

    // Any Throwable from the network query, not only a SecurityException, goes to sentryLogger.c
    // at SentryLevel.ERROR and becomes UNKNOWN, so this block does not throw.
    return try {
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork == null) {
            sentryLogger.d(
                SentryLevel.INFO, "NetworkInfo is null, there's no active network."
            )
            // This return leaves the whole function, not just the try expression, so DISCONNECTED
            // is the result when activeNetworkInfo is null.
            return Status.DISCONNECTED
        }

        if (activeNetwork.isConnected) Status.CONNECTED else Status.DISCONNECTED
    } catch (e: Throwable) {
        sentryLogger.c(SentryLevel.ERROR, "Could not retrieve Connection Status", e)
        Status.UNKNOWN
    }
}

/**
 * Normalises an error before handing it to the current thread's uncaught-exception handler. Null
 * becomes a NullPointerException with a fixed message, and the seven listed types and their
 * subclasses pass through unchanged. Every other Throwable is wrapped in UndeliverableException:
 * an IOException arrives as UndeliverableException with that IOException as cause, while an
 * IllegalStateException arrives as itself.
 */
fun Throwable?.onRxError() {
    val restoredError = if (this == null) {
        io.reactivex.rxjava3.internal.util.ExceptionHelper.createNullPointerException("onError called with a null Throwable.")
    } else if (this is OnErrorNotImplementedException ||
        this is MissingBackpressureException ||
        this is QueueOverflowException ||
        this is IllegalStateException ||
        this is NullPointerException ||
        this is IllegalArgumentException ||
        this is CompositeException
    ) {
        this
    } else UndeliverableException(this)

    // The stack trace is printed before the handler is called, so it appears even if the handler
    // never returns.
    restoredError.printStackTrace()
    val currentThread = Thread.currentThread()
    // When no handler was set explicitly, Java returns the thread's ThreadGroup, so for the
    // running current thread this value is not null.
    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
    uncaughtExceptionHandler.uncaughtException(currentThread, restoredError)
}

/**
 * Reads a value stored in up to three fields; a field holding all ones continues into the next one.
 * Returns -1 when there are not enough bits left.
 */
fun DeviceMapCollector42.computeComposableLayoutContainer(firstBits: Int, secondBits: Int, thirdBits: Int): Int {
    // Widths above 31 fail the checkArgument call before any bits are read.
    ArgumentChecks.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31)
    // Each escape value is the all-ones pattern for its width: 5 bits gives 31, 8 bits gives 255.
    val firstEscape = (1 shl firstBits) - 1
    val secondEscape = (1 shl secondBits) - 1
    // The sums are formed in Long and compared with their Int truncation, so checkOverflow
    // receives a true condition only when the sum fits in an Int. For (5, 8, 16) the sums are 31 +
    // 255 = 286 and 286 + 65536 = 65822.
    val firstSum = firstEscape.toLong() + secondEscape
    val firstSumInt = firstSum.toInt()
    checkOverflow(firstSum == firstSumInt.toLong(), "checkedAdd", firstEscape, secondEscape)
    val thirdRange = 1 shl thirdBits
    val totalSum = firstSumInt.toLong() + thirdRange
    checkOverflow(totalSum == totalSum.toInt().toLong(), "checkedAdd", firstSumInt, thirdRange)
    // Each field is checked against bitsLeft just before it is read. Bits consumed before a -1 is
    // returned are not put back, so the reader position has already moved past them.
    if (this.bitsLeft() < firstBits) {
        return -1
    }
    var value = this.readBits(firstBits)
    // Worked examples with widths (5, 8, 16): fields 31 then 10 give 41; fields 31, 255 and 7 give
    // 293; a first field of 12 returns 12 and reads nothing more.
    if (value == firstEscape) {
        if (this.bitsLeft() < secondBits) {
            return -1
        }
        val secondValue = this.readBits(secondBits)
        value += secondValue
        if (secondValue == secondEscape) {
            if (this.bitsLeft() < thirdBits) {
                return -1
            }
            value += this.readBits(thirdBits)
        }
    }
    return value
}

/**
 * Advances the reader past one layout configuration without keeping any value. A 2-bit type picks
 * the shape: type 0 is a fixed 6 bits, and the other types first read an escaped count. Type 1
 * then skips fixed-size entries, type 2 walks variable entries, and type 3 reads only the count.
 * Reads happen in stream order, so moving or dropping any read misaligns every later field.
 */
fun DeviceMapCollector42.skipLayoutConfig() {
    val layoutType = this.readBits(2)
    var angleBits = 6

    if (layoutType == 0) {
        this.skipBits(6)
        return
    }

    var elevationBits = 5
    // The count is one more than the stored value, so a stored 0 means one entry. A -1 from the
    // reader, meaning too few bits, makes count 0, and then the branches below read no entries.
    val count = this.computeComposableLayoutContainer(5, 8, 16) + 1

    if (layoutType == 1) {
        // Type 1 entries are a fixed 7 bits each, so a count of 3 skips 21 bits.
        this.skipBits(count * 7)
    } else if (layoutType == 2) {
        // One flag widens both fields and sets the multiplier. Fine resolution reads 7-bit
        // elevation and 8-bit angle values with step 1. Coarse resolution reads 5-bit and 6-bit
        // values scaled by 5, so a coarse angle field of 36 yields 180.
        val fineResolution = this.readBit()
        val step = if (fineResolution) 1 else 5
        if (fineResolution) {
            elevationBits = 7
        }
        if (fineResolution) {
            angleBits = 8
        }

        var index = 0
        while (index < count) {
            val angle: Int
            // A set leading bit marks a 7-bit entry whose angle counts as 0, so the pairing bit
            // below is never read for it.
            if (this.readBit()) {
                this.skipBits(7)
                angle = 0
            } else {
                // The elevation field is read only when the 2-bit value is 3, since && stops at
                // the first false operand. Its extra bit follows only when the scaled elevation is
                // non-zero.
                if (this.readBits(2) == 3 && this.readBits(elevationBits) * step != 0) {
                    this.skipBit()
                }
                angle = this.readBits(angleBits) * step
                // Angles other than 0 and 180 carry one extra bit, and every entry in this branch
                // then has one more. A coarse field of 18 gives 90 and skips two bits; a field of
                // 36 gives 180 and skips one.
                if (angle != 0 && angle != 180) this.skipBit()
                this.skipBit()
            }
            // A paired entry is described once and covers the next index too.
            if (angle != 0 && angle != 180 && this.readBit()) {
                index++
            }
            index++
        }
    }
}

/**
 * Skips a fixed 11-bit prefix of 3 then 8 bits, then reads both presence flags before either
 * optional field. The order is flag, flag, optional 5 bits, optional 6 bits, for a total of 13,
 * 18, 19 or 24 bits.
 */
fun DeviceMapCollector42.skipHeaderFields() {
    this.skipBits(3)
    this.skipBits(8)

    val hasFirstField = this.readBit()
    val hasSecondField = this.readBit()

    if (hasFirstField) {
        this.skipBits(5)
    }

    if (hasSecondField) {
        this.skipBits(6)
    }
}

/**
 * Builds a new PlaybackParameters with speed and pitch both 1f on every call.
 */
fun defaultTimer() = DaoTimer(1f, 1f)

/**
 * Appends the key of each MemberPermissions entry except Owner, in entries order, skipping keys
 * already in the list. Duplicates present before the call stay, and an Owner key already present
 * is neither added nor removed.
 */
fun ArrayList<Any?>.addAllPermissionKeys() {
    val enumEntries = MemberPermissions.entries

    enumEntries.forEach { permission ->
        if (permission == MemberPermissions.Owner) return@forEach

        if (this.contains(permission.key)) return@forEach

        this.add(permission.key)
    }
}

/**
 * Makes the presence of permission.key follow isActive: true adds the key once if absent, false
 * removes its first occurrence. A key listed twice therefore keeps one copy after a single false
 * call.
 */
fun ArrayList<Any?>.setPermissionKey(isActive: Boolean, permission: MemberPermissions) {
    if (isActive) {
        if (!this.contains(permission.key)) {
            this.add(permission.key)
        }
    } else {
        this.remove(permission.key)
    }
}

/**
 * Draws a clickable constraint layout over the screen background colour. The five parameters are
 * folded into dirty with three bits each, starting at bit 1, and a field the caller left at zero
 * is filled with 4 or 2 from the composer call on that argument. With changed 0 and nothing
 * different, dirty is 2 + 16 + 128 + 1024 + 8192 = 9362, which passes the skip test below if
 * composerImpl.D() is also true.
 */
fun ChargeFragmentComposable(
    modifier: Modifier,
    viewModel: ChargeViewModel,
    isEnabled: Boolean,
    isExpanded: Boolean,
    localisationService: LocalisationService,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-211521941)
    // When (changed and 6) is non-zero, the caller's bits are copied as they are and
    // composerImpl.f is not called for modifier.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(isEnabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(isExpanded)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(localisationService)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // The clickable wrapper below is built on this result, not on the raw modifier.
        val background = androidx.compose.foundation.d_2.f(
            modifier, composerImpl.k(ColorLocals.localColors).screenBackground, I_2.a
        )
        composerImpl.X(1680421296)
        val viewModelChanged = composerImpl.h(viewModel)
        var onClick = composerImpl.M()
        val empty = Composer.Empty
        // A new YourCardActionFunction is built only when viewModel differs or M() returned
        // Composer.Empty, and h0 receives it. Otherwise the object from M() is reused, so the
        // clickable keeps the same lambda instance while viewModel is unchanged.
        if (viewModelChanged || onClick === empty) {
            onClick = YourCardActionFunction(viewModel, 5)
            composerImpl.h0(onClick)
        }
        composerImpl.p(false)
        val clickableModifier = UiExtensions.clickable(background, true, onClick as () -> Unit)

        // ConstraintLayout: measurer, constraint scope and helper state are remembered across recompositions.
        val measurerValue = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241)
        val measurerObject = if (measurerValue === empty) d0_2.f(composerImpl) else measurerValue
        composerImpl.p(false)
        val measurer = measurerObject as v_2
        composerImpl.Y(-3687241)
        val scopeValue = composerImpl.M()
        val scopeObject = if (scopeValue === empty) d0_2.e(composerImpl) else scopeValue
        composerImpl.p(false)
        val constraintScope = scopeObject as androidx.constraintlayout.compose.o_2
        composerImpl.Y(-3687241)
        var remeasureState = composerImpl.M()
        if (remeasureState === empty) {
            remeasureState = androidx.compose.runtime.v_2.I(false)
            composerImpl.h0(remeasureState)
        }
        composerImpl.p(false)
        // The measure policy goes to s.a and onHelpersChanged goes into the content lambda, so the
        // layout and its content share one constraintScope and one measurer.
        val pair = l_2.d(constraintScope, remeasureState as MutableState<Boolean>, measurer, composerImpl)
        val measurePolicy = pair.component1()
        val onHelpersChanged = pair.component2()
        // The content lambda receives the caller's original modifier, not the background or
        // clickable chain, together with the view model, flags and localisationService. The
        // semantics lambda receives only the measurer.
        s.a(
            androidx.compose.ui.semantics.l_2.a(
                clickableModifier, false,
                ChargeConstraintSemanticsLambda(measurer)
            ),
            androidx.compose.runtime.internal.b.b(
                -819894182, composerImpl,
                ChargeConstraintContentLambda(
                    constraintScope, 0, onHelpersChanged, viewModel, isEnabled, localisationService,
                    isExpanded, modifier
                )
            ), measurePolicy, composerImpl, 48, 0
        )
        composerImpl.p(false)
    }
    // The object stored in d is built from the original arguments and the caller's changed value,
    // not dirty.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = ChargeScreenContent(modifier, viewModel, isEnabled, isExpanded, localisationService, changed)
    }
}

/**
 * Shows one ActionRowData through ComposeWidgets.iconRow. dirty = changed or 6 sets the modifier
 * field without calling any check on modifier. The skip test (dirty and 0x13) == 18 therefore
 * depends only on bit 0 being clear, the data field having 16 set, and composerImpl.D().
 */
fun ActionRowItem(modifier: Modifier, data: ActionRowData, composer: Composer, changed: Int) {
    var rowModifier = modifier
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1994824302)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(data)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // When the body runs, the caller's modifier is dropped: iconRow and the scope below both
        // receive a bare Modifier. When the body is skipped, the scope keeps the caller's
        // modifier.
        rowModifier = Modifier
        val onClick = data.onClick
        val tint = data.tint
        val icon = data.icon
        ComposeWidgets.iconRow(
            rowModifier, onClick, data.title, data.subtitle, data.trailingText, tint, icon, composerImpl,
            dirty and 0xe, 0
        )
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = ComposableDelegate(rowModifier, data, changed, 22)
    }
}

/**
 * Emits one layout node whose measure policy comes from r_2.a with Arrangement.Top and
 * Alignment.Start, using the sectionBackground colour with the default shape from ShapeLocals.
 * content is emitted first, then one ItemisedSectionRow per item; a null items list emits only
 * content.
 */
fun ItemisedSectionContainer(
    modifier: Modifier,
    items: List<ItemisedSectionItem>?,
    content: androidx.compose.runtime.internal.a_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1324037544)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val alignment = androidx.compose.ui.Alignment.Start
        val shape = composerImpl.k(ShapeLocals.localShapes).defaultShape
        val background = androidx.compose.foundation.d_2.f(
            modifier, composerImpl.k(ColorLocals.localColors).sectionBackground, shape
        )
        val measurePolicy = r_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignment, composerImpl, 48)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.a_2.d(composerImpl, background)
        val constructor = androidx.compose.ui.node.g_2.b
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            androidx.compose.runtime.v_2.C()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.v_2.S(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // The key-hash setter runs only when O is true or M() returns a value different from
        // compoundKeyHash.
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            Y0_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.v_2.S(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
        // content's field sits at bits 7-9 of dirty. Shifting right by 6 and masking with 0xe
        // moves it to bits 1-3, so 256 becomes 4 and 128 becomes 2.
        content.invoke(composerImpl, (dirty shr 6) and 0xe)
        composerImpl.X(-1095205668)
        if (items != null) {
            // Each row gets a fresh Modifier passed through p0_2.e with 1.0f, not the container's
            // modifier, and a fixed changed value of 6.
            for (item in items) {
                ItemisedSectionRow(p0_2.e(Modifier, 1.0f), item, composerImpl, 6)
            }
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = MainActivityComposeLambda(changed, 7, modifier, items, content)
    }
}

/**
 * Builds one clickable row for an ItemisedSectionItem on a remembered constraint layout. Its
 * ViewActionCallback is rebuilt only when item differs, and spacing.itemVertical is passed to
 * a_2.v after the clickable.
 */
fun ItemisedSectionRow(modifier: Modifier, item: ItemisedSectionItem, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1174103000)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(item)) 32 else 16)
    }
    // With changed 0, an unchanged modifier and an unchanged item give 2 or 16 = 18, which matches
    // (dirty and 0x13), so only composerImpl.D() decides whether to skip.
    if ((dirty and 0x13) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val spacing = composerImpl.k(SpacingLocals.localSpacing) as Spacing
        composerImpl.X(-1611375881)
        val itemChanged = composerImpl.h(item)
        var onClick = composerImpl.M()
        val empty = Composer.Empty
        if (itemChanged || onClick === empty) {
            onClick = ViewActionCallback(item, 19)
            composerImpl.h0(onClick)
        }
        composerImpl.p(false)
        val rowModifier = androidx.compose.foundation.layout.a_2.v(
            UiExtensions.clickable(modifier, true, onClick as () -> Unit), 0.0f, spacing.itemVertical, 1
        )

        // ConstraintLayout: measurer, constraint scope and helper state are remembered across recompositions.
        val measurerValue = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241)
        val measurerObject = if (measurerValue === empty) d0_2.f(composerImpl) else measurerValue
        composerImpl.p(false)
        val measurer = measurerObject as v_2
        composerImpl.Y(-3687241)
        val scopeValue = composerImpl.M()
        val scopeObject = if (scopeValue === empty) d0_2.e(composerImpl) else scopeValue
        composerImpl.p(false)
        val constraintScope = scopeObject as androidx.constraintlayout.compose.o_2
        composerImpl.Y(-3687241)
        var remeasureState = composerImpl.M()
        if (remeasureState === empty) {
            remeasureState = androidx.compose.runtime.v_2.I(false)
            composerImpl.h0(remeasureState)
        }
        composerImpl.p(false)
        val pair = l_2.d(constraintScope, remeasureState as MutableState<Boolean>, measurer, composerImpl)
        val measurePolicy = pair.component1()
        val onHelpersChanged = pair.component2()
        // The semantics lambda receives only the measurer. The content lambda receives
        // constraintScope, onHelpersChanged, item and spacing.
        s.a(
            androidx.compose.ui.semantics.l_2.a(
                rowModifier, false,
                ItemisedSectionRowConstraintLayout1(measurer)
            ),
            androidx.compose.runtime.internal.b.b(
                -819894182, composerImpl,
                ItemisedSectionRowConstraintLayout2(
                    constraintScope, 0, onHelpersChanged, item, spacing
                )
            ), measurePolicy, composerImpl, 48, 0
        )
        composerImpl.p(false)
    }
    // ActionRowItem also builds a ComposeableDelegate, but with 22 instead of 3 as its last
    // argument.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = ComposableDelegate(modifier, item, changed, 3)
    }
}

/**
 * Shows an icon and the title in a row only while isOnline is false. When isOnline is true and the
 * skip test fails, nothing is emitted, but the scope below is still set.
 */
fun OfflineBanner(title: String, isOnline: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(641228954)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(isOnline)) 32 else 16)
    }
    // With all three arguments unchanged, fullDirty is 2 or 16 or 128 = 146, which matches
    // (fullDirty and 0x93).
    val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(modifier)) 256 else 128) else dirty
    if ((fullDirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.R()
    } else if (!isOnline) {
        val spacing = composerImpl.k(SpacingLocals.localSpacing) as Spacing
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val arrangement = androidx.compose.foundation.layout.Arrangement.Start
        val companion = Modifier
        // The banner's own background and spacing elements come first, and w appends the caller's
        // modifier after them in the chain.
        val bannerModifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.d_2.f(
                companion, ColorPalette.bannerBackground,
                composerImpl.k(ShapeLocals.localShapes).defaultShape
            ), spacing.horizontal, spacing.vertical
        ).w(modifier)
        val measurePolicy = l0_2.b(arrangement, alignment, composerImpl, 54)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.a_2.d(composerImpl, bannerModifier)
        val constructor = androidx.compose.ui.node.g_2.b
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            androidx.compose.runtime.v_2.C()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.v_2.S(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            Y0_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.v_2.S(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
        // The icon and the text share x_2.f as their colour.
        val color = x_2.f
        val iconModifier = p0_2.p(companion, 15)
        T_2.b(z_2.p(), null, iconModifier, color, composerImpl, 3504, 0)
        // ((fullDirty shl 3) and 0x70) moves title's field from bits 1-3 to bits 4-6, matching
        // title's place as AppText's second argument. A changed title (4) becomes 32, and 0x180000
        // is added to it.
        TextComposables.AppText(
            androidx.compose.foundation.layout.a_2.x(companion, spacing.horizontal, 0.0f, 0.0f, 0.0f, 14),
            title, false, null, 0, 0, color, null, composerImpl, ((fullDirty shl 3) and 0x70) or 0x180000, 188
        )
        composerImpl.p(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = OfflineBannerContent(title, isOnline, modifier, changed)
    }
}

/**
 * Hosts a pager on pagerState whose pages come from HorizontalPagerContent with state, viewModel
 * and localisationService. The skip test matches the charge screen's: five unchanged fields give 2
 * + 16 + 128 + 1024 + 8192 = 9362.
 */
fun ShopViewPager(
    state: ShopState,
    modifier: Modifier,
    pagerState: androidx.compose.foundation.pager.PagerState,
    viewModel: ShopViewModel,
    localisationService: LocalisationService,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1830795887)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(pagerState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(viewModel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(localisationService)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // pagerState's field sits at bits 7-9, and the shift and 0xe mask move it to bits 1-3. An
        // unchanged pagerState (128) gives 2, so pagerFlags is 0x6002; 0x6000 is always added.
        val pagerFlags = ((dirty shr 6) and 0xe) or 0x6000
        // (dirty and 0x70) keeps modifier's field at bits 4-6 because modifier is also the second
        // argument of c_2.a. The result of c_2.c with 0.15f is passed as one of its arguments.
        androidx.compose.foundation.pager.c_2.a(
            pagerState, modifier, null, null, 1, 0.0f, null,
            androidx.compose.foundation.pager.c_2.c(pagerState, 0.15f, composerImpl, pagerFlags, 14),
            false, false, null, null, null,
            androidx.compose.runtime.internal.b.c(
                1627272205, composerImpl, HorizontalPagerContent(state, viewModel, localisationService)
            ),
            composerImpl, pagerFlags or (dirty and 0x70), 3072, 8044
        )
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = PagerBodyLambda(state, modifier, pagerState, viewModel, localisationService, changed)
    }
}

/**
 * Shows a dropdown whose items come from DeviceMenuContent, built from the connection, status,
 * type, default flags and option callback. modifier is never read in the body, which builds its
 * own chain from a bare Modifier, and dirty = changed or 6 fills the modifier field without
 * checking it.
 */
fun DeviceOptionsMenu(
    modifier: Modifier,
    localisationService: LocalisationService,
    storedDeviceType: StoredDeviceType,
    deviceStatus: DeviceStatus,
    isConnected: Boolean,
    isDefault: Boolean,
    expanded: Boolean,
    onOptionClick: (Any?) -> Unit,
    onDismissRequest: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1580097580)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(localisationService)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(storedDeviceType)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(deviceStatus)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(isConnected)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(isDefault)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.g(expanded)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(onOptionClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onDismissRequest)) 67108864 else 33554432)
    }
    val restartModifier: Modifier
    // 0x2492493 keeps bit 0 and the low bit of each of the nine fields, and 38347922 is 0x2492492.
    // The body is skipped only when bit 0 is clear, every low bit is set and composerImpl.D() is
    // true.
    if ((dirty and 0x2492493) == 38347922 && composerImpl.D()) {
        composerImpl.R()
        restartModifier = modifier
    } else {
        val companion = Modifier
        // The colour is x_2.b when d_2.l(composerImpl) is true and x_2.f otherwise, passed with
        // I_2.a on top of a_2.k(companion, 16f, ...).
        val menuModifier = androidx.compose.foundation.d_2.f(
            androidx.compose.ui.draw.a_2.k(companion, 16f, null, false, 0L, 0L, 30),
            if (androidx.compose.foundation.d_2.l(composerImpl)) x_2.b else x_2.f, I_2.a
        )
        composerImpl.X(1538305210)
        // This tests the onDismissRequest field at bits 25-27 for exactly 4, which is 67108864. A
        // caller-supplied field of any other value, such as 2, keeps the stored ClickActionRunner.
        val dismissChanged = (dirty and 0xe000000) == 67108864
        var onDismiss = composerImpl.M()
        if (dismissChanged || onDismiss === Composer.Empty) {
            onDismiss = ClickActionRunner(onDismissRequest, 8)
            composerImpl.h0(onDismiss)
        }
        composerImpl.p(false)
        // ((dirty shr 15) and 0x70) moves expanded's field from bits 19-21 to bits 4-6, matching
        // expanded as the second argument. So 1048576 becomes 32, and 524288 becomes 16.
        ComposeWidgets.dropdownMenu(
            menuModifier, expanded, 0L, onDismiss as () -> Unit,
            androidx.compose.runtime.internal.b.c(
                1427473518, composerImpl,
                DeviceMenuContent(
                    isConnected, localisationService, onOptionClick, deviceStatus, storedDeviceType, isDefault
                )
            ), composerImpl, ((dirty shr 15) and 0x70) or 0x6000, 4
        )
        // After the body runs, the restart lambda gets Modifier instead of the caller's modifier. When
        // the body is skipped, it keeps the caller's modifier.
        restartModifier = companion
    }
    // The scope receives restartModifier together with the caller's changed value, not dirty.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = DeviceStatusLambda(
            restartModifier, localisationService, storedDeviceType, deviceStatus, isConnected, isDefault,
            expanded, onOptionClick, onDismissRequest, changed
        )
    }
}

/** Modifier.then under the short name the composed code calls it by. */
private fun Modifier.w(other: Modifier): Modifier = then(other)
