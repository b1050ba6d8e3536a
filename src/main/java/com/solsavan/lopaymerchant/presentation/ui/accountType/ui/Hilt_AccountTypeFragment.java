/*
 * Gives AccountTypeFragment Hilt injection in the same way as the bottom sheet, plus a default
 * dispatcher. On attach it builds a Hilt context wrapper once, then fills the localisation,
 * dialog, network, dispatcher, support and analytics fields from the app component and
 * MemberListViewModelProviders. A component manager, created lazily under a lock, supplies the
 * generated component used for injection. getContext, the layout inflater and the default
 * ViewModel factory are routed through Hilt, so views and view models of the fragment see the
 * wrapped context and Hilt's factory.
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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountTypeFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first injectContext call and is reused after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper; when true, getContext returns the wrapper even once the base
   * context is null.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so a thread skipping the lock still sees a completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the fields are filled, making inject a no-op on any later attach.
   */
  public boolean injected = false;

  /**
   * Double-checked locking: the check inside the lock keeps two racing threads from each building
   * a FragmentComponentManager.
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
   * Gives null while detached unless the flag is set; otherwise it creates the wrapper if needed
   * and always returns that wrapper.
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
   * Hands the inherited factory to Hilt's fragment factory as the delegate, so default ViewModel
   * creation goes through Hilt.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns a clone of the inflater bound to a Hilt wrapper, so inflated views get a
   * fragment-scoped context.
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
      AccountTypeFragmentEntryPoint injector = (AccountTypeFragmentEntryPoint) generatedComponent();
      AccountTypeFragment fragment = (AccountTypeFragment) UnsafeCasts.unsafeCast(this);
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) injector).singletonComponent;
      fragment.localisationService = appComponent.localisationServiceProvider.get();
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = appComponent.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = appComponent.supportServiceProvider.get();
      fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }

  /**
   * super.onAttach runs first so the base context is available before injectContext and inject
   * run.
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

    // After the first attach, the wrapper's activity must equal the one passed in, so a retained
    // fragment moved to a new activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectContext();
    inject();
  }
}
