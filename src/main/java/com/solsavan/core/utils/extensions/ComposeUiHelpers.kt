/*
 * Holds stand-alone helpers: Compose UI pieces (onboarding row, upsell checkboxes, progress bar,
 * dropdown lists, dark-mode switch, device list, titled section) and non-UI utilities (cursor
 * column lookup, permission check, keyboard hiding, float packing, packet timestamp parsing,
 * fatal-error rethrow). The composables share no state with one another. Several read theme values
 * from the LocalDimens, LocalColors and LocalShapes composition locals. All of them hand user
 * actions back through caller lambdas, the data objects' callbacks or the settings view model.
 * Click lambdas are wrapped in remember keyed on their inputs, so the same instance is reused
 * until those inputs change.
 */
package com.solsavan.core.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Process
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.hasOption
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.DeviceRow
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.NullChecks
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellContentData
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceDomainModel
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.sybevex.core.ui.composables.others.AppCard
import com.sybevex.core.ui.composables.others.AppDivider
import com.sybevex.core.ui.composables.rows.TitledRowInterface
import com.sybevex.core.ui.composables.text.HighlightedCheckboxText
import com.sybevex.core.ui.composables.text.TextHighlight
import com.sybevex.core.ui.extensions.clickableIf
import com.sybevex.core.ui.extensions.rowStyle
import app.theme.BumperTextColor
import app.ui.dropdown.DropdownMenuItemData
import app.ui.dropdown.DropdownOptionsItem
import app.theme.LocalColors
import app.theme.LocalDimens
import app.theme.LocalShapes
import app.theme.Spacing
import app.analytics.events.KeyedEvent
import n1.p_2

/* --------------------------------------------------------------
 * 1. Onboarding row
 * -------------------------------------------------------------- */
