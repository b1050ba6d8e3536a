/*
 * Logs Pusher connection events for one of two sockets, chosen by kind. A state change is logged
 * as the current and previous state joined by a bar. An error is logged only when its exception is
 * an SSLException or UnknownHostException, reported as a network disconnect; every other error
 * passes silently.
 */
package com.solsavan.lopaymerchant.services;

import com.solsavan.core.utils.extensions.AppHelpers;

import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;

import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public final class SocketConnectionLogger implements ConnectionEventListener {
   // 0 logs for the user socket, any other value for the merchant socket.
   public final int kind;

   public SocketConnectionLogger(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onConnectionStateChange(final ConnectionStateChange status) {
      switch(this.kind) {
      case 0:
         // For example, a change from CONNECTING to CONNECTED logs "SocketService --> User -
         // onConnectionStateChange: CONNECTED | CONNECTING".
         AppHelpers.log("SocketService --> User - onConnectionStateChange: " + status.getCurrentState()
               + " | " + status.getPreviousState());
         return;
      default:
         AppHelpers.log("SocketService --> Merchant - onConnectionStateChange: " + status.getCurrentState()
               + " | " + status.getPreviousState());
         return;
      }
   }

   @Override
   public final void onError(final String str, final String code, final Exception exception) {
      switch(this.kind) {
      case 0:
         // instanceof is false for a null exception, so an error without one logs nothing; the str
         // and code arguments are never read.
         if (exception instanceof SSLException || exception instanceof UnknownHostException) {
            AppHelpers.log("SocketService --> Socket disconnected due to network issue - User");
         }
         return;
      default:
         if (exception instanceof SSLException || exception instanceof UnknownHostException) {
            AppHelpers.log("SocketService --> Socket disconnected due to network issue - Merchant");
         }
         return;
      }
   }
}
