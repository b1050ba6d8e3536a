/*
 * Turns one reward activity record into a list row for the rewards activity screen. The mapper
 * takes its formatting helpers, localised strings and row option lists from the view model it is
 * given. It starts from default colours, icon, amount and description, then overrides some of them
 * according to the record's type and status. The creation date becomes the row title, and the
 * signed amount becomes its end subtitle.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.b
import androidx.compose.ui.graphics.f
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.referrals.RewardActivityItemDomainModel
import com.domain.domain.model.referrals.RewardActivityStatus
import com.domain.domain.model.referrals.RewardActivityType
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.report.DateFormat2 as DateFormats
import app.report.TimeFormats
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction
import app.theme.ColorPalette

class RewardsActivityItemMapper(private val viewModel: RewardsActivityViewModel) {

    /**
     * The amount is formatted as an absolute value, so its sign comes only from the branch taken.
     * For example, a successful authorization of 5 shows "+" before the amount text and a
     * successful payment shows "-", while a None status leaves it unsigned.
     */
    fun map(input: RewardActivityItemDomainModel): StandardItemData {
        var backgroundColor = Color.f
        var value = ColorPalette.tertiaryContainer
        var amount = input.rewardValue.asUIText(useAbsolute = true)
        // This default description fills the amount and time placeholders of the localised info
        // title. Only the Reward branch replaces it.
        var description = viewModel.localisationService.rewardActivityInfoTitle.replaceAllPairs(
            "{{amount}}" to input.activityValue.asUIText(),
            "{{time}}" to viewModel.dateTimeUtils.formatWithLocalOffset(
                input.createdAt, TimeFormats
            )
        )
        var itemIcon = Icons.Outlined.Add
        // This becomes the row's drawableBg and stays null unless a branch sets it. The
        // final value becomes the icon colour.
        var endIconColor: Color? = null
        when (input.type) {
            RewardActivityType.Authorization -> {
                itemIcon = Icons.Outlined.CreditCard
                when (input.status) {
                    RewardActivityStatus.Success -> {
                        amount = "+".plus(amount)
                        // This captures the default tertiaryContainer before value is reassigned
                        // on the next line, so swapping the two lines would change the drawable
                        // background colour.
                        endIconColor = value
                        value = ColorPalette.darkOnError
                    }

                    RewardActivityStatus.Refund -> {
                        itemIcon = Icons.Outlined.Refresh
                        amount = "-".plus(amount)
                        value = ColorPalette.tertiary
                    }

                    RewardActivityStatus.None -> {}
                }
            }

            RewardActivityType.Payment -> {
                when (input.status) {
                    RewardActivityStatus.Success -> {
                        amount = "-".plus(amount)
                    }

                    RewardActivityStatus.Refund -> {
                        itemIcon = Icons.Outlined.Refresh
                        amount = "+".plus(amount)
                        value = ColorPalette.darkTertiary
                    }

                    RewardActivityStatus.None -> {}
                }
            }

            RewardActivityType.Reward -> {
                amount = "+".plus(amount)
                endIconColor = value
                backgroundColor = Color.b
                value = ColorPalette.lightErrorContainer
                itemIcon = Icons.Outlined.Star
                // Reward rows drop the amount and time text and name the referee instead,
                // converting rewardFrom with toString.
                description =
                    viewModel.localisationService.rewardRefereeTitle.replaceAllPairs(
                        "{{name}}" to input.rewardFrom.toString()
                    )
            }
        }



        return StandardItemData(
            uiRowType = UIRowType.None,
            uiRowOptions = if (input.type == RewardActivityType.Reward) viewModel.rewardRowOptions else viewModel.paymentRowOptions,
            itemInfo = input.title,
            itemTitle = viewModel.dateTimeUtils.formatWithLocalOffset(input.createdAt, DateFormats),
            backgroundColor = backgroundColor,
            ctaVector = itemIcon,
            ctaIconColor = value,
            subtitleEnd = amount,
            itemSubtitle = description,
            drawableBg = endIconColor,
            onClick = LoginUiAction(16, input, viewModel)
        )
    }
}
