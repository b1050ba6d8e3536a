/*
 * Builds the OkHttp request bodies the app sends to its API, one method per kind of request. Most
 * methods put their arguments into an org.json JSONObject and pass the serialized text through the
 * private asRequestBody extension, which tags it as UTF-8 JSON. Money is written in one shape, an
 * object with units and currencyCode, and two private helpers build parts that are reused: the tax
 * array and the option-set object. The class holds no state, so the methods can be called in any
 * order. getMultipartRequestBody is the exception: it wraps a file as a form part rather than
 * JSON.
 */
package com.domain.utils

import com.solsavan.core.enums.ReceiptType
import com.solsavan.core.enums.SendReceiptType
import com.solsavan.core.utils.extensions.isNotNullOrEmpty
import com.domain.data.dto.gettingStarted.BusinessInformationModel
import com.domain.domain.model.cashAdvance.ApplyForCashAdvanceRequestDomainModel
import com.domain.domain.model.cashAdvance.asJSONObject
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.mapper.common.asJSONObject
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Has no fields, so a single instance can be shared by any number of callers.
 */
class RequestBodyUtils {

    // Wraps a JSON string as an application/json request body
    private fun String.asRequestBody(): RequestBody =
        this.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /**
     * Nullable arguments such as brand, country, funding and paymentMethodId are passed straight
     * to JSONObject.put, and org.json removes the key when the value is null, so those fields are
     * left out of the body instead of being sent as null.
     */
    fun getCapturePaymentIntentBody(
        brand: String?, isPOS: Boolean, country: String?, funding: String?,
        merchantId: String, isTapToPay: Boolean, total: PriceDomainModel,
        paymentMethodId: String?, updatedTotal: PriceDomainModel? = null,
        discounts: List<TransactionDomainModel.Discount>? = null
    ): RequestBody {
        val json = JSONObject()
            .put("isPOS", isPOS)
            .put("brand", brand)
            .put("country", country)
            .put("funding", funding)
            .put("merchantId", merchantId)
            .put("isTapToPay", isTapToPay)
            .put("paymentMethodId", paymentMethodId)
            .put(
                "total", JSONObject()
                    .put("units", total.units)
                    .put("currencyCode", total.currencyCode)
            )
        // updatedTotal is added only when a caller passes one; with the default null, only total
        // goes out.
        if (updatedTotal != null)
            json.put(
                "updatedTotal", JSONObject()
                    .put("units", updatedTotal.units)
                    .put("currencyCode", updatedTotal.currencyCode)
            )
        // Each discount becomes an object with its type as the lowercased enum name and an amount
        // in units and currencyCode. The key is written only when the list passes
        // isNotNullOrEmpty.
        if (discounts.isNotNullOrEmpty()) {
            json.put("discounts", JSONArray(discounts?.map {
                JSONObject()
                    .put("type", it.type.name.lowercase())
                    .put(
                        "amount", JSONObject()
                            .put("units", it.amount.units)
                            .put("currencyCode", it.amount.currencyCode)
                    )
            }))
        }
        return json.toString().asRequestBody()
    }

    /**
     * Public entry point for a single option set; it serializes the same object that
     * getGenerateVariantsBody nests inside its optionSets array.
     */
    fun getCreateOptionSetBody(
        id: String = "", name: String, options: List<String>,
        optionsList: List<OptionSetDomainModel.OptionDomainModel>? = null
    ): RequestBody =
        getCreateOptionSetBodyAsJson(id, name, options, optionsList).toString().asRequestBody()

    private fun getCreateOptionSetBodyAsJson(
        id: String, name: String, options: List<String>,
        optionsList: List<OptionSetDomainModel.OptionDomainModel>? = null
    ): JSONObject {
        val json = JSONObject()
        json.put("id", id).put("name", name)
        val optionsArray = mutableListOf<JSONObject>()
        // The elvis applies only when optionsList is null, because the let block otherwise returns
        // Unit, which is not null. A non-null but empty optionsList therefore produces an empty
        // options array and ignores the plain options strings.
        optionsList?.let { list ->
            list.forEach {
                // Options with an empty name are dropped. For example, names "Red", "" and "Blue"
                // give a two-element array.
                if (it.name.isNotEmpty())
                    optionsArray.add(
                        JSONObject()
                            .put("id", it.id)
                            .put("name", it.name)
                    )
            }
        } ?: options.forEach {
            if (it.isNotEmpty())
                // The plain-string path sends names only, with no id for each option.
                optionsArray.add(JSONObject().put("name", it))
        }
        json.put("options", JSONArray(optionsArray))
        return json
    }

