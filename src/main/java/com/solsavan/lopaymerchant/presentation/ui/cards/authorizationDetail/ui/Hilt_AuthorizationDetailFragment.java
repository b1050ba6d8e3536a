/*
 * Hilt base for AuthorizationDetailFragment that injects its dependencies when it attaches. Both
 * onAttach overloads build a component-aware wrapper around the base context and then fill the
 * fragment's fields once from the app-wide component. The wrapper, the lazily created
 * FragmentComponentManager and the injected flag are the state these steps share. getContext, the
 * inflater returned by onGetLayoutInflater and the default ViewModel factory are overridden so
 * that everything the fragment creates resolves the Hilt component.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui;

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

public abstract class Hilt_AuthorizationDetailFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initContextWrapper first runs, then is kept for the fragment's life, so it
   * stays bound to the first activity.
   */
  public ContextWrapper componentContext;

  /**
   * Captured with the wrapper. When true, getContext returns the stored wrapper even after the
   * fragment has lost its base context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment, which both onAttach overloads call, so fields are assigned only on the
   * first attach.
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
    ContextWrapper wrappedContext = componentContext;
    // The state check fails, throwing IllegalStateException, when a wrapper already exists for a
    // different activity. That happens when a retained fragment is attached again elsewhere.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: before attach, the base context is null and the flag is false, so this returns null
    // without creating a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context that wraps this fragment, so they
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking keeps the synchronized block off the common path once the manager
    // exists, and the inner check stops a second manager being built.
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
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      // Marked before the work begins, so a nested or repeated call does nothing.
      injected = true;
      AuthorizationDetailFragmentEntryPoint entryPoint = (AuthorizationDetailFragmentEntryPoint) generatedComponent();
      AuthorizationDetailFragment fragment = (AuthorizationDetailFragment) UnsafeCasts.unsafeCast(this);
      // Casting the entry point to ViewWithFragmentComponentImpl exposes singletonComponent, whose
      // providers supply most of the fields below.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      fragment.localisationService = appComponent.localisationServiceProvider.get();
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = appComponent.networkMonitorProvider.get();
      // Unlike the bottom-sheet base, this fragment also receives a dispatcher, taken from a
      // static provider like dialogUtils.
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = appComponent.intercomSupportServiceProvider.get();
      fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
