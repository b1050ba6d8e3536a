/*
 * Holds the share-receipt screen's recipient text, its validity and the phone region, and handles
 * UiEvents in onEvent. ReceiptArgsLoaded must come first: it reads the receipt origin, transaction
 * id and receipt type, starts the customer lookup, and seeds the region for text receipts. Typing
 * updates email and checks it again. Send turns the text into an email or an E.164 number and
 * posts it with the transaction id. The one email field holds the phone number in the Text flow
 * too.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel

import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.ReceiptType
import com.solsavan.core.enums.SendReceiptType
import com.solsavan.core.utils.extensions.isValidEmail
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.params.TransactionsParam
import com.domain.domain.useCase.CustomerForReceiptUseCase
import com.domain.domain.useCase.SendReceiptUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.EmailReceiptStarted
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import sharereceipt.ReceiptArgsLoaded
import sharereceipt.ReceiptDialog
import sharereceipt.ReceiptEmailChanged
import sharereceipt.ReceiptSheet
import sharereceipt.ReceiptShareAction
import sharereceipt.RecipientLoaded
import sharereceipt.ShareReceiptState
import uievents.Exit
import uievents.PressConfirm

@HiltViewModel

class ShareReceiptViewModel @Inject constructor(
    val phoneService: PhoneNumberHelper,
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    private val sendReceiptUseCase: SendReceiptUseCase,
    private val customerForReceiptUseCase: CustomerForReceiptUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ShareReceiptState, UiEvent>() {
    /**
     * regionCode holds the region, while countryCode holds the dial code that phoneService derives
     * from it.
     */
    private val regionCode = mutableStateOf("")
    private val countryCode = mutableStateOf("")
    private val formattedPhoneNumber = mutableStateOf("")
    val email = mutableStateOf("")
    /**
     * Starts false, and only validateRecipient writes it.
     */
    val isValid = mutableStateOf(false)

    /**
     * The fields' current values, as the receipt screens' rows read them. The text screen's number
     * is the typed (or prefilled) one, which the Text flow keeps in the email field.
     */
    fun email(): String = email.value
    /**
     * Returns the dial code, not the region.
     */
    fun countryCode(): String = countryCode.value
    fun phoneNumber(): String = email.value
    /** The region (its flag) and its dial code, as the text receipt's number row reads them. */
    val countryFlag: State<String> get() = regionCode
    val dialCode: State<String> get() = countryCode

    /**
     * Stays AllElse unless the arguments carry a "receipt_type". It picks which id field the
     * customer lookup uses.
     */
    private var sendReceiptType = SendReceiptType.AllElse
    var receiptType = ReceiptType.Email
    /**
     * Stays empty until ReceiptArgsLoaded sets it.
     */
    private var selectedTransaction = ""

    /**
     * Every emitted state is built fresh from this, so showing the dialog leaves the sheet Closed
     * and showing the sheet leaves the dialog Hidden.
     */
    private fun createInitialState(): ShareReceiptState {
        return ShareReceiptState(
            sheet = ReceiptSheet.Closed,
            dialog = ReceiptDialog.Hidden,
            base = BaseState()
        )
    }

    override fun initialState(): ShareReceiptState {
        return createInitialState()
    }

    override fun loadingState(): ShareReceiptState {
        return createInitialState().copy(base = createInitialState().base.loading())
    }

    override fun idleState(): ShareReceiptState {
        return createInitialState().copy(base = BaseState(NoError, false, true))
    }

    /** The name the shared input dispatcher sends events by. */
    fun handleEvent(event: UiEvent) = onEvent(event)

    fun onEvent(event: UiEvent) {
        when (event) {
            ReceiptShareAction.Send -> {
                triggerActionWithLoading(dispatcher) {
                    val recipient: String
                    // Email recipients are sent as stored. Any other type converts the typed
                    // number to E.164 using the current region.
                    if (receiptType == ReceiptType.Email) {
                        trackMixpanelEvent(analyticsService, EmailReceiptStarted)
                        recipient = getEmail()
                    } else {
                        recipient = phoneService.toE164(getEmail(), getRegionCode())
                    }
                    sendReceiptUseCase(
                        TransactionsParam.SendReceipt(
                            merchantId = merchantServices.getMerchantId(),
                            requestBody = requestBodyUtils.getSendReceiptBody(
                                receiptTarget = recipient,
                                idForReceipt = selectedTransaction,
                                receiptType = receiptType,
                                sendReceiptType = sendReceiptType
                            )
                        ),
                        DispatcherProvider
                    ) { handleResult(it, ReceiptShareStateMapper(this@ShareReceiptViewModel, 2), ReceiptShareStateMapper(this@ShareReceiptViewModel, 3)) }
                }
            }

            ReceiptShareAction.ShowDialog -> emitState(createInitialState().copy(dialog = ReceiptDialog.Shown))
            is ReceiptEmailChanged -> {
                // No state is emitted here; the screen reads email and isValid directly.
                email.value = event.email
                validateRecipient()
            }

            ReceiptShareAction.ShowSheet -> emitState(createInitialState().copy(sheet = ReceiptSheet.Open))
            is RecipientLoaded -> {
                // The region and dial code are replaced, but isValid is not checked again until
                // the next edit or merchantEmailValid call.
                countryCode.value = event.phoneRegion.countryCode
                regionCode.value = event.phoneRegion.regionCode
                formattedPhoneNumber.value = phoneService.getExamplePhoneNumber(getRegionCode())
            }
            is ReceiptArgsLoaded ->{
                val sendReceiptType = if (event.args.containsKey("receipt_type")) {
                    // The typed getSerializable overload exists only from API 33. Older devices
                    // cast the result, and a value of the wrong type becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        event.args.getSerializable("receipt_type", SendReceiptType::class.java)
                    } else {
                        event.args.getSerializable("receipt_type") as? SendReceiptType
                    }
                } else {
                    null
                }
                // A missing or null value keeps the previous type, which starts as AllElse.
                if(sendReceiptType != null) {
                    this.sendReceiptType = sendReceiptType
                }

                // Defaults to an empty id when the key is absent.
                selectedTransaction = event.args.getString("selected_transaction","")

                val receiptType = if (event.args.containsKey("selected_option")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        event.args.getSerializable("selected_option", ReceiptType::class.java)
                    } else {
                        event.args.getSerializable("selected_option") as? ReceiptType
                    }
                } else {
                    null
                }

                // The arguments must hold a ReceiptType under "selected_option"; otherwise !!
                // throws a NullPointerException.
                this.receiptType = receiptType!!

                triggerActionWithLoading(dispatcher = dispatcher, action = {
                    // The stored transaction id goes into the field that matches the receipt origin
                    val receiptCustomer = when(this@ShareReceiptViewModel.sendReceiptType){
                        // Each branch passes the transaction id under one named parameter only.
                        SendReceiptType.ReaderConfirmation ->    TransactionsParam.ReceiptCustomer(merchantId = merchantServices.getMerchantId(), paymentIntentId = selectedTransaction)
                        SendReceiptType.AllElse ->               TransactionsParam.ReceiptCustomer(merchantId = merchantServices.getMerchantId(), paymentId = selectedTransaction)
                        SendReceiptType.Sale ->                  TransactionsParam.ReceiptCustomer(merchantId = merchantServices.getMerchantId(), saleId = selectedTransaction)
                    }

                    customerForReceiptUseCase(receiptCustomer, DispatcherProvider) {
                        handleResult(it, ReceiptShareStateMapper(this@ShareReceiptViewModel, 0), ReceiptShareStateMapper(this@ShareReceiptViewModel, 1))
                    }

                })


                // Text receipts start with the merchant's own country as the region. This sets the
                // dial code and the phone check until a RecipientLoaded event replaces it.
                if(this.receiptType == ReceiptType.Text)
                {
                    regionCode.value = merchantServices.getCurrentMerchant().country
                    countryCode.value = phoneService.getCountryCodeFromRegion(region = getRegionCode())
                    formattedPhoneNumber.value = phoneService.getExamplePhoneNumber(getRegionCode())
                }
            }
        }
    }
    fun validateRecipient(){
        isValid.value = if(receiptType == ReceiptType.Email){
            email.value.isValidEmail()
        }else{
            phoneService.isPhoneNumberValid(number = getEmail(), regionCode = getRegionCode())
        }
    }

    /**
     * In the Text flow this returns the typed phone number.
     */
    fun getEmail() = email.value

    /** The email screen's names: the typed address, its check, and its actions. */
    val merchantEmailText get() = email

    /**
     * Checks again before returning, so the answer reflects the current receipt type and region.
     */
    fun merchantEmailValid(): Boolean {
        validateRecipient()
        return isValid.value
    }

    fun onAction(action: UiEvent) {
        // PressConfirm sends without checking isValid here. Exit emits a fresh state with exit
        // set. Any other action goes to onEvent, which ignores events it does not match.
        if (action == PressConfirm) onEvent(ReceiptShareAction.Send) else if (action == Exit) emitState(createInitialState().copy(exit = true)) else onEvent(action)
    }
    /**
     * Returns the region, not the dial code.
     */
    fun getRegionCode() = regionCode.value

}
