package app.di.security;

import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * SecurityActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SecurityActivity.class)
@GeneratedEntryPoint
public interface SecurityComponent {
}
