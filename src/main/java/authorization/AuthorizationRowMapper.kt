/*
 * Maps a card authorization domain model to an AuthorizationItemData list row. The status picks
 * the row's status sentence, start colour, end icon, amount text and strike-through, and the
 * declined check is tested before Reversed or Refunded. The created time is formatted twice: as a
 * time of day for the status sentence and as a "d MMM yyyy" date for the row subtitle. The click
 * callbacks pass straight through into the row.
 */
@file:JvmName("AuthorizationRowMapper")

package authorization

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Refresh
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cards.AuthorizationStatus
import com.domain.domain.model.cards.CardAuthorizationDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.mapper.cards.isDeclined
import com.sybevex.core.ui.composables.uiList.AuthorizationItemData
import app.report.DateUtils
import app.report.TimeFormats
import app.theme.ColorPalette

fun CardAuthorizationDomainModel.buildAuthorizationRow(
    uiRowType: UIRowType,
    trackingEnabled: Boolean,
    dateTimeUtils: DateUtils,
    service: LocalisationService,
    onDetailsClicked: () -> Unit,
    onClick: () -> Unit
): AuthorizationItemData {
    val createdAt = dateTimeUtils.formatWithLocalOffset(
        this.createdAt,
        TimeFormats.Time
    )

    // Declined is tested first, so a declined authorization gets the failed text even when its
    // status is Reversed or Refunded; each branch fills {{time}} with the formatted time.
    val subtitle = if (isDeclined) {
        service.cardPaymentFailedAtTitle.replaceAllPairs("{{time}}" to createdAt)
    } else if (status == AuthorizationStatus.Reversed) {
        service.cardPaymentVoidedAtTitle.replaceAllPairs("{{time}}" to createdAt)
    } else if (status == AuthorizationStatus.Refunded) {
        service.cardPaymentRefundedAtTitle.replaceAllPairs("{{time}}" to createdAt)
    } else {
        service.allActivityFormatPaymentTime.replaceAllPairs("{{time}}" to createdAt)
    }

    // The precedence matches the subtitle: declined gives darkTertiary, Reversed and Refunded
    // share tertiary, and any other status gives darkOnError.
    val authorizationStatusColor = if (isDeclined) {
        ColorPalette.darkTertiary
    } else when (status) {
        AuthorizationStatus.Reversed -> ColorPalette.tertiary
        AuthorizationStatus.Refunded -> ColorPalette.tertiary
        else -> ColorPalette.darkOnError
    }

    var actionIcon = Icons.Outlined.CreditCard
    // Only Refunded counts as non-positive. asUIText then receives false, and the "+" prefix below
    // marks the amount as money coming back.
    val isPositivePayment = status != AuthorizationStatus.Refunded
    
    var authAmount = amount.asUIText(isPositivePayment, true)
    
    // Refunds are shown as money coming back
    if (!isPositivePayment) {
        authAmount = "+$authAmount"
    }

    // A reversed row shows the authorized amount when it is non-null and otherwise keeps the
    // amount text built above.
    if (status == AuthorizationStatus.Reversed) {
        authorized?.let { authAmount = it.asUIText() }
    }

    val options = mutableListOf(
        UIRowOption.ShowImage,
        UIRowOption.IsActionable,
        UIRowOption.ShowSubtitle,
        UIRowOption.MultiLineTitle,
        UIRowOption.ShowEndSubtitle,
        UIRowOption.MultiLineSubtitle
    )

    // Declined or reversed rows strike through the end subtitle, which holds the amount.
    if (isDeclined || status == AuthorizationStatus.Reversed) {
        actionIcon = Icons.Outlined.Refresh
        options.add(UIRowOption.StrikeThroughEndSub)
    }

    val subtitle2 = ""
    if (subtitle2.isNotEmpty()) {
        options.add(UIRowOption.ShowSubSubtitle)
    }

    var icon = actionIcon
    var detailsRes = service.cardsMainDetailTagAddDetails

    // Refunded rows also get Refresh but no strike-through, so CreditCard remains only for rows
    // that are neither declined, Reversed nor Refunded.
    if (status == AuthorizationStatus.Reversed || status == AuthorizationStatus.Refunded) {
        icon = Icons.Outlined.Refresh
    }

    // The status sentence goes into subSubtitle, and trackingIncomplete is true only when the
    // model's flag and trackingEnabled are both true.
    val data = AuthorizationItemData(
        title = merchant.name,
        type = uiRowType,
        subtitle = dateTimeUtils.reformatDate(
            this.createdAt,
            "d MMM yyyy",
            custom = true
        ),
        options = options,
        startIcon = authorizationStatusColor,
        endIcon = icon,
        endSubtitle = authAmount,
        subSubtitle = subtitle,
        subSubtitle2 = subtitle2,
        actionClick = onDetailsClicked,
        detailsRes = detailsRes,
        trackingIncomplete = trackingIncomplete && trackingEnabled,
        onClick = { onClick() }
    )
    return data
}
