/*
 * Holds the state behind a payment terms screen where the merchant signs to accept terms for a
 * card terminal. When the ViewModel is created, it fetches the terms for the merchant and keeps
 * the returned string in signatureUrl. It emits a plain state on success and a failure state on
 * error. The UI then sends events through handleEvent or onEvent. ParseBundle stores the hardware
 * model, UpdateSignature stores the drawn bitmap, and Accept saves that bitmap as a PNG and
 * uploads it. A successful upload emits a TakePayment action that carries the hardware model
 * stamped with the returned signatureAssetId. Accept reads both stored values with !!, so
 * ParseBundle and UpdateSignature must come before it.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentTerms.viewModel

import app.login.ActionBase
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.createTrackedFileOutput
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.hardware.AcceptSignatureModel
import com.domain.data.dto.hardware.PaymentMethods
import com.domain.data.params.CommonParams
import com.domain.domain.model.hardware.HardwareDomainModel
import com.domain.domain.useCase.AcceptSubscriptionTermsUseCase
import com.domain.domain.useCase.GetSubscriptionTermsUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.events.BusinessTerminalAgreementAccepted as BUSINESS_TERMINAL_AGREEMENT_ACCEPTED
import app.analytics.events.ServerErrorEvent.BUSINESS_TERMINAL_REQUEST_FAILED
import app.error.NoError
import kotlinx.coroutines.CoroutineDispatcher
import app.payment.terms.Accept
import app.payment.terms.CloseEvent
import app.payment.terms.NavigationAction
import paymentterms.Default as NoAction
import app.payment.terms.ParseBundle
import app.payment.terms.PaymentTermsState
import app.payment.terms.TakePayment
import app.payment.terms.UpdateSignature
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject

@HiltViewModel
class PaymentTermsViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val analyticsService: AnalyticsService,
    private val getSubscriptionTermsUseCase: GetSubscriptionTermsUseCase,
    private val acceptSubscriptionTermsUseCase: AcceptSubscriptionTermsUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<PaymentTermsState, ActionBase>() {

    /**
     * Compose state, so the UI recomposes when it is set; it stays null until the terms fetch
     * succeeds.
     */
    val signatureUrl = mutableStateOf<String?>(null)
    /**
     * Only UpdateSignature writes this; Accept reads it as the image to upload.
     */
    val signatureBitmap = mutableStateOf<Bitmap?>(null)
    /** The sheet's names: the fetched terms document, and events from the merged list content. */
    val documentPath get() = signatureUrl
    fun handleEvent(event: ActionBase) = onEvent(event)
    /**
     * Null until ParseBundle runs, and null again if the bundle lacks the key or holds a different
     * Parcelable type.
     */
    private var hardwareModel: HardwareDomainModel? = null

    init {
        // This runs once per ViewModel instance; the screen never fetches the terms again.
        triggerActionWithLoading(dispatcher) {
            getSubscriptionTermsUseCase(
                CommonParams.MerchantIdParam(merchantServices.merchantId, "s700"),
                DispatcherProvider
            ) { answer -> AnswerStates(answer).apply {
                // The block's last value is the state it produces, which .state passes to
                // emitState when it is not null.
                success {
                    signatureUrl.value = it.data as String?
                    initialState()
                }
                error {
                    val error = it.error
                    analyticsService.trackServerError(
                        BUSINESS_TERMINAL_REQUEST_FAILED,
                        error.toString()
                    )
                    // The failure is logged to analytics with the error text, then emitted as a
                    // fresh state whose BaseState is marked failed.
                    return@error initialState().copy(
                        baseState = initialState().baseState.failure(error)
                    )
                }
            }.state?.let { emitState(it) } }
        }
    }

    override fun initialState(): PaymentTermsState = PaymentTermsState(
        action = NoAction,
        baseState = BaseState(),
    )

    override fun loadingState(): PaymentTermsState =
        initialState().copy(baseState = initialState().baseState.loading())

    override fun idleState(): PaymentTermsState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    fun onEvent(event: ActionBase) {
        when (event) {
            is Accept -> triggerActionWithLoading(dispatcher) {
                // The file name depends only on the merchant id, so each Accept overwrites the
                // same cache file.
                val file =
                    File(event.cacheDir, "signature-${merchantServices.merchantId}.png")
                val bitmap = signatureBitmap.value!!
                // use closes the stream even if compressing throws, so the file handle is not left
                // open.
                val output: OutputStream = ComposeWidgets.createTrackedFileOutput(FileOutputStream(file), file)
                output.use { out: OutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    // Flushing before the upload makes sure all bytes are written to the file that
                    // the multipart body reads.
                    out.flush()
                }
                // The PNG is sent as a multipart part named by the companion constant signature.
                acceptSubscriptionTermsUseCase(
                    CommonParams.FileParams(
                        merchantServices.merchantId,
                        PaymentMethods.S700.value,
                        requestBodyUtils.getMultipartRequestBody(file, signature)
                    ),
                    DispatcherProvider
                ) { answer -> AnswerStates(answer).apply {
                    success {
                        analyticsService.trackMixpanelEvent(BUSINESS_TERMINAL_AGREEMENT_ACCEPTED)
                        initialState().copy(
                            action = TakePayment(
                                hardwareModel!!.copy(signatureAssetId = (it.data as AcceptSignatureModel).signatureAssetId)
                            )
                        )
                    }
                    error {
                        val error = it.error
                        analyticsService.trackServerError(
                            BUSINESS_TERMINAL_REQUEST_FAILED,
                            error.toString()
                        )
                        return@error initialState().copy(
                            baseState = initialState().baseState.failure(error)
                        )
                    }
                }.state?.let { emitState(it) } }
            }

            CloseEvent -> {
                // Closing produces NavigationAction, which the screen reads as the signal to
                // leave.
                emitClearingState(initialState().copy(action = NavigationAction))
            }

            is ParseBundle -> {
                hardwareModel =
                    if (event.bundle.containsKey("HARDWARE_MODEL")) {
                        // The typed getParcelable overload needs API 33
                        if (Build.VERSION.SDK_INT >= 33) {
                            // On API 33 and later, the typed overload returns null rather than a
                            // wrongly typed object.
                            event.bundle.getParcelable("HARDWARE_MODEL", HardwareDomainModel::class.java)
                        } else {
                            // Below API 33 the untyped overload is used, and as? turns a
                            // mismatched type into null instead of throwing.
                            @Suppress("DEPRECATION")
                            event.bundle.getParcelable<Parcelable>("HARDWARE_MODEL") as? HardwareDomainModel
                        }
                    } else {
                        null
                    }
            }

            is UpdateSignature -> {
                signatureBitmap.value = event.bitmap
            }
        }
    }

    companion object {
        /**
         * This names the multipart form part that carries the signature file.
         */
        const val signature = "signature"
    }

}
