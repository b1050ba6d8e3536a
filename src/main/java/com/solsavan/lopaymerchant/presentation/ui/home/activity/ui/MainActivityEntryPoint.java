/*
 * Declares an empty Hilt entry point installed in ActivityComponent for MainActivity; having no
 * methods, it exposes no bindings itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivityEntryPoint {

}
