/*
 * Attaches a dependency component to a StripeVerificationFragment and fills its service fields
 * when the fragment attaches. Both onAttach overloads first build a context wrapper once, then
 * inject once. getContext and the layout inflater hand out that wrapper, so callers and inflated
 * views see this fragment's component. The component manager is created lazily under a lock and
 * reached through generatedComponent. injectFragment casts that component to the entry point, then
 * to ViewWithFragmentComponentImpl, to read app-wide providers. ViewModels are built through a
 * factory that wraps the superclass one.
 */
package com.solsavan.lopaymerchant.presentation.ui.stripe.ui;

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

public abstract class Hilt_StripeVerificationFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call and kept afterwards; nothing here resets it, so a
   * later attach to another activity fails the check in onAttach(Activity).
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after the base context is gone.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so that the unlocked null check in componentManager sees a fully built manager
   * created on another thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before any field is assigned, so a second onAttach call does not inject again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; the first attach,
    // with no wrapper yet, always passes, and a different activity fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a fragment whose base context is null reports null rather than a stale
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper tied to this fragment, so views it inflates get this
    // fragment's component through their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // building a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // Both calls use super.getContext rather than the overriding getContext, which calls this
      // method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // generatedComponent builds the manager on demand; this cast holds only if the component
      // implements the entry point interface.
      StripeVerificationFragmentEntryPoint entryPoint = ((StripeVerificationFragmentEntryPoint) generatedComponent());
      StripeVerificationFragment uncheckedFragment = (StripeVerificationFragment) UnsafeCasts.unsafeCast(this);
      // The singletonComponent of the implementation is the app-level AppComponent whose providers
      // fill most fields.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      uncheckedFragment.localisationService = appComponent.localisationServiceProvider.get();
      // dialogUtils and dispatcher come from static provider methods instead of AppComponent
      // providers.
      uncheckedFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      uncheckedFragment.networkMonitor = appComponent.networkMonitorProvider.get();
      uncheckedFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      uncheckedFragment.supportService = appComponent.intercomSupportServiceProvider.get();
      uncheckedFragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
