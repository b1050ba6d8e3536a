package app.di.payouts;

import com.solsavan.lopaymerchant.presentation.ui.payouts.PayoutsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * PayoutsActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = PayoutsActivity.class)
@GeneratedEntryPoint
public interface PayoutsComponent {
}
