/*
 * Base fragment that sets up Hilt injection for CashApplicationFragment. On attach it wraps the
 * host context in a component-aware wrapper. It then injects the fragment's fields once, taking
 * them from a generated component that componentManager creates lazily. getContext returns the
 * same wrapper, layout inflation uses it too, and view models come from Hilt's default factory
 * layered over the superclass factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui;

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
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CashApplicationFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call and reused after that. It binds the context to
   * this fragment's component.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is built, and it decides what getContext returns
   * while the fragment has no host.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile, so the double-checked locking in componentManager publishes a fully built manager to
   * other threads. componentManagerLock guards its creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so fields are set only once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Both attach paths build the wrapper and then inject. Repeated attaches reuse the wrapper and
    // skip injection because of the null and injected checks.
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper oldWrapper = contextWrapper;
    // A wrapper bound to one activity must not be reused with another. Re-attaching to a different
    // activity therefore fails at once with IllegalStateException.
    Preconditions.checkState(oldWrapper == null || FragmentComponentManager.findActivity(oldWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix active, a detached fragment reports no context. With it disabled, the wrapper
    // is built or returned regardless.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the superclass factory lets Hilt build the view models it knows, while the default
    // factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component-aware context lets views inflated by this fragment
    // reach its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The read outside the lock skips locking once the manager exists. The second check inside
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the work, so a re-entrant call during injection does nothing.
      injected = true;
      CashApplicationFragmentEntryPoint entryPoint = (CashApplicationFragmentEntryPoint) generatedComponent();
      CashApplicationFragment fragment = (CashApplicationFragment) UnsafeCasts.unsafeCast(this);
      // The entry point must be a ViewWithFragmentComponentImpl. Singleton-scoped services are taken from
      // its singleton component.
      AppComponent singletonComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      fragment.localisationService = singletonComponent.localisationServiceProvider.get();
      // Dialog utilities and the dispatcher come from static providers, not from the singleton
      // component.
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = singletonComponent.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = singletonComponent.intercomSupportServiceProvider.get();
      fragment.analyticsService = singletonComponent.analyticsServiceProvider.get();
    }
  }
}
