/*
 * Turns results returned by launched activities into view-model events for the fragment. With kind
 * 0 it reads a transaction result bundle and may raise a refund event, an update event, or both.
 * With any other kind it reads a team filter result and either clears the filter or applies the
 * chosen team. Results whose code is not RESULT_OK are ignored in both modes.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.state.ClearResultEvent
import app.state.RefundAdded
import app.state.TeamFilterClicked
import app.state.TransactionUpdated
import com.domain.domain.model.transactions.TransactionDomainModel

class AllActivityResultCallback(
    private val fragment: AllActivityFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Kind 0 expects its extras under "result_bundle_extra"; a missing intent or bundle drops
        // the result without any event.
        if (kind == 0) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    data.getBundleExtra("result_bundle_extra")?.let { bundle ->
                        val transaction = if (bundle.containsKey("refunded_transaction")) {
                            // From API 33 the typed getParcelable is used. On older versions the
                            // untyped value is cast with as?, so a parcelable of another type
                            // becomes null instead of throwing.
                            if (Build.VERSION.SDK_INT >= 33) {
                                bundle.getParcelable("refunded_transaction", TransactionDomainModel::class.java)
                            } else {
                                bundle.getParcelable<Parcelable>("refunded_transaction") as? TransactionDomainModel
                            }
                        } else {
                            null
                        }
                        // The refund and update keys are checked independently, so one bundle can
                        // raise both events, refund first.
                        transaction?.let {
                            fragment.viewModel.handleEvent(RefundAdded(it))
                        }
                        val transactionToUpdate = if (bundle.containsKey("item_to_update")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                bundle.getParcelable("item_to_update", TransactionDomainModel::class.java)
                            } else {
                                bundle.getParcelable<Parcelable>("item_to_update") as? TransactionDomainModel
                            }
                        } else {
                            null
                        }
                        transactionToUpdate?.let {
                            fragment.viewModel.handleEvent(TransactionUpdated(it))
                        }
                    }
                }
            }
        } else {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // IS_CLEARED takes priority, and only its presence matters, not its value.
                if (data != null && data.hasExtra("IS_CLEARED")) {
                    fragment.viewModel.handleEvent(ClearResultEvent)
                } else {
                    // Without IS_CLEARED, both bundle_id and merchant_name are required; a null
                    // intent or a missing string throws at !!.
                    val bundleId = data?.getStringExtra("bundle_id")!!
                    val merchantName = data?.getStringExtra("merchant_name")!!
                    fragment.viewModel.handleEvent(TeamFilterClicked(bundleId, merchantName))
                }
            }
        }
    }
}
