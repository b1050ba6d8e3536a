/*
 * Acts as the two-argument Compose callback that redraws DevicesFragment.Content for a saved
 * DevicesState. It keeps the state and the caller's change mask, so the same content can be
 * recomposed later with only a Composer supplied.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui;

import app.device.DevicesState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DevicesFragmentContent implements Function2 {
  public final int variant;

  public final DevicesFragment fragment;

  /**
   * Compose change mask captured from the original Content call and reused on every recomposition.
   */
  public final int changed;

  public final DevicesState content;

  public DevicesFragmentContent(DevicesFragment devicesFragment, DevicesState devicesState, int i, int i2) {
      this.variant = i2;
      this.fragment = devicesFragment;
      this.content = devicesState;
      this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      int i = this.variant;
      Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      switch (i) {
            case 0:
                // Sets bit 0 of the saved mask before passing it through updateChangedFlags; for
                // example, a saved mask of 6 becomes 7.
                this.fragment.Content(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                this.fragment.Content(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
      }
      return Unit.INSTANCE;
  }
}
