package com.solsavan.lopaymerchant.presentation.ui.cards

import android.app.Application
import com.domain.data.params.CardParams
import com.domain.data.params.FreezeCardParam
import com.domain.data.repository.CardsRepository
import com.domain.di.ApiModule
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.cards.CardListDomainModel
import com.domain.domain.model.cards.CardStatus
import com.domain.domain.model.cards.OrderCardBodyModel
import com.domain.domain.useCase.ActivateCardUseCase
import com.domain.domain.useCase.GetAllCardsUseCase
import com.domain.domain.useCase.OrderSybevexCardUseCase
import com.domain.domain.useCase.UpdateCardFreezeUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The card jobs (order, activate, freeze) through the use cases and request bodies the card screens
 * use, over the app's network stack, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardJobsTest {

    private val server = LocalServer(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = DeviceDataStore(context)

    @After
    fun stop() {
        runBlocking { store.saveAuthToken("") }
        server.close()
    }

    private fun signIn(): Pair<CardsRepository, String> {
        val merchant = server.signIn(context, store, "Cy", "Ra")
        return CardsRepository(ApiModule.provideCardsApi(merchant.retrofit)) to merchant.merchantId
    }

    private fun <T> result(flow: Flow<ResultResponse<*>>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (flow.first() as Success<*>).data as T
    }

    @Test
    fun orderedCardActivatesOnlyWithItsDetailsThenFreezes() = runBlocking {
        val (repository, merchantId) = signIn()
        val bodies = RequestBodyUtils()
        val holder = OrderCardBodyModel.OrderCardHolder(
            OrderCardBodyModel.CardHolderAddress("1 High St", "", "London", "", "N1 1AA", "1"),
            "user", merchantId, "Cy", "Ra", "07700900000", "cy@example.com"
        )
        val card = result<CardDomainModel>(OrderSybevexCardUseCase(repository).execute(
            CardParams.BodyParam(merchantId = merchantId, requestBody = bodies.getRequestBodyFromDataClass(OrderCardBodyModel("physical", null, holder))), IoExecution))
        assertEquals(CardStatus.Inactive, card.status)

        val activate = ActivateCardUseCase(repository)
        val wrong = activate.execute(CardParams.BodyParam(card.id, merchantId, bodies.activateCardBody("0000".takeIf { it != card.last4 } ?: "1111", card.expMonth, card.expYear)), IoExecution).first()
        assertTrue(wrong !is Success<*>)
        activate.execute(CardParams.BodyParam(card.id, merchantId, bodies.activateCardBody(card.last4, card.expMonth, card.expYear)), IoExecution).first()
        fun status() = runBlocking { result<CardListDomainModel>(GetAllCardsUseCase(repository).execute(CardParams.IdParam(merchantId = merchantId), IoExecution)).cards.single().status }
        assertEquals(CardStatus.Active, status())

        UpdateCardFreezeUseCase(repository).execute(FreezeCardParam.Freeze(CardParams.IdParam(card.id, merchantId)), IoExecution).first()
        assertEquals(CardStatus.Frozen, status())
    }
}
