/*
 * Kotlin no-argument callback that forwards a ShopFragment action to the fragment's view model,
 * with the action chosen by the integer id given at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui;

import shop.ChargeCardClicked;
import shop.ClearCartClicked;
import shop.ChargeOtherClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShopFragmentAction implements Function0 {
  public final int actionId;
  public final ShopFragment fragment;

  public ShopFragmentAction(ShopFragment shopFragment, int i) {
    this.actionId = i;
    this.fragment = shopFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = this.actionId;
    ShopFragment shopFragment = this.fragment;
    switch (i) {
      case 0:
        return shopFragment.getViewModel().getCollectionCount();
      case 1:
        shopFragment.getViewModel().handleEvent(ClearCartClicked.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        shopFragment.getViewModel().handleEvent(ChargeOtherClicked.INSTANCE);
        return Unit.INSTANCE;
      // Any id other than 0, 1 or 2, for example 3 or -1, sends ChargeCardClicked; only id 0
      // returns something other than Unit, namely the collection count.
      default:
        shopFragment.getViewModel().handleEvent(ChargeCardClicked.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