    fun getCreatePaymentBody(
        amount: Int, currency: String, description: String,
        saleId: String = "", override: Boolean = false, taxes: List<TaxDomainModel>?
    ): RequestBody {
        val json = JSONObject()
            .put("amount", JSONObject().put("units", amount).put("currencyCode", currency))
            .put("description", description)
        // overrideValue is written only when true, so the default false leaves the key out
        // entirely.
        if (override) json.put("overrideValue", override)
        // saleId wins over taxes. With saleId "s1" and a tax list, only saleId is sent; taxes are
        // written only when saleId is empty and taxes is non-null.
        if (saleId.isNotEmpty())
            json.put("saleId", saleId)
        else if (taxes != null)
            json.put("taxes", getTaxesJSONObject(taxes))
        return json.toString().asRequestBody()
    }

    /**
     * Each tax becomes an object with name, the inclusive flag, its amount as units and
     * currencyCode, and its rate as value plus precision.
     */
    private fun getTaxesJSONObject(taxes: List<TaxDomainModel>): JSONArray {
        val taxesArray = JSONArray()
        taxes.forEach { tax ->
            taxesArray.put(
                JSONObject()
                    .put("name", tax.name)
                    .put("inclusive", tax.inclusive)
                    .put(
                        "amount", JSONObject()
                            .put("units", tax.amount.units)
                            .put("currencyCode", tax.amount.currencyCode)
                    )
                    .put(
                        "rate", JSONObject()
                            .put("value", tax.rate.value)
                            .put("precision", tax.rate.precision)
                    )
            )
        }
        return taxesArray
    }

    fun activateCardBody(lastFour: String, month: Int, year: Int): RequestBody {
        // Card details are nested under a validate object rather than placed at the top level.
        return JSONObject()
            .put(
                "validate",
                JSONObject().put("last4", lastFour).put("expMonth", month).put("expYear", year)
            ).toString()
            .asRequestBody()
    }

    fun attachTerminalBody(merchantId: String, serialNumber: String, tapOnPhone: Boolean): RequestBody {
        return JSONObject()
            .put("serialNumber", serialNumber)
            .put("merchantId", merchantId)
            .put("tapOnPhone", tapOnPhone)
            .toString()
            .asRequestBody()
    }

    fun configureLockScreenBody(timeout: Int, timeoutWhilstAppOpen: Boolean): RequestBody {
        return JSONObject()
            .put("timeoutWhilstAppOpen", timeoutWhilstAppOpen)
            .put("timeout", timeout)
            .toString()
            .asRequestBody()
    }

    fun getAddressBody(
        nameNumber: String?, street: String?, line2: String?,
        town: String, state: String, postcode: String
    ): RequestBody {
        // Null nameNumber, street or line2 drop their keys, whereas town and postcode are always
        // present. Everything is wrapped under an address key.
        val json = JSONObject()
            .put("nameOrNumber", nameNumber)
            .put("street", street)
            .put("line2", line2)
            .put("town", town)
            .put("postcode", postcode)
        // state is written only when non-empty, so an empty string and an absent state produce the
        // same body.
        if (state.isNotEmpty()) json.put("state", state)
        return JSONObject().put("address", json).toString().asRequestBody()
    }

    fun getAmountRequestBody(amount: PriceDomainModel): RequestBody {
        return JSONObject()
            .put(
                "amount",
                JSONObject()
                    .put("units", amount.units)
                    .put("currencyCode", amount.currencyCode)
            )
            .toString()
            .asRequestBody()
    }

    fun getCashAdvanceRequestBody(request: ApplyForCashAdvanceRequestDomainModel): RequestBody {
        val json =
            JSONObject().put("name", request.name).put("website", request.website)
                .put("phoneNumber", request.phoneNumber)
                .put("businessTypeId", request.businessTypeId)
                .put("address", request.address.asJSONObject())
                .put("externalAccountId", request.externalAccountId)
                .put("businessCategoryMcc", request.businessCategoryMcc)
                .put("personsWithSignificantControl", JSONArray(
                    request.personsWithSignificantControl.map {
                        // Each person with significant control is converted through its own
                        // asJSONObject mapper into an element of the array.
                        it.asJSONObject()
                    }
                ))
                .put("bankStatementFiles", JSONArray(request.bankStatementFiles))
        // companiesHouseNo is added only when non-null, and openBankingConnectionIds only when
        // that list passes isNotNullOrEmpty.
        if (request.companiesHouseNo != null)
            json.put("companiesHouseNo", request.companiesHouseNo)
        if (request.openBankingConnectionIds.isNotNullOrEmpty())
            json.put("openBankingConnectionIds", JSONArray(request.openBankingConnectionIds))
        return json.toString()
            .asRequestBody()
    }

