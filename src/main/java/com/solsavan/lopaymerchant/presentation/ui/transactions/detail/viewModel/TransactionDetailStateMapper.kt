/*
 * Turns a request result into the transaction detail screen state, with the integer fixed at
 * construction naming which request the result answers. Branches that load data write into the
 * view model first: the transaction or voucher, the title, whether actions show, and the list of
 * rows. They then return the view model's initial state. Failure branches return that initial
 * state with its base state marked failed with the response error. One branch returns it carrying
 * a refresh-list action.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.b
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.R
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.offers.VoucherActivityDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.model.transactions.getTitle
import com.domain.domain.model.transactions.isRefund
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import keyevent.BundleBuilder
import app.report.DateTimeSeparator
import app.theme.ColorPalette
import app.transactions.SetRefreshListResult
import app.transactions.TransactionDetailState

/** Maps a [ResultResponse] to the screen state; [kind] selects which request it answers. */
class TransactionDetailStateMapper(
    private val viewModel: TransactionDetailViewModel,
    private val kind: Int,
) : Function1<ResultResponse<*>, TransactionDetailState>{

    /**
     * Every branch builds its result from initialState(). The loading branches change view-model
     * fields before that call, so their returned state is produced after the new data is stored.
     */
    override fun invoke(response: ResultResponse<*>): TransactionDetailState =
        when (kind) {
            0 -> {
                // A null payload or one of another type makes this cast throw. The stored
                // transaction is later read by the action lambda's fallback branch and by kind 5
                // here.
                viewModel.transaction = response.data as TransactionDomainModel
                val title =
                    viewModel.transaction.getTitle(viewModel.localisationService)
                viewModel.title.value = title
                // Actions show only for a non-refund transaction while the refund flag is on. For
                // example, a refund with the flag on gives false.
                viewModel.showActions.value =
                    !viewModel.transaction.isRefund() && viewModel.featureFlags.isRefundEnabled()
                // Runs after the transaction, title and action flag are set, so it sees the newly
                // stored transaction.
                viewModel.buildTransactionItems()
                viewModel.initialState()
            }

            // Failure for kind 1 leaves the view model untouched and only marks the base state as
            // failed with the response error.
            1 -> {
                viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(response.error))
            }

            2 -> {
                // The voucher purchase branch stores the voucher, sets its title, always shows
                // actions and rebuilds the row list.
                val result = response.data as VoucherActivityDomainModel
                viewModel.voucher = result
                val localisation = viewModel.localisationService
                viewModel.title.value = localisation.voucherPurchaseTitle
                viewModel.showActions.value = true
                // Every later step only appends, so clearing first keeps rows from an earlier load
                // out of the list.
                viewModel.items.clear()
                // Shared options for the plain detail rows below.
                val list = listOf<UIRowOption>(
                    UIRowOption.ShowEndSubtitle
                )
                // The first section is a header, then date, brand, type and reference rows. The
                // amount row, typed Last, closes the section and shows the amount with a leading
                // minus sign.
                viewModel.items.addAll(
                    listOf(
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = localisation.transactionDetailTitle,
                            withLeadingImage = Icons.Outlined.Add,
                            backgroundColor = ColorPalette.tertiaryContainer
                        ),
                        StandardItemData(
                            itemTitle = localisation.transactionDateTitle,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = list,
                            itemSubtitle = viewModel.dateFormatter.format(
                                result.createdAt,
                                DateTimeSeparator()
                            )
                        ),
                        StandardItemData(
                            itemTitle = localisation.cardPaymentMerchantTitle,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = list,
                            itemSubtitle = result.brand
                        ),
                        StandardItemData(
                            itemTitle = localisation.linkTypeTitle,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = list,
                            itemSubtitle = result.type
                        ),
                        StandardItemData(
                            itemTitle = localisation.transactionReference,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = list,
                            itemSubtitle = result.reference
                        ),
                        StandardItemData(
                            itemTitle = localisation.linkAmountTitle,
                            uiRowOptions = listOf(
                                UIRowOption.BoldTitle,
                                UIRowOption.ShowEndSubtitle
                            ), uiRowType = UIRowType.Last,
                            itemSubtitle = "-${result.amount.asUIText()}"
                        )
                    )
                )
                // Options for the overview rows, which also make both the title and the end
                // subtitle bold.
                val list2 = listOf<UIRowOption>(
                    UIRowOption.ShowEndSubtitle,
                    UIRowOption.BoldTitle,
                    UIRowOption.BoldEndSubtitle
                )
                // The overview section opens with its header and the net row, which shows the
                // amount without a minus sign.
                viewModel.items.addAll(
                    listOf(
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = localisation.transactionOverviewTitle, withLeadingImage = Icons.Outlined.Info
                        ),
                        StandardItemData(
                            itemTitle = localisation.feeNetTitle,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = list2,
                            itemSubtitle = result.amount.asUIText()
                        )
                    )
                )
                // A paid-with row appears only for a strictly positive unit count, so a zero part
                // is left out.
                if (result.paidWithBalance.units > 0) {
                    viewModel.items.add(
                        StandardItemData(
                            itemTitle = localisation.voucherPurchasePaidWithBalance,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = list,
                            itemSubtitle = "-${result.paidWithBalance.asUIText()}"
                        )
                    )
                }
                // The card row follows the same rule as the balance row above it.
                if (result.paidWithCard.units > 0) {
                    viewModel.items.add(
                        StandardItemData(
                            itemTitle = localisation.voucherPurchasePaidWithCard,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = list,
                            itemSubtitle = "-${result.paidWithCard.asUIText()}"
                        )
                    )
                }
                // Remaining is the amount minus both paid parts, counted in units, in the currency
                // from the currency provider. For example, 1000 units with 300 paid by balance and
                // 200 by card shows 500. This row is added even when the result is zero, and it
                // closes the section as the Last row.
                viewModel.items.add(
                    StandardItemData(
                        itemTitle = localisation.voucherPurchaseRemaining,
                        uiRowOptions = list2,
                        itemSubtitle = PriceDomainModel(
                            viewModel.currencyProvider.getCurrency(),
                            result.amount.units - result.paidWithBalance.units - result.paidWithCard.units
                        ).asUIText(),
                        uiRowType = UIRowType.Last
                    )
                )
                val reward = result.reward
                // The reward pill is always added. The {{amount}} placeholder in its title and
                // body is replaced by the formatted reward, and the same text is listed as the
                // highlighted token. Tapping its button runs action kind 0 of
                // TransactionDetailActionLambda.
                viewModel.items.add(
                    HelperPillData(
                        itemOptions = listOf<UIRowOption>(
                            UIRowOption.IsActionable,
                            UIRowOption.TopPadding
                        ),
                        titleTrailing = localisation.rewardsOffersTransactionPillTitle.replaceAllPairs("{{amount}}" to reward.asUIText()),
                        titleColor = Color.b,
                        description = localisation.rewardsOffersTransactionPillBody.replaceAllPairs("{{amount}}" to reward.asUIText()),
                        ctaTitle = localisation.rewardsOffersTransactionPillCta,
                        buttonIcon = R.drawable.ic_lamp_correct,
                        backgroundColor = ColorPalette.lightErrorContainer,
                        highlight = listOf(
                            Highlight(
                                text = reward.asUIText(),
                                tokenToPlace = reward.asUIText(),
                                color = Color.b
                            )
                        ),
                        ctaAction = TransactionDetailActionLambda(viewModel, kind = 0)
                    )
                )

                // Returns the initial state itself; the rows built above live in the view model's
                // list.
                viewModel.initialState()
            }

            // Failure for kind 3 has the same shape as kind 1 and leaves the view model untouched.
            3 -> {
                viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(response.error))
            }

            // Failure for kind 4 has the same shape as kind 1.
            4 -> {
                viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(response.error))
            }

            // Puts the stored transaction into a bundle under the key "item_to_update" and returns
            // it as a SetRefreshListResult action. This depends on kind 0 having set the
            // transaction earlier.
            5 -> {
                viewModel.initialState()
                    .copy(action = SetRefreshListResult(BundleBuilder.bundleOf((Pair("item_to_update", viewModel.transaction)))))
            }

            else -> {
                // Any other kind is treated as a failure carrying the response error.
                viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(response.error))
            }
        }
}
