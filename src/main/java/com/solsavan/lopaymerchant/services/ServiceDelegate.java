/*
 * Forwards every Pusher channel event, together with this delegate and its SocketService, to
 * ServiceDelegateEventsKt.onChannelEvent for handling.
 */
package com.solsavan.lopaymerchant.services;

import channels.ChannelCallback;
import com.pusher.client.channel.PusherEvent;

public final class ServiceDelegate implements ChannelCallback {
   public final SocketService service;

   public ServiceDelegate(final SocketService socketService) {
      this.service = socketService;
   }

   @Override
   public void onEvent(PusherEvent event) {
      ServiceDelegateEventsKt.onChannelEvent(this, event);
   }
}
