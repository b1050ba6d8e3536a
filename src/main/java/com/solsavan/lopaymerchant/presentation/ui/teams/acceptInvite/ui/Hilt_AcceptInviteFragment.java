/*
 * Adds Hilt field injection to the accept-invite fragment. On attach it builds a context wrapper,
 * gets the fragment component from a lazily created manager, and copies services from the app-wide
 * component into the fragment's fields. The same manager serves generatedComponent and the view
 * model factory. getContext returns the wrapper instead of the raw context, and each inflater is
 * cloned over a wrapper tied to this fragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui;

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

public abstract class Hilt_AcceptInviteFragment<STATE extends
    BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends
    BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE,
    EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper, never replaced, and returned by getContext while the
   * fragment is attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set when the wrapper is first built. While false, getContext returns null once the base
   * context is gone.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that the unlocked read in componentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before any lookup in inject, so repeated attaches, or both onAttach overloads running,
   * inject only once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is the one attaching. A fragment
    // kept across activities would otherwise hold a wrapper for the old one, so the check fails
    // with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned instead of a stale wrapper, unless the fix flag was
    // read as disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapper tied to this fragment rather than the
    // bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock creates exactly one manager even if two
    // threads ask at once.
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

  // Field injection, done once, from the fragment component.
  public final void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to the entry point and then to ViewWithFragmentComponentImpl to
      // reach singletonComponent and its providers.
      AcceptInviteFragmentEntryPoint entryPoint = (AcceptInviteFragmentEntryPoint) generatedComponent();
      AcceptInviteFragment fragment = (AcceptInviteFragment) UnsafeCasts.unsafeCast(this);
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      fragment.localisationService = appComponent.localisationServiceProvider.get();
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = appComponent.networkMonitorProvider.get();
      // Like dialog utils, the dispatcher comes from a static provider method rather than from the
      // app component.
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = appComponent.intercomSupportServiceProvider.get();
      fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