@Composable
fun OnboardingRow(
    modifier: Modifier = Modifier,
    data: AccountSetupProgressData
) {
    val dimens = LocalDimens.current

    // The same flag gates both the click handler and the trailing chevron, so a row looks tappable
    // only when it is.
    val isActionable = data.hasOption(UIRowOption.IsActionable)
    // Rows without the TopPadding option get dimens.none, so stacked rows sit flush unless asked
    // otherwise.
    val topPadding  = if (data.hasOption(UIRowOption.TopPadding)) dimens.defaultSpacing else dimens.none
    val shape = data.shape ?: LocalShapes.current.rowShape
    // Keyed on data, so a new lambda is built only when a different data object arrives.
    val onClick = remember(data) { { data.onClick() } }

    AppCard(
        modifier = modifier
            .padding(top = topPadding)
            .clickableIf(isActionable, onClick),
        shape = shape
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.defaultSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight takes all spare width, which pushes the optional chevron to the row's
            // end.
            Text(text = data.title, modifier = Modifier.weight(1f))
            if (isActionable) {
                Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}

/* --------------------------------------------------------------
 * 2. Upsell bumper content
 * -------------------------------------------------------------- */
@Composable
fun UpsellBumperContent(
    modifier: Modifier,
    data: UpsellContentData,
    analyticsService: AnalyticsService,
    localisationService: LocalisationService
) {
    val dimens = LocalDimens.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.defaultSpacing)
    ) {
        val context = LocalContext.current

        // The bumper option is only offered when an amount is available
        data.bumperPrice?.let { amount ->
            val body = localisationService.includeBumperBody.replaceTokens("{{amount}}" to amount)
            // Every bumper colour (text highlights, checkbox parts and the 10% alpha background)
            // derives from this one value.
            val highlightColor = Color.White
            // The lambda opens the given URL with an ACTION_VIEW intent from the composition's
            // context.
            val onBumperLinkClick = remember(context, analyticsService) {
                { url: String -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
            // The bumper callback is optional; when it is null, toggling calls nothing and the
            // checked state only changes if data.includeBumper changes.
            val onBumperCheckedChange: (Boolean) -> Unit = remember(data) {
                { checked: Boolean -> data.onBumperChecked?.invoke(checked) }
            }
            // The amount highlight has no onClick, so only the second highlight opens a link.
            HighlightedCheckboxText(
                text = body,
                checked = data.includeBumper,
                textColor = BumperTextColor,
                highlights = listOf(
                    TextHighlight(text = amount, url = amount, color = highlightColor),
                    TextHighlight(
                        text = localisationService.includeBumperBodyHighlight,
                        url = localisationService.urlPurpleBumper,
                        color = highlightColor,
                        onClick = onBumperLinkClick
                    )
                ),
                checkedColor = highlightColor,
                uncheckedColor = highlightColor,
                checkmarkColor = highlightColor,
                borderColor = highlightColor,
                backgroundColor = highlightColor.copy(alpha = 0.1f),
                onCheckedChange = onBumperCheckedChange
            )
        }

        // Unlike the bumper checkbox, the terms checkbox is always shown, whether or not a bumper
        // price exists.
        val termsTitle = localisationService.firstReaderTncTitle
        val termsColor = LocalColors.current.primary
        val onTermsLinkClick = remember(context, analyticsService) {
            { url: String -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        // Forwards to data.onCheckedChange, which may be null, in which case the tap has no
        // effect.
        val onTermsCheckedChange: (Boolean) -> Unit = remember(data) {
            { checked: Boolean -> data.onCheckedChange?.invoke(checked) }
        }
        HighlightedCheckboxText(
            text = termsTitle,
            checked = data.termsAccepted,
            textColor = termsColor,
            highlights = listOf(
                TextHighlight(
                    text = localisationService.firstReaderTnCHighlight,
                    url = localisationService.urlEndUserTerms,
                    onClick = onTermsLinkClick
                )
            ),
            onCheckedChange = onTermsCheckedChange
        )
    }
}

/**
 * Packs two floats into a single long, [first] in the high 32 bits.
 */
fun packFloats(first: Float, second: Float): Long {
    // The high half is shifted left by 32, so its sign extension from toLong is pushed out of the
    // result.
    val high = first.toRawBits().toLong()
    // The mask drops the sign extension of a negative raw Int; for first = 1f and second = -1f the
    // result is 0x3F800000BF800000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Packs two floats into a single long, [first] in the high 32 bits.
 */
fun packFloatPair(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // Computes the same layout as packFloats: second's raw bits masked into the low 32 bits,
    // first's shifted into the high 32.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/* --------------------------------------------------------------
 * 3. Account‑setup progress bar
 * -------------------------------------------------------------- */
@Composable
fun AccountSetupProgressBar(modifier: Modifier, progress: Int) {
    // The height is fixed at 50dp; the bar is centred inside it, and its width stretches between
    // the parent's edges.
    ConstraintLayout(modifier = modifier.height(50.dp)) {
        val bar = createRef()
        // The progress is read as a percentage, so 40 becomes 0.4f; values outside 0..100 are
        // passed on unchanged.
        LinearProgressIndicator(
            progress = progress / 100f,
            modifier = Modifier.constrainAs(bar) {
                centerTo(parent)
                width = Dimension.fillToConstraints
            }
        )
    }
}

/* --------------------------------------------------------------
 * 4. Dropdown menu rows
 * -------------------------------------------------------------- */
@Composable
fun List<DropdownMenuItemData>.renderRowItems() {
    forEachIndexed { index, item ->
        SectionHeader(
            modifier = null,
            data     = item
        )
        // A divider goes between items, never after the last; three items give dividers after
        // indexes 0 and 1.
        if (index != lastIndex && size > 1) {
            AppDivider(modifier = Modifier.padding(vertical = 6.dp))
        }
    }
}

@Composable
fun List<DropdownOptionsItem>.renderOptionList(
    onOptionSelected: (DropdownOptionsItem) -> Unit
) {
    forEachIndexed { index, item ->
        val label = item.optionTitle
        // Remembered per item and per callback, so each row keeps a stable click lambda across
        // recompositions.
        val onClick = remember(onOptionSelected, item) { { onOptionSelected(item) } }
        val color = item.optionTint
        DropdownOptionRow(
            onClick = onClick,
            title = label,
            textColor = color,
            iconColor = color,
            icon = item.imageVector
        )
        // Same divider rule as renderRowItems: dividers sit only between options.
        if (index != lastIndex && size > 1) {
            AppDivider(modifier = Modifier.padding(vertical = 6.dp))
        }
    }
}

/* --------------------------------------------------------------
 * 5. Settings screen – main content
 * -------------------------------------------------------------- */
@Composable
fun SettingsContent(
    spacing: Spacing,
    isDarkMode: Boolean,
    viewModel: SettingsViewModel,
    modifier: Modifier = Modifier,
    localisationService: LocalisationService
) {
    // Clip comes before background so the fill takes the section shape; the padding comes after
    // it, so it only offsets content inside the coloured area.
    ConstraintLayout(
        modifier = modifier
            .clip(LocalShapes.current.sectionShape)
            .fillMaxWidth()
            .background(LocalColors.current.primary)
            .padding(top = spacing.defaultSpacing)
    ) {
        val (titleRef, switchRef) = createRefs()
        Text(
            text = localisationService.darkModeTitle,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start, margin = spacing.defaultSpacing)
                centerVerticallyTo(parent)
            }
        )
        // The switch reflects only the isDarkMode passed in; a toggle goes to the view model, and
        // the switch moves only when the caller recomposes with the new value.
        Switch(
            checked = isDarkMode,
            onCheckedChange = viewModel::onDarkModeChanged,
            modifier = Modifier.constrainAs(switchRef) {
                end.linkTo(parent.end, margin = spacing.defaultSpacing)
                centerVerticallyTo(parent)
            }
        )
    }
}

/* --------------------------------------------------------------
 * 6. Device rows builder
 * -------------------------------------------------------------- */
@Composable
fun DeviceRows(
    modifier: Modifier,
    isEnabled: Boolean,
    localisationService: LocalisationService,
    devices: List<DeviceDomainModel>
) {
    Column(modifier = modifier) {
        // Each row's type comes from its index in the list and is passed to both rowStyle and
        // DeviceRow, so a row's outline and its content agree.
        devices.forEachIndexed { index, device ->
            val rowType: UIRowType = devices.getRowType(index, false)
            DeviceRow(
                Modifier
                    .rowStyle(rowType, color = LocalColors.current.border)
                    .fillMaxWidth(),
                rowType,
                isEnabled,
                localisationService,
                device
            )
        }
    }
}

/* --------------------------------------------------------------
 * 7. Title‑row section (header + content)
 * -------------------------------------------------------------- */
@Composable
fun TitledRowSection(
    modifier: Modifier,
    title: String,
    seeAllTitle: String,
    rowItems: List<TitledRowInterface>,
    showSeeAll: Boolean = true,
    onSeeAllClicked: () -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        val (titleRef, seeAllRef, rowsRef) = createRefs()
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        // When showSeeAll is false, seeAllRef is created but left unconstrained and unused.
        if (showSeeAll) {
            Text(
                text = seeAllTitle,
                modifier = Modifier
                    .constrainAs(seeAllRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable(onClick = onSeeAllClicked)
            )
        }
        // Rows are anchored below the title and stretched between the parent's start and end.
        Column(
            modifier = Modifier.constrainAs(rowsRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        ) {
            // Each item renders itself through its own Content composable, in list order.
            rowItems.forEach { it.Content() }
        }
    }
}

fun columnIndexOrThrow(c: Cursor, name: String): Int {
    // First tries the plain name, then the backtick-quoted form, for cursors whose column names
    // were quoted.
    var columnIndex = c.getColumnIndex(name)
    if (columnIndex < 0) {
        columnIndex = c.getColumnIndex("`$name`")
    }
    if (columnIndex >= 0) return columnIndex

    // Listing the column names is only for the error message, so a failure here is logged and
    // replaced by "unknown" instead of hiding the real error.
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    // Reached only when neither form of the name matched.
    throw IllegalArgumentException(
        "column '$name' does not exist. Available columns: $availableColumns"
    )
}

fun hasPermission(context: Context?, permission: String): Boolean {
    NullChecks.requireNonNull(context, "The application context is required.")
    // Checks the permission for this process's own pid and uid; a null context reaching the !!
    // throws NullPointerException.
    return context!!.checkPermission(
        permission,
        Process.myPid(),
        Process.myUid()
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Hides the soft keyboard.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Reads the PCR value of a transport stream packet starting at [index], or
 * -9223372036854775807 (unset) when the packet carries no PCR for [firstPid].
 */
fun p_2.parseStreamTimestamp(index: Int, firstPid: Int): Long {
    G(index)
    if (a() < 5) return -9223372036854775807L
    val header = g()
    // Transport error indicator
    if ((header and 0x800000) != 0) return -9223372036854775807L
    // The mask keeps the 13 bits above the low byte; a header of 0x004100 gives 0x41, which is 65,
    // and must equal firstPid.
    if ((header and 0x1fff00) shr 8 != firstPid) return -9223372036854775807L
    // Adaptation field present, long enough and with the PCR flag set
    if ((header and 0x20) != 0 && u() >= 7 && a() >= 7 && (u() and 0x10) == 16) {
        // Six bytes are read, but the value is built from the first five only.
        val bytes = ByteArray(6)
        e(0, 6, bytes)
        // Here `and` and `shl` share precedence and apply left to right, so each byte is masked to
        // 0..255 before shifting; the result is at most 33 bits. Bytes 00 00 00 01 80 give (1 shl
        // 1) or (128 shr 7) = 3.
        return (bytes[0].toLong() and 0xFFL shl 25) or
                (bytes[1].toLong() and 0xFFL shl 17) or
                (bytes[2].toLong() and 0xFFL shl 9) or
                (bytes[3].toLong() and 0xFFL shl 1) or
                (bytes[4].toLong() and 0xFFL shr 7)
    }
    // Reached when any part of the adaptation-field condition fails.
    return -9223372036854775807L
}

/**
 * A null receiver matches no branch, so it returns normally, as does every other Throwable not
 * listed.
 */
fun Throwable?.throwIfFatal() {
    when (this) {
        is VirtualMachineError -> throw this
        is ThreadDeath -> throw this
        is LinkageError -> throw this
    }
}
