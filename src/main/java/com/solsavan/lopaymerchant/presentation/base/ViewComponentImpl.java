/*
 * Declares a view-level component with no members, exposing only what the toolbar component and
 * Hilt's view component interfaces declare.
 */
package com.solsavan.lopaymerchant.presentation.base;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements toolbar.ToolbarComponent, GeneratedComponent, ViewComponent {
}
