/*
 * Sets up Hilt injection for the create-option-set fragment. On attach it wraps the host context,
 * checks that the fragment is not being attached again to a different activity, and fills the
 * fragment's service fields once. The component manager is created lazily under a lock, and
 * injection casts its generated component down to reach the singleton component. getContext, the
 * layout inflater and the default view model factory are overridden so callers get the
 * fragment-scoped wrapper and Hilt's factory instead of the raw host ones.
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

public abstract class Hilt_CreateOptionSetFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
        implements GeneratedComponentManagerHolder {

  /**
   * Built once, on the first attach, and never cleared here, so it also records which activity the
   * fragment first attached to.
   */
  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Set before any field is filled, so a second onAttach call in the same attach does not inject
   * again.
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
    // A wrapper left from an earlier attach must lead back to this same activity; attaching to a
    // different one fails the check.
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
    // With the fix on, a detached fragment reports no context. With the fix disabled, the wrapper
    // from the first attach is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a fragment-bound context wrapper rather than the host's
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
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
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's dependencies once from the singleton component.
  public final void injectFragment() {
    if (!injected) {
      injected = true;
      CreateOptionSetEntryPoint entryPoint =
          ((CreateOptionSetEntryPoint) (generatedComponent()));
      com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CreateOptionSetFragment castedFragment = UnsafeCasts.unsafeCast(this);
      // Reaching the singleton component needs the generated component to be a
      // ViewWithFragmentComponentImpl; any other type throws ClassCastException here.
      ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = ((ViewWithFragmentComponentImpl) (entryPoint));
      AppComponent appComponent = viewWithFragmentComponentImpl.singletonComponent;

      // Each field comes from a singleton provider or a static provider method. This runs only
      // after ensureContext, so the component manager can build its component.
      castedFragment.localisationService = appComponent.localisationService.get();
      castedFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      castedFragment.networkMonitor = appComponent.networkMonitor.get();
      castedFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      castedFragment.supportService = appComponent.supportServiceProvider.get();
      castedFragment.analyticsService = appComponent.analyticsService.get();
    }
  }
}
