/*
 * Acts as a fragment-result listener for the transaction detail screen, and `mode` picks the
 * branch. The description branch forwards the text to the view model. The refund branch pulls the
 * refunded transaction from the bundle, tells the view model about it, shows a
 * non-cancellable-style alert built from the total, and puts the same transaction into the hosting
 * activity's result.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.transactions.RefundCompleted
import app.transactions.UpdateDescription
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.transactions.TransactionDomainModel

// Mode 0 handles an updated description, any other mode a completed refund
class TransactionDetailResultHandler(
    private val fragment: TransactionDetailFragment,
    private val mode: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (mode) {
            0 -> {
                // A null or missing "BUNDLE_DATA" value is ignored, and no event is sent.
                val description = result.getString("BUNDLE_DATA")
                if (description != null) {
                    fragment.viewModel.onEvent(UpdateDescription(description))
                }
            }

            else -> if (result != Bundle.EMPTY && result.containsKey("refunded_transaction")) {
                // The inner key check always passes here; the `!!` still throws if the stored
                // value is not a TransactionDomainModel.
                val transaction: TransactionDomainModel = (if (result.containsKey("refunded_transaction")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        result.getParcelable("refunded_transaction", TransactionDomainModel::class.java)
                    } else {
                        // Before API 33 the untyped getParcelable is followed by a safe cast.
                        result.getParcelable<Parcelable>("refunded_transaction") as? TransactionDomainModel
                    }
                } else null)!!
                // The view model is updated before the dialog is shown.
                fragment.viewModel.onEvent(RefundCompleted(transaction))
                // The message swaps the "{{value}}" placeholder for the transaction total's UI
                // text, so a body of "Refund of {{value}} done" becomes "Refund of £5.00 done" for
                // a £5.00 total.
                fragment.dialogUtils.showAlertDialog(
                    title = fragment.localisationService.refundCompletedTitle,
                    message = fragment.localisationService.refundCompletedBody.replaceAllPairs(
                        "{{value}}" to transaction.total.asUIText()
                    ),
                    context = fragment.requireContext(),
                    false
                )
                // Sets RESULT_OK on the host activity with the transaction nested under
                // "result_bundle_extra" without finishing it, so the caller receives the result
                // whenever the activity closes.
                fragment.requireActivity()
                    .setResult(Activity.RESULT_OK, Intent().putExtra(
                        "result_bundle_extra",
                        bundleOf("refunded_transaction" to transaction)
                    ))
            }
        }
    }
}
