/*
 * Maps one payment link into a list row for the links screen, written as an extension on the view
 * model so it can use its localisation strings, date utilities and row options. The link's type,
 * status and deactivation choose the icon, the trailing text and the tint. Tapping the row sends
 * the link back into the view model's event handler. Active links with no transactions are wrapped
 * in a dropdown row, and the option branch of the handler matches its option tags by string.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.Share
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.LinkStatus
import com.solsavan.core.enums.LinkType
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.requests.PaymentLinkDomainModel
import com.domain.mapper.isDeactivated
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.links.action.LinkItemClicked
import app.links.action.LinkOptionSelected
import app.theme.ColorPalette

internal fun LinksListViewModel.toRow(link: PaymentLinkDomainModel): UiItem {
    // The default is the horizontal-dots icon. A link that is not one-time gets the link icon, and
    // a one-time link gets the done icon only when its status is Completed.
    var (icon, iconTint) = Icons.Outlined.MoreHoriz to ColorPalette.lightOnTertiary
    if (link.type != LinkType.OneTime) {
        icon = Icons.Outlined.Link
        iconTint = ColorPalette.darkErrorContainer
    } else if (link.status == LinkStatus.Completed) {
        icon = Icons.Outlined.Done
        iconTint = ColorPalette.tertiaryContainer
    }

    // Deactivated links show the deactivated title in a tint. Other links show the creation time
    // with a literal "At" prefix and pass a null color, which keeps the default tint.
    val (endSecondarySubtitle, endColorTint) =
        if (link.isDeactivated) localisationService.linkDeactivatedTitle to ColorPalette.darkTertiary
        else dateTimeUtils.reformatDateAlwaysDst(link.createdAt, "'At' HH:mm") to null

    var rowContent: UiItem = StandardItemData(
        itemTitle = link.customerFacingDescription,
        uiRowType = UIRowType.None,
        itemSubtitle = dateTimeUtils.reformatDate(link.createdAt, "d MMM yyyy", false),
        uiRowOptions = rowOptions,
        imageVectorTint = iconTint,
        imageVector = icon,
        itemInfo = endSecondarySubtitle,
        subtitleEnd = link.amount.asUIText(),
        subtitleEndColor = endColorTint,
        onClick = { handleEvent(LinkItemClicked(link)) }
    )

    // Only active links with no transactions get the options menu, so edit, resend and delete are
    // never offered once a payment exists.
    if (link.summary.transactions.isEmpty() && !link.isDeactivated) {
        val listOfOptions = mutableListOf(
            DropdownOptionsItem(localisationService.linkListResendOption, "Resend", imageVector = Icons.Outlined.Share),
            DropdownOptionsItem(localisationService.linkListDeleteOption, "Delete", imageVector = Icons.Outlined.Delete, optionTint = ColorPalette.darkTertiary)
        )

        // Inserted at index zero, so the menu reads Edit, Resend, Delete.
        if (link.summary.transactions.isEmpty()) listOfOptions.add(0,
            DropdownOptionsItem(localisationService.linkListEditOption, "Edit", imageVector = Icons.Outlined.Edit))

        // The standard row becomes the dropdown's parent data. The chosen option's tag is sent
        // with the link for the view model to match.
        rowContent = DropdownItemData(
            options = listOfOptions, itemTag = rowContent.title.orEmpty(), parentData = rowContent,
            onOptionSelected = { option -> handleEvent(LinkOptionSelected(link, option.optionTag)) }
        )
    }

    return rowContent
}
