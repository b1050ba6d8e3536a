/*
 * Wires RegistrationFragment into Hilt. On attach it first wraps the host context and then copies
 * services from the fragment component into the fragment, a single time. getContext returns that
 * cached wrapper, and the layout inflater is cloned around a matching wrapper so inflated views
 * can reach the component. Each onAttach overload builds the wrapper before injecting, since
 * inject obtains the component via componentManager. View models are created by a Hilt factory
 * that wraps the inherited one.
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

public abstract class Hilt_RegistrationFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**Keeps a reference to the ContextWrapper returned from getContext()*/
  public ContextWrapper contextWrapper;

  /**
   * Set from the host context the first time the wrapper is built. While false, getContext gives
   * null once the fragment lacks a host context.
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
    // inject depends on the wrapper already existing. After the first attach the wrapper is reused
    // rather than rebuilt.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper is already cached, the activity now attaching must be the one that wrapper
    // belongs to. Otherwise checkState throws rather than keeping the old wrapper and bindings.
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
    // When the fix is on, a detached fragment yields null despite the cached wrapper. When it is
    // off, the cached wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory sits over the inherited factory. View models bound in Hilt receive their
    // dependencies, and the rest go to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**Hilt/dagger injection inserts a custom LayoutInflater into the onGetLayoutInflater(Bundle) method of injected Fragments.*/
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater's context is a wrapper, so views inflated for this fragment can find its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock once assigned, and the
    // inner check keeps concurrent callers from creating two managers.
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
      // Marking injection done before resolving anything makes the second call a no-op, whether it
      // comes from the other onAttach overload or from a later attach.
      injected = true;
      RegistrationFragmentInjector injector = (RegistrationFragmentInjector) generatedComponent();
      RegistrationFragment fragment = (RegistrationFragment) UnsafeCasts.unsafeCast(this);
      // The cast holds only when the component is a ViewWithFragmentComponentImpl, which exposes
      // the singleton providers; otherwise it throws ClassCastException.
      AppComponent singletonComponent = ((ViewWithFragmentComponentImpl) injector).singletonComponent;
      fragment.localisationService = singletonComponent.localisationServiceProvider.get();
      // dialogUtils and dispatcher are taken from static provider calls rather than the
      // singleton component.
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = singletonComponent.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = singletonComponent.supportServiceProvider.get();
      fragment.analyticsService = singletonComponent.analyticsServiceProvider.get();
    }
  }
}
