/*
 * Provides dependency injection for the business category fragment. Each onAttach overload builds
 * a fragment context wrapper once and then fills the fragment's service fields a single time from
 * the singleton component reached through the fragment component. The component manager is created
 * lazily under a lock and answers generatedComponent. getContext and onGetLayoutInflater return
 * wrapped contexts, and the default view-model factory goes through Hilt's fragment factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.ui;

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

public abstract class Hilt_BusinessCategoryFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked first read in componentManager sees a fully constructed manager.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentManagerLock;
   /**
    * Created on the first initContextWrapper call and then kept for the fragment's lifetime.
    */
   public ContextWrapper contextWrapper;
   /**
    * When false and the base context is null, getContext returns null rather than the kept
    * wrapper.
    */
   public boolean contextFixDisabled;
   /**
    * Guards inject so attaching through both overloads still fills the fields once.
    */
   public boolean injected;

   public Hilt_BusinessCategoryFragment() {
      super();
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final void onAttach(Context context) {
      super.onAttach(context);
      // Wrapper first, then inject, so getContext is usable while fields are assigned.
      this.initContextWrapper();
      this.inject();
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Re-attaching to the same activity passes; a different activity fails the check, since the
      // kept wrapper still points at the original one.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final Context getContext() {
      // Example: detached with the fix enabled returns null; detached with the fix disabled
      // returns the old wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return (Context)this.contextWrapper;
      }
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone wraps the inflater itself, so views inflated through it see this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      if (this.fragmentComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            // Second check under the lock prevents a duplicate manager when two threads pass the
            // outer check together.
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is computed once, alongside the wrapper, from the same base context.
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // Fails with ClassCastException if the component is not a ViewWithFragmentComponentImpl
         // or the instance is not a BusinessCategoryFragment.
         BusinessCategoryFragmentEntryPoint entryPoint = (BusinessCategoryFragmentEntryPoint) this.generatedComponent();
         BusinessCategoryFragment fragment = (BusinessCategoryFragment) UnsafeCasts.unsafeCast(this);
         AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
         fragment.localisationService = appComponent.localisationServiceProvider.get();
         fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
         fragment.networkMonitor = appComponent.networkMonitorProvider.get();
         // This fragment additionally receives a dispatcher, from the same static provider class
         // that supplies dialogUtils.
         fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
         fragment.supportService = appComponent.supportServiceProvider.get();
         fragment.analyticsService = appComponent.analyticsServiceProvider.get();
      }
   }
}
