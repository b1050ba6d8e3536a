/*
 * Turns values from several flows into HomeAnnouncementService actions: rebuilding items, sending
 * a refresh event, clearing stored announcements or dismissing them. Each instance serves one
 * flow, chosen by kind, and the value is cast to that flow's type, so pairing a kind with the
 * wrong flow throws. Kinds 0 and 5 ignore the value. Kinds 1 to 4 read it as reader state, shop
 * event, merchant or referrals, and any other kind reads it as a socket event.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.base.CardReaderDisconnectedState
import com.solsavan.core.base.CardReaderState
import com.solsavan.core.base.OnUpdateAvailable
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.referrals.ReferralsDomainModel
import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector
import shop.ShopClosed
import shop.ShopEvent
import shop.ShopOpened

// One collector shared by several flows; [kind] selects how an emitted value is handled.
class StateChangeCollector(val handler: HomeAnnouncementService, val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handler.rebuildItems()
            1 -> {
                // A null value fails this non-null cast.
                val state = value as CardReaderState
                if (state == CardReaderConnectedState) {
                    handler.rebuildItems()
                } else if (state is OnUpdateAvailable) {
                    handler.sendRefreshEvent()
                } else if (state == CardReaderDisconnectedState) {
                    // Refresh only if a reader update item is currently shown
                    if (handler.items.value.any { it.key == "ReaderUpdateAvailable" }) {
                        handler.sendRefreshEvent()
                    }
                }
            }
            2 -> {
                val event = value as ShopEvent
                if (event == ShopOpened || event == ShopClosed) {
                    handler.sendRefreshEvent()
                }
            }
            3 -> {
                val merchant = value as MerchantDomainModel?
                if (merchant != null) {
                    // Refreshes when the merchant ID differs from lastMerchant, including when
                    // none is stored. It also refreshes when announcements are enabled but no
                    // items are shown.
                    if (merchant.id != handler.lastMerchant?.id ||
                        handler.announcementConfig.isEnabled() && handler.items.value.isEmpty()
                    ) {
                        handler.sendRefreshEvent()
                    }
                }
            }
            4 -> {
                if ((value as ReferralsDomainModel?) != null) {
                    handler.sendRefreshEvent()
                }
            }
            5 -> {
                // Stored home announcements are emptied before the items are rebuilt.
                handler.announcementRepository.localDataSource.saveHomeAnnouncements(emptyList())
                handler.rebuildItems()
            }
            else -> {
                // Only CashAdvance and AccountSetupCompleted act; other socket events are ignored,
                // and null fails the cast.
                when (value as SocketEventState) {
                    is SocketEventState.CashAdvance -> {
                        handler.sendRefreshEvent()
                    }
                    is SocketEventState.AccountSetupCompleted -> handler.dismissAnnouncements()
                    else -> {}
                }
            }
        }
    }
}
