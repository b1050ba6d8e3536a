/*
 * Maps an integer code to one of several no-argument actions on DevicesViewModel, so the screen
 * can hand out one callback type for many buttons. Each branch either sends a fixed event to the
 * view model, sets navigation directly, or does both along with analytics or merchant checks.
 * Every branch returns Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel;

import app.analytics.events.BusinessTerminalConnectStarted;
import devices.AuthenticationService;
import devices.BroadcastService;
import devices.DateFilterState;
import devices.EmojiLoadListener;
import devices.LinkDetailState;
import devices.NavigatePending;
import app.device.OpenUrl;
import app.device.ShowBusinessTerminalSetup;
import app.device.ShowPaymentMethods;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.domain.domain.model.merchant.MerchantExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DevicesViewModelAction implements Function0 {
  /**
   * Fixed at construction; any value of 9 or more, or below 0, falls to the default branch.
   */
  public final int variant;

  public final DevicesViewModel viewModel;

  public DevicesViewModelAction(DevicesViewModel devicesViewModel, int i) {
      this.variant = i;
      this.viewModel = devicesViewModel;
  }

  @Override
  public final Object invoke() {
      switch (variant) {
            case 0:
                // Takes the URL from the localisation service on each call, so the current value
                // is the one opened.
                String urlSybeVexShop = this.viewModel.localisationService.getUrlSybeVexShop();
                this.viewModel.updateNavigation(new OpenUrl(urlSybeVexShop));
                return Unit.INSTANCE;
            case 1:
                // Codes 1 and 3 send the same event.
                this.viewModel.handleEvent(AuthenticationService.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.handleEvent(EmojiLoadListener.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.handleEvent(AuthenticationService.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.handleEvent(BroadcastService.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.handleEvent(DateFilterState.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.handleEvent(LinkDetailState.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Set before the event is handled, so the flag is already true while
                // NavigatePending is processed.
                this.viewModel.navigatePending = true;
                this.viewModel.handleEvent(NavigatePending.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Records the event with an empty property array, then opens the business terminal
                // setup.
                ComposeUiHelpers.trackMixpanelEvent(this.viewModel.analyticsService, BusinessTerminalConnectStarted.INSTANCE, new Pair[0]);
                this.viewModel.updateNavigation(ShowBusinessTerminalSetup.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Merchants that have done basic setup go to payment methods; all others are sent
                // to the setup screen instead.
                if (MerchantExtensionsKt.hasDoneBasicSetup(this.viewModel.merchantServices.getMerchant())) {
                    this.viewModel.updateNavigation(ShowPaymentMethods.INSTANCE);
                } else {
                    this.viewModel.showSetupScreen();
                }
                return Unit.INSTANCE;
      }
  }
}
