/*
 * Injects a view-PIN bottom sheet's services from the app-wide component the first time it
 * attaches. It also routes the sheet's context, layout inflater and view-model factory through
 * Hilt's fragment component. componentManager() builds the shared FragmentComponentManager lazily.
 * On attach, initializeContext() runs before inject(), and each does its work only once per
 * instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui;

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

/** Hilt base class for {@link ViewPinBottomSheet}; injects its members once, on first attach. */
public abstract class Hilt_ViewPinBottomSheet<
    STATE extends BaseViewModel2,
    EVENT extends UseCaseKt,
    VIEW_MODEL extends BaseViewModel<STATE, EVENT>
> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so that the double-checked read in componentManager() sees a fully built manager
	 * from any thread.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	/**
	 * Set once by initializeContext() and handed out by getContext(); it stays null until the
	 * fragment has a host context.
	 */
	public ContextWrapper contextWrapper;

	public boolean disableGetContextFix;

	public boolean injected = false;

	public Hilt_ViewPinBottomSheet() {
		super();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Once the sheet is detached, the plain fragment context is null and this returns null
		// too, unless the fix flag was set when the wrapper was first built.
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
		// Rejects a second attach to a different activity, because the wrapper and the injected
		// fields belong to the first one; a first attach, with no wrapper yet, always passes.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeContext();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater with a wrapped context lets views inflated for this sheet reach the
		// fragment component.
		return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory so that Hilt can create injected view models, with the
		// superclass factory kept as the fallback.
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
			// The flag is set before any lookup, so if a step below throws, the fields stay unset
			// and a later attach does not retry.
			injected = true;
			ViewPinBottomSheetEntryPoint entryPoint = (ViewPinBottomSheetEntryPoint) generatedComponent();
			ViewPinBottomSheet thisFragment = (ViewPinBottomSheet) UnsafeCasts.unsafeCast(this);
			// Every service except dialogUtils comes from the singleton component, reached through
			// the fragment component's implementation class; dialogUtils comes from a static
			// provider call instead.
			AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
			thisFragment.localisationService = appComponent.localisationServiceProvider.get();
			thisFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
			thisFragment.networkMonitor = appComponent.networkMonitorProvider.get();
			thisFragment.supportService = appComponent.supportServiceProvider.get();
			thisFragment.analyticsService = appComponent.analyticsServiceProvider.get();
		}
	}
}
