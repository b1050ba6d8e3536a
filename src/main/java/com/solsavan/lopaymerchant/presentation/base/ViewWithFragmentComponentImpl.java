/*
 * Component for views hosted in fragments. It borrows view-model factory lookup from its activity
 * component and hands out a new object on each viewWithFragmentComponentBuilder call.
 */
package com.solsavan.lopaymerchant.presentation.base;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentComponentImpl extends BaseFragmentComponent {
    public final ActivityComponentImpl activityComponent;
    public final AppComponent singletonComponent;

    public ViewWithFragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating keeps view-model factories identical to those the enclosing activity uses.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a fresh object built from constant arguments rather than from this
        // component's state.
        return new androidx.datastore.core.m(6, false);
    }
}
