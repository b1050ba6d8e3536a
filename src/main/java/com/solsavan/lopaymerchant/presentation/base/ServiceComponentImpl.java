/*
 * Declares a component that implements both Hilt's service and view-with-fragment interfaces while
 * adding no members of its own.
 */
package com.solsavan.lopaymerchant.presentation.base;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, ViewWithFragmentComponent {
}
