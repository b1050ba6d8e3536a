/*
 * Each test builds a body with RequestBodyUtils and reads it back through json(), which checks the
 * content type and parses the written bytes with Gson. The tests then assert which keys are
 * present, absent or explicitly null.
 */
package com.domain.utils

import android.app.Application
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.domain.domain.model.transactions.PaymentDiscountType
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The JSON that the jobs send, as the server reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestBodyUtilsTest {

    private val bodies = RequestBodyUtils()

    /**
     * Asserts the exact media type, writes the body into an okio Buffer, decodes it as UTF-8 and
     * parses it; a body that is not a JSON object fails here.
     */
    private fun json(body: RequestBody): JsonObject {
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
        return JsonParser.parseString(Buffer().also { body.writeTo(it) }.readUtf8()).asJsonObject
    }

    @Test
    fun captureBodyDropsNullsAndSendsDiscountsAndUpdatedTotal() {
        val plain = json(bodies.getCapturePaymentIntentBody(null, true, "GB", null, "m_1", false, PriceDomainModel("GBP", 500), null))
        // Null arguments leave no key, while a false flag is still sent: five keys come from eight
        // arguments.
        assertEquals(setOf("isPOS", "country", "merchantId", "isTapToPay", "total"), plain.keySet())
        val discounted = json(bodies.getCapturePaymentIntentBody(
            "visa", false, null, "credit", "m_1", true, PriceDomainModel("GBP", 500), "pm_1", PriceDomainModel("GBP", 450),
            listOf(TransactionDomainModel.Discount(PriceDomainModel("GBP", 50), PaymentDiscountType.Loyalty))
        ))
        // The updated total and each discount go out as nested objects; the discount type is
        // written in lower case.
        assertEquals(450, discounted["updatedTotal"].asJsonObject["units"].asInt)
        assertEquals("loyalty", discounted["discounts"].asJsonArray[0].asJsonObject["type"].asString)
    }

    @Test
    fun aSaleIdTakesThePlaceOfTaxesAndOverrideIsSentOnlyWhenSet() {
        val forSale = json(bodies.getCreatePaymentBody(300, "GBP", "Tea", saleId = "sale_1", taxes = emptyList()))
        assertEquals("sale_1", forSale["saleId"].asString)
        // With a sale id, neither taxes nor overrideValue is sent, even though an empty taxes list
        // was passed.
        assertFalse(forSale.has("taxes") || forSale.has("overrideValue"))
        val free = json(bodies.getCreatePaymentBody(300, "GBP", "Tea", override = true, taxes = emptyList()))
        // Without a sale id, the empty taxes list is sent as an empty array and override as true.
        assertTrue(free["overrideValue"].asBoolean && free["taxes"].asJsonArray.isEmpty)
        assertFalse(json(bodies.getCreatePaymentIntentBody(300, "", null, "m_1", "T1", "Tea", false, false, "GBP", null)).has("tip"))
    }

    @Test
    fun payoutBodiesFollowTheirRules() {
        val config = MerchantDomainModel.PayoutSchedule.Config("weekly", null, "monday")
        val weekly = json(bodies.getPayoutUpdateBody(accountType = AccountType.Premium, config = config))
        assertEquals("premium", weekly["accountType"].asString)
        // The null second field of the schedule config leaves no key.
        assertEquals(setOf("type", "weeklyAnchor"), weekly["config"].asJsonObject.keySet())
        // Cancelling sends config as an explicit JSON null, unlike other nulls, which are dropped.
        assertTrue(json(bodies.getPayoutUpdateBody(cancelSchedule = true, accountType = AccountType.Standard, config = config))["config"].isJsonNull)
        // A zero amount is left out of this body.
        assertFalse(json(bodies.selnoDexBody("instant", "ba_1", PriceDomainModel("GBP", 0))).has("amount"))
    }

    @Test
    fun genericBodiesTurnListsIntoArraysAndDropNulls() {
        val body = json(bodies.getRequestBody("ids" to listOf("a", "b"), "note" to null, "count" to 2))
        // The null note is dropped, and the two-item list becomes a JSON array of size 2.
        assertEquals(setOf("ids", "count"), body.keySet())
        assertEquals(2, body["ids"].asJsonArray.size())
    }
}
