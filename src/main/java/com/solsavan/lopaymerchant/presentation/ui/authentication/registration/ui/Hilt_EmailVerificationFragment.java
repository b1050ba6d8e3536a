/*
 * Hooks EmailVerificationFragment into Hilt. On attach it wraps the host context and then fills
 * the fragment's service fields from the fragment component, once. The cached wrapper is what
 * getContext hands out. The same helper wraps the layout inflater's context, so inflated views can
 * also reach the component. Both onAttach overloads call ensureContextWrapper before inject,
 * because inject resolves the component through componentManager. View models come from a Hilt
 * factory layered over the base class's factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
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

public abstract class Hilt_EmailVerificationFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**Keeps a reference to the ContextWrapper returned from getContext()*/
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built. While it is false, getContext
   * returns null once the fragment has no host context.
   */
  public boolean contextFixDisabled;

  /**Lazily initialized in componentManager()*/
  public volatile FragmentComponentManager componentManager;

  /**A lock for the lazy-initialized component manager variable*/
  public final Object componentManagerLock = new Object();

  /**Whether the fragment has already been injected. See inject()*/
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper has to exist before inject runs. Once built it is kept, so a later attach does
    // not replace it.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A reattach must come from the same activity the cached wrapper was built from. A different
    // activity makes checkState throw instead of reusing the old wrapper and bindings.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports no context even though the wrapper is
    // still cached. With it disabled, the cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory wraps the superclass factory, so view models bound in Hilt get their
    // dependencies and other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**Hilt/dagger injection inserts a custom LayoutInflater into the onGetLayoutInflater(Bundle) method of injected Fragments.*/
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The clone carries a wrapper around the inflater's context, so views inflated for this
    // fragment can look up its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The volatile read skips the lock once the manager is set,
    // and the second check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**Copies the dependencies from the Dagger components into the fragment's fields, once.*/
  public final void inject() {
    if (!injected) {
      // The flag is set before anything is resolved. When both onAttach overloads run, or the
      // fragment is attached again, the second inject call does nothing.
      injected = true;
      EmailVerificationFragmentInjector injector = (EmailVerificationFragmentInjector) generatedComponent();
      EmailVerificationFragment fragment = (EmailVerificationFragment) UnsafeCasts.unsafeCast(this);
      // The singleton providers are reached only if the component object is a
      // ViewWithFragmentComponentImpl; any other type throws ClassCastException here.
      AppComponent singletonComponent = ((ViewWithFragmentComponentImpl) injector).singletonComponent;
      fragment.localisationService = singletonComponent.localisationServiceProvider.get();
      // dialogUtils and dispatcher come from static provider calls, not from the singleton
      // component.
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = singletonComponent.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = singletonComponent.supportServiceProvider.get();
      fragment.analyticsService = singletonComponent.analyticsServiceProvider.get();
    }
  }
}
