/*
 * Gives the account-type bottom sheet Hilt injection. On attach it builds a Hilt context wrapper
 * once from the base context, then copies the localisation, dialog, network, support and analytics
 * services from the app component into the sheet's fields. A lazily created component manager
 * backs both generatedComponent and that injection step. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt, so views and view models made by the sheet see
 * the wrapped context and Hilt's factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountTypeBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Null until injectContext first runs, then reused by every later getContext call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context together with the wrapper; when true, getContext keeps returning
   * the wrapper even after the base context is gone.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked null check in componentManager sees a manager fully built by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before any field is assigned, so a second onAttach skips injection.
   */
  public boolean injected = false;

  /**
   * Double-checked locking builds at most one FragmentComponentManager per sheet; the inner null
   * check stops two threads that both passed the outer check from each creating one.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns null while detached unless the flag is set; otherwise it ensures the wrapper exists
   * and hands it out instead of the raw base context.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    injectContext();
    return contextWrapper;
  }

  /**
   * Passes the inherited factory to Hilt's fragment factory as its delegate, so default ViewModel
   * lookups go through Hilt.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clones the inflater with a Hilt wrapper, so views inflated by this sheet get a context tied to
   * this fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Creates the Hilt context wrapper once, from the fragment's base context.
   */
  public final void injectContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Assigns the fields that Hilt provides from the app component.
  public final void inject() {
    if (!injected) {
      injected = true;
      AccountTypeBottomSheetEntryPoint injector = (AccountTypeBottomSheetEntryPoint) generatedComponent();
      AccountTypeBottomSheet sheet = (AccountTypeBottomSheet) UnsafeCasts.unsafeCast(this);
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) injector).singletonComponent;
      sheet.localisationService = appComponent.localisationServiceProvider.get();
      sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      sheet.networkMonitor = appComponent.networkMonitorProvider.get();
      sheet.supportService = appComponent.supportServiceProvider.get();
      sheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }

  /**
   * Runs after super.onAttach so the base context exists when injectContext builds the wrapper,
   * and only then fills the fields.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Once a wrapper exists, the activity it wraps must be the one now passed in; reattaching to a
    // different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectContext();
    inject();
  }
}
