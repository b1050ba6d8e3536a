/*
 * Holds the merchant's card list in one MutableStateFlow and fills it from two places. At
 * construction it restores the cached list if it belongs to the current merchant. Later it fetches
 * from remote, but only when the merchant config allows card issuing and the user is owner. reset,
 * refresh, onCardsChanged and updateManagers all end in either clearing or refetching. Each
 * background step is launched in a new scope on the injected dispatcher, so callers never wait for
 * it.
 */
package com.solsavan.lopaymerchant.services

import android.content.Context
import com.solsavan.core.enums.Capability
import com.solsavan.core.network.monitor.NetworkMonitor
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.useCase.GetAllCardsUseCase
import com.domain.domain.useCase.GetCardEphemeralKeyUseCase
import com.domain.mapper.config.containsCapability
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CardsService(
    val context: Context,
    val userService: UserService,
    val teamsService: MemberPermissionsService,
    val networkMonitor: NetworkMonitor,
    val dispatcher: CoroutineDispatcher,
    val merchantServices: MerchantServices,
    val getAllCardsUseCase: GetAllCardsUseCase,
    val getCardEphemeralKeyUseCase: GetCardEphemeralKeyUseCase
) {
    var lastMerchantId: String = ""
    val cardsFlow = MutableStateFlow<List<CardDomainModel>>(emptyList())
    /**
     * cardsState, cards and cardsUpdates all refer to this same cardsFlow instance, so a write
     * through any of them is seen by every collector.
     */
    val cardsState = cardsFlow
    val cards = cardsFlow

    init {
        // Restore the cached cards only when they belong to the current merchant
        val persistedCards = userService.deviceStorage.getRewardsCards()
        // Only the first cached card's holder is checked, so the whole cached list is taken or
        // dropped as one. An empty cache leaves the state at its empty default.
        if (persistedCards.isNotEmpty() && persistedCards.first().cardHolder?.merchantId == merchantServices.getMerchantId()) {
            cardsState.value = persistedCards
            emitCards()
        }
        // Network status is collected only if the device is offline at construction. When already
        // connected, nothing here starts watching the network.
        if (!networkMonitor.isConnected()) CoroutineScope(dispatcher).launch { collectNetworkStatus() }
    }

    fun emitCards() {
        // Each call starts an independent coroutine, so several quick calls can overlap rather
        // than replace one another.
        CoroutineScope(dispatcher).launch { emitCardsInBackground() }
    }

    /** Drops the previous merchant's cards (merchant switch), as logout does. */
    fun reset() {
        lastMerchantId = ""
        cardsFlow.value = listOf()
        emitCards()
    }

    /** Fetches the cards again, as after a card is ordered or changed. */
    fun refresh() = fetchRemoteCards()

    fun onCardsChanged() = fetchRemoteCards()

    /** Fetches the cards of the merchant just switched to. */
    fun updateManagers() = fetchRemoteCards()

    /**
     * Exposes the same flow typed as read-only, so collectors cannot write to it.
     */
    val cardsUpdates: StateFlow<List<CardDomainModel>>
        get() = cardsFlow

    fun fetchRemoteCards() {
        // All four checks must pass. For example, a team member who is not owner, or a merchant
        // without the CardIssuing capability, skips the fetch.
        if (merchantServices.hasMerchantConfig() && merchantServices.hasCurrentMerchant() &&
            merchantServices.getMerchantConfig().containsCapability(Capability.CardIssuing) &&
            teamsService.isOwner()
        ) {
            CoroutineScope(dispatcher).launch { fetchRemoteCardsInBackground() }
            return
        }
        // If any check fails, the list is cleared synchronously, so stale cards from an earlier
        // merchant are not shown.
        cardsFlow.value = emptyList()
    }

    fun getCards() = cardsState.value
}
