package com.solsavan.core.utils.extensions

import app.report.DateTimeUtils
import com.domain.data.local.LocalisationService
import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.mapper.transactions.asActivityDomainModel
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.uiList.StandardItemData

/** The taps an activity row answers: the row itself, closing an authorization, refunding. */
data class ActivityRowAction(
    val onTxClick: () -> Unit,
    val onAuthClose: (() -> Unit)?,
    val onRefundClick: (() -> Unit)?,
)

/** This transaction's activity row ([AppHelpers.buildActivityRow]); a tap runs the onTxClick that [actions] gives for it. */
fun TransactionDomainModel.toTransactionUiRow(
    rowOptions: List<*>,
    rowType: UIRowType,
    dateTimeUtils: DateTimeUtils,
    localisationService: LocalisationService,
    actions: (ActivityDomainModel) -> ActivityRowAction,
): StandardItemData {
    val activity = asActivityDomainModel()
    return AppHelpers.buildActivityRow(activity, rowType, false, dateTimeUtils, rowOptions, localisationService, actions(activity).onTxClick)
}

/** [toTransactionUiRow] with one tap for the row. */
fun TransactionDomainModel.toUiRow(
    rowOptions: List<*>,
    rowType: UIRowType,
    dateTimeUtils: DateTimeUtils,
    localisationService: LocalisationService,
    onClick: () -> Any?,
) = toTransactionUiRow(rowOptions, rowType, dateTimeUtils, localisationService) { ActivityRowAction({ onClick() }, null, null) }
