package app.di.devices;

import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * DevicesActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DevicesActivity.class)
@GeneratedEntryPoint
public interface DevicesComponent {
}
