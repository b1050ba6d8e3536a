/*
 * Wraps the passcode entry view model's login in a no-argument function, so that calling invoke
 * hands a login coroutine to the model's launch helper and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel;

import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches the passcode login coroutine on the given view model.
 */
public final class LoginWithPasscodeAction implements Function0 {

   public final PasscodeEntryViewModel viewModel;

   public LoginWithPasscodeAction(PasscodeEntryViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      PasscodeEntryViewModel model = this.viewModel;
      // A new coroutine body is built on every invoke, so each call passes its own login block to
      // launch instead of reusing one.
      PasscodeEntryViewModel$loginWithPasscode$1 loginWithPasscode = new PasscodeEntryViewModel$loginWithPasscode$1(model, null);
      BaseViewModel.launch(model, model.dispatcher, null, false, loginWithPasscode, 6);
      return Unit.INSTANCE;
   }
}
