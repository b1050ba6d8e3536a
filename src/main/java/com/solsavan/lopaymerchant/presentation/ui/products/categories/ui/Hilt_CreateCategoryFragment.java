/*
 * Base fragment that connects a Hilt FragmentComponentManager to BaseErrorViewModelFragment and
 * injects CreateCategoryFragment's services. Each onAttach overload first builds, once, a
 * ContextWrapper tied to the component and then runs injectFields. injectFields reads services
 * from the AppComponent behind the fragment component, plus two static provider methods.
 * getContext, onGetLayoutInflater and the ViewModel factory depend on that same component, so they
 * are only meaningful after attach.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui;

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

public abstract class Hilt_CreateCategoryFragment<
    STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
    extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
    implements GeneratedComponentManagerHolder {

  /**
   * Built once by ensureContext; getContext hands this wrapper out instead of the raw host
   * context.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the host context alongside the wrapper; true lets getContext return the wrapper
   * even with no host context.
   */
  public boolean contextFixDisabled;

  // Generated Hilt code
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Monitor used only to make creation of fragmentComponentManager happen once.
   */
  public final Object componentLock = new Object();

  /**
   * Stops injectFields from running twice; later attaches keep the first set of services.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFields();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach must target the same activity the wrapper was built for; a different one
    // throws IllegalStateException, because the wrapper and the injected services are bound to the
    // first.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFields();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets most calls return without locking; the second check inside the lock
    // keeps it to one manager.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContext() {
    // The first call fixes both the wrapper and the flag; later attaches leave them unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A null super.getContext() means no host context; null is returned unless the flag is set, in
    // which case the wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-backed context so views inflated here can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectFields() {
    if (!injected) {
      // Marked before the casts, so a failing cast is not retried on a later attach.
      injected = true;
      CreateCategoryFragmentEntryPoint _injector =
          ((CreateCategoryFragmentEntryPoint) generatedComponent());
      CreateCategoryFragment _uiRoot = UnsafeCasts.<CreateCategoryFragment>unsafeCast(this);
      // Works only when the component object is a ViewWithFragmentComponentImpl; any other type
      // throws ClassCastException.
      ViewWithFragmentComponentImpl _component = (ViewWithFragmentComponentImpl) _injector;
      AppComponent appComponent = _component.singletonComponent;
      _uiRoot.localisationService = appComponent.localisationServiceProvider.get();
      // dialogUtils and dispatcher are taken from static MemberListViewModelProviders methods, not
      // from AppComponent providers.
      _uiRoot.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      _uiRoot.networkMonitor =  appComponent.networkMonitorProvider.get();
      _uiRoot.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      _uiRoot.supportService = appComponent.supportServiceProvider.get();
      _uiRoot.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
