/*
 * Callback with one no-argument method, run after wallet data changes.
 */
package com.solsavan.lopaymerchant.services;

public interface DataChangedCallback {
   void onDataChanged();
}
