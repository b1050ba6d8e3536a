/*
 * Ties ReplaceCardFragment to Hilt's fragment component and fills its service fields, including a
 * coroutine dispatcher. Each onAttach overload calls ensureContext and then injectMembers.
 * injectMembers gets the component from a FragmentComponentManager that componentManager creates
 * on first use. The fragment's context and layout inflater are swapped for a wrapper tied to this
 * fragment, and view model creation goes through Hilt's factory first. Null checks and the
 * injected flag keep the setup to a single run per instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.replace.ui;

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

public abstract class Hilt_ReplaceCardFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach, and is never replaced after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even after the base context becomes null.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the lock-free check in componentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectMembers();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws with this message when a wrapper from an earlier attach points at a different
    // activity; a fresh fragment has no wrapper, so the check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContext();
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix enabled, this returns null like a plain fragment, instead
    // of the stale wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows about come from Hilt's factory, and any others fall through to the
    // base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to the fragment, so they can find
    // its component.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Re-checks under the lock so threads racing past the first check still create only one
      // manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured from the base context on the first call; later calls keep the first values.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's dependencies once, from the fragment component.
  public final void injectMembers() {
    // The flag is set first, so the second onAttach overload or a reattach finds it true and skips
    // injection.
    if (!injected) {
      injected = true;
      ReplaceCardFragmentEntryPoint entryPoint = ((ReplaceCardFragmentEntryPoint) generatedComponent());
      ReplaceCardFragment replaceCardFragment = ((ReplaceCardFragment) UnsafeCasts.unsafeCast(this));
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      replaceCardFragment.localisationService = appComponent.localisationServiceProvider.get();
      replaceCardFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      replaceCardFragment.networkMonitor = appComponent.networkMonitorProvider.get();
      replaceCardFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      replaceCardFragment.supportService = appComponent.supportServiceProvider.get();
      replaceCardFragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
