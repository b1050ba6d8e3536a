/*
 * Kotlin no-argument callback that turns a shop screen action id into a ShopViewModel change and
 * returns Unit in every case. Most ids send a singleton event to handleEvent; ids 5 and 6 instead
 * reset a pending move value directly.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui;

import app.velvelix.base.ClearFilterClicked;
import shopmodel.ShopEventAddItem;
import shopmodel.ShopEventOpenGrid;
import shopmodel.ShopEventOpenList;
import shopmodel.ShopEventRefresh;
import shopmodel.ShopEventSortChanged;
import shopmodel.ShopEventToggleMode;

import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShopViewModelAction implements Function0 {
  public final int actionId;
  public final ShopViewModel viewModel;

  public ShopViewModelAction(ShopViewModel shopViewModel, int i) {
    this.actionId = i;
    this.viewModel = shopViewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Ids 0 to 4 send, in order, open grid, open list, add item, toggle mode and refresh; id 7
    // sends the sort change.
    switch (this.actionId) {
      case 0:
        ShopEventOpenGrid shopEventOpenGrid = ShopEventOpenGrid.INSTANCE;
        this.viewModel.handleEvent(shopEventOpenGrid);
        return Unit.INSTANCE;
      case 1:
        ShopEventOpenList shopEventOpenList = ShopEventOpenList.INSTANCE;
        this.viewModel.handleEvent(shopEventOpenList);
        return Unit.INSTANCE;
      case 2:
        ShopEventAddItem shopEventAddItem = ShopEventAddItem.INSTANCE;
        this.viewModel.handleEvent(shopEventAddItem);
        return Unit.INSTANCE;
      case 3:
        ShopEventToggleMode shopEventToggleMode = ShopEventToggleMode.INSTANCE;
        this.viewModel.handleEvent(shopEventToggleMode);
        return Unit.INSTANCE;
      case 4:
        ShopEventRefresh shopEventRefresh = ShopEventRefresh.INSTANCE;
        this.viewModel.handleEvent(shopEventRefresh);
        return Unit.INSTANCE;
      case 5:
        // Setting the pending folder move to null discards it without sending any event; id 6 does
        // the same for the pending product move.
        this.viewModel.pendingFolderMove.setValue(null);
        return Unit.INSTANCE;
      case 6:
        this.viewModel.pendingProductMove.setValue(null);
        return Unit.INSTANCE;
      case 7:
        ShopEventSortChanged shopEventSortChanged = ShopEventSortChanged.INSTANCE;
        this.viewModel.handleEvent(shopEventSortChanged);
        return Unit.INSTANCE;
      default:
        // Id 8, any higher id and any negative id all land here and clear the filter.
        ClearFilterClicked clearFilterClicked = ClearFilterClicked.INSTANCE;
        this.viewModel.handleEvent(clearFilterClicked);
        return Unit.INSTANCE;
    }
  }
}
