/*
 * Sets up Hilt injection for the option-set list fragment. Attaching wraps the host context,
 * rejects re-attachment to a different activity, and injects the fragment's services one time. A
 * lazily created, lock-guarded component manager supplies the generated component, and injection
 * casts it down to the singleton component. Context lookups, inflation and view model creation go
 * through overrides, so callers see the fragment-scoped wrapper and Hilt's factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OptionSetListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
        implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach and kept afterwards. Later attaches compare its activity with the
   * new one.
   */
  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment, so both onAttach overloads can run for one attach without filling the
   * fields twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet. It also passes on a later attach
    // only when the wrapped activity is the same one.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContext();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null for a detached fragment unless the context fix is disabled; in that case the
    // stale wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform's default factory, so view models requested without an explicit factory
    // go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus the recheck inside the synchronized block lets exactly one
    // FragmentComponentManager be created, even under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fix flag is read from the same host context at the moment the wrapper is first built,
      // and is not read again.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's dependencies once from the singleton component.
  public final void injectFragment() {
    if (!injected) {
      injected = true;
      OptionSetListEntryPoint entryPoint =
          ((OptionSetListEntryPoint) (generatedComponent()));
      com.solsavan.lopaymerchant.presentation.ui.products.options.ui.OptionSetListFragment castedFragment = UnsafeCasts.unsafeCast(this);
      // The entry point must really be a ViewWithFragmentComponentImpl, or this cast throws; its
      // singletonComponent holds the shared service providers.
      ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = ((ViewWithFragmentComponentImpl) (entryPoint));
      AppComponent appComponent = viewWithFragmentComponentImpl.singletonComponent;

      castedFragment.localisationService = appComponent.localisationService.get();
      castedFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      castedFragment.networkMonitor = appComponent.networkMonitor.get();
      castedFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      castedFragment.supportService = appComponent.supportServiceProvider.get();
      castedFragment.analyticsService = appComponent.analyticsService.get();
    }
  }
}
