/*
 * Handles the merchant refresh that follows a socket event. Each emitted value is read as a
 * ResultResponse, and failed responses change nothing. On Success the merchant is saved to the
 * SocketService's store. Then a team-permission event pushes the merchant's permissions into the
 * permissions manager, a payout-schedule event emits PayoutUpdated through the service, and any
 * other type stops after saving.
 */
package com.solsavan.lopaymerchant.services;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.enums.SocketEventType;
import com.domain.domain.model.common.PermissionsDomainModel;
import com.domain.domain.model.merchant.MerchantDomainModel;
import com.domain.domain.model.socket.SocketEventState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SocketEventCollector implements FlowCollector {
   public final SocketService service;
   public final SocketEventType eventType;

   public SocketEventCollector(final SocketService socketService, final SocketEventType socketEventType) {
      this.service = socketService;
      this.eventType = socketEventType;
   }

   // Stores the refreshed merchant, then applies the follow-up for the event type.
   @Override
   public final Object emit(final Object result, final Continuation continuation) {
      ResultResponse response = (ResultResponse) result;
      if (response instanceof Success) {
         // The payload is cast to MerchantDomainModel; null data would make getPermissions throw
         // for a TeamPermission event.
         MerchantDomainModel model = (MerchantDomainModel) response.getData();
         SocketService socketService = this.service;
         // Saved before the switch, so the stored merchant is already current when permissions are
         // updated or PayoutUpdated is emitted.
         socketService.merchantStore.saveMerchant(model);
         switch (this.eventType) {
            case TeamPermission: {
               PermissionsDomainModel permissions = model.getPermissions();
               socketService.permissionsManager.updatePermissions(permissions, true);
               break;
            }
            case PayoutSchedule:
               SocketService.emitSocketEvent(socketService, SocketEventState.PayoutUpdated.INSTANCE);
               break;
            default:
               break;
         }
      }
      return Unit.INSTANCE;
   }
}
