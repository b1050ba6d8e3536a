/*
 * Turns a loaded or failed result into the state of the authorization detail screen, with the
 * behaviour chosen by the integer mode given at construction. In mode 0 it stores the loaded
 * authorization on the view model and rebuilds the view model's auxRows list of header and detail
 * rows. It also sets the button text, the enabled and busy flags, and copies tracking data into
 * the view model. The value it returns is only the view model's initial state, so the screen
 * content reaches the UI through the mutated view model rather than through the return value. Mode
 * 2 and every other mode build a failure state, and mode 2 also reports the failure to analytics.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel

import app.actions4.AuthorizationDetailState

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Star
import androidx.compose.ui.graphics.Color

import app.theme.ColorPalette
import app.theme.headerIconBackground

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.domain.domain.model.cards.AuthorizationStatus
import com.domain.domain.model.cards.CardAuthorizationDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.mapper.cards.isDeclined
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.analytics.events.CardAuthorizationsCategoryUpdateFailedEvent
import app.report.DateTimeSeparator

/**
 * Implements the plain function type (ResultResponse) -> AuthorizationDetailState, so an instance
 * can be passed wherever a success or failure callback is expected. ResultCollector passes mode 3,
 * which falls into the else branch below.
 */
class AuthorizationDetailResultHandler(
    val viewModel: AuthorizationDetailViewModel,
    val mode: Int
) : (ResultResponse<*>) -> AuthorizationDetailState {

    override fun invoke(response: ResultResponse<*>): AuthorizationDetailState {
        return when (mode) {
            // Loaded details: rebuild the rows shown on the screen
            0 -> {
                viewModel.run {
                    // Unchecked cast: data must be a CardAuthorizationDomainModel, otherwise a
                    // ClassCastException is thrown before any row is touched.
                    details = response.data as CardAuthorizationDomainModel

                    auxRows.apply {
                        // Clearing first keeps a repeated load from appending a second copy of
                        // every row.
                        clear()

                        selectedCategoryId.value = details.merchant.name

                        // Shared by the date, merchant and reward rows. The total row gets its own
                        // mutable flags list, so strike-through can be added to it without
                        // affecting the other rows.
                        val endSubtitleFlags = listOf(UIRowOption.ShowEndSubtitle)
                        var totalTitle = localisationService.cardPaymentTotalTitle
                        var icon = Icons.Outlined.CreditCard

                        // Adds a sign prefix by status. With amount text "12.00", Reversed gives
                        // "-12.00" and Refunded gives "+12.00", while other statuses keep it
                        // unsigned.
                        var payAmount = details.amount.asUIText()
                        when (details.status) {
                            AuthorizationStatus.Reversed -> payAmount = "-$payAmount"
                            AuthorizationStatus.Refunded -> payAmount = "+$payAmount"
                            else -> {}
                        }

                        var title = localisationService.transactionDetail
                        var iconBgColor: Color? = null
                        val flags: MutableList<UIRowOption> = mutableListOf(
                            UIRowOption.ShowEndSubtitle,
                            UIRowOption.BoldTitle,
                            UIRowOption.BoldEndSubtitle
                        )

                        // Four cases set the header title, icon, colour, total title and button
                        // text. They are: not declined and Reversed; not declined and neither
                        // Reversed nor Refunded, the only case that sets isBusy and a Save button;
                        // not declined and Refunded; and declined.
                        if (!details.isDeclined()) {
                            if (details.status == AuthorizationStatus.Reversed) {
                                setSaveButtonText(localisationService.ctaDone)
                                flags.add(UIRowOption.StrikeThroughEndSub)
                                title = localisationService.cardPaymentVoidedDetail
                                iconBgColor = ColorPalette.tertiary
                                icon = Icons.Outlined.Refresh
                                // When an authorized value exists, it replaces payAmount entirely.
                                // The "-" prefix added above is then dropped, and the authorized
                                // amount is shown struck through instead.
                                details.authorized?.let {
                                    payAmount = it.asUIText()
                                }
                            } else if (details.status != AuthorizationStatus.Refunded) {
                                isBusy.value = true
                                setSaveButtonText(localisationService.ctaSave)
                            } else {
                                setSaveButtonText(localisationService.ctaDone)
                                totalTitle = localisationService.cardPaymentRefundedAmountTitle
                                iconBgColor = ColorPalette.tertiary
                                title = localisationService.cardPaymentRefundDetail
                                icon = Icons.Outlined.Refresh
                            }
                        } else {
                            setSaveButtonText(localisationService.ctaDone)
                            title = localisationService.cardPaymentDetailTitle
                            flags.add(UIRowOption.StrikeThroughEndSub)
                            icon = Icons.Outlined.CreditCard
                        }

                        // These four rows always come first, in this order: header, date,
                        // merchant, total. The header colour falls back to the theme's header icon
                        // background when no branch chose one, and the sections below are appended
                        // after these rows.
                        addAll(
                            listOf(
                                HeaderItemModel(
                                    type = UIRowType.Header,
                                    title = title,
                                    icon = icon,
                                    containerColor = iconBgColor ?: ColorPalette.headerIconBackground
                                ),
                                StandardItemData(
                                    itemTitle = localisationService.transactionDateTitle,
                                    uiRowType = UIRowType.Between,
                                    uiRowOptions = endSubtitleFlags,
                                    subtitleEnd = dateFormatter.format(details.createdAt, DateTimeSeparator())
                                ),
                                StandardItemData(
                                    itemTitle = localisationService.cardPaymentMerchantTitle,
                                    uiRowType = UIRowType.Between,
                                    uiRowOptions = endSubtitleFlags,
                                    subtitleEnd = details.merchant.name
                                ),
                                StandardItemData(
                                    itemTitle = totalTitle,
                                    uiRowType = UIRowType.Last,
                                    uiRowOptions = flags,
                                    subtitleEnd = payAmount
                                )
                            )
                        )

                        // The status check is repeated for the trailing section. A declined
                        // authorization adds a reason section and disables the screen. Reversed or
                        // Refunded disables the screen with no extra rows. Anything else adds the
                        // reward section and loads tracking data.
                        if (details.isDeclined()) {
                            isEnabled.value = false
                            addAll(
                                listOf(
                                    HeaderItemModel(
                                        type = UIRowType.Header,
                                        title = localisationService.cardPaymentDeclinedTitle,
                                        icon = Icons.Outlined.Info,
                                        containerColor = ColorPalette.darkTertiary
                                    ),
                                    StandardItemData(
                                        itemTitle = localisationService.getAuthorizationFailedReason(details.reason),
                                        uiRowType = UIRowType.Last,
                                        uiRowOptions = listOf(UIRowOption.SmallWrappedText)
                                    )
                                )
                            )
                        } else if (details.status == AuthorizationStatus.Reversed || details.status == AuthorizationStatus.Refunded) {
                            isEnabled.value = false
                        } else {
                            addAll(
                                listOf(
                                    HeaderItemModel(
                                        type = UIRowType.Header,
                                        title = localisationService.cardPaymentRewardTitle,
                                        icon = Icons.Outlined.Star,
                                        containerColor = ColorPalette.lightErrorContainer,
                                        iconColor = Color.Black
                                    ),
                                    StandardItemData(
                                        itemTitle = localisationService.cardPaymentRewardAmountTitle,
                                        uiRowType = UIRowType.Last,
                                        uiRowOptions = endSubtitleFlags,
                                        subtitleEnd = details.reward.asUIText()
                                    )
                                )
                            )

                            // Each tracking value is copied only when present, so a null tracking,
                            // category, note or attachments list leaves the view model's current
                            // value unchanged. originalNote keeps the loaded note alongside the
                            // editable noteText.
                            details.tracking?.run {
                                category?.also {
                                    viewModel.categoryName.value = it.name
                                }

                                note?.also {
                                    viewModel.noteText.value = it
                                    viewModel.originalNote = it
                                }

                                // addAll appends to the view model's existing attachments; unlike
                                // auxRows, that list is not cleared here.
                                this.attachments?.also {
                                    viewModel.attachments.addAll(it)
                                }

                                // Runs whenever tracking is non-null, even with no attachments, so
                                // the attachment rows reflect the list after the append.
                                viewModel.refreshAttachmentRows()
                            }
                        }
                    }
                }

                // This is the returned state; the rows and flags set above live on the view model,
                // not in this value.
                viewModel.initialState()
            }

            // Failure that is reported and shown without the default flags
            2 -> {
                val error = response.error
                // The failure is tracked with the error's text before the failure state is built.
                viewModel.analyticsService.trackFailure(CardAuthorizationsCategoryUpdateFailedEvent, error.toString())
                viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(error, false, false))
            }

            else -> {
                // Covers every mode other than 0 and 2, including mode 3 from ResultCollector. It
                // calls failure with only the error, leaving the other flags at their defaults.
                viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(response.error))
            }
        }
    }
}
