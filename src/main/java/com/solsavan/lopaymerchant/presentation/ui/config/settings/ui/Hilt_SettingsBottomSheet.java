/*
 * Hilt-style base class for the settings bottom sheet. It wraps the fragment's context in a
 * ContextWrapper that carries the component, and it lazily builds a single
 * FragmentComponentManager. On the first attach it fills the sheet's service fields from the
 * app-wide component. Both onAttach overloads follow the same order: super first, then the
 * wrapper, then injection. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * all go through that wrapper or component, so inflated views and view models see the injected
 * graph.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      injectDependencies();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A second attach to a different activity fails this check. A null wrapper means this is the
      // first attach, so the check passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      injectDependencies();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach the fragment has no base context. Unless the context fix is disabled, null
      // is returned instead of building a wrapper from a missing context.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The Hilt fragment factory is layered over the superclass default, which it receives as its
      // fallback factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater's context wraps the original one and carries this fragment's
      // component, so views inflated through it can reach the graph.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking. The volatile read skips the lock once the manager exists, and the
      // second check under the lock stops two threads from each creating one.
      if (this.fragmentComponentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.fragmentComponentManager;
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The fix flag is read once, at the same time the wrapper is built, from the fragment's
         // base context.
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectDependencies() {
      if (!this.injected) {
         // The flag is set before any provider is resolved, so attaching again never repeats the
         // injection.
         this.injected = true;
         SettingsBottomSheetEntryPoint settingsBottomSheetEntryPoint = (SettingsBottomSheetEntryPoint) this.generatedComponent();
         SettingsBottomSheet settingsBottomSheet = (SettingsBottomSheet) UnsafeCasts.unsafeCast(this);
         // Every field except dialogUtils comes from a provider on the singleton component.
         // dialogUtils comes from a static provider method instead.
         AppComponent appComponent = ((ViewWithFragmentComponentImpl) settingsBottomSheetEntryPoint).singletonComponent;
         settingsBottomSheet.localisationService = appComponent.localisationService.get();
         settingsBottomSheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
         settingsBottomSheet.networkMonitor = appComponent.networkMonitor.get();
         settingsBottomSheet.supportService = appComponent.intercomSupportService.get();
         settingsBottomSheet.analyticsService = appComponent.analyticsService.get();
         settingsBottomSheet.authenticationService = appComponent.authenticationService.get();
      }
   }
}
