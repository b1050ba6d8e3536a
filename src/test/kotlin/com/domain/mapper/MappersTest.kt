package com.domain.mapper

import com.domain.data.dto.activities.ActivitiesDTO
import com.domain.data.dto.activities.ActivityDTO
import com.domain.data.dto.common.PriceDTO
import com.domain.data.dto.sale.MerchantSaleItemDTO
import com.domain.data.dto.sale.MerchantSaleListDTO
import com.domain.data.dto.pusher.PusherPaymentCompletedDTO
import com.domain.domain.model.activities.ActivitiesDomainModel
import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.domain.model.common.PriceDomainModel
import com.domain.mapper.activities.getOffset
import com.domain.mapper.activities.mapToDomainModel
import com.domain.mapper.pusher.mapToDomainModel
import com.domain.mapper.sale.mapToDomainModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MappersTest {

    private fun activity(id: String, type: String) =
        ActivityDTO(PriceDTO("GBP", 500), "2026-01-01", id, null, "success", "Sale $id", type, null)

    @Test
    fun activitiesKeepOrderMapTypesByNameAndGiveTheNextOffset() {
        val model = ActivitiesDTO(
            items = listOf(activity("a", "REFUND"), activity("b", "cashAdvancePayout"), activity("c", "unknown")),
            offset = ActivitiesDTO.Offset("c", "payment"),
            pageSize = 20,
        ).mapToDomainModel()

        assertEquals(listOf("a", "b", "c"), model.items.map { it.id })
        assertEquals(
            listOf(MerchantActivityType.Refund, MerchantActivityType.CashAdvancePayout, MerchantActivityType.Payment),
            model.items.map { it.type },
        )
        assertEquals(ActivitiesDomainModel.Offset("c", "payment"), model.items.getOffset())
        assertEquals(ActivitiesDomainModel.Offset("", ""), emptyList<ActivityDomainModel>().getOffset())
    }

    @Test
    fun saleListCarriesTheCursorAndBlanksMissingText() {
        val list = MerchantSaleListDTO(
            nextSaleId = "s2",
            sales = listOf(MerchantSaleItemDTO("s1", null, null, "closed", null, PriceDTO(null, null), 3)),
        ).mapToDomainModel()

        assertEquals("s2", list.nextSaleId)
        val sale = list.sales.single()
        assertEquals("", sale.createdAt)
        assertEquals("", sale.description)
        assertEquals(PriceDomainModel("GBP", 0), sale.total)
        assertEquals(3, sale.numberOfProducts)
    }

    @Test
    fun paymentCompletedKeepsThePaymentRequestId() {
        val dto = PusherPaymentCompletedDTO(
            paymentRequestId = "pr_1", balance = PriceDTO("GBP", 100), payment = PriceDTO("GBP", 100),
            tip = PriceDTO("GBP", 0), charity = PriceDTO("GBP", 0), status = null, transactionId = "t_1",
            isTerminal = null,
        )
        val model = dto.mapToDomainModel()
        assertEquals("pr_1", model.paymentRequestId)
        assertEquals("", model.status)
        assertEquals(false, model.isTerminal)
    }
}
