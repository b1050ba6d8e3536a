/*
 * Reacts to Tap and Pay data-change notifications for a TapAndPayManager. The two requests start
 * without waiting for each other. Their results arrive later through TaskCompleteListener, kind 1
 * for the wallet id and kind 0 for the token list. As a result, the callback fires before either
 * refresh completes.
 */
package com.solsavan.lopaymerchant.services;

import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;

public final class WalletDataChangedListener implements TapAndPay.DataChangedListener {
   public final TapAndPayManager service;

   public WalletDataChangedListener(final TapAndPayManager tapAndPayManager) {
      this.service = tapAndPayManager;
   }

   // Refreshes the active wallet id and token list, then notifies the registered callback.
   @Override
   public final void onDataChanged() {
      TapAndPayManager manager = this.service;
      TapAndPayClient client = manager.getTapAndPayClient();
      // A null client skips only that request; the token request and the callback still run.
      if (client != null) {
         client.getActiveWalletId().addOnCompleteListener(new TaskCompleteListener(manager, 1));
      }
      TapAndPayClient tokenClient = manager.getTapAndPayClient();
      if (tokenClient != null) {
         tokenClient.listTokens().addOnCompleteListener(new TaskCompleteListener(manager, 0));
      }
      // Nothing is notified when no token listener has been registered.
      DataChangedCallback callback = manager.getTokenListener();
      if (callback != null) {
         callback.onDataChanged();
      }
   }
}
