/*
 * Sets up Hilt injection for the SaleListFragment that this abstract base over
 * BaseErrorViewModelFragment is cast to. Attaching wraps the host context one time and then
 * injects the fragment's service fields from the application-wide component, reached through a
 * lazily built fragment component manager. The same cached wrapper is returned by getContext and
 * used by the cloned layout inflater, and the default view model factory is replaced by Hilt's.
 * Every lifecycle override is final, so subclasses inherit this order unchanged.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.list.ui;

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

public abstract class Hilt_SaleListFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Set on first use and kept for the fragment's lifetime; it anchors the reattachment check in
   * onAttach(Activity).
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the base context at the same time as the wrapper; true lets getContext return the
   * wrapper after detach.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile publication lets componentManager read this field without holding the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run for one attach.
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
    // A wrapper built over one activity plus a new, different host activity trips this check and
    // throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();

    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null base context with the flag false, the default case, yields null instead of the cached
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows are built by its factory; the rest fall through to the base factory
    // passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that the fragment-bound wrapper, not the host context, becomes the
    // context of inflated views.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: a fast unlocked path once built, and a recheck under the lock so
    // racing threads share one manager.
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

  public final void injectFragment() {
    if (!injected) {
      // Flipped first, so a throwing lookup leaves the fragment marked as injected with no retry.
      injected = true;
      // Casting to this empty interface and then to ViewWithFragmentComponentImpl is how
      // singletonComponent is reached; another component class throws ClassCastException.
      SaleListFragmentEntryPoint entryPoint = (SaleListFragmentEntryPoint) generatedComponent();
      // Unchecked cast that assumes this instance is a SaleListFragment, whose fields are set
      // next.
      SaleListFragment fragment = UnsafeCasts.<SaleListFragment>unsafeCast(this);
      // Field injection from the application-wide component's providers
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      fragment.localisationService = appComponent.localisationServiceProvider.get();
      // dialogUtils and dispatcher come from static providers, not from the app component.
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = appComponent.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = appComponent.intercomSupportServiceProvider.get();
      fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
