/*
 * Injects a terms bottom sheet's services from the app-wide component when the sheet first
 * attaches. It also makes the sheet's context, layout inflater and view-model factory go through
 * Hilt's fragment component. The FragmentComponentManager is built lazily and shared by
 * generatedComponent(). On each attach, initializeContext() runs before inject(), and both do
 * their work just once per instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.terms.ui;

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

/** Hilt base class for {@link TermsBottomSheet}; injects its members once, on first attach. */
public abstract class Hilt_TermsBottomSheet<
    STATE extends BaseViewModel2,
    EVENT extends UseCaseKt,
    VIEW_MODEL extends BaseViewModel<STATE, EVENT>
> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so that threads racing through componentManager() read either null or a complete
	 * manager, never a half-built one.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	/**
	 * Built once from the host context and kept after detach; getContext() decides whether to
	 * expose it.
	 */
	public ContextWrapper contextWrapper;

	public boolean disableGetContextFix;

	public boolean injected = false;

	public Hilt_TermsBottomSheet() {
		super();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final Context getContext() {
		// After detach the base context is null, so this returns null unless the fix was disabled
		// for the host when the wrapper was made.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeContext();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeContext();
		inject();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Fails if the sheet is attached again to another activity; the first attach has no
		// wrapper, so it always passes this check.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeContext();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned over a wrapped context so that views inflated for the sheet can
		// reach the fragment component.
		return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory handles injected view models and keeps the superclass factory as its
		// fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final FragmentComponentManager componentManager() {
		FragmentComponentManager manager = componentManager;
		if (manager == null) {
			synchronized (componentManagerLock) {
				manager = componentManager;
				if (manager == null) {
					componentManager = manager = new FragmentComponentManager(this);
				}
			}
		}
		return manager;
	}

	public final void initializeContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void inject() {
		if (!injected) {
			// Marked done before the component lookup, so a failure part way through is not
			// retried on the next attach.
			injected = true;
			TermsBottomSheetEntryPoint entryPoint = (TermsBottomSheetEntryPoint) generatedComponent();
			TermsBottomSheet thisFragment = (TermsBottomSheet) UnsafeCasts.unsafeCast(this);
			// Every service but dialogUtils is read from the singleton component behind the
			// fragment component; dialogUtils comes from a static provider.
			AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
			thisFragment.localisationService = appComponent.localisationServiceProvider.get();
			thisFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
			thisFragment.networkMonitor = appComponent.networkMonitorProvider.get();
			thisFragment.supportService = appComponent.supportServiceProvider.get();
			thisFragment.analyticsService = appComponent.analyticsServiceProvider.get();
		}
	}
}
