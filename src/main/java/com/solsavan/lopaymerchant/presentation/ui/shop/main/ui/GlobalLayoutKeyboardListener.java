/*
 * Clears Compose focus through the given FocusManager on each global layout pass of the view where
 * the root window insets report the keyboard inset type as not visible.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.focus.FocusManager;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class GlobalLayoutKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View view;
  public final FocusManager focusManager;

  public GlobalLayoutKeyboardListener(View view, FocusManager focusManager) {
    this.view = view;
    this.focusManager = focusManager;
  }

  @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
  public final void onGlobalLayout() {
    WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(this.view);
    // Clear focus once the keyboard inset type (8) is no longer visible.
    if (rootWindowInsets != null ? !rootWindowInsets.isVisible(8) : false) {
      // When the view has no root window insets, the condition is false and focus is left alone;
      // clearFocus is called with force set to false.
      focusManager.clearFocus(false);
    }
  }
}
