package app.di.businesssetup;

import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * BusinessSetupActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = BusinessSetupActivity.class)
@GeneratedEntryPoint
public interface BusinessSetupComponent {
}
