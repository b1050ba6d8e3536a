/*
 * Empty Hilt entry point tied to WebViewActivity and installed in the activity component; it
 * declares no accessors.
 */
package com.solsavan.lopaymerchant.presentation.ui.webView.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = WebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WebViewActivityEntryPoint {
}