    fun getCashTransactionBody(
        amount: PriceDomainModel, tenderTypeId: String, description: String,
        saleId: String, taxes: List<TaxDomainModel>?
    ): RequestBody {
        // tip is always sent as zero units in the same currency as amount. As in
        // getCreatePaymentBody, saleId takes precedence over taxes.
        val json = JSONObject()
            .put("amount", JSONObject().put("units", amount.units).put("currencyCode", amount.currencyCode))
            .put("tip", JSONObject().put("units", 0).put("currencyCode", amount.currencyCode))
            .put("description", description)
            .put("tenderTypeId", tenderTypeId)
        if (saleId.isNotEmpty())
            json.put("saleId", saleId)
        else if (taxes != null)
            json.put("taxes", getTaxesJSONObject(taxes))
        return json.toString().asRequestBody()
    }

    fun getCreateMerchantBody(
        name: String, country: String, currencyCode: String, businessInformation: BusinessInformationModel
    ): RequestBody {
        // Gson serializes businessInformation to a string, which is then parsed back into a
        // JSONObject so it nests as an object rather than as a quoted string.
        return JSONObject()
            .put("name", name)
            .put("country", country)
            .put("currencyCode", currencyCode)
            .put(
                "businessInformation",
                JSONObject(Gson().toJson(businessInformation))
            )
            .toString()
            .asRequestBody()
    }

    fun getCreatePaymentIntentBody(
        amount: Int, saleId: String, tipAmount: Int?, merchantId: String, terminalNo: String,
        description: String, tapOnPhone: Boolean, isTapToPay: Boolean,
        currencyCode: String, taxes: List<TaxDomainModel>?,
    ): RequestBody {
        val json = JSONObject()
            .put("amount", JSONObject().put("units", amount).put("currencyCode", currencyCode))
            .put("terminalSerialNumber", terminalNo)
            .put("merchantId", merchantId)
            .put("description", description)
            .put("taponphone", tapOnPhone)
            .put("isTapToPay", isTapToPay)
        // Same saleId-over-taxes rule as getCreatePaymentBody.
        if (saleId.isNotEmpty())
            json.put("saleId", saleId)
        else if (taxes != null)
            json.put("taxes", getTaxesJSONObject(taxes))
        // The tip is included only when tipAmount is non-null and reuses the payment's
        // currencyCode; tipAmount 0 still sends a zero tip.
        if (tipAmount != null)
            json.put("tip", JSONObject().put("units", tipAmount).put("currencyCode", currencyCode))
        return json.toString().asRequestBody()
    }

    fun getCreateUserBody(
        firstName: String, lastName: String, email: String, phone: String?, country: String,
        currencyCode: String, companyName: String, referralCode: String,
        attributionId: String?, appInstallDate: String, tapOnPhone: Boolean, marketingOptIn: Boolean?,
        attributionDeeplinkUrl: String?, provider: String?, providerToken: String?
    ): RequestBody {
        // Nullable fields (phone, attributionId, attributionDeeplinkUrl, marketingOptIn) disappear
        // when null, because put removes null keys. deepLinkEmailVerification is always true.
        val json = JSONObject()
            .put(
                "user", JSONObject()
                    .put("firstName", firstName).put("lastName", lastName).put("email", email)
                    .put("phone", phone).put("country", country).put("currencyCode", currencyCode)
                    .put("companyName", companyName)
            )
            .put("referralCode", referralCode)
            .put("taponphone", tapOnPhone)
            .put("deepLinkEmailVerification", true)
            .put("appInstallDate", appInstallDate)
            .put("attributionId", attributionId)
            .put("attributionDeeplink", attributionDeeplinkUrl)
            .put("marketingOptIn", marketingOptIn)
        // The oauth block depends only on providerToken; if provider is null, the block is still
        // sent, just without a provider key.
        if (providerToken != null)
            json.put(
                "oauth", JSONObject()
                    .put("providerToken", providerToken)
                    .put("provider", provider)
            )
        return json.toString().asRequestBody()
    }

    fun getDefaultAccountBody(): RequestBody {
        // Takes no arguments because the body is fixed.
        return JSONObject()
            .put("isDefaultForCurrency", true).toString()
            .asRequestBody()
    }

