/*
 * Base for CardInfoBottomSheet that connects it to Hilt's fragment component. On attach,
 * ensureContext wraps the host context once, and then injectIfNeeded fills the sheet's service
 * fields once. getContext and onGetLayoutInflater hand out that wrapped context, and the view
 * model factory goes through Hilt. The component manager behind generatedComponent is created
 * lazily and shared by all of these paths.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardInfoBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Built by ensureContext from the context present at that moment; this class does not replace it
   * afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read together with componentContext; it is false until then, so getContext returns null before
   * the first attach.
   */
  public boolean getContextFixDisabled;

  /**
   * Volatile so that the unlocked null check in componentManager sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, so this flag stops a second call from overwriting
   * the fields.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // True on the first attach, when no wrapper exists yet; after that the wrapper's activity must
    // be this exact activity, or checkState throws IllegalStateException with the message below.
    boolean contextMatches = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(
        contextMatches,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A detached sheet reports no context unless the fix flag is disabled, in which case
    // ensureContext runs and the wrapper is returned.
    if (super.getContext() == null && !getContextFixDisabled) {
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
    // Views inflated through this inflater get a context wrapper tied to the sheet, so they can
    // reach its fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads that both saw null create only one
        // manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the sheet's dependencies from the fragment component, once.
  public final void injectIfNeeded() {
    if (!injected) {
      // Set before the lookups, so if a provider throws, the sheet stays partly injected and no
      // later attach retries.
      injected = true;
      CardInfoBottomSheetEntryPoint entryPoint = (CardInfoBottomSheetEntryPoint) generatedComponent();
      CardInfoBottomSheet sheet = (CardInfoBottomSheet) UnsafeCasts.unsafeCast(this);
      // The cast to ViewWithFragmentComponentImpl reaches the app component's providers directly.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      sheet.localisationService = appComponent.localisationServiceProvider.get();
      // dialogUtils is the one field here taken from a static provider instead of the app
      // component.
      sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      sheet.networkMonitor = appComponent.networkMonitorProvider.get();
      sheet.supportService = appComponent.supportServiceProvider.get();
      sheet.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