    fun getDefaultTaxOptionsBody(ids: List<String>): RequestBody {
        return JSONObject().put("taxOptionIds", JSONArray(ids)).toString()
            .asRequestBody()
    }

    fun getErrorReportBody(stackTrace: String, errorType: String, message: String, code: Int): RequestBody {
        // platform is the constant android, whatever the error.
        return JSONObject()
            .put("code", code)
            .put("type", errorType)
            .put("message", message)
            .put("stackTrace", stackTrace)
            .put("platform", "android")
            .toString()
            .asRequestBody()
    }

    fun getGenerateVariantsBody(options: List<OptionSetDomainModel>): RequestBody {
        val optionSetArray = mutableListOf<JSONObject>()
        // The plain options list is passed empty, so each set's own option models, with their ids,
        // are used. A set whose options are null yields an empty options array.
        options.forEach { option ->
            optionSetArray.add(
                getCreateOptionSetBodyAsJson(
                    id = option.id, name = option.name,
                    options = listOf(), optionsList = option.options
                )
            )
        }
        return JSONObject()
            .put("optionSets", JSONArray(optionSetArray))
            .toString()
            .asRequestBody()
    }

    fun getMagicLinkBody(email: String): RequestBody {
        // method is fixed to code for every call; only the email varies.
        return JSONObject().put("email", email).put("method", "code").toString()
            .asRequestBody()
    }

    fun getMultipartRequestBody(sourceFile: File, name: String = "file"): MultipartBody.Part {
        // The file is read by OkHttp when the request is written, not here. The part takes its
        // field name from name and its filename from the file itself.
        val fBody = sourceFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, sourceFile.name, fBody)
    }

    /**
     * key defaults to name, so getNameBody("Shop") produces {"name":"Shop"}.
     */
    fun getNameBody(value: String, key: String = "name"): RequestBody =
        JSONObject().put(key, value).toString().asRequestBody()

    fun getOtpLoginBody(
        userId: String, otp: String? = null, tapOnPhone: Boolean, secretKey: String? = null
    ): RequestBody {
        val json = JSONObject().put("userId", userId).put("taponphone", tapOnPhone)
        // otp and secretKey are optional and each is written only when supplied, so one builder
        // covers both login variants.
        if (otp != null) json.put("otp", otp)
        if (secretKey != null) json.put("secretKey", secretKey)
        return json.toString().asRequestBody()
    }

    fun getPayoutUpdateBody(
        paused: Boolean? = null, cancelSchedule: Boolean = false,
        accountType: AccountType? = null, config: MerchantDomainModel.PayoutSchedule.Config? = null
    ): RequestBody {
        // Starts empty, so only the parts a caller sets are sent.
        val json = JSONObject()
        if (paused != null) json.put("paused", paused)
        // The enum name is lowercased before sending.
        accountType?.let { json.put("accountType", it.name.lowercase()) }
        config?.let { c ->
            json.put("config", JSONObject().also { j ->
                j.put("type", c.type)
                // Anchors are added only when set, so a weekly schedule can omit monthlyAnchor.
                c.monthlyAnchor?.let { j.put("monthlyAnchor", it) }
                c.weeklyAnchor?.let { j.put("weeklyAnchor", it) }
            })
        }
        // Cancelling the schedule of a standard account clears its config
        if (cancelSchedule && accountType == AccountType.Standard)
            // JSONObject.NULL writes an explicit "config":null, which replaces any config object
            // set above; a plain null would have removed the key instead.
            json.put("config", JSONObject.NULL)
        return json.toString().asRequestBody()
    }

    fun getRegisterInviteBody(
        firstName: String, lastName: String, email: String, phone: String,
        companyName: String, country: String, inviteId: String
    ): RequestBody {
        return JSONObject()
            .put(
                "user", JSONObject()
                    .put("firstName", firstName).put("lastName", lastName).put("email", email)
                    .put("phone", phone).put("companyName", companyName).put("country", country)
            )
            .put("inviteId", inviteId)
            .toString()
            .asRequestBody()
    }

    fun getRequestBody(vararg data: Pair<String, Any?>): RequestBody {
        val json = JSONObject()
        data.forEach {
            // Lists are wrapped in JSONArray so they serialize as arrays. Other values are stored
            // as they are, and a null value drops its key; for example, ("ids" to listOf("a"),
            // "note" to null) gives {"ids":["a"]}.
            if (it.second is List<*>)
                json.put(it.first, JSONArray(it.second as List<*>))
            else
                json.put(it.first, it.second)
        }
        return json.toString().asRequestBody()
    }

    /**
     * Gson serializes the whole object by reflection, so the JSON keys follow the class's field
     * names.
     */
    fun getRequestBodyFromDataClass(domainModel: Any): RequestBody =
        Gson().toJson(domainModel).toString().asRequestBody()

    fun getSendInviteBody(
        firstName: String, lastName: String, email: String, role: String?, permissions: List<String>
    ): RequestBody {
        return JSONObject()
            .put("firstName", firstName)
            .put("lastName", lastName)
            .put("email", email)
            .put("role", role)
            .put("permissions", JSONArray(permissions))
            .toString()
            .asRequestBody()
    }

    fun getSendReceiptBody(
        receiptTarget: String, idForReceipt: String, receiptType: ReceiptType, sendReceiptType: SendReceiptType
    ): RequestBody {
        // ReceiptType.Email selects the email key and every other receipt type selects phone. The
        // id's key comes from sendReceiptType.key.
        val key = if (receiptType == ReceiptType.Email) "email" else "phone"
        return JSONObject()
            .put(key, receiptTarget)
            .put(sendReceiptType.key, idForReceipt)
            .toString()
            .asRequestBody()
    }

    fun getShowAddressBody(isEnabled: Boolean): RequestBody {
        // Enabled sends {"options":["showAddress"]}; disabled sends an empty options array rather
        // than omitting the key.
        val json = if (isEnabled) JSONObject().put("options", JSONArray(listOf("showAddress"))).toString()
        else JSONObject().put("options", JSONArray(listOf<String>())).toString()
        return json.toString().asRequestBody()
    }

    /**
     * Unlike getRequestBody, value is non-null, so the key is always present.
     */
    fun getSingleValueBody(key: String, value: Any): RequestBody =
        JSONObject().put(key, value).toString().asRequestBody()

    fun getUpdateMemberBody(permissions: List<String>, isFrozen: Boolean): RequestBody {
        return JSONObject()
            .put("permissions", JSONArray(permissions))
            .put("isFrozen", isFrozen)
            .toString()
            .asRequestBody()
    }

    fun getUpdatePayoutThresholdBody(amount: Int, endOfDayBalancePayout: Boolean): RequestBody {
        return JSONObject()
            .put("minimumInstantPayoutBalance", amount)
            .put("endOfDayBalancePayout", endOfDayBalancePayout)
            .toString()
            .asRequestBody()
    }

    fun getUpdateTippingBody(tipping: MerchantConfigDomainModel.Tipping): RequestBody {
        // The settings are nested under tipping, with amounts and percentages converted to JSON
        // arrays.
        return JSONObject().put(
            "tipping",
            JSONObject()
                .put("amounts", JSONArray(tipping.amounts))
                .put("isEnabled", tipping.isEnabled)
                .put("threshold", tipping.threshold)
                .put("percentages", JSONArray(tipping.percentages))
                .put("isTapToPayTippingEnabled", tipping.isTapToPayTippingEnabled)
        ).toString().asRequestBody()
    }

    fun getUpdateUserBody(email: String, firstName: String, lastName: String): RequestBody {
        return JSONObject()
            .put("email", email)
            .put("firstName", firstName)
            .put("lastName", lastName)
            .toString()
            .asRequestBody()
    }

    fun getVerifyEmailBody(email: String, code: String): RequestBody {
        return JSONObject().put("email", email).put("code", code).toString()
            .asRequestBody()
    }

    /**
     * Matches getVerifyEmailBody except that the code is sent under otp instead of code.
     */
    fun getVerifyEmailOtp(email: String, otp: String): RequestBody {
        return JSONObject().put("email", email).put("otp", otp).toString()
            .asRequestBody()
    }

    fun selnoDexBody(type: String, accountId: String, amount: PriceDomainModel): RequestBody {
        val json = JSONObject().put("type", type).put("externalAccountId", accountId)
        // amount is sent only when units is above zero. For example, units 0 sends just type and
        // externalAccountId.
        if (amount.units > 0)
            json.put(
                "amount",
                JSONObject()
                    .put("units", amount.units)
                    .put("currencyCode", amount.currencyCode)
            )
        return json.toString().asRequestBody()
    }

    fun replaceCardBody(reason: String, address: AddressDomainModel): RequestBody {
        // The address goes through the shared common mapper, the same one used for the cash
        // advance address.
        return JSONObject().put("reason", reason).put("address", address.asJSONObject())
            .toString().asRequestBody()
    }
}
